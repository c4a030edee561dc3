/*
 * Checks the mine tab's buttons and the screens they open: About, feedback and the two policy
 * pages, plus the purchase notice opened directly by intent. open shows page 4 of the main pager,
 * taps a button by its text and returns the screen that tap started. screen gathers the text under
 * an activity's content view for the checks.
 */
package diy.teacher.watch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import diy.teacher.watch.activty.AboutActivity;
import diy.teacher.watch.activty.FeedBackActivity;
import diy.teacher.watch.activty.PrivacyActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

/** Jobs 10 to 13: the mine tab and the screens it opens. */
public class MineTest extends AppTest {

    /** Taps the mine tab's button and opens the screen it starts. */
    private static Activity open(String button) throws Exception {
        MainActivity main = launch(MainActivity.class, new Intent());
        ViewPager pager = main.findViewById(R.id.pager);
        // Page 4 is the mine tab; the looper is idled so its fragment has a view before it is
        // tapped.
        pager.setCurrentItem(4);
        shadowOf(main.getMainLooper()).idle();
        tap(((FragmentPagerAdapter) pager.getAdapter()).getItem(4).getView(), button);
        return follow(main);
    }

    private static String screen(Activity activity) {
        return texts(activity.findViewById(android.R.id.content));
    }

    @Test
    public void about() throws Exception {
        Activity about = open("关于我们");
        assertTrue(about instanceof AboutActivity);
        // Both the title and the version text V1.1 must show.
        assertTrue(screen(about).contains("关于我们") && screen(about).contains("V1.1"));
        // The top bar's back arrow must finish the screen.
        about.findViewById(R.id.qmui_topbar_item_left_back).performClick();
        assertTrue(about.isFinishing());
    }

    @Test
    public void feedback() throws Exception {
        Activity feedback = open("问题反馈");
        assertTrue(feedback instanceof FeedBackActivity && screen(feedback).contains("问题反馈"));
        // Submitting with no text shows a dialog asking for input and keeps the screen open.
        tap(feedback.findViewById(android.R.id.content), "提交");
        assertTrue(dialogText().contains("请输入内容"));
        assertFalse(feedback.isFinishing());
        ((EditText) feedback.findViewById(R.id.input)).setText("表带太少");
        tap(feedback.findViewById(android.R.id.content), "提交");
        // With text entered, a thank-you toast shows and the screen closes.
        assertEquals("谢谢您的反馈", ShadowToast.getTextOfLatestToast());
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void policyPages() throws Exception {
        // Each button text is paired with the asset page it must load.
        String[][] pages = {{"隐私政策", "privacy_policy.html"}, {"用户协议", "user_agreement.html"}};
        for (String[] page : pages) {
            Activity policy = open(page[0]);
            assertTrue(policy instanceof PrivacyActivity && screen(policy).contains(page[0]));
            WebView web = policy.findViewById(R.id.webView);
            ShadowWebView shadow = shadowOf(web);
            assertEquals("file:///android_asset/" + page[1], shadow.getLastLoadedUrl());
            // Robolectric's WebView only records the url and loads nothing, so onPageFinished is
            // called by hand to fire the script the screen runs when a page is ready.
            shadow.getWebViewClient().onPageFinished(web, shadow.getLastLoadedUrl());
            // The finished page must get exactly this setCompany call.
            assertEquals("setCompany('手表DIY教学工作室')", shadow.getLastEvaluatedJavascript());
        }
        // A type extra of 2 opens the purchase notice, which loads vip.html.
        Activity vip = launch(PrivacyActivity.class, new Intent().putExtra("type", 2));
        assertTrue(screen(vip).contains("购买须知"));
        assertEquals("file:///android_asset/vip.html", shadowOf((WebView) vip.findViewById(R.id.webView)).getLastLoadedUrl());
    }
}
