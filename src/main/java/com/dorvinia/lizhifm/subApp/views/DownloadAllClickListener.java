/*
 * Handles the download-all tap on a detail item by checking the user's points against 200 and
 * showing one of two dialogs. Below 200 it shows a not-enough-points dialog with the current
 * balance and an optional install button. Otherwise, if the owning item has a listener, it shows a
 * cost dialog whose two buttons share one ProgramCostCallback.
 */
package com.dorvinia.lizhifm.subApp.views;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.dorvinia.lizhifm.AppComponents;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.FMInfoDetailActivity;
import com.dorvinia.lizhifm.subApp.config.SubAppConfig;
import com.dorvinia.lizhifm.subApp.dialog.InstallFullEditionClickListener;
import com.dorvinia.lizhifm.subApp.dialog.NegativeButtonListener;
import com.dorvinia.lizhifm.subApp.dialog.NoOpClickListener;
import com.dorvinia.lizhifm.subApp.dialog.PositiveButtonListener;
import com.dorvinia.lizhifm.subApp.util.AppUtils;

public final class DownloadAllClickListener implements View.OnClickListener {
	final FMInfoDetailItemView owner;

	public DownloadAllClickListener(FMInfoDetailItemView view) {
		owner = view;
	}

	@Override
	public final void onClick(View v) {
		NBSEventTrace.onClickEvent(v);
		// The threshold is inclusive: 199 points shows the not-enough dialog, and 200 shows the
		// cost dialog.
		boolean hasEnoughPoint = AppComponents.currentPoint >= 200;
		// 积分判断
		if (!hasEnoughPoint) {
			// 不够，弹出对话框提醒用户
			FMInfoDetailActivity activity = (FMInfoDetailActivity) owner.getContext();

			int point = AppComponents.currentPoint;
			// The context cast above requires the item to live inside an FMInfoDetailActivity; any
			// other host throws ClassCastException.
			Dialog dialog = new Dialog(activity, R.style.SubDialogDialogNoTitle);
			dialog.setContentView(R.layout.sub_dialog_download_all_point_not_enought);

			// 默认提示
			if (AppComponents.getStorage().configStorage.getBoolean(2, true)) {
				((TextView) dialog.findViewById(R.id.sub_dialog_tooltip_text))
						.setText(R.string.sub_dialog_commom_download_tooltip_right_with_out_install_info);
			}
			((TextView) dialog.findViewById(R.id.sub_dialog_download_all_curent_point_text))
					.setText(String.valueOf(point));
			dialog.findViewById(R.id.sub_dialog_download_all_btn)
					.setOnClickListener(new NoOpClickListener());
			TextView installBtn = (TextView) dialog.findViewById(R.id.sub_dialog_install_full_edtion_btn);
			// The install button is hidden when AppUtils reports the value from SubAppConfig as
			// installed, and it only gets a click handler when shown.
			if (AppUtils.isAppInstalled(SubAppConfig.getServerConfigValue())) {
				installBtn.setVisibility(View.GONE);
			} else {
				installBtn.setVisibility(View.VISIBLE);
				installBtn.setOnClickListener(new InstallFullEditionClickListener(activity));
			}
			dialog.show();
		} else {
			// With enough points but no listener set on the item, the tap does nothing.
			if (owner.listener != null) {
				Context context = owner.getContext();
				int point = AppComponents.currentPoint;
				// One callback is shared by both dialog buttons, and each button's handler also
				// receives the dialog.
				ProgramCostCallback callback = new ProgramCostCallback(this);
				Dialog dialog = new Dialog(context, R.style.SubDialogDialogNoTitle);
				dialog.setContentView(R.layout.sub_download_all_program_cost_dialog);
				// 默认提示
				if (AppComponents.getStorage().configStorage.getBoolean(2, true)) {
					((TextView) dialog.findViewById(R.id.sub_dialog_tooltip_text))
							.setText(R.string.sub_dialog_commom_download_tooltip_right_with_out_install_info);
				}
				((TextView) dialog.findViewById(R.id.sub_dialog_download_single_curent_point_text))
						.setText(String.valueOf(point));
				dialog.findViewById(R.id.sub_dialog_share_program_to_get_point)
						.setOnClickListener(new PositiveButtonListener(callback, dialog));
				dialog.findViewById(R.id.sub_dialog_gain_more_point)
						.setOnClickListener(new NegativeButtonListener(callback, dialog));
				dialog.show();
			}
		}
	}
}
