/*
 * Receives the camera photo for feedback. A non-null file goes to FeedBackActivity.onImageChosen,
 * and a null one shows the photo-failure toast.
 */
package com.dorvinia.lizhifm.activities.settings;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.util.PhotoPicker;
import com.dorvinia.lizhifm.util.ToastHelper;

import java.io.File;

final class TakePhotoCallback extends PhotoPicker.FileCallback {
final FeedBackActivity activity;
TakePhotoCallback(FeedBackActivity activity) {
	this.activity = activity;
}
@Override
public final void onFileSelected(File it) {
	boolean isSucessfully = false;
	// errorMessageId is read only on failure, after it has been set to take_photo_fail_promt.
	int errorMessageId = 0;
    if (it != null) {
        activity.onImageChosen(it);
        isSucessfully = true;
    } else {
        errorMessageId = R.string.take_photo_fail_promt;
    }
    if (!isSucessfully) {
        ToastHelper.showToast(activity, activity.getString(errorMessageId));
    }
}
}
