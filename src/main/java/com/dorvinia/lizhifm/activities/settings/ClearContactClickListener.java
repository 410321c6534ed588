/*
 * Empties the feedback screen's contact field when its clear button is clicked, after the click is
 * reported to NBSEventTrace.
 */
package com.dorvinia.lizhifm.activities.settings;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;

final class ClearContactClickListener implements View.OnClickListener {
	final FeedBackActivity activity;
	ClearContactClickListener(FeedBackActivity activity) {
		this.activity = activity;
	}
	 @Override
	 public final void onClick(View v) {
	    	NBSEventTrace.onClickEvent(v);
	    	activity.contactEdit.setText("");
	    }
}
