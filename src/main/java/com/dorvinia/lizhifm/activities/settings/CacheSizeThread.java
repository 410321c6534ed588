/*
 * Measures the cache folder on a background thread and hands the formatted size to
 * PlaySettingsActivity's handler as message 20. It must be run with start() so the folder walk
 * stays off the UI thread.
 */
package com.dorvinia.lizhifm.activities.settings;

import android.os.Message;

import com.dorvinia.lizhifm.AppComponents;
import com.dorvinia.lizhifm.util.FileUtils;
import com.dorvinia.lizhifm.util.StringUtils;

final class CacheSizeThread extends Thread {
	final PlaySettingsActivity activity;
	CacheSizeThread(PlaySettingsActivity activity) {
		super();
		this.activity = activity;
	}
	 @Override
	public final void run() {
		  long size = FileUtils.getFolderSize(AppComponents.getCacheDirectory());
		  String sizeStr = StringUtils.formatSize(size);
		  Message message = new Message();
		  message.what = 20;
		  message.obj = sizeStr;
		  // The handler must recognise what == 20 and read obj as a String.
		  activity.handler.sendMessage(message);
	 }
}
