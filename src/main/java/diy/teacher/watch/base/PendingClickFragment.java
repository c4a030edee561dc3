package diy.teacher.watch.base;

import diy.teacher.watch.ui.BaseFragment;

/**
 * A tap is handled through requestPendingClick(): with ads on an interstitial shows first, and
 * handlePendingClick() runs once it closes.
 */
public abstract class PendingClickFragment extends BaseFragment {
    private boolean loaded;

    protected abstract void handlePendingClick();

    /** Runs the first time the page shows. */
    protected abstract void onLazyLoad();

    protected void requestPendingClick() {
        AdManager.getInstance().showAd(getActivity(), this::handlePendingClick);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!loaded) {
            loaded = true;
            onLazyLoad();
        }
    }
}
