/*
 * Refresh button handler for the collected program list. It leaves edit mode and redraws the rows
 * so they reflect the change.
 */
package com.dorvinia.lizhifm.activities.fm;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;

final class CollectProgramListRefreshClickListener implements View.OnClickListener {
    final CollectProgramListActivity activity;

    CollectProgramListRefreshClickListener(CollectProgramListActivity activity) {
        this.activity = activity;
    }

    public final void onClick(View view) {
        NBSEventTrace.onClickEvent(view);
        this.activity.exitEditMode();
        this.activity.adapter.notifyDataSetChanged();
    }
}
