/*
 * Saves the folder currently shown in the file explorer as the download path, then closes the
 * screen.
 */
package com.dorvinia.lizhifm.activities.settings;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.dorvinia.lizhifm.util.SendFeedDraft;

final class FileExplorerConfirmListener  implements View.OnClickListener {
	final FileExplorerActivity activity;
	FileExplorerConfirmListener(FileExplorerActivity activity) {
		this.activity = activity;
	}
		@Override
		public final void onClick(View v) {
			NBSEventTrace.onClickEvent(v);
			// The path comes from the fragment's controller, so it is the folder the user last
			// browsed to.
			SendFeedDraft.setDownloadPath(activity.fileViewFragment.controller.currentPath);
			activity.finish();
		}
}
