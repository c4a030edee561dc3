/*
 * Runs the startup check, then moves on to LauncherActivity or closes, finishing itself either
 * way.
 */
package diy.teacher.watch.activty;

import android.content.Intent;

import diy.teacher.watch.R;
import diy.teacher.watch.ui.BaseActivity;
import diy.teacher.watch.view.StartupChecker;

/**
 * 欢迎界面
 */
public class StartActivity extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_start_ui;
    }

    @Override
    protected void initView() {
        // A false result from check starts the launcher at once. After a true result, onContinue
        // starts it and onExit only finishes.
        if (!StartupChecker.check(this, new StartupChecker.StartupCallback() {
            @Override
            public void onExit() {
                StartActivity.this.finish();
            }

            @Override
            public void onContinue() {
                startActivity(new Intent(StartActivity.this, LauncherActivity.class));
                finish();
            }
        })) {
            startActivity(new Intent(this, LauncherActivity.class));
            finish();
        }
    }
}
