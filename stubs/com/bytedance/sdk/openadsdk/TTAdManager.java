package com.bytedance.sdk.openadsdk;

import android.content.Context;

/** Plain stand-in for the ad SDK's manager, made by TTAdSdk.init. */
public final class TTAdManager {
    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }
}
