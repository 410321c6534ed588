/*
 * Handles the cost dialog's choices and reaches a Context through the owner's own owner. The cost
 * dialog is dismissed first, so it is closed before the next dialog or screen opens.
 */
package com.dorvinia.lizhifm.subApp.views;

import android.content.Context;
import android.content.DialogInterface;

import com.dorvinia.lizhifm.subApp.activitys.SubGainPointsActivity;
import com.dorvinia.lizhifm.subApp.dialog.SubDialogFactory;

/**
 * The download-all cost dialog's choice: 0 shares a program (the share success dialog), 1 opens
 * the gain points screen; the cost dialog closes either way.
 */
final class ProgramCostCallback implements DialogInterface.OnClickListener {
	final DownloadAllClickListener owner;

	ProgramCostCallback(DownloadAllClickListener owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		Context context = owner.owner.getContext();
		// Every index other than 0 opens the gain points screen, not only 1.
		if (which == 0) {
			SubDialogFactory.createShareSuccessDialog(context).show();
		} else {
			context.startActivity(SubGainPointsActivity.buildIntent(context));
		}
	}
}
