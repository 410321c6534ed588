/*
 * Closes the feedback screen, hiding the soft keyboard before the activity finishes.
 */
package com.dorvinia.lizhifm.activities.settings;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;

final class FeedBackCloseListener implements View.OnClickListener {
final FeedBackActivity activity;
FeedBackCloseListener(FeedBackActivity activity) {
	this.activity = activity;
}

@Override
public final void onClick(View v) {
		NBSEventTrace.onClickEvent(v);
		activity.hideSoftKeyboard();
		activity.finish();
	}
}
