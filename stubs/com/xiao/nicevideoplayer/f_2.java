package com.xiao.nicevideoplayer;

/** Stand-in for the video player manager (not served): it knows the playing player and releases it. */
public final class f_2 {
    private static final f_2 INSTANCE = new f_2();
    NiceVideoPlayer current;

    public static f_2 a() {
        return INSTANCE;
    }

    /** Releases the current player. */
    public void b() {
        if (current != null) current.release();
        current = null;
    }
}
