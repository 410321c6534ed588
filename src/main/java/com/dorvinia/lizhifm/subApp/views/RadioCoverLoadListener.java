/*
 * Passes the image loader's result to the owning RadioCoverItemView: the bitmap on success, null
 * on failure. The uri and view arguments are ignored. A cancelled load is not overridden here, so
 * it leaves the cover as it was.
 */
package com.dorvinia.lizhifm.subApp.views;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

/**
 * Hands the loaded cover to the view, which fills its background with it; a failed load gives
 * the default cover.
 */
final class RadioCoverLoadListener extends SimpleImageLoadingListener {
	final RadioCoverItemView owner;

	RadioCoverLoadListener(RadioCoverItemView owner) {
		this.owner = owner;
	}

	@Override
	public final void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
		owner.setFillCoverImage(loadedImage);
	}

	@Override
	public final void onLoadingFailed(String imageUri, View view, FailReason failReason) {
		owner.setFillCoverImage(null);
	}
}
