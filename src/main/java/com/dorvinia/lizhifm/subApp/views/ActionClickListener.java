/*
 * Forwards a click on a view to its ActionHost's performAction after passing the click to the
 * event tracer.
 */
package com.dorvinia.lizhifm.subApp.views;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;

final class ActionClickListener implements View.OnClickListener {
	final ActionHost owner;

	ActionClickListener(ActionHost host) {
		owner = host;
	}

	@Override
	public final void onClick(View v) {
		NBSEventTrace.onClickEvent(v);
		owner.performAction();
	}
}
