/*
 * Opens the download-path chooser from play settings, choosing the screen by Android API level,
 * after logging an analytics event.
 */
package com.dorvinia.lizhifm.activities.settings;

import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.analytics.events.StatisticsAgent;
import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

final class DownloadPathClickListener implements View.OnClickListener {
	final PlaySettingsActivity activity;
	DownloadPathClickListener(PlaySettingsActivity activity) {
		this.activity = activity;
	}
			@Override
			public final void onClick(View v) {
				NBSEventTrace.onClickEvent(v);
				StatisticsAgent.onEvent(activity,
						"EVENT_SETTING_DOWNLOAD_PATH");
				// Both branches assign intent, so startActivity never receives this initial null.
				Intent intent = null;
				Logger.debug("xyz curVerCode = %s", Build.VERSION.SDK_INT);
				// below API 19 the in-app file explorer is used to pick the folder
				if (Build.VERSION.SDK_INT < 19) {
						intent = FileExplorerActivity.intentFor(activity);
				} else {
					// On API 19 and newer, DownloadPathSettingsActivity is opened instead; it is
					// the screen whose listeners switch between a default path and an external
					// path.
					intent = DownloadPathSettingsActivity.intentFor(activity);
				}
				activity.startActivity(intent);


			}
		}
