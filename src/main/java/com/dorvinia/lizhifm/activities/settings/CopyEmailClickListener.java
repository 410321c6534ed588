/*
 * Copies the address part of a contact e-mail label to the clipboard on click and shows a
 * confirmation hint.
 */
package com.dorvinia.lizhifm.activities.settings;

import android.text.ClipboardManager;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.util.ToastHelper;

final class CopyEmailClickListener implements View.OnClickListener {
	final ContactActivity activity;
	/**
	 * Holds the label text exactly as shown; it must have at least three characters, or
	 * substring(3, length) throws StringIndexOutOfBoundsException.
	 */
	final String email;
	CopyEmailClickListener(ContactActivity activity, String email) {
		this.activity = activity;
		this.email = email;
	}

	@Override
	public final void onClick(View view) {
		NBSEventTrace.onClickEvent(view);
		// This cast uses the older android.text.ClipboardManager type.
		ClipboardManager cmb = (ClipboardManager) activity.getSystemService(activity.CLIPBOARD_SERVICE);
		// skip the three-character label in front of the address
    	cmb.setText(email.substring(3,email.length()));
    	ToastHelper.showHint(activity, activity.getString(R.string.contact_copy_email));
	}
}
