/*
 * Routes the account-security entry in settings to one of two account screens, chosen from the
 * current user session.
 */
package com.dorvinia.lizhifm.activities.settings;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.dorvinia.lizhifm.AppComponents;
import com.dorvinia.lizhifm.activities.account.AccountSecurityActivity;
import com.dorvinia.lizhifm.activities.account.ChangePhoneActivity;
import com.dorvinia.lizhifm.util.StringUtils;
import com.dorvinia.lizhifm.util.storage.UserSession;

final class SettingsAccountSecurityListener implements View.OnClickListener {
    final SettingsActivity activity;

    SettingsAccountSecurityListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        NBSEventTrace.onClickEvent(v);
        UserSession session = AppComponents.getAccountManager().session;
        // A logged-out session falls through, so the click does nothing beyond the trace.
        if (session.isLoggedIn()) {
            // An empty value under session key 48 opens AccountSecurityActivity; any non-empty
            // value opens ChangePhoneActivity instead.
            if (StringUtils.isEmpty((String) session.getValue(48))) {
                activity.startActivity(AccountSecurityActivity.intentFor(activity));
            } else {
                activity.startActivity(ChangePhoneActivity.intentFor(activity));
            }
        }
    }
}
