/*
 * Shows the contact clear button only while the contact field has focus and holds non-blank text;
 * losing focus always hides it.
 */
package com.dorvinia.lizhifm.activities.settings;

import android.view.View;

import com.dorvinia.lizhifm.util.StringUtils;

final class ContactFocusListener implements View.OnFocusChangeListener  {
	final FeedBackActivity activity;
	ContactFocusListener(FeedBackActivity activity) {
		this.activity = activity;
	}
	 @Override
	 public final void onFocusChange(View v, boolean hasFocus) {
    	if (hasFocus  && !StringUtils.isBlank(activity.contactEdit.getText().toString())) {
    		activity.clearContactView.setVisibility(View.VISIBLE);
    	} else {
    		activity.clearContactView.setVisibility(View.GONE);
    	}
    }
}
