/*
 * Text watcher that, after the SimpleTextWatcher base call, sets the visibility of the activity's
 * newPasswordClear control from the watched text: visible for one or more characters, gone for
 * null or empty.
 */
package com.dorvinia.lizhifm.activities.settings;

import android.view.View;

import com.dorvinia.lizhifm.listeners.SimpleTextWatcher;

final class ChangePasswordOldTextWatcher extends SimpleTextWatcher {
    final ChangePasswordActivity activity;

    ChangePasswordOldTextWatcher(ChangePasswordActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        super.onTextChanged(s, start, before, count);
        // Only the length matters here; focus is not checked.
        if (s != null && s.length() > 0) {
            activity.newPasswordClear.setVisibility(View.VISIBLE);
        } else {
            activity.newPasswordClear.setVisibility(View.GONE);
        }
    }
}
