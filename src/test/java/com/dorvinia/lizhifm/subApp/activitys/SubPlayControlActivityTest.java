/*
 * Drives the play control screen against the shared player and play mode state. The progress test
 * stores a download row and a fake media file before playing, so the player plays the local file.
 * The activity is opened only after playback starts.
 */
package com.dorvinia.lizhifm.subApp.activitys;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.os.Looper;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dorvinia.lizhifm.AppComponents;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.audioengine.playlist.PlayModeManager;
import com.dorvinia.lizhifm.model.CollectProgram;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class SubPlayControlActivityTest {

    private SubPlayControlActivity activity;

    /**
     * Opened per test rather than in a field initializer, so the progress test can start playback
     * first.
     */
    private void open() {
        activity = Robolectric.buildActivity(SubPlayControlActivity.class).setup().get();
    }

    @Test
    public void playOrderCyclesThroughTheModesAndSaysEach() {
        open();
        String[] names = activity.getResources().getStringArray(R.array.play_modes);
        // Each tap moves to the next of four modes and wraps: taps 1 to 4 give modes 1, 2, 3, 0,
        // and the toast shows the name at that index of the play_modes array.
        for (int i = 1; i <= 4; i++) {
            activity.findViewById(R.id.sub_play_order).performClick();
            assertEquals(i % 4, PlayModeManager.getPlayMode());
            assertEquals(names[i % 4], ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void progressShowsThePlayersTimeOnceASecond() {
        // The download row for program 5 points at the file the fake media player knows.
        ContentValues download = new ContentValues();
        download.put("program_id", 5);
        download.put("file_path", "/sdcard/5.mp3");
        AppComponents.getStorage().downloadStorage.database.insert("downloads", null, download);
        // A 185000 ms duration with no preparation delay; 185 seconds shows as "03:05".
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("/sdcard/5.mp3"),
                new ShadowMediaPlayer.MediaInfo(185000, 0));
        CollectProgram program = new CollectProgram();
        program.id = 5;
        AppComponents.getPlayer().play(2, Collections.singletonList(program), 0);
        open();

        // Ten and a half seconds of main-looper time let the once-a-second update show 10 seconds
        // played.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10500));

        assertEquals("00:10", ((TextView) activity.findViewById(R.id.sub_play_current_time)).getText().toString());
        assertEquals("03:05", ((TextView) activity.findViewById(R.id.sub_play_duration)).getText().toString());
        // A delta of 2 allows for where within the second the last update fell.
        assertEquals(55, ((ProgressBar) activity.findViewById(R.id.sub_play_progress)).getProgress(), 2);
    }

    @Test
    public void theTimerButtonShowsAndHidesTheTimer() {
        open();
        View timer = activity.findViewById(R.id.sub_play_timer_view);
        // Each tap toggles the timer view between visible and gone.
        activity.findViewById(R.id.sub_play_timer).performClick();
        assertEquals(View.VISIBLE, timer.getVisibility());
        activity.findViewById(R.id.sub_play_timer).performClick();
        assertEquals(View.GONE, timer.getVisibility());
    }
}
