/*
 * Opens the help page in the app's WebViewActivity, passing the settings_help string as the page
 * title.
 */
package com.dorvinia.lizhifm.activities.settings;

import android.view.View;

import com.analytics.events.StatisticsAgent;
import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.page.json.WebViewActivity;

final class SettingsHelpListener implements View.OnClickListener {
    final SettingsActivity activity;

    SettingsHelpListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        NBSEventTrace.onClickEvent(v);
        // The analytics event is sent first, so it is recorded before the web view activity is
        // started.
        StatisticsAgent.onEvent(activity, "EVENT_SETTING_HELPER");
        activity.startActivity(WebViewActivity.intentFor(activity, "http://short.example/qa/android/ver_3.html", activity.getString(R.string.settings_help)));
    }
}
