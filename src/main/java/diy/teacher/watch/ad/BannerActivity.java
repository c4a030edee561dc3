package diy.teacher.watch.ad;

import android.widget.FrameLayout;

import diy.teacher.watch.base.AdManager;
import diy.teacher.watch.ui.BaseActivity;

/** A screen with a banner; showAd() shows an interstitial, then openDetail() runs. */
public abstract class BannerActivity extends BaseActivity {

    /** Preloads an interstitial for this screen. */
    protected void initAds() {
        AdManager.getInstance().init(this);
        AdManager.getInstance().loadAd();
    }

    protected void showBanner(FrameLayout container) {
        AdManager.getInstance().showBanner(this, container);
    }

    protected void showAd() {
        AdManager.getInstance().showAd(this, this::openDetail);
    }

    protected void openDetail() {
    }
}
