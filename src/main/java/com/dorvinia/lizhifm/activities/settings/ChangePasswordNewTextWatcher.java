/*
 * Text watcher that first lets SimpleTextWatcher handle the change, then shows the activity's
 * confirmPasswordClear control when the watched text is non-null and non-empty and hides it
 * otherwise.
 */
package com.dorvinia.lizhifm.activities.settings;

import android.view.View;

import com.dorvinia.lizhifm.listeners.SimpleTextWatcher;

final class ChangePasswordNewTextWatcher extends SimpleTextWatcher {
    final ChangePasswordActivity activity;

    ChangePasswordNewTextWatcher(ChangePasswordActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        super.onTextChanged(s, start, before, count);
        // Unlike the focus listeners, this checks only the text and never focus.
        if (s != null && s.length() > 0) {
            activity.confirmPasswordClear.setVisibility(View.VISIBLE);
        } else {
            activity.confirmPasswordClear.setVisibility(View.GONE);
        }
    }
}
