/*
 * Drives SubMainActivity's new-post button and its back dialog.
 */
package com.dorvinia.lizhifm.subApp.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.sns.SnsListFragment;
import com.dorvinia.lizhifm.util.SendFeedDraft;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SubMainActivityTest {

    /**
     * JUnit makes a new test instance per test, so each test gets its own freshly set-up activity.
     */
    private final SubMainActivity activity = Robolectric.buildActivity(SubMainActivity.class).setup().get();

    @Test
    public void newPostClearsTheDraftAndShowsTheSnsList() {
        // A saved title shows whether the new-post button clears the draft.
        SendFeedDraft.saveTitle("half a title");
        activity.findViewById(R.id.sub_main_new_post).performClick();
        // The fragment is shown only after the main looper runs.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", SendFeedDraft.getTitle());
        assertTrue(activity.getSupportFragmentManager().findFragmentById(android.R.id.content)
                instanceof SnsListFragment);
    }

    @Test
    public void backAsksAndOnlyExitCloses() {
        // Back does not close the activity; it opens a dialog.
        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Cancel closes the dialog and leaves the activity running; the second time, exit closes
        // the dialog and finishes the activity.
        dialog.findViewById(R.id.cancel_view).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.exit_menu).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());
    }
}
