package diy.teacher.watch.entity;

import diy.teacher.watch.R;

import java.util.Arrays;
import java.util.List;

/** A teaching video shipped as a raw resource. */
public class VideoModel {
    public String name;
    public int rawId;

    public VideoModel(String name, int rawId) {
        this.name = name;
        this.rawId = rawId;
    }

    /** The four fixed videos of the teaching tab, in button order. */
    public static List<VideoModel> getVideos1() {
        return Arrays.asList(new VideoModel("认识手表结构", R.raw.video1), new VideoModel("更换表带", R.raw.video2),
                new VideoModel("更换表盘", R.raw.video3), new VideoModel("安装指针", R.raw.video4));
    }

    /** The teaching grid. */
    public static List<VideoModel> getVideos2() {
        return Arrays.asList(new VideoModel("表壳抛光", R.raw.video5), new VideoModel("夜光涂装", R.raw.video6),
                new VideoModel("机芯保养", R.raw.video7), new VideoModel("整表组装", R.raw.video8));
    }
}
