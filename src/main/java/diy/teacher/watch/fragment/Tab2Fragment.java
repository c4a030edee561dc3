/*
 * Teaching tab showing videos two ways: a two-column grid backed by VideoModel.getVideos2() and
 * four fixed buttons that pick from VideoModel.getVideos1() by index. Either tap stores the video
 * in selectedVideo and calls requestPendingClick; handlePendingClick later opens SimplePlayer with
 * its name and rawId on the UI thread and clears the field.
 */
package diy.teacher.watch.fragment;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import diy.teacher.watch.R;
import diy.teacher.watch.activty.SimplePlayer;
import diy.teacher.watch.adapter.VideoAdapter;
import diy.teacher.watch.base.PendingClickFragment;
import diy.teacher.watch.decoration.GridSpacingDecoration;
import diy.teacher.watch.entity.VideoModel;

import e.a.a.a.a.b;
import e.a.a.a.a.e.d_2;

import java.util.List;

public class Tab2Fragment extends PendingClickFragment {

    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    private VideoAdapter adapter;
    /**
     * Source for the four buttons only; the grid's adapter gets a separate list.
     */
    private List<VideoModel> videos;
    private VideoModel selectedVideo;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab2_ui;
    }

    @Override
    protected void initView() {
        topBar.setTitle("教学");
        videos =VideoModel.getVideos1();
        list.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        // Two columns, with 11 dp turned into pixels for both spacing arguments so the gaps keep
        // their size across screen densities.
        list.addItemDecoration(new GridSpacingDecoration(2, QMUIDisplayHelper.dp2px(getActivity(), 11),
           QMUIDisplayHelper.dp2px(getActivity(), 11)));
        adapter = new VideoAdapter(VideoModel.getVideos2());
        list.setAdapter(adapter);
        adapter.M(new d_2() {
            @Override
            public void a(b<?, ?> quickAdapter, View view, int position) {
                selectedVideo = adapter.v(position);
                requestPendingClick();
            }
        });
    }

    @Override
    protected void onLazyLoad() {

    }

    @Override
    protected void handlePendingClick() {
        topBar.post(new Runnable() {
            @Override
            public void run() {
                // selectedVideo is cleared whether or not it was set, so each stored video opens
                // at most once.
                if (selectedVideo != null) {
                    SimplePlayer.start(getActivity(), selectedVideo.name, selectedVideo.rawId);
                }
                selectedVideo = null;
            }
        });
    }


    @OnClick({R.id.video1, R.id.video2, R.id.video3, R.id.video4})
    public void onClick(View v) {
        // Fixed indexes 0 to 3 need getVideos1() to hold at least four videos, or get throws; for
        // example video3 selects videos.get(2).
        switch (v.getId()) {
            case R.id.video1:
                selectedVideo=videos.get(0);
                break;
            case R.id.video2:
                selectedVideo=videos.get(1);
                break;
            case R.id.video3:
                selectedVideo=videos.get(2);
                break;
            case R.id.video4:
                selectedVideo=videos.get(3);
                break;
        }
        requestPendingClick();
    }
}
