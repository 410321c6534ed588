/*
 * Sends the user to the device's app store page for this package so they can rate the app, or
 * shows a toast when no store app is installed.
 */
package com.dorvinia.lizhifm.activities.settings;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;

import com.analytics.events.StatisticsAgent;
import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.dorvinia.lizhifm.AppContext;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.ToastHelper;

final class SettingsScoreListener implements View.OnClickListener {
    final SettingsActivity activity;

    SettingsScoreListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        NBSEventTrace.onClickEvent(v);
        StatisticsAgent.onEvent(activity, "EVENT_SETTING_SCORE");

        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + AppContext.getContext().getPackageName()));
        ResolveInfo info = AppContext.getContext().getPackageManager().resolveActivity(i, 0);
        if (info != null && info.activityInfo != null) {
            // startActivity can still throw, so any failure is logged instead of ending the click
            // handler with an exception.
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + AppContext.getContext().getPackageName()));
                activity.startActivity(intent);
            } catch (Exception e) {
                Logger.error(e);
            }
        } else {
            ToastHelper.showToast(activity, activity.getString(R.string.device_has_no_market_app));
        }
    }
}
