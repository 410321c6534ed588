/*
 * Toggles the auto-play setting from a settings switch. Each click records that the switch was
 * used, flips the flag kept by SendFeedDraft, logs the matching analytics event and repaints the
 * switch to match.
 */
package com.dorvinia.lizhifm.activities.settings;

import android.content.SharedPreferences;
import android.widget.ImageView;

import com.analytics.events.StatisticsAgent;
import com.dorvinia.lizhifm.AppContext;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.util.SendFeedDraft;
import com.dorvinia.lizhifm.views.SettingsButton;
import com.dorvinia.lizhifm.views.SettingsButton.SettingsButtonListener;

final class AutoPlaySwitchListener implements SettingsButtonListener {
final PlaySettingsActivity activity;
AutoPlaySwitchListener(PlaySettingsActivity activity) {
	this.activity = activity;
}
@Override
public final void onButtonClick(SettingsButton settingsButton, ImageView imageView) {
		SharedPreferences sp = AppContext.getContext().getSharedPreferences(
				AppContext.getPreferencesName(), 0);
		// This is written true on every click and is never reset here; commit() writes
		// synchronously on the calling thread.
		sp.edit().putBoolean("is_switch_auto_play", true).commit();
		
		// The current state decides the direction: when enabled it turns off and shows the off
		// drawable, and when disabled it turns on.
		if (SendFeedDraft.isAutoPlayEnabled()) {
			StatisticsAgent.onEvent(activity,
					"EVENT_SETTING_AUTO_PLAY_CLOSE");
			SendFeedDraft.setAutoPlayEnabled(false);
			settingsButton.setButtonStyles(R.drawable.setting_btn_off);
		} else {
			StatisticsAgent.onEvent(activity, "EVENT_SETTING_AUTO_PLAY_OPEN");
			SendFeedDraft.setAutoPlayEnabled(true);
			settingsButton.setButtonStyles(R.drawable.setting_btn_on);
		}
		
	}
}
