/*
 * Opens the podcast screen from the home fragment, reporting the tap to the click tracer and
 * logging an analytics event.
 */
package com.dorvinia.lizhifm.activities.fm.fragment;

import android.view.View;

import com.analytics.events.StatisticsAgent;
import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.dorvinia.lizhifm.activities.podcast.MyPodcastActivity;

final class PrivateRadioClickListener implements View.OnClickListener {
    final FmHomeFragment fragment;

    PrivateRadioClickListener(FmHomeFragment fmHomeFragment) {
        this.fragment = fmHomeFragment;
    }

    @Override
    public final void onClick(View view) {
        NBSEventTrace.onClickEvent(view);
        // The activity starts before the event is logged, so if starting it throws, no event is
        // recorded.
        this.fragment.startActivity(MyPodcastActivity.intentFor(this.fragment.getActivity()));
        StatisticsAgent.logEvent(this.fragment.getActivity(), "EVENT_MY_PRIVATE_RADIO");
    }
}
