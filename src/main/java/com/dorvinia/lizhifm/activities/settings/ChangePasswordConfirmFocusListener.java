/*
 * Focus handler that keeps the confirm-password clear control in step with its field: the control
 * is visible only while the field has focus and holds text.
 */
package com.dorvinia.lizhifm.activities.settings;

import android.view.View;

import com.dorvinia.lizhifm.util.StringUtils;

final class ChangePasswordConfirmFocusListener implements View.OnFocusChangeListener {
    final ChangePasswordActivity activity;

    ChangePasswordConfirmFocusListener(ChangePasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        // Losing focus hides the control even when text remains, and an empty field hides it even
        // while focused.
        if (hasFocus && !StringUtils.isEmpty(activity.confirmPasswordEdit.getText().toString())) {
            activity.confirmPasswordClear.setVisibility(View.VISIBLE);
        } else {
            activity.confirmPasswordClear.setVisibility(View.GONE);
        }
    }
}
