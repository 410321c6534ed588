/*
 * Opens the guide screen from the about screen. Each click is reported to NBSEventTrace, and then
 * AnimalGuideActivity is started for a result.
 */
package com.dorvinia.lizhifm.activities.settings;

import android.content.Intent;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.dorvinia.lizhifm.activities.AnimalGuideActivity;

final class AboutGuideClickListener implements View.OnClickListener {	
	final AboutActivity activity;
	AboutGuideClickListener(AboutActivity activity) {
		this.activity = activity;
	}
			
	@Override
	public final void onClick(View v) {
		NBSEventTrace.onClickEvent(v);
		Intent intent = new Intent(activity, AnimalGuideActivity.class);
	
		// Any result comes back to AboutActivity under request code 10, so the result handling
		// there has to match this number.
		activity.startActivityForResult(intent, 10);
		
	}
}
