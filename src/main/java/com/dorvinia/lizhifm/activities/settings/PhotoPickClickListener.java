/*
 * Opens the photo menu for feedback. With no image chosen, it defers to
 * PhotoPicker.showChooseDialog. With an image already chosen, it builds its own list dialog that
 * also offers deletion, sizes that menu by which photo sources exist, and hands
 * PhotoPickUpdateTask to the menu listeners.
 */
package com.dorvinia.lizhifm.activities.settings;

import android.app.Dialog;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.dialogs.AlertDialogs;
import com.dorvinia.lizhifm.dialogs.DialogHelper;
import com.dorvinia.lizhifm.util.FullPhotoMenuDismissListener;
import com.dorvinia.lizhifm.util.FullPhotoMenuListener;
import com.dorvinia.lizhifm.util.PhotoPicker;
import com.dorvinia.lizhifm.util.ShortPhotoMenuDismissListener;
import com.dorvinia.lizhifm.util.ShortPhotoMenuListener;
import com.dorvinia.lizhifm.util.ToastHelper;

final class PhotoPickClickListener implements View.OnClickListener {
final FeedBackActivity activity;
PhotoPickClickListener(FeedBackActivity activity) {
	this.activity = activity;
}
	@Override
	public final void onClick(View v) {
		NBSEventTrace.onClickEvent(v);
		// The keyboard is hidden first so it is not left open under the dialog.
		activity.hideSoftKeyboard();
		
		if (activity.selectedImage != null) {
			String title = this.activity.getString(R.string.choose_photo_title);
			PhotoPickUpdateTask listener = new PhotoPickUpdateTask(this);
			boolean hasCamera = PhotoPicker.hasCamera();
			boolean hasGallery = PhotoPicker.hasGallery();
			Dialog dialog;
			// All sources are usable, so the menu has three items: take photo, gallery and delete.
			if (PhotoPicker.isStorageAvailable() && hasCamera && hasGallery) {
				dialog = AlertDialogs.createListDialog(activity, title,
						new String[]{activity.getString(R.string.take_photo),
								activity.getString(R.string.choose_gallery),
								activity.getString(R.string.choose_gallery_delete)},
						new FullPhotoMenuListener(activity, listener));
				dialog.setOnDismissListener(new FullPhotoMenuDismissListener());
				new DialogHelper(activity, dialog).show();
			} else if ((PhotoPicker.isStorageAvailable() && hasCamera) || hasGallery) {
				dialog = AlertDialogs.createListDialog(activity, title,
						new String[]{(hasGallery ? activity.getString(R.string.choose_gallery) : activity.getString(R.string.take_photo)),
								activity.getString(R.string.choose_gallery_delete)},
						new ShortPhotoMenuListener(hasGallery, activity, listener));
				dialog.setOnDismissListener(new ShortPhotoMenuDismissListener());
				new DialogHelper(activity, dialog).show();
			} else {
				// With neither source usable, only a toast is shown and no dialog opens.
				ToastHelper.showToast(activity,
						activity.getString(R.string.has_no_camera_or_gallery));
			}
			
		} else {
			// No image has been chosen yet, so no delete entry is needed.
			PhotoPicker.showChooseDialog(activity, 1, 2, activity.getString(R.string.choose_photo_title));
		}
	
	}
}
