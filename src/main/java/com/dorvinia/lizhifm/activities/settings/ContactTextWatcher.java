/*
 * Keeps the contact clear button in step with the contact text as it is typed, and warns when the
 * text is longer than 100 characters.
 */
package com.dorvinia.lizhifm.activities.settings;

import android.view.View;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.listeners.SimpleTextWatcher;
import com.dorvinia.lizhifm.util.ToastHelper;

/**
 * Text监听
 * 
 */
final class ContactTextWatcher extends SimpleTextWatcher {
	final FeedBackActivity activity;
	ContactTextWatcher(FeedBackActivity activity) {
		this.activity = activity;
	}
	@Override
	public final void onTextChanged(CharSequence s, int start, int before,
			int count) {
		super.onTextChanged(s, start, before, count);
        // Unlike the focus listener, whitespace-only text still shows the button.
        if (s == null || !(s.length() > 0)) {
            activity.clearContactView.setVisibility(View.GONE);
        } else {
            activity.clearContactView.setVisibility(View.VISIBLE);
        }
        // This is only a hint and the text is not cut, so at 101 characters and beyond every edit
        // shows it again.
        if (s.length() > 100) {
            ToastHelper.showHint(activity, activity.getString(R.string.feedback_toast_contact));
        }
    }
}
