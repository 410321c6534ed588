/*
 * Submits feedback. The chosen image becomes an optional cover, the content and contact are read
 * from the form, and a FeedbackRequest is queued while a cancellable progress dialog is shown. A
 * form with empty content and no image stops at an alert instead.
 */
package com.dorvinia.lizhifm.activities.settings;

import android.view.View;

import com.google.protobuf.ByteString;
import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.dorvinia.lizhifm.AppComponents;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.network.requests.FeedbackRequest;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.ImageUtils;
import com.dorvinia.lizhifm.util.StringUtils;

import org.json.JSONException;
import org.json.JSONObject;

final class FeedBackSubmitListener implements View.OnClickListener {
final	FeedBackActivity activity;
FeedBackSubmitListener(FeedBackActivity activity) {
	this.activity = activity;
}
	@Override
	public final void onClick(View v) {
		NBSEventTrace.onClickEvent(v);
		ByteString feedbackCover = null;
		
		if (activity.selectedImage != null) {
			// If ImageUtils.toByteArray returns null, the cover stays null and the request is sent
			// without an image.
			byte[] bytes = ImageUtils.toByteArray(activity.selectedImage);
			if (bytes != null) {
				feedbackCover = ByteString.copyFrom(bytes);
			}
		}
		
		// Only the content and the cover are checked here; the contact may be empty.
		if (StringUtils.isEmpty(activity.contentEdit.getText().toString()) && feedbackCover == null) {
			String title = activity.getString(R.string.feedback_dialog_title);
			String msg = activity.getString(R.string.feedback_dialog_msg);
			activity.showAlertDialog(title, msg);
		} else {
			activity.hideSoftKeyboard();
			
			final String contact = activity.contactEdit.getText().toString();
			String content = activity.contentEdit.getText().toString();
			try {
				final JSONObject jsonObject = new JSONObject();
				jsonObject.put("type", 1);
				jsonObject.put("content", StringUtils.clean(content));
				// The content goes inside a JSON body with type 1, while the contact and cover are
				// separate request arguments; both strings pass through StringUtils.clean.
				final FeedbackRequest request = new FeedbackRequest(StringUtils.clean(contact), jsonObject.toString(), feedbackCover);
				AppComponents.getRequestQueue().send(request);
				
				// The cancel task holds this request, so cancelling the dialog can remove it from
				// the queue.
				activity.showProgressDialog("", true, new FeedBackCancelTask(this,request));
			} catch (JSONException exception) {
				// On a JSON error nothing is sent and no dialog appears.
				Logger.error(exception);
			}
		}
	}
}
