/*
 * Opens the DIY screen from the main screen's middle button, picks a background and a figure, and
 * saves the picture. The all-files-access app op decides what saving does. If it is allowed, one
 * PNG the size of the container is written and a success tip shows. If it is errored, the system
 * setting is opened and nothing is written.
 */
package diy.teacher.watch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.os.Process;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import diy.teacher.watch.activty.DiyActivity;

import java.io.File;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Job 14: picking a background and a figure, and saving the picture. */
public class DiyTest extends AppTest {
    /**
     * Saved pictures go into this folder, named after the package, under external storage.
     */
    private final File folder = new File(Environment.getExternalStorageDirectory(), "diy.teacher.watch");

    private static void pick(Activity diy, int position) {
        RecyclerView list = diy.findViewById(R.id.list);
        // The looper is idled first so the list lays out its rows before the holder lookup, which
        // would otherwise return null.
        shadowOf(diy.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private static int shown(Activity diy, int id) {
        // getCreatedFromResId gives the resource id the drawable came from, so checks compare ids,
        // not bitmaps.
        return shadowOf(((ImageView) diy.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private static void allFilesAccess(int mode) {
        AppOpsManager appOps = (AppOpsManager) RuntimeEnvironment.getApplication().getSystemService(AppOpsManager.class);
        // Sets the MANAGE_EXTERNAL_STORAGE app op for this uid and package; the save path reads
        // this mode.
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), "diy.teacher.watch", mode);
    }

    @Test
    public void pickAndSave() throws Exception {
        MainActivity main = launch(MainActivity.class, new Intent());
        // Ads are closed by AppTest, so the middle button starts the DIY screen at once, and
        // follow() launches it.
        main.findViewById(R.id.middelBtn).performClick();
        Activity diy = follow(main);
        // The first tab lists 12 backgrounds; position 2 is bj03.
        assertEquals(12, ((RecyclerView) diy.findViewById(R.id.list)).getAdapter().getItemCount());
        pick(diy, 2);
        assertEquals(R.mipmap.bj03, shown(diy, R.id.bg));
        diy.findViewById(R.id.tab2).performClick();
        // Switching to tab 2 swaps the list for 24 figures and shows the tab's selected icon.
        assertEquals(24, ((RecyclerView) diy.findViewById(R.id.list)).getAdapter().getItemCount());
        assertEquals(R.mipmap.diy_tab2_sel, shown(diy, R.id.tab2));
        pick(diy, 4);
        assertEquals(R.mipmap.rw05, shown(diy, R.id.icon));
        // Picking a figure leaves the background chosen earlier in place.
        assertEquals(R.mipmap.bj03, shown(diy, R.id.bg));

        allFilesAccess(AppOpsManager.MODE_ALLOWED);
        tap(diy.findViewById(R.id.topbar), "保存");
        File[] saved = folder.listFiles();
        // Exactly one file is expected, so the folder must hold nothing from before this test.
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().matches("\\d+\\.png"));
        Bitmap png = BitmapFactory.decodeFile(saved[0].getPath());
        View container = diy.findViewById(R.id.container);
        assertTrue(container.getWidth() > 0);
        assertEquals(container.getWidth(), png.getWidth());
        // The PNG matches the container's size, so the whole composed container is drawn.
        assertEquals(container.getHeight(), png.getHeight());
        assertTrue(dialogText().contains("保存成功"));
    }

    @Test
    public void saveRefused() {
        allFilesAccess(AppOpsManager.MODE_ERRORED);
        ActivityController<DiyActivity> controller = Robolectric.buildActivity(DiyActivity.class).setup();
        DiyActivity diy = controller.get();
        tap(diy.findViewById(R.id.topbar), "保存");
        // With access refused, saving opens the system screen for granting all-files access.
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, shadowOf(diy).getNextStartedActivity().getAction());
        // Returning from that screen without a grant must not save on resume.
        controller.pause().resume();
        // A null listing means the folder was never created, so nothing was written.
        assertNull(folder.listFiles());
        assertFalse(dialogText().contains("保存成功"));
    }
}
