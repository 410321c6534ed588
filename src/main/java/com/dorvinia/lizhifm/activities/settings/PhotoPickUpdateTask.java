/*
 * Clears the feedback image by setting the picture view back to the placeholder drawable and then
 * calling FeedBackActivity.clearImage.
 */
package com.dorvinia.lizhifm.activities.settings;

import com.dorvinia.lizhifm.R;

final class PhotoPickUpdateTask implements Runnable {
	final PhotoPickClickListener owner;
	PhotoPickUpdateTask(PhotoPickClickListener owner) {
		this.owner = owner;
	}
	@Override
	public final void run() {
		owner.activity.pictureView.setImageResource(R.drawable.ic_pic_selector);
		owner.activity.clearImage();
	}
}
