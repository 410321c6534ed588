/*
 * Resets the file explorer's download location to the default and closes the screen.
 */
package com.dorvinia.lizhifm.activities.settings;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.dorvinia.lizhifm.AppPaths;
import com.dorvinia.lizhifm.util.SendFeedDraft;
import com.dorvinia.lizhifm.util.fileexplorer.FileViewController;
import com.dorvinia.lizhifm.util.fileexplorer.FileViewFragment;
import com.dorvinia.lizhifm.util.storage.DownloadPathHelper;

final class SetDownloadDirClickListener implements View.OnClickListener {
	final FileExplorerActivity activity;
	SetDownloadDirClickListener( FileExplorerActivity activity) {
		this.activity = activity;
	}
			@Override
			public final void onClick(View v) {
				NBSEventTrace.onClickEvent(v);
				FileViewFragment fragment = activity.fileViewFragment;
				// The stored path is built from AppPaths.rootDir plus download/, which is a
				// separate value from the DownloadPathHelper.getDefaultPath() that the controller
				// is given next.
				SendFeedDraft.setDownloadPath(AppPaths.rootDir + "download/");
				FileViewController controller = fragment.controller;
				controller.currentPath = DownloadPathHelper.getDefaultPath();
				// refresh() runs after currentPath is set, so the list reloads for that folder
				// before the activity finishes.
				fragment.controller.refresh();
				activity.finish();
				
			}
		}
