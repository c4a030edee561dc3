package diy.teacher.watch.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;

import diy.teacher.watch.R;

/** Asks once for consent to the user agreement and privacy policy, and remembers the answer. */
public class StartupChecker {

    public interface StartupCallback {
        void onExit();

        void onContinue();
    }

    /**
     * Returns false when consent was given before; else shows the consent dialog, whose answer
     * calls the callback, and returns true.
     */
    public static boolean check(Activity activity, StartupCallback callback) {
        SharedPreferences prefs = activity.getSharedPreferences("startup", Context.MODE_PRIVATE);
        if (prefs.getBoolean("agreed", false)) return false;
        new AlertDialog.Builder(activity)
                .setTitle("用户协议和隐私政策")
                .setMessage("欢迎使用" + activity.getString(R.string.app_name)
                        + "！请您阅读并同意《用户协议》和《隐私政策》后开始使用，两者可随时在“我的”页面查看。")
                .setCancelable(false)
                .setPositiveButton("同意", (dialog, which) -> {
                    prefs.edit().putBoolean("agreed", true).apply();
                    callback.onContinue();
                })
                .setNegativeButton("不同意并退出", (dialog, which) -> callback.onExit())
                .show();
        return true;
    }
}
