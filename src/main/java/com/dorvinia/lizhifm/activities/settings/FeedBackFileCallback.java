/*
 * Receives the file picked from the gallery for feedback. A non-null file goes to
 * FeedBackActivity.onImageChosen, and a null one shows the gallery-failure toast.
 */
package com.dorvinia.lizhifm.activities.settings;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.util.PhotoPicker;
import com.dorvinia.lizhifm.util.ToastHelper;

import java.io.File;

final class FeedBackFileCallback extends PhotoPicker.FileCallback {
final FeedBackActivity activity;
FeedBackFileCallback(FeedBackActivity activity) {
	this.activity = activity;
}

@Override
public final void onFileSelected(File it) {
	// The 0 default is never displayed, because the toast reads errorMessageId only on the null
	// path, after it has been set.
	int errorMessageId = 0;
    boolean isSucessfully = false;
    if (it != null) {
        activity.onImageChosen(it);
        isSucessfully = true;
    } else {
        errorMessageId = R.string.choose_gallery_fail_promt;
    }
    if (!isSucessfully) {
        ToastHelper.showToast(activity, activity.getString(errorMessageId));
    }
}
}
