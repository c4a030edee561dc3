/*
 * Collects permission names, then f checks which are missing; with none missing it answers at
 * once, otherwise it opens the all-files settings page or the system dialog and answers on the
 * first resume after a pause. The answer rechecks every name, so it reflects the user's choice.
 */
package e.c.a;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.util.Log;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in under the shrunk name (not served): a runtime-permission helper. It checks the
 * permissions, asks for the missing ones (all-files access through its settings page on Android 11
 * and later, the rest through the system dialog) and answers once the activity is back in front.
 */
public final class k {
    private static boolean debug;
    private final FragmentActivity activity;
    private final List<String> permissions = new ArrayList<>();

    private k(FragmentActivity activity) {
        this.activity = activity;
    }

    public static void g(boolean debug) {
        k.debug = debug;
    }

    public static k h(FragmentActivity activity) {
        return new k(activity);
    }

    public k e(String... names) {
        permissions.addAll(Arrays.asList(names));
        return this;
    }

    public void f(e_2 callback) {
        List<String> denied = denied();
        if (denied.isEmpty()) {
            answer(callback);
            return;
        }
        // An observer added to a resumed activity is sent ON_RESUME at once, so the pause flag
        // keeps that first resume from answering before the user has seen the request.
        activity.getLifecycle().addObserver(new LifecycleEventObserver() {
            private boolean left;

            @Override
            public void onStateChanged(androidx.lifecycle.LifecycleOwner source, Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_PAUSE) {
                    left = true;
                } else if (event == Lifecycle.Event.ON_RESUME && left) {
                    activity.getLifecycle().removeObserver(this);
                    answer(callback);
                }
            }
        });
        if (denied.contains(Manifest.permission.MANAGE_EXTERNAL_STORAGE) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            activity.startActivity(new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                    Uri.parse("package:" + activity.getPackageName())));
        } else {
            ActivityCompat.requestPermissions(activity, runtimeNames(denied), 1);
        }
    }

    private void answer(e_2 callback) {
        List<String> denied = denied();
        List<String> granted = new ArrayList<>(permissions);
        granted.removeAll(denied);
        if (debug) Log.d("Permissions", "granted " + granted + ", denied " + denied);
        if (!granted.isEmpty()) callback.a(granted, denied.isEmpty());
        if (denied.isEmpty()) return;
        boolean never = false;
        for (String name : runtimeNames(denied)) {
            never |= !ActivityCompat.shouldShowRequestPermissionRationale(activity, name);
        }
        callback.b(denied, never);
    }

    private List<String> denied() {
        List<String> denied = new ArrayList<>();
        for (String name : permissions) {
            if (!granted(name)) denied.add(name);
        }
        return denied;
    }

    private boolean granted(String name) {
        if (Manifest.permission.MANAGE_EXTERNAL_STORAGE.equals(name) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return Environment.isExternalStorageManager(Environment.getExternalStorageDirectory());
        }
        return ContextCompat.checkSelfPermission(activity, runtimeNames(Arrays.asList(name))[0]) == PackageManager.PERMISSION_GRANTED;
    }

    /** Before Android 11, all-files access is the plain storage permission. */
    private static String[] runtimeNames(List<String> names) {
        String[] out = new String[names.size()];
        for (int i = 0; i < out.length; i++) {
            out[i] = Manifest.permission.MANAGE_EXTERNAL_STORAGE.equals(names.get(i))
                    ? Manifest.permission.WRITE_EXTERNAL_STORAGE : names.get(i);
        }
        return out;
    }
}
