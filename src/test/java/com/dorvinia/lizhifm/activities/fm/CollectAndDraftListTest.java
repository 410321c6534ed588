/*
 * Drives the collected-programs and drafts screens under Robolectric against the app's real
 * database, seeding rows with SQL and checking both the screens and the tables. Both tests begin a
 * session for user 7 and also insert a row for user 8, so they check that the screens list only
 * the signed-in user's rows. settle is shared with DownloadsTest to drain the app's worker and
 * main loopers between steps.
 */
package com.dorvinia.lizhifm.activities.fm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.dorvinia.lizhifm.AppComponents;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.record.RecordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CollectAndDraftListTest {

    /**
     * The writable database of the app's storage, used to seed and check rows directly.
     */
    private static SQLiteDatabase db() {
        return AppComponents.getStorage().database.getWritableDatabase();
    }

    static void settle() {
        // Three rounds of worker-then-main idling let work that hops between the two threads a few
        // times finish, such as a load on the worker that posts to the main thread, which posts
        // back.
        for (int i = 0; i < 3; i++) {
            shadowOf(AppComponents.getWorker().getLooper()).idle();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static int played(long programId) {
        // Returns the marketd_played value of the program's row, or -1 when the row is gone.
        try (Cursor c = db().rawQuery("SELECT marketd_played FROM collect_programs WHERE program_id = " + programId, null)) {
            return c.moveToFirst() ? c.getInt(0) : -1;
        }
    }

    @Test
    public void collectedListEditSelectAllMarkPlayedAndLongPress() {
        // The list shows only rows owned by 7; the owner-8 row must stay hidden, which gives a
        // count of 1.
        AppComponents.getSession().begin(7);
        db().execSQL("INSERT INTO collect_programs (program_id, radio_id, name, owner) VALUES (1, 50, 'Mine', 7), (2, 51, 'Theirs', 8)");
        CollectProgramListActivity activity = Robolectric.buildActivity(CollectProgramListActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.collect_list);
        shadowOf(list).populateItems();
        assertEquals(1, list.getCount());

        activity.findViewById(R.id.collect_edit).performClick();
        shadowOf(list).populateItems();
        // In edit mode each row's check box becomes visible.
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.collect_program_check).getVisibility());
        // A long press in edit mode is consumed (returns true) without opening a dialog.
        assertTrue(list.getOnItemLongClickListener().onItemLongClick(list, list.getChildAt(0), 0, 1));
        assertNull(ShadowDialog.getLatestDialog());
        List<Cursor> opened = new ArrayList<>();
        // Swaps the database's cursor factory through reflection to record every cursor opened
        // during select-all, then restores the default, so the test can check that the first one
        // was closed.
        ReflectionHelpers.setField(db(), "mCursorFactory", (SQLiteDatabase.CursorFactory) (d, driver, table, query) -> {
            opened.add(new SQLiteCursor(driver, table, query));
            return opened.get(opened.size() - 1);
        });
        activity.findViewById(R.id.collect_select_all).performClick();
        ReflectionHelpers.setField(db(), "mCursorFactory", null);
        // Select-all gathers two ids here, one for each seeded row.
        assertEquals(2, activity.selectedProgramIds.size());
        assertTrue(opened.get(0).isClosed());
        activity.findViewById(R.id.collect_mark_played).performClick();
        settle();
        // Marking played sets the flag for program 1 only, leaves program 2 at 0, and ends edit
        // mode with an empty selection.
        assertEquals(1, played(1));
        assertEquals(0, played(2));
        assertFalse(activity.editMode);
        assertTrue(activity.selectedProgramIds.isEmpty());

        list.getOnItemLongClickListener().onItemLongClick(list, list.getChildAt(0), 0, 1);
        // Outside edit mode the long press opens a dialog. Its item 1 removes the row, so played
        // reads -1 and the list empties.
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(1);
        assertEquals(-1, played(1));
        assertEquals(0, list.getCount());
    }

    @Test
    public void draftsReloadOpenInTheRecorderOnlyWithStorageAndDelete() {
        AppComponents.getSession().begin(7);
        // Drafts are seeded for owners 7 and 8, and only owner 7's row appears after settling.
        db().execSQL("INSERT INTO drafts (owner, name, file, time) VALUES (7, 'First', '/d/a.amr', 1), (8, 'Other', '/d/b.amr', 2)");
        ActivityController<DraftListActivity> controller = Robolectric.buildActivity(DraftListActivity.class).setup();
        DraftListActivity activity = controller.get();
        settle();
        assertEquals(1, activity.draftContainer.getChildCount());
        db().execSQL("INSERT INTO drafts (owner, name, file, time) VALUES (7, 'Second', '/d/c.amr', 3)");
        // Pausing and resuming reloads the list and picks up the row added after start; the newest
        // row, with time 3, comes first.
        controller.pause().resume();
        settle();
        assertEquals(2, activity.draftContainer.getChildCount());
        View row = activity.draftContainer.getChildAt(0);
        assertEquals("Second", ((TextView) row.findViewById(R.id.draft_name)).getText().toString());

        row.performClick();
        // Without mounted external storage a click starts nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        row.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(RecordActivity.class.getName(), intent.getComponent().getClassName());
        // The intent carries type 4, draftId 3 for the Second row, and the row's file as data.
        assertEquals(4, intent.getIntExtra("type", 0));
        assertEquals(3, intent.getLongExtra("draftId", 0));
        assertEquals("/d/c.amr", intent.getStringExtra("data"));

        row.findViewById(R.id.draft_delete).performClick();
        // Deletion finishes in delayed main-thread work, so the looper is advanced by one second
        // before checking.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1, activity.draftContainer.getChildCount());
        // One row for owner 7 remains, in the view and in the table.
        try (Cursor c = AppComponents.getStorage().draftStorage.getDraftsCursor(7)) {
            assertEquals(1, c.getCount());
        }
    }
}
