/*
 * Given the long-pressed row's program and radio ids, handles the choice: item 0 opens
 * FMInfoActivity for the radio, and any other item deletes the program from collect_programs and
 * reloads the activity's list.
 */
package com.dorvinia.lizhifm.activities.fm;

import android.content.DialogInterface;

import com.dorvinia.lizhifm.AppComponents;

/**
 * The long-pressed program's actions (collect_program_list_dialog): 0 opens its radio's page,
 * 1 removes it from the collection.
 */
final class CollectProgramDialogClickListener implements DialogInterface.OnClickListener {
    final CollectProgramListLongClickListener listener;
    final long programId;
    final long radioId;

    CollectProgramDialogClickListener(CollectProgramListLongClickListener listener, String[] items, long programId, long radioId) {
        this.listener = listener;
        this.programId = programId;
        this.radioId = radioId;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        CollectProgramListActivity activity = this.listener.activity;
        if (which == 0) {
            activity.startActivity(FMInfoActivity.intentFor(activity, this.radioId));
        } else {
            // Deletes every row with this program_id, whatever its owner; the new cursor from
            // query then replaces the old one, so the row disappears.
            AppComponents.getStorage().collectProgramStorage.database.getWritableDatabase().delete(
                    "collect_programs", "program_id = ?", new String[] {String.valueOf(this.programId)});
            activity.adapter.changeCursor(activity.query());
        }
    }
}
