/*
 * Handles a tap in the sub-app main screen: it reports the click to the tracing agent, discards
 * any saved feed draft using the application context, and hands the activity to ActivityNavigator
 * to move on.
 */
package com.dorvinia.lizhifm.subApp.activitys;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.dorvinia.lizhifm.AppComponents;
import com.dorvinia.lizhifm.activities.ActivityNavigator;
import com.dorvinia.lizhifm.util.SendFeedDraft;

final class SubMainActivityClickListener implements View.OnClickListener {
    final SubMainActivity activity;
    
    SubMainActivityClickListener(SubMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        NBSEventTrace.onClickEvent(v);
        SendFeedDraft.clear(AppComponents.appContext);
        ActivityNavigator.navigate(activity);
    }
}
