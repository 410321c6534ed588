/*
 * Watches the feedback comment text and warns when it grows past 10000 characters.
 */
package com.dorvinia.lizhifm.activities.settings;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.listeners.SimpleTextWatcher;
import com.dorvinia.lizhifm.util.ToastHelper;

final class CommentLengthWatcher extends SimpleTextWatcher {
final FeedBackActivity activity;
CommentLengthWatcher(FeedBackActivity activity) {
	this.activity = activity;
}
@Override
public final void onTextChanged(CharSequence s, int start, int before, int count) {
	super.onTextChanged(s, start, before, count);
	// The text is not cut, so the hint repeats on every change while over the limit, for example
	// at 10001 and again at 10002 characters.
	if (s.length() > 10000) {
		ToastHelper.showHint(activity, activity.getString(R.string.feedback_toast_comments));
	}
}
}
