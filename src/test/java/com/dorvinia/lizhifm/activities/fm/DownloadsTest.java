/*
 * Exercises the download screens under Robolectric with rows written straight into the downloads
 * table, then checks the resulting row states, files on disk and screen contents. insert seeds a
 * row with a chosen state, url and file path; download reads a row back by program id; downloading
 * opens the downloading list and lets its loads settle; confirm accepts the latest dialog. The
 * tests use the state numbers as the storage defines them and pin which states each action
 * changes.
 */
package com.dorvinia.lizhifm.activities.fm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ListView;

import com.dorvinia.lizhifm.AppComponents;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.audioengine.player.PlayerHelper;
import com.dorvinia.lizhifm.model.CollectProgram;
import com.dorvinia.lizhifm.model.Download;
import com.dorvinia.lizhifm.network.download.DownloadService;
import com.dorvinia.lizhifm.util.DownloadServiceHolder;
import com.dorvinia.lizhifm.util.storage.DownloadBackupStorage;
import com.dorvinia.lizhifm.util.storage.StoragePaths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class DownloadsTest {

    /**
     * The name is derived as "Program " plus the id, and url and file path may be null.
     */
    private static void insert(long programId, long radioId, int state, String url, String filePath) {
        ContentValues values = new ContentValues();
        values.put("program_id", programId);
        values.put("radio_id", radioId);
        values.put("name", "Program " + programId);
        values.put("url", url);
        values.put("file_path", filePath);
        values.put("state", state);
        AppComponents.getStorage().database.insert("downloads", null, values);
    }

    /**
     * Returns null once the row is deleted, which the delete and clear tests rely on.
     */
    private static Download download(long programId) {
        return AppComponents.getStorage().downloadStorage.getDownloadByProgramId(programId);
    }

    private static DownloadingProgramListActivity downloading() {
        DownloadingProgramListActivity activity = Robolectric.buildActivity(DownloadingProgramListActivity.class).setup().get();
        CollectAndDraftListTest.settle();
        return activity;
    }

    /**
     * Clicks the positive button of the most recent dialog, then settles so the confirmed work
     * runs.
     */
    private static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        CollectAndDraftListTest.settle();
    }

    @Test
    public void tabsPageTheFinishedProgramsAndRadios() {
        // Only program 1's radio 50 shows in the radio tab; program 2, in state 4, is left out.
        insert(1, 50, 8, null, null);
        insert(2, 51, 4, null, null);
        DownloadListActivity activity = Robolectric.buildActivity(DownloadListActivity.class).setup().get();
        // Page 1 of the pager is the radio list, and clicking tab 1 must move the pager there.
        ListView radios = (ListView) activity.viewPager.getChildAt(1);
        ((ViewGroup) activity.findViewById(R.id.download_tabs)).getChildAt(1).performClick();
        assertEquals(1, activity.viewPager.getCurrentItem());
        assertEquals(1, radios.getCount());
        assertEquals("50", radios.getAdapter().getItem(0));
        // The downloading button opens DownloadingProgramListActivity.
        activity.findViewById(R.id.download_downloading).performClick();
        assertEquals(DownloadingProgramListActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void pauseAndStartAllWithoutTheServiceLeaveThemPaused() {
        insert(1, 50, 2, null, null);
        insert(2, 50, 1, null, null);
        DownloadingProgramListActivity activity = downloading();
        // No DownloadService is running, so the holder has none.
        assertNull(DownloadServiceHolder.getService());
        activity.findViewById(R.id.downloading_pause).performClick();
        CollectAndDraftListTest.settle();
        // Pause moves the rows in states 2 and 1 to state 4.
        assertEquals(4, download(1).state);
        assertEquals(4, download(2).state);
        activity.findViewById(R.id.downloading_start).performClick();
        confirm();
        // Start asks for confirmation, but without the service program 1 stays in state 4.
        assertEquals(4, download(1).state);
    }

    @Test
    public void startAllFetchesWithTheServiceAndPauseAllPausesTheWaiting() throws Exception {
        // A 20000-byte file in the cache dir serves as the source and is fetched through its file:
        // URI.
        File source = new File(AppComponents.appContext.getCacheDir(), "7.mp3");
        Files.write(source.toPath(), new byte[20000]);
        insert(7, 50, 4, source.toURI().toString(), null);
        insert(8, 50, 1, null, null);
        // create brings the service up, so start-all has a running service to fetch with.
        ServiceController<DownloadService> service = Robolectric.buildService(DownloadService.class).create();
        DownloadingProgramListActivity activity = downloading();
        activity.findViewById(R.id.downloading_start).performClick();
        confirm();
        ListView list = activity.findViewById(R.id.downloading_list);
        // The fetch runs off the main thread, so this polls for up to 500 x 20 ms, 10 seconds in
        // all, idling the main looper each time until the list drops to one row.
        for (int i = 0; i < 500 && list.getCount() != 1; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, list.getCount());
        // Program 7 ends in state 8, with all 20000 bytes copied to "7.mp3" in the download dir.
        assertEquals(8, download(7).state);
        assertEquals(20000, new File(StoragePaths.getDownloadDir() + "7.mp3").length());

        activity.findViewById(R.id.downloading_pause).performClick();
        CollectAndDraftListTest.settle();
        // Pause then moves the remaining program 8 from state 1 to state 4.
        assertEquals(4, download(8).state);
        service.destroy();
    }

    @Test
    public void deleteDropsTheRowFilesPlayerProgramAndBackup() throws Exception {
        // The download dir comes from the settings or the default, and it is created so the seeded
        // files can be written.
        String dir = StoragePaths.getDownloadDir();
        new File(dir).mkdirs();
        insert(5, 50, 4, "http://host/5.mp3", null);
        Files.write(new File(dir + "5.mp3").toPath(), new byte[10]);
        Files.write(new File(dir + "5.prop").toPath(), new byte[1]);
        CollectProgram program = new CollectProgram();
        program.id = 5;
        // Program 5 is made the player's current program, so deleting its download must clear it
        // as well.
        PlayerHelper.getService().play(2, Collections.singletonList(program), 0);
        DownloadingProgramListActivity activity = downloading();
        ListView list = activity.findViewById(R.id.downloading_list);
        // The long-click id is the download row's id, not the program id.
        list.getOnItemLongClickListener().onItemLongClick(list, null, 0, download(5).id);
        // Dialog item 1 deletes: the row, the .mp3 and .prop files and the player's current
        // program are all removed, and the list empties.
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(1);
        CollectAndDraftListTest.settle();
        assertNull(download(5));
        assertFalse(new File(dir + "5.mp3").exists());
        assertFalse(new File(dir + "5.prop").exists());
        assertNull(PlayerHelper.getService().getCurrentProgram());
        assertEquals(0, list.getCount());

        insert(6, 50, 8, null, dir + "6.mp3");
        Files.write(new File(dir + "6.mp3").toPath(), new byte[10]);
        // Adds program 6 to the backup file before deleting, so the check below sees the entry
        // removed.
        DownloadBackupStorage.updateBackup(true, download(6));
        // The runnable runs directly on the test thread, so its effects are checked without
        // settling.
        new DownloadingDeleteRunnable(activity, 6L).run();
        assertFalse(new File(dir + "6.mp3").exists());
        // downloads.bak in the download dir must no longer hold a "6=" entry.
        assertFalse(new String(Files.readAllBytes(new File(dir + "downloads.bak").toPath())).contains("6="));
    }

    @Test
    public void clearRemovesEveryUnfinishedDownload() {
        insert(1, 50, 2, null, null);
        insert(2, 50, 4, null, null);
        insert(3, 50, 8, null, null);
        DownloadingProgramListActivity activity = downloading();
        // Once confirmed, clear deletes the rows in states 2 and 4 and keeps the one in state 8.
        activity.findViewById(R.id.downloading_clear).performClick();
        confirm();
        assertNull(download(1));
        assertNull(download(2));
        assertTrue(download(3) != null);
    }
}
