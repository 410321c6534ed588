/*
 * Handles a choice in the long-press dialog of one download. It holds the program and radio ids
 * that the long-click listener found, and reaches the activity through that listener.
 */
package com.dorvinia.lizhifm.activities.fm;

import android.content.DialogInterface;

import java.util.Collections;

/**
 * The long-pressed download's actions (download_program_list_dialog): 0 opens its radio's page,
 * 1 deletes it.
 */
final class DownloadingDialogClickListener implements DialogInterface.OnClickListener {
    final DownloadingItemLongClickListener listener;
    final long programId;
    final long radioId;

    DownloadingDialogClickListener(DownloadingItemLongClickListener listener, String[] items, long programId, long radioId) {
        this.listener = listener;
        this.programId = programId;
        this.radioId = radioId;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        DownloadingProgramListActivity activity = this.listener.activity;
        // Index 0 opens the radio's page. Any other index deletes this one program, by the same
        // path a bulk delete takes.
        if (which == 0) {
            activity.startActivity(FMInfoActivity.intentFor(activity, this.radioId));
        } else {
            activity.deleteDownloads(Collections.singletonList(this.programId));
        }
    }
}
