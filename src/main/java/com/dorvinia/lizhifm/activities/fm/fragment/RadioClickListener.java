/*
 * Logs an analytics event for the home fragment's radio entry and opens the radio info screen for
 * the id returned by the fragment's static lookup.
 */
package com.dorvinia.lizhifm.activities.fm.fragment;

import android.view.View;

import com.analytics.events.StatisticsAgent;
import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.dorvinia.lizhifm.activities.fm.FMInfoActivity;

final class RadioClickListener implements View.OnClickListener {
    final FmHomeFragment fragment;

    RadioClickListener(FmHomeFragment fmHomeFragment) {
        this.fragment = fmHomeFragment;
    }

    @Override
    public final void onClick(View view) {
        NBSEventTrace.onClickEvent(view);
        StatisticsAgent.logEvent(this.fragment.getActivity(), "EVENT_MY_RADIO");
        // The event above is logged on every click, so an id of 0 or -1 still records it, then the
        // click ends with no screen opened.
        long radioId = FmHomeFragment.getMyRadioId();

        // only open the radio page for a valid id
        if (radioId > 0) {
            this.fragment.startActivity(FMInfoActivity.intentFor(this.fragment.getActivity(), radioId));
        }
    }
}
