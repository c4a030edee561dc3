/*
 * Walks the app's start under Robolectric: StartActivity's consent dialog, then LauncherActivity
 * with its splash ad, then MainActivity, printing each screen it reaches. It also checks that a
 * start after consent skips the dialog, that declining closes the app, and that a splash left to
 * run out still leads to the main screen with ads on.
 */
package diy.teacher.watch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.FrameLayout;

import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import diy.teacher.watch.activty.LauncherActivity;
import diy.teacher.watch.activty.StartActivity;
import diy.teacher.watch.ad.AppConfig;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Jobs 1 and 2, from the launcher icon to the main screen; README's start command runs this. */
public class StartTest extends AppTest {

    private static Activity show(Activity screen) {
        // Printed so the run's output traces each screen in order.
        System.out.println("screen: " + screen.getClass().getSimpleName());
        return screen;
    }

    @Test
    public void consentLauncherSplashMain() throws Exception {
        // Ads on, so the launcher shows a splash.
        AppConfig.adClosed = false;
        Activity start = show(launch(StartActivity.class, new Intent()));
        assertTrue(dialogText().contains("隐私政策"));
        // Agreeing finishes StartActivity, and follow then yields the launcher it started.
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "同意");
        assertTrue(start.isFinishing());

        Activity launcher = show(follow(start));
        FrameLayout splash = launcher.findViewById(R.id.splash_container);
        // Waits until the splash view is in its container before tapping it.
        await(() -> splash.getChildCount() > 0);
        System.out.println("splash ad: " + texts(splash).replace('\n', ' '));
        assertEquals(3001, AppConfig.meizuId);
        // Tapping 跳过 ends the splash, and the launcher goes on to the main screen.
        tap(splash, "跳过");
        QMUITabSegment tabs = show(follow(launcher)).findViewById(R.id.tabs);
        assertEquals(5, tabs.getTabCount());
        System.out.println("MainActivity shows " + tabs.getTabCount() + " tabs");

        // Agreed once, the next start goes straight on.
        Activity again = launch(StartActivity.class, new Intent());
        assertEquals(LauncherActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void declineClosesTheApp() {
        Activity start = launch(StartActivity.class, new Intent());
        // Declining finishes the screen and starts nothing.
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "不同意并退出");
        assertTrue(start.isFinishing());
        assertNull(shadowOf(start).getNextStartedActivity());
    }

    @Test
    public void splashTimesOverIntoMain() throws Exception {
        AppConfig.adClosed = false;
        Activity launcher = launch(LauncherActivity.class, new Intent());
        // No skip tap here, so the launcher must finish by itself once the splash runs out.
        await(launcher::isFinishing);
        // A splash that runs out leaves ads open.
        assertFalse(AppConfig.adClosed);
        assertEquals(MainActivity.class.getName(), shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
    }
}
