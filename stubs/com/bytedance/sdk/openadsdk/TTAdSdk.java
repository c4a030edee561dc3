package com.bytedance.sdk.openadsdk;

import android.content.Context;

/**
 * Plain stand-in for the ad SDK (an ad service, not rebuilt): it contacts nothing, accepts any
 * non-empty app id and serves plain local views as ads.
 */
public final class TTAdSdk {
    private static TTAdManager manager;

    public interface InitCallback {
        void success();

        void fail(int code, String msg);
    }

    public static void init(Context context, TTAdConfig config, InitCallback callback) {
        if (config.appId == null || config.appId.isEmpty()) {
            callback.fail(4000, "app id is empty");
            return;
        }
        manager = new TTAdManager();
        callback.success();
    }

    public static boolean isInitSuccess() {
        return manager != null;
    }

    public static TTAdManager getAdManager() {
        return manager;
    }
}
