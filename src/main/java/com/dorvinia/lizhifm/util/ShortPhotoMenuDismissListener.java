/*
 * An empty dismiss listener for the short photo menu; it keeps no state and ignores the dialog.
 */
package com.dorvinia.lizhifm.util;

import android.content.DialogInterface;

/**
 * Dismissal of the short photo menu: a choice has already acted, so there is nothing left to do.
 */
public final class ShortPhotoMenuDismissListener implements DialogInterface.OnDismissListener {

    @Override
    public void onDismiss(DialogInterface dialog) {
    }
}
