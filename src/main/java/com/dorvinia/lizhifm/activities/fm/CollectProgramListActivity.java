/*
 * Lists the collect_programs rows owned by the session's user through a CursorAdapter whose cursor
 * comes from query. Edit mode, toggled by toggleEditMode, shows the edit bar and per-row checks
 * and turns off long-press actions; ticked ids are kept in selectedProgramIds. The click listeners
 * in this package receive the activity and use its fields and static helpers. The list reloads on
 * create, on return from request 10, and through changeCursor from the tasks.
 */
package com.dorvinia.lizhifm.activities.fm;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CursorAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.dorvinia.lizhifm.AppComponents;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The signed-in user's collected programs. In edit mode each row shows its check, all can be
 * selected at once, and the selected are marked played; a long press outside edit mode opens the
 * program's actions.
 */
public class CollectProgramListActivity extends BaseActivity {

    CursorAdapter adapter;
    boolean allSelected;
    /**
     * False while in edit mode; toggleEditMode and exitEditMode set it.
     */
    boolean longClickEnabled = true;
    boolean editMode;
    TextView selectAllView;
    Drawable selectedDrawable;
    Drawable unselectedDrawable;
    /**
     * Program ids ticked in edit mode; a tap on a row's check adds or removes its id.
     */
    final List<Long> selectedProgramIds = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collect_program_list);
        selectAllView = findViewById(R.id.collect_select_all);
        selectedDrawable = checkDrawable(0xFF1565C0);
        unselectedDrawable = checkDrawable(0xFFBDBDBD);
        selectAllView.setCompoundDrawables(unselectedDrawable, null, null, null);
        // Has no cursor until query's result is set at the end of onCreate.
        adapter = new CursorAdapter(this, null, 0) {
            @Override
            public View newView(Context context, Cursor cursor, ViewGroup parent) {
                return LayoutInflater.from(context).inflate(R.layout.collect_program_item, parent, false);
            }

            @Override
            public void bindView(View view, Context context, Cursor cursor) {
                // Column 0 is _id, the program_id alias from query. The value is boxed once here,
                // so the check's listener captures the same Long, and remove(Object) compares by
                // value.
                Long id = cursor.getLong(0);
                CheckBox check = view.findViewById(R.id.collect_program_check);
                // Visibility is set when a row is bound, so it follows editMode as rows are drawn.
                check.setVisibility(editMode ? View.VISIBLE : View.GONE);
                // Rows are recycled, so the tick is restored from the id list each time.
                check.setChecked(selectedProgramIds.contains(id));
                check.setOnClickListener(v -> {
                    // remove returns false when the id was absent, so each tap toggles: an absent
                    // id is added, a present one removed.
                    if (!selectedProgramIds.remove(id)) {
                        selectedProgramIds.add(id);
                    }
                });
                TextView name = view.findViewById(R.id.collect_program_name);
                name.setText(cursor.getString(cursor.getColumnIndexOrThrow("name")));
                // A row is drawn disabled when its marketd_played value is nonzero.
                name.setEnabled(cursor.getInt(cursor.getColumnIndexOrThrow("marketd_played")) == 0);
            }
        };
        ListView list = findViewById(R.id.collect_list);
        list.setAdapter(adapter);
        list.setOnItemLongClickListener(new CollectProgramListLongClickListener(this));
        findViewById(R.id.collect_back).setOnClickListener(new CollectProgramListBackClickListener(this));
        findViewById(R.id.collect_edit).setOnClickListener(new CollectProgramListEditClickListener(this));
        findViewById(R.id.collect_refresh).setOnClickListener(new CollectProgramListRefreshClickListener(this));
        findViewById(R.id.collect_search).setOnClickListener(new CollectProgramListSearchClickListener(this));
        selectAllView.setOnClickListener(new CollectProgramListSelectClickListener(this));
        findViewById(R.id.collect_mark_played).setOnClickListener(new CollectProgramListMarkPlayedClickListener(this));
        adapter.changeCursor(query());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result from request 10 reloads the list, whatever resultCode is.
        if (requestCode == 10) {
            adapter.changeCursor(query());
        }
    }

    @Override
    protected void onDestroy() {
        // changeCursor closes the old cursor, so setting null frees the last one.
        adapter.changeCursor(null);
        super.onDestroy();
    }

    /** The signed-in user's collected programs, the program id as _id. */
    Cursor query() {
        // CursorAdapter needs an _id column, hence the alias. Owner is compared as a string; for
        // example, user id 42 matches owner '42'.
        return AppComponents.getStorage().collectProgramStorage.database.query(
                "SELECT program_id AS _id, * FROM collect_programs WHERE owner = ?",
                String.valueOf(AppComponents.getSession().getUserId()));
    }

    static void toggleEditMode(CollectProgramListActivity activity) {
        if (activity.editMode) {
            activity.exitEditMode();
        } else {
            activity.editMode = true;
            activity.longClickEnabled = false;
            activity.findViewById(R.id.collect_edit_bar).setVisibility(View.VISIBLE);
        }
    }

    /** Leaves edit mode with nothing selected. */
    void exitEditMode() {
        editMode = false;
        longClickEnabled = true;
        findViewById(R.id.collect_edit_bar).setVisibility(View.GONE);
        resetSelection(this);
    }

    static void resetSelection(CollectProgramListActivity activity) {
        activity.allSelected = false;
        activity.selectedProgramIds.clear();
        activity.selectAllView.setCompoundDrawables(activity.unselectedDrawable, null, null, null);
    }

    private Drawable checkDrawable(int color) {
        Drawable drawable = new ColorDrawable(color);
        // Half the app icon size, so 48 px gives a 24 px square. Bounds must be set for
        // setCompoundDrawables to draw it.
        int size = getResources().getDimensionPixelSize(android.R.dimen.app_icon_size) / 2;
        drawable.setBounds(0, 0, size, size);
        return drawable;
    }
}
