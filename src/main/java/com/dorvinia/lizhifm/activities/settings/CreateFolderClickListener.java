/*
 * Opens a new-folder dialog in the file explorer. It takes the controller from the activity's
 * FileViewFragment, builds a dialog with a create-folder title and hint, and wires its OK and
 * cancel buttons to listeners. Both listeners share the same controller, name field and dialog, so
 * either one can act on what the user typed.
 */
package com.dorvinia.lizhifm.activities.settings;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.util.fileexplorer.CreateFolderCancelListener;
import com.dorvinia.lizhifm.util.fileexplorer.CreateFolderConfirmListener;
import com.dorvinia.lizhifm.util.fileexplorer.FileExplorerUtils;
import com.dorvinia.lizhifm.util.fileexplorer.FileViewController;
import com.dorvinia.lizhifm.util.fileexplorer.FileViewFragment;

final class CreateFolderClickListener  implements View.OnClickListener {
final FileExplorerActivity activity;
	CreateFolderClickListener(FileExplorerActivity activity) {
		this.activity = activity;
	}
	@Override
	public final void onClick(View v) {
		NBSEventTrace.onClickEvent(v);
		FileViewFragment fragment = activity.fileViewFragment;
		// When the SD card is not ready, the click does nothing and no message is shown.
		if (FileExplorerUtils.isSdCardReady()) {
			FileViewController controller = fragment.controller;
			// Reuses the rename dialog layout. Its title and the name field's hint are relabelled
			// for creating a folder.
			Dialog dialog = new Dialog(controller.context, R.style.CommonDialog);
			dialog.setContentView(R.layout.dialog_change_program_name);
			((TextView) dialog.findViewById(R.id.dialog_title)).setText(controller.context.getString(R.string.operation_create_folder));
			((TextView) dialog.findViewById(R.id.dialog_program_name))
					.setHint(controller.context.getString(R.string.operation_create_folder_message));
			// This is the same view that just received the hint, looked up again as an EditText so
			// the confirm and cancel listeners can read the typed name.
			EditText nameEdit = (EditText) dialog.findViewById(R.id.dialog_program_name);
			dialog.findViewById(R.id.dialog_ok)
					.setOnClickListener(new CreateFolderConfirmListener(controller, nameEdit, dialog));
			dialog.findViewById(R.id.dialog_cancel)
					.setOnClickListener(new CreateFolderCancelListener(controller, nameEdit, dialog));
			dialog.show();
		}
		
	}
}
