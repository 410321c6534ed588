/*
 * Copies a fixed contact string to the clipboard from the network help screen and confirms with a
 * toast.
 */
package com.dorvinia.lizhifm.activities.settings;

import android.content.ClipboardManager;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.dorvinia.lizhifm.AppContext;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.util.ToastHelper;

final class CopyContactClickListener  implements View.OnClickListener {	
final NetUnConnectedHelpActivity activity;
	CopyContactClickListener(NetUnConnectedHelpActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		NBSEventTrace.onClickEvent(v);
		// The clipboard service is taken from the application context rather than the activity,
		// and setText on this android.content ClipboardManager stores the string as plain text.
		ClipboardManager cmb = (ClipboardManager) AppContext.getContext().getSystemService(activity.CLIPBOARD_SERVICE);
		cmb.setText("1234567890");
		ToastHelper.showToast(activity,activity.getResources().getString(R.string.net_unconnected_contract_copy_toast));
	}
}
