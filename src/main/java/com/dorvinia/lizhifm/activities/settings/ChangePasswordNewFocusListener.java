/*
 * Focus handler that keeps the new-password clear control in step with its field: the control is
 * visible only while newPasswordEdit has focus and holds text.
 */
package com.dorvinia.lizhifm.activities.settings;

import android.view.View;

import com.dorvinia.lizhifm.util.StringUtils;

final class ChangePasswordNewFocusListener implements View.OnFocusChangeListener {
    final ChangePasswordActivity activity;

    ChangePasswordNewFocusListener(ChangePasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        // Losing focus hides the control even when text remains, and an empty field hides it even
        // while focused.
        if (hasFocus && !StringUtils.isEmpty(activity.newPasswordEdit.getText().toString())) {
            activity.newPasswordClear.setVisibility(View.VISIBLE);
        } else {
            activity.newPasswordClear.setVisibility(View.GONE);
        }
    }
}
