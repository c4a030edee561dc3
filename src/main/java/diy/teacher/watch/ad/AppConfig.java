package diy.teacher.watch.ad;

/**
 * Ad and analytics settings. LauncherActivity fills them from the config server's reply; adClosed
 * turns every ad off.
 */
public class AppConfig {
    /** The config server; here the stand-in server of stubs/ on this machine. */
    public static String baseUrl = "http://localhost:18080/";
    /** The ad account and its ad places; the ad stand-in takes any non-empty id. */
    public static String appId = "5000001";
    public static String splashCodeId = "887000001";
    public static String bannerCodeId = "945000001";
    public static String interstitialCodeId = "946000001";
    public static String umengAppKey = "60a0000000000000000000001";

    public static boolean adClosed;
    public static int adShowCount;
    public static int adLoadCount;
    public static int meizuId;
    public static int baiduId;
    public static String appName;
    public static String huaweiKey;
    public static String vivoKey;
    public static String xiaomiKey;
    public static String oppoKey;

    public static String getAppId() {
        return appId;
    }

    public static String getAdCodeId() {
        return splashCodeId;
    }

    public static void setAppName(String appName) {
        AppConfig.appName = appName;
    }

    public static void setHuaweiKey(String huaweiKey) {
        AppConfig.huaweiKey = huaweiKey;
    }

    public static void setVivoKey(String vivoKey) {
        AppConfig.vivoKey = vivoKey;
    }

    public static void setXiaomiKey(String xiaomiKey) {
        AppConfig.xiaomiKey = xiaomiKey;
    }

    public static void setOppoKey(String oppoKey) {
        AppConfig.oppoKey = oppoKey;
    }
}
