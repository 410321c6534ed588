/*
 * Screens extend this to get one-call alert, confirm and progress dialogs. Alert and confirm are
 * built from one builder and shown through DialogHelper. The progress dialog is kept in a field so
 * that the next show or a dismiss can close it.
 */
package com.dorvinia.lizhifm.activities;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.support.v4.app.FragmentActivity;
import android.view.inputmethod.InputMethodManager;

import com.dorvinia.lizhifm.dialogs.DialogHelper;

/**
 * The base of the app's screens: their alert, confirm and progress dialogs, and hiding the soft
 * keyboard.
 */
public class BaseActivity extends FragmentActivity {

    /**
     * At most one is tracked at a time; null when none is showing.
     */
    private ProgressDialog progressDialog;

    /** An alert with an OK button. */
    public void showAlertDialog(String title, String msg) {
        new DialogHelper(this, alert(title, msg).create()).show();
    }

    /** An alert with an OK button; onDismiss runs once the alert is gone. */
    public void showAlertDialog(String title, String msg, Runnable onDismiss) {
        Dialog dialog = alert(title, msg).create();
        dialog.setOnDismissListener(d -> onDismiss.run());
        new DialogHelper(this, dialog).show();
    }

    /** Asks with OK and Cancel; onOk runs only when OK is chosen. Returns the dialog. */
    public Dialog showConfirmDialog(String title, String msg, Runnable onOk) {
        // This positive button replaces the plain OK that alert() set, since the builder keeps the
        // last one set.
        Dialog dialog = alert(title, msg)
                .setPositiveButton(android.R.string.ok, (d, which) -> onOk.run())
                .setNegativeButton(android.R.string.cancel, null)
                .create();
        new DialogHelper(this, dialog).show();
        return dialog;
    }

    /**
     * Shows the progress dialog in place of any open one; when the user cancels it, onCancel runs
     * (cancelable false: it stays until dismissProgressDialog).
     */
    public void showProgressDialog(String msg, boolean cancelable, Runnable onCancel) {
        // Closes any earlier one first, so it isn't left on screen with no field pointing to it.
        dismissProgressDialog();
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(msg);
        progressDialog.setCancelable(cancelable);
        // Cancel means back or an outside touch on a cancelable dialog; dismissProgressDialog does
        // not call onCancel.
        progressDialog.setOnCancelListener(d -> onCancel.run());
        progressDialog.show();
    }

    public void dismissProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            // Cleared so that a second dismiss does nothing.
            progressDialog = null;
        }
    }

    public void hideSoftKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Uses the window's decor view token, so the keyboard hides whatever view has focus.
        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
    }

    private AlertDialog.Builder alert(String title, String msg) {
        return new AlertDialog.Builder(this).setTitle(title).setMessage(msg)
                .setPositiveButton(android.R.string.ok, null);
    }
}
