/*
 * Toggles the lock-screen setting stored under lockscreen_switch in the app's shared preferences
 * and repaints the switch to match. Every click logs one analytics event, whichever way the switch
 * turns.
 */
package com.dorvinia.lizhifm.activities.settings;

import android.content.SharedPreferences;
import android.widget.ImageView;

import com.analytics.events.StatisticsAgent;
import com.dorvinia.lizhifm.AppContext;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.views.SettingsButton;
import com.dorvinia.lizhifm.views.SettingsButton.SettingsButtonListener;

final class LockScreenSwitchListener implements SettingsButtonListener {
final PlaySettingsActivity activity;

LockScreenSwitchListener(PlaySettingsActivity activity) {
	this.activity = activity;
}
			@Override
			public final void onButtonClick(SettingsButton settingsButton,
					ImageView imageView) {
				StatisticsAgent.onEvent(activity,
						"EVENT_SETTING_LOCK_SCREEN");
				SharedPreferences sp = AppContext.getContext().getSharedPreferences(
						AppContext.getPreferencesName(), 0);
				// A missing key reads as true, so the first click on a fresh install turns the
				// setting off.
				boolean isInit = sp.getBoolean("lockscreen_switch", true);
				if (isInit) {
					// commit() writes synchronously before the drawable changes.
					sp.edit().putBoolean("lockscreen_switch", false).commit();
					settingsButton.setButtonStyles(R.drawable.setting_btn_off);
				} else {
					sp.edit().putBoolean("lockscreen_switch", true).commit();
					settingsButton.setButtonStyles(R.drawable.setting_btn_on);
				}
			}
		}
