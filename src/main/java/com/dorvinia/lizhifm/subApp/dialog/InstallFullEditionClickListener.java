/*
 * Logs a click_install_full_edtion_dialog statistics event against the target activity when
 * tapped, and takes no other action: no dialog is dismissed and nothing is started.
 */
package com.dorvinia.lizhifm.subApp.dialog;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.analytics.events.StatisticsAgent;
import com.dorvinia.lizhifm.activities.BaseActivity;

public final class InstallFullEditionClickListener implements View.OnClickListener {
    final BaseActivity target;
    
    public InstallFullEditionClickListener(BaseActivity target) {
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        NBSEventTrace.onClickEvent(v);
        StatisticsAgent.logEvent(target, "click_install_full_edtion_dialog");
    }
}
