/*
 * Closes the file explorer screen without saving a path, after reporting the click to
 * NBSEventTrace.
 */
package com.dorvinia.lizhifm.activities.settings;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;

final class FileExplorerCloseListener implements View.OnClickListener {
	final FileExplorerActivity activity;
	FileExplorerCloseListener(FileExplorerActivity activity) {
		this.activity = activity;
	}
	@Override
	public final void onClick(View v) {
		NBSEventTrace.onClickEvent(v);
		activity.finish();
	}
}
