/*
 * The create-folder dialog's cancel button. It only dismisses the dialog, leaving the controller's
 * path and list as they were.
 */
package com.dorvinia.lizhifm.util.fileexplorer;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

/**
 * Closes the create-folder dialog without making a folder.
 */
public final class CreateFolderCancelListener implements View.OnClickListener {

    private final Dialog dialog;

    public CreateFolderCancelListener(FileViewController controller, EditText nameEdit, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
