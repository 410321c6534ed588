/*
 * Opens the search screen from the collected program list. It clears the current selection, logs
 * an analytics event, and starts the search activity with a program-name hint for its input.
 * Request code 10 identifies this search when its result comes back to the activity.
 */
package com.dorvinia.lizhifm.activities.fm;

import android.view.View;

import com.analytics.events.StatisticsAgent;
import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.dorvinia.lizhifm.R;

final class CollectProgramListSearchClickListener implements View.OnClickListener {
    final CollectProgramListActivity activity;

    CollectProgramListSearchClickListener(CollectProgramListActivity activity) {
        this.activity = activity;
    }

    public final void onClick(View view) {
        NBSEventTrace.onClickEvent(view);
        CollectProgramListActivity.resetSelection(this.activity);
        StatisticsAgent.onEvent(this.activity, "EVENT_FINDER_SUB_COLLECT_SEARCH");
        this.activity.startActivityForResult(FMSearchActivity.intentFor(this.activity, this.activity.getResources().getString(R.string.search_program_name_hint)), 10);
    }
}
