package com.bytedance.sdk.openadsdk;

import android.content.Context;

import java.util.Collections;
import java.util.List;

/** Plain stand-in for the ad SDK's loader: an empty code id is a load error, any other loads at once. */
public final class TTAdNative {
    private final Context context;

    TTAdNative(Context context) {
        this.context = context;
    }

    public interface SplashAdListener {
        void onError(int code, String message);

        void onSplashAdLoad(TTSplashAd ad);

        void onTimeout();
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String message);

        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);
    }

    public interface NativeExpressAdListener {
        void onError(int code, String message);

        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    /**
     * The timeout is ignored and onTimeout is never called, while the real SDK loads over the
     * network and gives up after it.
     */
    public void loadSplashAd(AdSlot slot, SplashAdListener listener, int timeout) {
        if (empty(slot)) listener.onError(40006, "code id is empty");
        else listener.onSplashAdLoad(new TTSplashAd(context));
    }

    public void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener listener) {
        if (empty(slot)) listener.onError(40006, "code id is empty");
        else listener.onFullScreenVideoAdLoad(new TTFullScreenVideoAd());
    }

    public void loadBannerExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        if (empty(slot)) listener.onError(40006, "code id is empty");
        else listener.onNativeExpressAdLoad(Collections.singletonList(new TTNativeExpressAd(context)));
    }

    private static boolean empty(AdSlot slot) {
        return slot.codeId == null || slot.codeId.isEmpty();
    }
}
