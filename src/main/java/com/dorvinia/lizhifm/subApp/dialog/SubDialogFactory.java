/*
 * Builds two sub-app dialogs, each from a layout in the no-title dialog style, and wires their
 * buttons to the small listeners in this package. The share dialog either closes itself or opens
 * the gain-points screen. The exit dialog is sized to the visible display with a transparent
 * background, and it reports exit or cancel to the caller's listener as codes 0 and 1 before
 * closing. Neither dialog is shown here; the caller must show it.
 */
package com.dorvinia.lizhifm.subApp.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.dorvinia.lizhifm.AppComponents;
import com.dorvinia.lizhifm.R;

public final class SubDialogFactory {
    
    public static final Dialog createShareSuccessDialog(Context context) {
        Dialog shareDialog = new Dialog(context, R.style.SubDialogDialogNoTitle);
        shareDialog.setContentView(R.layout.sub_dialog_share_program_success);
        // Setting 2 defaults to true when it is absent, and only when it is true is the tooltip
        // text replaced.
        if (AppComponents.getSession().settings.getBoolean(2, true)) {
            TextView tipText = (TextView) shareDialog.findViewById(R.id.sub_dialog_tooltip_text);
            tipText.setText(R.string.sub_dialog_commom_download_tooltip_right_with_out_install_info);
        }
        TextView currentPointText = (TextView) shareDialog.findViewById(R.id.sub_dialog_download_all_curent_point_text);
        // The point count is a fixed text, not read from the session or settings.
        currentPointText.setText("30");
        View leftBtn = shareDialog.findViewById(R.id.sub_dialog_share_left_btn);
        leftBtn.setOnClickListener(new DismissClickListener(shareDialog));
        View rightBtn = shareDialog.findViewById(R.id.sub_dialog_share_right_btn);
        rightBtn.setOnClickListener(new GainPointsClickListener(context, shareDialog));
        return shareDialog;
    }
    
    public static final Dialog createExitDialog(Context context, DialogInterface.OnClickListener listener) {
        Dialog dialog = new Dialog(context, R.style.SubDialogDialogNoTitle);
        dialog.setContentView(R.layout.sub_exit_app_dialog_view);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams p = window.getAttributes();
        window.setGravity(Gravity.CENTER);
        Rect r = new Rect();
        // The decor view's visible frame gives the usable area, for example 1080 by 1920, and that
        // size becomes the window's width and height.
        window.getDecorView().getWindowVisibleDisplayFrame(r);
        p.height = r.height();
        p.width = r.width();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        // The edited params are applied through setAttributes, and that call comes after the
        // gravity and background are set.
        window.setAttributes(p);
        View exitButton = dialog.findViewById(R.id.exit_menu);
        // The listener may be null, in which case both buttons only dismiss the dialog.
        exitButton.setOnClickListener(new ExitMenuClickListener(listener, dialog));
        View cancelButton = dialog.findViewById(R.id.cancel_view);
        cancelButton.setOnClickListener(new CancelClickListener(listener, dialog));
        return dialog;
    }
}
