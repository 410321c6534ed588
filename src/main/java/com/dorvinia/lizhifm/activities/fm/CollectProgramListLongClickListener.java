/*
 * Shows an options dialog when a collected program row is long-pressed. The row id is looked up in
 * collect program storage. When a program is found, its program id and radio id are handed to a
 * CollectProgramDialogClickListener, together with the dialog's item strings, and that listener
 * acts on the chosen item.
 */
package com.dorvinia.lizhifm.activities.fm;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;

import com.dorvinia.lizhifm.AppComponents;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.dialogs.AlertDialogs;
import com.dorvinia.lizhifm.dialogs.DialogHelper;
import com.dorvinia.lizhifm.model.CollectProgram;

final class CollectProgramListLongClickListener implements AdapterView.OnItemLongClickListener {
    final CollectProgramListActivity activity;

    CollectProgramListLongClickListener(CollectProgramListActivity activity) {
        this.activity = activity;
    }

    public final boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        boolean handled;
        // While long-click is turned off, the press is consumed by returning true and no dialog is
        // shown.
        if(!this.activity.longClickEnabled) {
            handled = true;
        }
        else {
            CollectProgram program = AppComponents.getStorage().collectProgramStorage.getProgram(id);
            if(program != null) {
                long programId = program.id;
                long radioId = program.radioId;
                String[] items = this.activity.getResources().getStringArray(R.array.collect_program_list_dialog);
                Dialog dialog = AlertDialogs.createListDialog(this.activity, this.activity.getString(R.string.accept_friend_list_dialog_title), items, new CollectProgramDialogClickListener(this, items, programId, radioId));
                new DialogHelper(this.activity, dialog).show();
            }

            // Returns false even after the dialog is shown, so the press is not reported as
            // consumed.
            handled = false;
        }

        return handled;
    }
}
