/*
 * Cancels a pending feedback request; it is passed as the cancel action of the progress dialog
 * shown after submit.
 */
package com.dorvinia.lizhifm.activities.settings;

import com.dorvinia.lizhifm.AppComponents;
import com.dorvinia.lizhifm.network.requests.FeedbackRequest;

final class FeedBackCancelTask implements Runnable {
	final FeedBackSubmitListener owner;
	final FeedbackRequest request;
	FeedBackCancelTask(FeedBackSubmitListener owner, FeedbackRequest request) {
		this.owner =owner;
		this.request = request;
	}
	@Override
	public final void run() {
		// A null request makes this a no-op.
		if (request != null) {
			AppComponents.getRequestQueue().cancel(request);
		}
	}
}
