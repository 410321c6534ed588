/*
 * Covers the playback settings screen and the screens it opens: its switches, the timed stop, the
 * cache size and clearing, the download-path choice, and the file explorer that picks a folder.
 * Time-based behaviour is driven by idling Robolectric's paused main looper. shownSize polls that
 * looper because the cache size is delivered to it from other work. The download-path and explorer
 * tests build their activity twice, so the second instance reads the choice the first one stored
 * through SendFeedDraft.
 */
package com.dorvinia.lizhifm.activities.settings;

import static com.dorvinia.lizhifm.activities.settings.SettingsActivityTest.opened;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Environment;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.dorvinia.lizhifm.AppComponents;
import com.dorvinia.lizhifm.AppContext;
import com.dorvinia.lizhifm.AppPaths;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.util.SendFeedDraft;
import com.dorvinia.lizhifm.util.TimingStopHelper;
import com.dorvinia.lizhifm.util.fileexplorer.FileViewController;
import com.dorvinia.lizhifm.util.storage.DownloadPathHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class PlaySettingsActivityTest {

    @Test
    public void switchesToggleAndTimedStopEndsWhenItsTimeIsUp() {
        PlaySettingsActivity p = Robolectric.buildActivity(PlaySettingsActivity.class).setup().get();
        // Each switch click flips a stored flag. Auto-play turns on, and the lock-screen flag
        // reads back false from the app preferences even though the default passed is true.
        p.findViewById(R.id.play_settings_auto_play).performClick();
        assertTrue(SendFeedDraft.isAutoPlayEnabled());
        p.findViewById(R.id.play_settings_lock_screen).performClick();
        assertFalse(p.getSharedPreferences(AppContext.getPreferencesName(), 0).getBoolean("lockscreen_switch", true));

        // The looper is moved on 29 minutes and then one more. The stop is still on after 29
        // minutes and off after 30, so one click sets a 30-minute countdown.
        p.findViewById(R.id.play_settings_timing_stop).performClick();
        assertTrue(TimingStopHelper.getInstance().isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(29, TimeUnit.MINUTES);
        assertTrue(TimingStopHelper.getInstance().isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.MINUTES);
        assertFalse(TimingStopHelper.getInstance().isEnabled());

        // opened() clicks a row and returns the class name of the activity that row started.
        assertEquals(DownloadPathSettingsActivity.class.getName(), opened(p, R.id.play_settings_download_path));
        assertEquals(SelectAudioQualityActivity.class.getName(), opened(p, R.id.play_settings_tone_quality));
        assertEquals(ClearCacheActivity.class.getName(), opened(p, R.id.play_settings_clear_cache));
    }

    /**
     * Checks up to 1000 times, sleeping 10 ms and idling the main looper between checks, so
     * results posted to the looper are delivered within about ten seconds. It returns whatever is
     * shown, so a timeout appears as an assertion mismatch rather than a hang.
     */
    private static String shownSize(PlaySettingsActivity p, String expected) throws InterruptedException {
        TextView size = (TextView) p.findViewById(R.id.play_settings_cache_size);
        for (int i = 0; i < 1000 && !size.getText().toString().equals(expected); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return size.getText().toString();
    }

    @Test
    public void cacheSizeIsShownAndClearCacheEmptiesTheCache() throws Exception {
        // A file of 2048 zero bytes in the cache directory is expected to display as 2.00KB.
        try (FileOutputStream out = new FileOutputStream(new File(AppComponents.getCacheDirectory(), "c.bin"))) {
            out.write(new byte[2048]);
        }
        ActivityController<PlaySettingsActivity> play = Robolectric.buildActivity(PlaySettingsActivity.class).setup();
        assertEquals("2.00KB", shownSize(play.get(), "2.00KB"));
        play.get().findViewById(R.id.play_settings_clear_cache).performClick();
        // The clear-cache screen is built from the intent the play screen started, and confirm()
        // then clicks its dialog's positive button.
        ClearCacheActivity c = Robolectric.buildActivity(ClearCacheActivity.class,
                shadowOf(play.get()).getNextStartedActivity()).setup().get();
        SettingsActivityTest.confirm();
        assertTrue(c.isFinishing());
        assertEquals(0, AppComponents.getCacheDirectory().list().length);
        // pause().resume() makes the play screen show the size again, and it now reads 0B.
        play.pause().resume();
        assertEquals("0B", shownSize(play.get(), "0B"));
    }

    @Test
    public void downloadPathOpensOnTheStoredChoice() {
        DownloadPathSettingsActivity d = Robolectric.buildActivity(DownloadPathSettingsActivity.class).setup().get();
        // With nothing stored, the screen starts on pathType 1. Choosing external shows a dialog
        // and stores externalPath at once.
        assertEquals(1, d.pathType);
        d.findViewById(R.id.download_path_external).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(d.externalPath, SendFeedDraft.getDownloadPath());

        // A new instance reads the stored path back, starts on pathType 2 and shows that path.
        // Choosing default stores the empty string and displays the default path.
        d = Robolectric.buildActivity(DownloadPathSettingsActivity.class).setup().get();
        assertEquals(2, d.pathType);
        assertEquals(d.externalPath, d.pathText.getText().toString());
        d.findViewById(R.id.download_path_default).performClick();
        assertEquals("", SendFeedDraft.getDownloadPath());
        assertEquals(DownloadPathHelper.getDefaultPath(), d.pathText.getText().toString());
    }

    @Test
    public void fileExplorerMakesAndOpensAFolderThenConfirmsOrResets() {
        // The explorer is opened with external storage reported as mounted.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        FileExplorerActivity f = Robolectric.buildActivity(FileExplorerActivity.class).setup().get();
        FileViewController c = f.fileViewFragment.controller;
        f.findViewById(R.id.file_explorer_create_folder).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // OK with an empty name leaves the dialog open. Once a name is typed, OK closes the dialog
        // and the folder exists under currentPath.
        dialog.findViewById(R.id.dialog_ok).performClick();
        assertTrue(dialog.isShowing());
        ((EditText) dialog.findViewById(R.id.dialog_program_name)).setText("music");
        dialog.findViewById(R.id.dialog_ok).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(new File(c.currentPath, "music").isDirectory());

        ((ListView) f.fileViewFragment.getView()).performItemClick(null, 0, 0);
        // Clicking list row 0 enters the new folder, so currentPath becomes the default path plus
        // music/, ending in a slash.
        assertEquals(DownloadPathHelper.getDefaultPath() + "music/", c.currentPath);
        // Confirm stores the current folder as the download path and finishes the explorer.
        f.findViewById(R.id.file_explorer_confirm).performClick();
        assertEquals(c.currentPath, SendFeedDraft.getDownloadPath());
        assertTrue(f.isFinishing());

        // A new explorer opens on the stored folder. Its default button stores rootDir plus
        // download/, resets currentPath to the default path, and finishes.
        f = Robolectric.buildActivity(FileExplorerActivity.class).setup().get();
        assertEquals(DownloadPathHelper.getDefaultPath() + "music/", f.fileViewFragment.controller.currentPath);
        f.findViewById(R.id.file_explorer_default).performClick();
        assertEquals(AppPaths.rootDir + "download/", SendFeedDraft.getDownloadPath());
        assertEquals(DownloadPathHelper.getDefaultPath(), f.fileViewFragment.controller.currentPath);
        assertTrue(f.isFinishing());
    }
}
