/*
 * Checks the teaching tab's ways into SimplePlayer and the player screen itself. assertPlayer
 * reads the intent the tab started: its class, its title extra and its raw video id. The second
 * test builds SimplePlayer with a title and a video. It then checks the VideoView's source and
 * state, that back first leaves full screen and then finishes, and that destroying the screen
 * stops playback.
 */
package diy.teacher.watch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.VideoView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.xiao.nicevideoplayer.NiceVideoPlayer;

import diy.teacher.watch.activty.SimplePlayer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowVideoView;

/** Jobs 7 and 8: the teaching tab's videos and the player. */
public class VideoTest extends AppTest {

    private static void assertPlayer(Intent intent, String title, int rawId) {
        assertEquals(SimplePlayer.class.getName(), intent.getComponent().getClassName());
        assertEquals(title, intent.getStringExtra("title"));
        // 0 is the fallback, so an intent without rawId fails against any real resource id.
        assertEquals(rawId, intent.getIntExtra("rawId", 0));
    }

    @Test
    public void fixedButtonAndGridRowOpenThePlayer() {
        MainActivity main = launch(MainActivity.class, new Intent());
        ViewPager pager = main.findViewById(R.id.pager);
        // Page 1 is the teaching tab; the looper is idled so its fragment has a view.
        pager.setCurrentItem(1);
        shadowOf(main.getMainLooper()).idle();
        View page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(1).getView();
        // The fixed button opens video3 under its own title.
        tap(page, "更换表盘");
        assertPlayer(shadowOf(main).getNextStartedActivity(), "更换表盘", R.raw.video3);
        ((RecyclerView) page.findViewById(R.id.list)).findViewHolderForAdapterPosition(2).itemView.performClick();
        // The click on grid position 2 (the third row) is let run before its intent is read; that
        // row must open 机芯保养 with video7.
        shadowOf(main.getMainLooper()).idle();
        assertPlayer(shadowOf(main).getNextStartedActivity(), "机芯保养", R.raw.video7);
    }

    @Test
    public void playsLeavesFullScreenOnBackAndReleases() {
        Intent intent = new Intent().putExtra("title", "安装指针").putExtra("rawId", R.raw.video4);
        // Built through a controller so the screen can be destroyed and playback checked
        // afterwards.
        ActivityController<SimplePlayer> controller = Robolectric.buildActivity(SimplePlayer.class, intent).setup();
        SimplePlayer player = controller.get();
        assertTrue(texts(player.findViewById(R.id.topbar)).contains("安装指针"));
        NiceVideoPlayer view = player.findViewById(R.id.video_player);
        // The player's first child is the VideoView, whose shadow reports the uri and play state.
        ShadowVideoView video = shadowOf((VideoView) view.getChildAt(0));
        // A raw video is given as an android.resource uri made of the package name and the
        // resource id.
        assertEquals("android.resource://diy.teacher.watch/" + R.raw.video4, video.getVideoURIString());
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
        assertTrue(texts(view).contains("安装指针"));

        tap(view, "全屏");
        // After full screen, the first back only leaves it and the screen stays open; the second
        // back finishes.
        player.onBackPressed();
        assertFalse(player.isFinishing());
        player.onBackPressed();
        assertTrue(player.isFinishing());
        controller.destroy();
        // Destroying the screen must stop playback.
        assertEquals(ShadowVideoView.STOP, video.getCurrentVideoState());
    }
}
