/*
 * Opens the add-friends platform screen from the home fragment after reporting the tap to the
 * click tracer and logging an analytics event.
 */
package com.dorvinia.lizhifm.activities.fm.fragment;

import android.view.View;

import com.analytics.events.StatisticsAgent;
import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.dorvinia.lizhifm.activities.friends.AddFriendsPlatformActivity;

final class AddFriendsPlatformClickListener implements View.OnClickListener {
    /**
     * Holds the home fragment, whose host activity is the context for both the event log and the
     * new intent.
     */
    final FmHomeFragment fragment;

    AddFriendsPlatformClickListener(FmHomeFragment fmHomeFragment) {
        this.fragment = fmHomeFragment;
    }

    @Override
    public final void onClick(View view) {
        NBSEventTrace.onClickEvent(view);
        StatisticsAgent.logEvent(this.fragment.getActivity(), "EVENT_MY_FAST_ADD_FRIEND");
        this.fragment.startActivity(AddFriendsPlatformActivity.intentFor(this.fragment.getActivity()));
    }
}
