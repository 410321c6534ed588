package com.dorvinia.lizhifm.activities.settings;

import android.view.View;

import com.dorvinia.lizhifm.util.StringUtils;

final class ChangePasswordOldFocusListener implements View.OnFocusChangeListener {
    final ChangePasswordActivity activity;

    ChangePasswordOldFocusListener(ChangePasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        // The clear button shows only while the field is focused and non-empty. Losing focus
        // always hides it.
        if (hasFocus && !StringUtils.isEmpty(activity.oldPasswordEdit.getText().toString())) {
            activity.oldPasswordClear.setVisibility(View.VISIBLE);
        } else {
            activity.oldPasswordClear.setVisibility(View.GONE);
        }
    }
}
