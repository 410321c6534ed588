/*
 * Opens the friends screen from the home fragment after reporting the tap to the click tracer and
 * logging an analytics event.
 */
package com.dorvinia.lizhifm.activities.fm.fragment;

import android.view.View;

import com.analytics.events.StatisticsAgent;
import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.dorvinia.lizhifm.activities.friends.FriendsActivity;

final class FriendsClickListener implements View.OnClickListener {
    final FmHomeFragment fragment;

    FriendsClickListener(FmHomeFragment fmHomeFragment) {
        this.fragment = fmHomeFragment;
    }

    @Override
    public final void onClick(View view) {
        NBSEventTrace.onClickEvent(view);
        // The event is logged before the activity starts, so it is recorded even if starting the
        // activity throws.
        StatisticsAgent.logEvent(this.fragment.getActivity(), "EVENT_MY_FRIENDS");
        this.fragment.startActivity(FriendsActivity.intentFor(this.fragment.getActivity()));
    }
}
