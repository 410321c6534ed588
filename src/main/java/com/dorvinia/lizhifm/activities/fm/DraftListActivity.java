/*
 * Shows drafts without a ListView. A CursorAdapter makes and binds DraftItemView rows, and a
 * data-set observer rebuilds draftContainer from the adapter whenever its data changes. onResume
 * posts DraftListRefreshRunnable to reload. Tapping a row checks the recording state before the
 * draft reaches DraftListRecordListener. The delete button removes the database row and the file
 * at once, then fades the row out. The adapter's cursor is closed in onDestroy.
 */
package com.dorvinia.lizhifm.activities.fm;

import android.content.Context;
import android.database.Cursor;
import android.database.DataSetObserver;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CursorAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvinia.lizhifm.AppComponents;
import com.dorvinia.lizhifm.AppContext;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.BaseActivity;
import com.dorvinia.lizhifm.activities.record.RecordStateChecker;
import com.dorvinia.lizhifm.util.FileUtils;

import java.io.File;

/**
 * The signed-in user's drafts, one row each in draftContainer: a row opens its draft in the
 * recorder, its delete button drops the draft and fades the row out.
 */
public class DraftListActivity extends BaseActivity {

    /** A draft's row. */
    public static final class DraftItemView extends LinearLayout {
        final DraftListActivity owner;

        DraftItemView(DraftListActivity owner) {
            super(owner);
            this.owner = owner;
            // Inflates draft_item into this row itself, so draft_name and draft_delete are found
            // on the row.
            inflate(owner, R.layout.draft_item, this);
        }
    }

    CursorAdapter adapter;
    LinearLayout draftContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_draft_list);
        draftContainer = findViewById(R.id.draft_container);
        findViewById(R.id.draft_back).setOnClickListener(new DraftListBackClickListener(this));
        adapter = new CursorAdapter(this, null, 0) {
            @Override
            public View newView(Context context, Cursor cursor, ViewGroup parent) {
                return new DraftItemView(DraftListActivity.this);
            }

            @Override
            public void bindView(View view, Context context, Cursor cursor) {
                // Columns are looked up by name, so the cursor must hold _id, file and name; a
                // missing one throws.
                long id = cursor.getLong(cursor.getColumnIndexOrThrow("_id"));
                String file = cursor.getString(cursor.getColumnIndexOrThrow("file"));
                ((TextView) view.findViewById(R.id.draft_name)).setText(cursor.getString(cursor.getColumnIndexOrThrow("name")));
                // id and file are captured at each bind, so the click handlers always use the
                // values of the draft bound last.
                view.setOnClickListener(v -> RecordStateChecker.check(id, file, new DraftListRecordListener(DraftListActivity.this)));
                view.findViewById(R.id.draft_delete).setOnClickListener(v -> deleteDraft((DraftItemView) view, id, file));
            }
        };
        adapter.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                // Every change rebuilds all the rows. getView is given no view to reuse, so each
                // row is made and bound anew.
                draftContainer.removeAllViews();
                for (int i = 0; i < adapter.getCount(); i++) {
                    draftContainer.addView(adapter.getView(i, null, draftContainer));
                }
            }
        });
    }

    /** Reloads the drafts, as the recorder may have changed them. */
    @Override
    protected void onResume() {
        super.onResume();
        AppContext.mainHandler.post(new DraftListRefreshRunnable(this));
    }

    @Override
    protected void onDestroy() {
        // Null closes the cursor the adapter holds.
        adapter.changeCursor(null);
        super.onDestroy();
    }

    private void deleteDraft(DraftItemView item, long id, String file) {
        // The row and the file are removed before the animation starts, so the draft is gone even
        // if the fade never finishes; the row view itself is handed to DraftListAnimationListener.
        AppComponents.getStorage().draftStorage.database.getWritableDatabase().delete("drafts", "_id = ?",
                new String[] {String.valueOf(id)});
        // A draft without a file path skips the file delete.
        if (file != null) {
            FileUtils.delete(new File(file));
        }
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.fade_out);
        animation.setAnimationListener(new DraftListAnimationListener(item));
        item.startAnimation(animation);
    }
}
