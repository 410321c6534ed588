/*
 * Builds a station detail row from a layout and connects it to one OnDetailItemListener. A row tap
 * goes through ActionClickListener to performAction, and the download-all text goes to
 * DownloadAllClickListener, which also reads the listener. The constructor registers the view for
 * "addFavor" and "removeFavor" notifications, and onNotify reacts only when the notified Long
 * matches itemId.
 */
package com.dorvinia.lizhifm.subApp.views;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvinia.lizhifm.AppComponents;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.notification.NotificationObserver;
import com.dorvinia.lizhifm.views.RoundImageView;

/**
 * 电台详细条目
 */
public final class FMInfoDetailItemView extends LinearLayout implements NotificationObserver, ActionHost {
	public Context context;
	OnDetailItemListener listener;
	/**
	 * Starts at 0, so a favor notification carrying 0 matches until a real id is assigned.
	 */
	public long itemId = 0;
	private LinearLayout layout;
	public TextView nameText;
	public TextView introText;
	public RoundImageView coverImage;
	public TextView downloadAllText;

	public FMInfoDetailItemView(Context context) {
		super(context, null);
		inflate(context, R.layout.sub_fminfo_detail_list_item, this);
		layout = (LinearLayout) this.findViewById(R.id.fminfo_detail_item_layout);
		nameText = (TextView) this.findViewById(R.id.fminfo_detail_item_text_jacket_name);
		introText = (TextView) this.findViewById(R.id.fminfo_detail_item_text_intro);
		coverImage = (RoundImageView) this.findViewById(R.id.fminfo_detail_item_img_jacket_cover);
		downloadAllText = (TextView) this.findViewById(R.id.radio_info_detail_item_download_all);
		layout.setOnClickListener(new ActionClickListener(this));
		downloadAllText.setOnClickListener(new DownloadAllClickListener(this));
		AppComponents.getNotificationCenter().addObserver("addFavor", this);
		AppComponents.getNotificationCenter().addObserver("removeFavor", this);
	}

	public final void setOnFMInfoDetailListItemListener(OnDetailItemListener listener) {
		this.listener = listener;
	}

	/**
	 * Only the inner layout is hidden or shown; this outer view's own visibility flag is left
	 * unchanged.
	 */
	@Override
	public final void setVisibility(int visibility) {
		layout.setVisibility(visibility);
	}

	@Override
	public final void performAction() {
		if (listener != null) {
			listener.onDetailAction();
		}
	}

	public interface OnDetailItemListener {
		void onDetailAction();
	}

	@Override
	public final Context getObserverContext() {
		return getContext();
	}

	@Override
	public final void onNotify(String key, Object wrapper) {
		if ("removeFavor".equals(key) || "addFavor".equals(key)) {
			// Non-Long payloads and notifications for other items are ignored; a match reloads the
			// radio for itemId from storage.
			if (wrapper != null && wrapper instanceof Long) {
				if (((Long) wrapper).longValue() == this.itemId) {
					AppComponents.getStorage().radioStorage.getRadio(itemId);
				}
			}
		}
	}
}
