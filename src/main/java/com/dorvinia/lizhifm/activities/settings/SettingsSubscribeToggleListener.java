/*
 * Toggles program update notifications for the logged-in user by adding or removing the user's id
 * in a comma-separated preference string, then sets the button's drawable to match.
 */
package com.dorvinia.lizhifm.activities.settings;

import android.content.SharedPreferences;
import android.widget.ImageView;

import com.analytics.events.StatisticsAgent;
import com.dorvinia.lizhifm.AppComponents;
import com.dorvinia.lizhifm.AppContext;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.util.storage.UserSession;
import com.dorvinia.lizhifm.views.SettingsButton;

/**
 * Unlike the other settings listeners, this one implements SettingsButton's callback, so it
 * receives the button and its image view and makes no NBSEventTrace call.
 */
final class SettingsSubscribeToggleListener implements SettingsButton.SettingsButtonListener {
    final SettingsActivity activity;

    SettingsSubscribeToggleListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onButtonClick(SettingsButton view, ImageView imageView) {
        StatisticsAgent.onEvent(activity, "EVENT_SETTING_SUBSCRIBE_NOTIFY");

        // The switch is a comma-separated list of user ids that receive program update notifications
        SharedPreferences settings = AppContext.getContext().getSharedPreferences(AppContext.getPreferencesName(), 0);
        UserSession session = AppComponents.getAccountManager().session;
        // Membership is a whole-id test on the stored list. A logged-out session always takes the
        // else branch.
        if (session.isLoggedIn() && (settings.getString("update_radio_program_switch", "") + ",").contains("," + session.getUserId() + ",")) {
            // Removal drops the id but keeps the comma in front of it: for user 5, ",5,7" becomes
            // ",,7", and 7 still matches because ",,7," contains ",7,".
            settings.edit().putString("update_radio_program_switch",
                    settings.getString("update_radio_program_switch", "").replaceAll("(?<=,)" + session.getUserId() + "(?=,|$)", "")).commit();
            view.setButtonStyles(R.drawable.setting_btn_off);
        } else {
            // Adding always puts a comma first, so an empty list "" becomes ",5". This is why the
            // membership test and the removal regex can count on a comma before every id.
            settings.edit().putString("update_radio_program_switch",
                    settings.getString("update_radio_program_switch", "") + "," + session.getUserId()).commit();
            view.setButtonStyles(R.drawable.setting_btn_on);
        }
    }
}
