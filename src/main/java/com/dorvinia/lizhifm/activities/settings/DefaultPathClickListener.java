/*
 * Switches the download location back to the default path, mirroring the external-path listener
 * but with pathType 1.
 */
package com.dorvinia.lizhifm.activities.settings;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.dorvinia.lizhifm.util.SendFeedDraft;
import com.dorvinia.lizhifm.util.storage.DownloadPathHelper;

final class DefaultPathClickListener implements View.OnClickListener {
	final DownloadPathSettingsActivity activity;
	DefaultPathClickListener(DownloadPathSettingsActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		NBSEventTrace.onClickEvent(v);
		if(activity.pathType != 1) {
			activity.pathType = 1;
			// The stored selection is set to an empty string, while the label shows
			// DownloadPathHelper.getDefaultPath(); a repeat click while pathType is already 1 does
			// nothing.
			SendFeedDraft.setSelectedDownloadPath("");
			activity.downloadPath = DownloadPathHelper.getDefaultPath();
			activity.updatePathChecks();
			activity.pathText.setText(activity.downloadPath);
		}
	}
}
