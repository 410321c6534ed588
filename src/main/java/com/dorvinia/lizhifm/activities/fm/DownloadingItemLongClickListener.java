/*
 * Opens an options dialog when an in-progress download row is long-pressed. The row id is looked
 * up in download storage. If a download is found, its program id, radio id and the dialog item
 * strings go to DownloadingDialogClickListener, which handles the chosen item.
 */
package com.dorvinia.lizhifm.activities.fm;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;

import com.dorvinia.lizhifm.AppComponents;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.dialogs.AlertDialogs;
import com.dorvinia.lizhifm.dialogs.DialogHelper;
import com.dorvinia.lizhifm.model.Download;

final class DownloadingItemLongClickListener implements AdapterView.OnItemLongClickListener {
    final DownloadingProgramListActivity activity;

    DownloadingItemLongClickListener(DownloadingProgramListActivity activity) {
        this.activity = activity;
    }

    public final boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        Download download = AppComponents.getStorage().downloadStorage.getDownloadByRowId(id);
        if(download != null) {
            long programId = download.programId;
            long radioId = download.radioId;
            String[] items = this.activity.getResources().getStringArray(R.array.download_program_list_dialog);
            Dialog dialog = AlertDialogs.createListDialog(this.activity, this.activity.getString(R.string.accept_friend_list_dialog_title), items, new DownloadingDialogClickListener(this, items, programId, radioId));
            new DialogHelper(this.activity, dialog).show();
        }

        // Always reports the press as consumed, whether or not a download was found.
        return true;
    }
}
