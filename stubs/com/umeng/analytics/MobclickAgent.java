package com.umeng.analytics;

/** Plain stand-in for the analytics SDK's page tracking (not rebuilt): it records the mode. */
public final class MobclickAgent {
    static PageMode pageMode = PageMode.AUTO;

    public enum PageMode {
        AUTO, MANUAL
    }

    public static void setPageCollectionMode(PageMode mode) {
        pageMode = mode;
    }
}
