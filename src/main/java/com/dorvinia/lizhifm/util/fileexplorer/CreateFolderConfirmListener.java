/*
 * The create-folder dialog's confirm button. It makes the folder under the controller's
 * currentPath, refreshes the controller so the new folder is listed, and only then dismisses the
 * dialog.
 */
package com.dorvinia.lizhifm.util.fileexplorer;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.util.ToastHelper;

import java.io.File;

/**
 * Makes the named folder in the controller's current folder and lists it; an empty name is
 * refused and the dialog stays.
 */
public final class CreateFolderConfirmListener implements View.OnClickListener {

    private final FileViewController controller;
    private final EditText nameEdit;
    private final Dialog dialog;

    public CreateFolderConfirmListener(FileViewController controller, EditText nameEdit, Dialog dialog) {
        this.controller = controller;
        this.nameEdit = nameEdit;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Trimmed, so a name of spaces only counts as empty.
        String name = nameEdit.getText().toString().trim();
        if (name.isEmpty()) {
            // showHint cancels the previous hint, so repeated taps show one toast.
            ToastHelper.showHint(controller.context, controller.context.getString(R.string.operation_create_folder_empty));
            return;
        }
        // mkdirs also makes missing parents, so a name containing a separator, such as "a/b",
        // makes two levels.
        new File(controller.currentPath, name).mkdirs();
        controller.refresh();
        dialog.dismiss();
    }
}
