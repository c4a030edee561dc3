package com.xiao.nicevideoplayer;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.VideoView;

import java.util.Map;

/**
 * Stand-in for the video player view (not served), on Android's media player through VideoView:
 * it plays the given uri, keeps its full-screen state and is released by its manager f_2.
 */
public class NiceVideoPlayer extends FrameLayout {
    private final VideoView video;
    private boolean fullScreen;
    private int normalHeight;

    public NiceVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        video = new VideoView(context);
        addView(video, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** The only engine here is Android's own media player (type 222), whatever is asked. */
    public void setPlayerType(int playerType) {
    }

    /** Sets up the source; the headers are for network sources, which the app doesn't play. */
    public void l(String url, Map<String, String> headers) {
        video.setVideoURI(Uri.parse(url));
    }

    public void setController(TxVideoPlayerController controller) {
        controller.player = this;
        addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void start() {
        f_2.a().current = this;
        video.start();
    }

    /** Whether it is in full screen. */
    public boolean b() {
        return fullScreen;
    }

    void enterFullScreen() {
        if (fullScreen) return;
        fullScreen = true;
        normalHeight = getLayoutParams().height;
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT, ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    /** Leaves full screen; false when it was not in full screen. */
    public boolean c() {
        if (!fullScreen) return false;
        fullScreen = false;
        setHeight(normalHeight, ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        return true;
    }

    private void setHeight(int height, int orientation) {
        ((Activity) getContext()).setRequestedOrientation(orientation);
        ViewGroup.LayoutParams params = getLayoutParams();
        params.height = height;
        setLayoutParams(params);
    }

    void release() {
        video.stopPlayback();
    }
}
