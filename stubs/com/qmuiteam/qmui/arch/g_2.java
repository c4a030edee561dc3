package com.qmuiteam.qmui.arch;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for QMUI arch's swipe-back activity manager (not served): keeps the stack of live
 * activities, from which a swipe-back finds the activity below the current one.
 */
public final class g_2 implements Application.ActivityLifecycleCallbacks {
    private static final g_2 INSTANCE = new g_2();
    private final List<Activity> stack = new ArrayList<>();

    public static void d(Application application) {
        application.registerActivityLifecycleCallbacks(INSTANCE);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle state) {
        stack.add(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        stack.remove(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle state) {
    }
}
