/*
 * An empty dismiss listener for the full photo menu; it keeps no state and ignores the dialog.
 */
package com.dorvinia.lizhifm.util;

import android.content.DialogInterface;

/**
 * Dismissal of the full photo menu: a choice has already acted, so there is nothing left to do.
 */
public final class FullPhotoMenuDismissListener implements DialogInterface.OnDismissListener {

    @Override
    public void onDismiss(DialogInterface dialog) {
    }
}
