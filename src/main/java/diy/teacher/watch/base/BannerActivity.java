package diy.teacher.watch.base;

/**
 * The ad screen of ad.BannerActivity, for screens that name their layout getLayoutResId() and
 * their setup initViews(); the middle button shows an interstitial, then startDiyActivity() runs.
 */
public abstract class BannerActivity extends diy.teacher.watch.ad.BannerActivity {

    protected abstract int getLayoutResId();

    protected abstract void initViews();

    @Override
    protected int getLayoutId() {
        return getLayoutResId();
    }

    @Override
    protected void initView() {
        initViews();
    }

    protected void loadAd() {
        initAds();
    }

    protected void onMiddleClick() {
        AdManager.getInstance().showAd(this, this::startDiyActivity);
    }

    protected void startDiyActivity() {
    }
}
