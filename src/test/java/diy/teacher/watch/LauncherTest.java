/*
 * Runs LauncherActivity under Robolectric against a local HTTP server that serves a config reply
 * from a temp folder, then checks where AppConfig.adClosed ends and that the main screen follows.
 * configServer gives each test a fresh folder and server and points AppConfig.baseUrl at it. stop
 * shuts the server down after the test. Tests write a reply with serve, then run the launcher
 * through launcher or closedAfter, which wait for it to finish. AppConfig's fields are static and
 * outlive a test, so a test that changes one puts it back in a finally block.
 */
package diy.teacher.watch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import com.sun.net.httpserver.HttpServer;

import diy.teacher.watch.activty.LauncherActivity;
import diy.teacher.watch.ad.AppConfig;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import server.StubServer;

/** Job 2: the launcher's config rules (channel huawei), its three tries and the reply cache. */
public class LauncherTest extends AppTest {
    private File data;
    private HttpServer config;

    @Before
    public void configServer() throws IOException {
        data = Files.createTempDirectory("config").toFile();
        // Files.write in serve does not create folders, so this subfolder must exist before any
        // reply is written.
        new File(data, "config").mkdirs();
        config = StubServer.start(0, data);
        // The URL takes the port the server really bound, read back from its address, so no fixed
        // port is assumed.
        AppConfig.baseUrl = "http://localhost:" + config.getAddress().getPort() + "/";
    }

    @After
    public void stop() {
        config.stop(0);
    }

    /** Runs the launcher until it has opened the main screen. */
    private static Activity launcher(boolean closedBefore) throws Exception {
        // Set first because callers read the flag afterwards: starting false shows whether a run
        // closes ads, and starting true shows whether it leaves them closed.
        AppConfig.adClosed = closedBefore;
        Activity launcher = launch(LauncherActivity.class, new Intent());
        await(launcher::isFinishing);
        // Whatever path the launcher takes, it must end by starting MainActivity.
        assertEquals(MainActivity.class.getName(), shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
        return launcher;
    }

    private void serve(String reply) throws IOException {
        // The reply file is overwritten each time, so each closedAfter call sees only its own
        // reply.
        Files.write(new File(data, "config/diy.teacher.watch.json").toPath(), reply.getBytes(StandardCharsets.UTF_8));
    }

    /** Serves the reply, runs the launcher and tells whether ads ended closed. */
    private boolean closedAfter(String reply) throws Exception {
        serve(reply);
        launcher(false);
        return AppConfig.adClosed;
    }

    @Test
    public void configRules() throws Exception {
        // closeAd 1 is expected to close ads even with a huawei version given.
        assertTrue(closedAfter("{code:200,closeAd:1,obj:{huawei:'1.0'}}"));
        assertFalse(closedAfter("{code:200,closeAd:0,obj:{huawei:'1.1'}}"));
        // closeAd -1 closes ads with huawei at 1.1 but leaves them open with huawei at 1.0 on the
        // next line.
        assertTrue(closedAfter("{code:200,closeAd:-1,obj:{huawei:'1.1'}}"));
        // That reply also carries meizu '12', read as the number 12, and a non-numeric baidu entry
        // that must not stop the run.
        assertFalse(closedAfter("{code:200,closeAd:-1,obj:{huawei:'1.0',meizu:'12',baidu:'x'}}"));
        assertEquals(12, AppConfig.meizuId);
        assertTrue(closedAfter("{code:200,closeAd:1}"));
        // A reply with code 404 is expected to leave ads open.
        assertFalse(closedAfter("{code:404,closeAd:0,obj:{huawei:'1.1'}}"));
        String appId = AppConfig.appId;
        AppConfig.appId = "";
        try {
            // With an empty app id, ads end closed even though the reply says closeAd 0.
            assertTrue(closedAfter("{code:200,closeAd:0,obj:{huawei:'1.0'}}"));
        } finally {
            AppConfig.appId = appId;
        }
    }

    @Test
    public void threeTriesThenGoesOn() throws Exception {
        AtomicInteger calls = new AtomicInteger();
        // Port 0 lets the system pick a free port, and backlog 0 takes the system default.
        HttpServer failing = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        failing.createContext("/", exchange -> {
            calls.incrementAndGet();
            // A length of -1 sends the 500 status with no body, so every config request fails.
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        });
        failing.start();
        AppConfig.baseUrl = "http://localhost:" + failing.getAddress().getPort() + "/";
        try {
            // Starting with the flag true, the run must keep it true, make exactly three requests
            // and still reach the main screen.
            launcher(true);
            assertTrue(AppConfig.adClosed);
            assertEquals(3, calls.get());
        } finally {
            failing.stop(0);
        }
    }

    @Test
    public void cachedReplyWhenServerIsDown() throws Exception {
        // This successful run is expected to keep its closeAd 1 reply.
        assertTrue(closedAfter("{code:200,closeAd:1}"));
        config.stop(0);
        // With the server down and the flag reset to false, ending true can only come from the
        // kept reply.
        launcher(false);
        assertTrue(AppConfig.adClosed);
    }

    @Test
    public void splashErrorGoesToMain() throws Exception {
        String codeId = AppConfig.splashCodeId;
        AppConfig.splashCodeId = "";
        try {
            serve("{code:200,closeAd:0,obj:{huawei:'1.0'}}");
            // An empty splash code id must leave the splash container empty while the run still
            // reaches the main screen.
            assertEquals(0, ((ViewGroup) launcher(false).findViewById(R.id.splash_container)).getChildCount());
            assertFalse(AppConfig.adClosed);
        } finally {
            AppConfig.splashCodeId = codeId;
        }
    }

    @Test
    public void broughtToFrontCloses() {
        // No await: brought to front, the launcher is expected to finish during launch and start
        // nothing.
        Activity launcher = launch(LauncherActivity.class, new Intent().addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT));
        assertTrue(launcher.isFinishing());
        assertNull(shadowOf(launcher).getNextStartedActivity());
    }
}
