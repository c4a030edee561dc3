/*
 * Starts the ad SDK with the configured app id and app name on the application context, and hands
 * out its ad manager. AdManager shows no ads until TTAdSdk reports that this init succeeded.
 */
package diy.teacher.watch.ad;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

import diy.teacher.watch.App;

/** Starts the ad SDK with the app's ad account. */
public class AdManager2 {

    public static void init(TTAdSdk.InitCallback callback) {
        TTAdConfig config = new TTAdConfig.Builder()
                .appId(AppConfig.getAppId())
                .appName(AppConfig.appName)
                .build();
        TTAdSdk.init(App.getContext(), config, callback);
    }

    public static TTAdManager getAdManager() {
        return TTAdSdk.getAdManager();
    }
}
