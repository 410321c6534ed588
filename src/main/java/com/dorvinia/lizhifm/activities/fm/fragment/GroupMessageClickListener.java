/*
 * Opens the group message screen from the home fragment when the shared user session exists, and
 * otherwise sends the user to the host activity's login prompt.
 */
package com.dorvinia.lizhifm.activities.fm.fragment;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.dorvinia.lizhifm.AppComponents;
import com.dorvinia.lizhifm.activities.account.LoginActivity2;
import com.dorvinia.lizhifm.activities.message.MessageGroupActivity;

final class GroupMessageClickListener implements View.OnClickListener {
    final FmHomeFragment fragment;

    GroupMessageClickListener(FmHomeFragment fmHomeFragment) {
        this.fragment = fmHomeFragment;
    }

    @Override
    public final void onClick(View view) {
        NBSEventTrace.onClickEvent(view);

        // The session is read on each click, so a later login takes effect without rebuilding the
        // listener; the fallback casts the host to LoginActivity2, so any other host throws
        // ClassCastException.
        if (AppComponents.getInstance().userSession.hasSession()) {
            this.fragment.startActivity(MessageGroupActivity.intentFor(this.fragment.getActivity(), 2));
        } else {
            // no session yet: the host activity asks the user to log in
            ((LoginActivity2) this.fragment.getActivity()).promptLogin();
        }
    }
}
