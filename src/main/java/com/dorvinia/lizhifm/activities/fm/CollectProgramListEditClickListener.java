/*
 * Toggles edit mode on the collected program list, redraws the list, and logs an analytics event
 * for the edit click.
 */
package com.dorvinia.lizhifm.activities.fm;

import android.view.View;

import com.analytics.events.StatisticsAgent;
import com.networkbench.agent.impl.instrumentation.NBSEventTrace;

final class CollectProgramListEditClickListener implements View.OnClickListener {
    final CollectProgramListActivity activity;

    CollectProgramListEditClickListener(CollectProgramListActivity activity) {
        this.activity = activity;
    }

    public final void onClick(View view) {
        NBSEventTrace.onClickEvent(view);
        CollectProgramListActivity.toggleEditMode(this.activity);
        // Rows are only rebuilt when the adapter is notified, so without this call the list keeps
        // showing the previous mode.
        this.activity.adapter.notifyDataSetChanged();
        StatisticsAgent.onEvent(this.activity, "EVENT_FINDER_SUB_COLLECT_EDIT");
    }
}
