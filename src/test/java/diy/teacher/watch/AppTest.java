package diy.teacher.watch;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qmuiteam.qmui.qqface.QMUIQQFaceView;
import com.sun.net.httpserver.HttpServer;

import diy.teacher.watch.ad.AdManager2;
import diy.teacher.watch.ad.AppConfig;
import diy.teacher.watch.base.AdManager;

import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.StubServer;

/** Runs the app under Robolectric against the stand-in server of stubs/, which also proxies the article site. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static HttpServer server;

    @Before
    public void setUpServer() throws IOException {
        if (server == null) server = StubServer.start(0, new File("stubs/server"));
        AppConfig.baseUrl = "http://localhost:" + server.getAddress().getPort() + "/";
        System.setProperty("http.proxyHost", "localhost");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
        AppConfig.adClosed = true;
        // Each test is a new app run, whose statics start afresh.
        AdManager.getInstance().destroy();
    }

    /** Turns ads on, with the ad SDK started as the launcher starts it. */
    protected static void adsOn() {
        AppConfig.adClosed = false;
        AdManager2.init(new com.bytedance.sdk.openadsdk.TTAdSdk.InitCallback() {
            @Override
            public void success() {
            }

            @Override
            public void fail(int code, String msg) {
                throw new AssertionError(msg);
            }
        });
    }

    protected static <T extends Activity> T launch(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Starts the activity that the given one started last, as Android would. */
    protected static Activity follow(Activity from) throws ClassNotFoundException {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertTrue("nothing started from " + from.getClass().getSimpleName(), intent != null);
        return launch(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
    }

    /** Runs the main looper, in steps of clock time, until the condition holds. */
    protected static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** The texts of the dialog shown last. */
    protected static String dialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null ? "" : texts(dialog.getWindow().getDecorView());
    }

    protected static String texts(View view) {
        if (view instanceof TextView) return ((TextView) view).getText() + "\n";
        if (view instanceof QMUIQQFaceView) return ((QMUIQQFaceView) view).getText() + "\n";
        StringBuilder out = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out.toString();
    }

    /** Taps the view under root that shows the text, then runs what the tap posted. */
    protected static void tap(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        found.removeIf(v -> !((TextView) v).getText().toString().equals(text));
        assertTrue("no view shows " + text, !found.isEmpty());
        found.get(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
