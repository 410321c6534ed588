/*
 * Pairs a dialog with its activity so that it is shown only while the activity is not finishing.
 * It also sends plain alerts and tips through BaseActivity.showAlertDialog.
 */
package com.dorvinia.lizhifm.dialogs;

import android.app.Activity;
import android.app.Dialog;

import com.dorvinia.lizhifm.activities.BaseActivity;

/**
 * Shows a dialog over its activity, and the alerts and tips the screens show.
 */
public final class DialogHelper {

    private final Activity activity;
    private final Dialog dialog;

    public DialogHelper(Activity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    /** Shows the dialog, unless its activity is finishing and has no window left to show it on. */
    public void show() {
        // When the activity is finishing, the dialog is skipped quietly rather than shown.
        if (!activity.isFinishing()) {
            dialog.show();
        }
    }

    /** An alert with an OK button. */
    public static void showAlert(BaseActivity activity, String title, String msg) {
        activity.showAlertDialog(title, msg);
    }

    /** A tip: an alert with an OK button. */
    public static void showTip(BaseActivity activity, String title, String msg) {
        // A tip is exactly an alert; both end in showAlertDialog.
        showAlert(activity, title, msg);
    }
}
