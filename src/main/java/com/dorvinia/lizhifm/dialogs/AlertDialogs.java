/*
 * Builds list dialogs with AlertDialog.Builder; the caller must show the dialog.
 */
package com.dorvinia.lizhifm.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * Builds the app's list dialogs.
 */
public final class AlertDialogs {

    /** A dialog listing the items under the title; the listener is told the index chosen. */
    public static Dialog createListDialog(Context context, String title, String[] items,
            DialogInterface.OnClickListener listener) {
        // The dialog is only created here; setItems passes the index chosen as the listener's
        // which argument.
        return new AlertDialog.Builder(context).setTitle(title).setItems(items, listener).create();
    }
}
