/*
 * Shows ads through one shared instance: banners load into a given container, and showAd() puts an
 * interstitial in front of an action. The action waits in afterAd. A cached interstitial shows at
 * once; otherwise loadAd() fetches one and its callback shows it. When the ad closes or the load
 * fails, runAfterAd() runs the action once. Ads show over the activity stored by init() or
 * showAd(), so init must come before loadAd().
 */
package diy.teacher.watch.base;

import android.app.Activity;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import diy.teacher.watch.ad.AdManager2;
import diy.teacher.watch.ad.AppConfig;

import java.util.List;

/**
 * The app's one ad implementation: banners, and an interstitial before an action. With ads closed,
 * or the ad SDK not started, banners stay empty and every action runs at once.
 */
public class AdManager {
    /**
     * The fields outlive any screen, so destroy() clears them between runs.
     */
    private static final AdManager INSTANCE = new AdManager();
    /**
     * The activity set most recently by init() or showAd(); show() presents the ad over it.
     */
    private Activity activity;
    private boolean autoShow = true;
    /**
     * An interstitial that has loaded but not yet shown; it is null when there is none.
     */
    private TTFullScreenVideoAd interstitial;
    /**
     * Only one action can wait; a second showAd() before the ad closes replaces the first.
     */
    private Runnable afterAd;

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public void init(Activity activity) {
        this.activity = activity;
    }

    /** With auto show off, a loaded interstitial waits until an action asks for it. */
    public void setAutoShow(boolean autoShow) {
        this.autoShow = autoShow;
    }

    public void loadAd() {
        if (off()) return;
        AppConfig.adLoadCount++;
        loader(activity).loadFullScreenVideoAd(slot(AppConfig.interstitialCodeId), new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                // A failed load still runs the waiting action, so a tap is never lost to a missing
                // ad.
                runAfterAd();
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                interstitial = ad;
                // With autoShow on (the default), a preload shows as soon as it loads even with no
                // action waiting. With it off, it shows only if showAd() is waiting.
                if (autoShow || afterAd != null) show();
            }
        });
    }

    /** Shows an interstitial over the activity and runs the action when it closes or fails. */
    public void showAd(Activity activity, Runnable action) {
        init(activity);
        // With ads closed or the SDK not started, the action runs synchronously inside this call.
        if (off()) {
            action.run();
            return;
        }
        afterAd = action;
        // With afterAd already set, the load callback in loadAd() shows the ad once it arrives.
        if (interstitial != null) show();
        else loadAd();
    }

    public void showBanner(Activity activity, FrameLayout container) {
        if (off()) return;
        loader(activity).loadBannerExpressAd(slot(AppConfig.bannerCodeId), new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // Clearing the container first keeps at most one banner in it when showBanner runs
                // again.
                container.removeAllViews();
                container.addView(ads.get(0).getExpressAdView());
            }
        });
    }

    public void destroy() {
        activity = null;
        interstitial = null;
        afterAd = null;
    }

    private static boolean off() {
        return AppConfig.adClosed || !TTAdSdk.isInitSuccess();
    }

    private static TTAdNative loader(Activity activity) {
        return AdManager2.getAdManager().createAdNative(activity);
    }

    private static AdSlot slot(String codeId) {
        return new AdSlot.Builder().setCodeId(codeId).build();
    }

    private void show() {
        // The field is cleared before showing, so each loaded ad shows once and the next showAd()
        // loads a fresh one.
        TTFullScreenVideoAd ad = interstitial;
        interstitial = null;
        ad.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
            @Override
            public void onAdShow() {
                AppConfig.adShowCount++;
            }

            @Override
            public void onAdClose() {
                runAfterAd();
            }
        });
        ad.showFullScreenVideoAd(activity);
    }

    private void runAfterAd() {
        // afterAd is cleared before the run, so the action runs at most once, and an action that
        // calls showAd() keeps its new afterAd.
        Runnable action = afterAd;
        afterAd = null;
        if (action != null) action.run();
    }
}
