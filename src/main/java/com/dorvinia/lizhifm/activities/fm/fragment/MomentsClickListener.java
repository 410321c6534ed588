/*
 * Opens the moments screen from the home fragment after reporting the tap to the click tracer and
 * logging an analytics event.
 */
package com.dorvinia.lizhifm.activities.fm.fragment;

import android.view.View;

import com.analytics.events.StatisticsAgent;
import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.dorvinia.lizhifm.activities.moments.MomentsActivity;

final class MomentsClickListener implements View.OnClickListener {
    final FmHomeFragment fragment;

    MomentsClickListener(FmHomeFragment fmHomeFragment) {
        this.fragment = fmHomeFragment;
    }

    @Override
    public final void onClick(View view) {
        // Tracing runs first, so the tap is reported even if a later step throws.
        NBSEventTrace.onClickEvent(view);
        StatisticsAgent.logEvent(this.fragment.getActivity(), "EVENT_MY_MOMENT");
        this.fragment.startActivity(MomentsActivity.intentFor(this.fragment.getActivity()));
    }
}
