/*
 * Plays a video stored as an app raw resource in a NiceVideoPlayer and shows a banner ad below it;
 * the title and resource id come from the intent that start builds. The player starts as soon as
 * the view is set up. onDestroy runs f_2.a().b() before the base teardown, and the back key goes
 * to the player first.
 */
package diy.teacher.watch.activty;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.xiao.nicevideoplayer.NiceVideoPlayer;
import com.xiao.nicevideoplayer.TxVideoPlayerController;
import com.xiao.nicevideoplayer.f_2;

import diy.teacher.watch.R;
import diy.teacher.watch.ad.BannerActivity;

public class SimplePlayer extends BannerActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.video_player)
    NiceVideoPlayer videoPlayer;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_simple_play;
    }

    @Override
    protected void initView() {
        initPlayer();
    }

    private void onBackClick(View view){
        finish();
    }

    private void initPlayer() {
        String title = getIntent().getStringExtra("title");
        int id = getIntent().getIntExtra("rawId", 0);
        topBar.setTitle(title);
        topBar.addLeftImageButton(R.mipmap.back_icon, R.id.topbar_right_btn).setOnClickListener(v -> onBackClick(v));

        videoPlayer.setPlayerType(222);
        String videoUrl = "android.resource://" + getPackageName() + "/" + id;
        videoPlayer.l(videoUrl, null);
        TxVideoPlayerController controller = new TxVideoPlayerController(this);
        controller.setTitle(title);
        videoPlayer.setController(controller);
        videoPlayer.start();

        initAds();
        showBanner(bannerView);
    }

    /**
     * rawId should be a raw resource id, since initPlayer builds an android.resource URI from it.
     */
    public static void start(Context context, String title, int rawId) {
        Intent intent = new Intent(context, SimplePlayer.class);
        intent.putExtra("title", title);
        intent.putExtra("rawId", rawId);
        context.startActivity(intent);
    }


    @Override
    protected void onDestroy() {
        f_2.a().b();
        super.onDestroy();
    }

    @Override
    protected void doOnBackPressed() {
        // When videoPlayer.b() is true, videoPlayer.c() handles the call and the base
        // doOnBackPressed() is skipped.
        if (videoPlayer != null && videoPlayer.b()) {
            videoPlayer.c();
            return;
        }
        // Reached when the player is null or its b() returns false.
        super.doOnBackPressed();
    }

}
