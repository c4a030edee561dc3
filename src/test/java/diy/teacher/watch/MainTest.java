/*
 * Checks MainActivity's five-tab bar, its middle button and the banner and interstitial ads around
 * them, with Robolectric building the screen and recording what it starts. tabViews finds the tab
 * views to touch, and started reads the class name of the next started activity, or null. The
 * first test runs without adsOn and expects no banner. The other two call adsOn first and check
 * the interstitial that comes before the middle button's screen.
 */
package diy.teacher.watch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.qmuiteam.qmui.widget.tab.QMUITabView;

import diy.teacher.watch.activty.DiyActivity;
import diy.teacher.watch.ad.AppConfig;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Jobs 3 and 15: the main screen's tabs, its middle button and the ads around them. */
public class MainTest extends AppTest {

    private static void tabViews(View view, List<View> out) {
        // A tab view is taken whole and its children are not searched; other groups are walked
        // depth first by child index, so tabs come out in layout order.
        if (view instanceof QMUITabView) out.add(view);
        else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) tabViews(((ViewGroup) view).getChildAt(i), out);
        }
    }

    private static String started(MainActivity main) {
        Intent intent = shadowOf(main).getNextStartedActivity();
        // Null when nothing was started, so a test can assert that a click has started nothing
        // yet.
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void tabsAndMiddleButtonWithAdsClosed() {
        // Built through a controller so the screen can be destroyed at the end.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        List<View> tabs = new ArrayList<>();
        tabViews(main.findViewById(R.id.tabs), tabs);
        assertEquals(5, tabs.size());
        ViewPager pager = main.findViewById(R.id.pager);
        // Titles by tab index; null marks the middle slot, which has no page of its own.
        String[] titles = {"首页", "教学", null, "赏析", "我的"};
        // Tapped from last to first, so the middle tab (index 2) is tapped right after index 3 has
        // selected page 3.
        for (int i = 4; i >= 0; i--) {
            long now = SystemClock.uptimeMillis();
            // A down and then an up 50 ms later at (5, 5), inside the tab, form a tap; the looper
            // is then idled so the selection it posts runs.
            tabs.get(i).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
            tabs.get(i).dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 5, 5, 0));
            shadowOf(main.getMainLooper()).idle();
            if (titles[i] == null) {
                // Tapping the middle slot leaves the pager on page 3, where the previous tap put
                // it.
                assertEquals(3, pager.getCurrentItem());
            } else {
                assertEquals(i, pager.getCurrentItem());
                // The fragment at page i must show that tab's title.
                assertTrue(texts(((FragmentPagerAdapter) pager.getAdapter()).getItem(i).getView()).contains(titles[i]));
            }
        }
        // Without adsOn, the banner holder stays empty.
        assertEquals(0, ((ViewGroup) main.findViewById(R.id.bannerView)).getChildCount());
        main.findViewById(R.id.middelBtn).performClick();
        assertEquals(DiyActivity.class.getName(), started(main));
        controller.destroy();
    }

    @Test
    public void middleButtonShowsInterstitialFirst() {
        adsOn();
        MainActivity main = launch(MainActivity.class, new Intent());
        // With ads on, the banner holder gets one view.
        assertEquals(1, ((ViewGroup) main.findViewById(R.id.bannerView)).getChildCount());
        int shown = AppConfig.adShowCount;
        main.findViewById(R.id.middelBtn).performClick();
        // The click starts nothing while the interstitial shows, and it raises the show count by
        // one.
        assertNull(started(main));
        assertEquals(shown + 1, AppConfig.adShowCount);
        // Closing the dialog with its 关闭 button is what lets DiyActivity start.
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "关闭");
        assertEquals(DiyActivity.class.getName(), started(main));
    }

    @Test
    public void interstitialLoadErrorStillActs() {
        adsOn();
        String codeId = AppConfig.interstitialCodeId;
        // An empty interstitial code id; the ad then fails to load.
        AppConfig.interstitialCodeId = "";
        try {
            MainActivity main = launch(MainActivity.class, new Intent());
            main.findViewById(R.id.middelBtn).performClick();
            // Even so, the click must open DiyActivity.
            assertEquals(DiyActivity.class.getName(), started(main));
        } finally {
            AppConfig.interstitialCodeId = codeId;
        }
    }
}
