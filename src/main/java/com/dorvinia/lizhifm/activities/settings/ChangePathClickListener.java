/*
 * Switches the download location to the external path. The stored choice in SendFeedDraft, the
 * activity's pathType and downloadPath fields, the check marks and the path label are all updated
 * together.
 */
package com.dorvinia.lizhifm.activities.settings;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.dialogs.DialogHelper;
import com.dorvinia.lizhifm.util.SendFeedDraft;

final class ChangePathClickListener implements View.OnClickListener {
	final DownloadPathSettingsActivity activity;
	ChangePathClickListener(DownloadPathSettingsActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		NBSEventTrace.onClickEvent(v);
		// pathType 2 marks the external path as chosen. A repeat click while it is already chosen
		// does nothing, so the tip only appears on an actual switch.
		if(activity.pathType != 2) {
			DialogHelper.showTip(activity, activity.getResources().getString(R.string.tips), activity.getResources().getString(R.string.download_path_change_path_tooltip));
			activity.pathType = 2;
			SendFeedDraft.setSelectedDownloadPath(activity.externalPath);
			activity.downloadPath = activity.externalPath;
			// The check marks are refreshed only after the new pathType and downloadPath are in
			// place.
			activity.updatePathChecks();
			activity.pathText.setText(activity.downloadPath);
		}
	}
}
