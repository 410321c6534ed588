/*
 * Displays one radio in a list row: its name, a cover thumbnail and a program count. setRadio and
 * setRadioId switch the row to another radio by unsubscribing the old id's notification key,
 * clearing the views, binding data and subscribing the new key. That order matters because the key
 * is derived from radioId. onNotify for that key rebinds from storage only.
 */
package com.dorvinia.lizhifm.subApp.views;

import android.content.Context;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvinia.lizhifm.AppComponents;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.image.loader.AppImageLoader;
import com.dorvinia.lizhifm.model.Radio;
import com.dorvinia.lizhifm.notification.NotificationObserver;
import com.dorvinia.lizhifm.network.protocol.ProtoRadio;
import com.dorvinia.lizhifm.util.StringUtils;

/**
 * 电台列表原始布局
 */
public final class RadioListItemView extends LinearLayout implements NotificationObserver {
	private Context context;
	private TextView nameText;
	private TextView programText;
	private ImageView coverImage;
	private long radioId;

	public RadioListItemView(Context context) {
		super(context, null);
		this.context = context;
		inflate(context, R.layout.aa_check_list_template5_item, this);
		nameText = (TextView) this.findViewById(R.id.name);
		programText = (TextView) this.findViewById(R.id.program);
		coverImage = (ImageView) this.findViewById(R.id.item);

		Resources resources = getContext().getResources();
		final int padding_left = (int) (resources.getDimension(R.dimen.fav_radio_item_padding_left) + 0.5);
		final int padding_right = (int) (resources.getDimension(R.dimen.fav_radio_item_padding_right) + 0.5);
		// The +0.5 rounds each pixel dimension. With a screen width of 1080, a left padding of
		// 10.4 and a right padding of 8, the cover height is 540 - 20 - 8 = 512.
		final int coverWidth = (int) ((resources.getDisplayMetrics().widthPixels / 2)
				- padding_left * 2 - padding_right);
		FrameLayout fav_radio_cover_layout = (FrameLayout) this.findViewById(R.id.fav_radio_cover_layout);
		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) fav_radio_cover_layout
				.getLayoutParams();
		params.height = coverWidth;
		fav_radio_cover_layout.setLayoutParams(params);
		this.setGravity(Gravity.CENTER);
	}

	// 监听指定电台
	private void subscribeRadio() {
		AppComponents.getNotificationCenter().addObserver(Radio.radioKeyIdQuery(radioId), this);
	}

	// 绑定指定电台
	private void bindRadio(ProtoRadio bgRadio) {
		// Storage data takes precedence and the passed proto is only a fallback; with neither, the
		// views stay as clearViews left them.
		Radio radio = AppComponents.getStorage().radioStorage.getRadio(radioId);
		if (radio == null) {
			if (bgRadio == null) {
				return;
			} else {
				radio = new Radio();
				radio.copyWithProtoBuf(bgRadio);
			}
		}
		if (radio != null) {
			nameText.setText(StringUtils.nullToEmpty(radio.name));
			// The placeholder is set before loading the thumbnail so the previous radio's cover is
			// not shown while the new one loads.
			coverImage.setImageResource(R.drawable.a_default_radio_list_cover);
			if (radio.cover != null && radio.cover.thumb != null) {
				String url = radio.cover.thumb.url;
				AppImageLoader.getInstance().displayImage(url, coverImage);
			}
			// 电台节目数
			if (radio.pubTime != 3) {
				programText.setVisibility(View.VISIBLE);
				String info = String.format(getContext().getString(R.string.radio_list_item_program_content),
						StringUtils.formatCount(radio.programs));
				programText.setText(info);
			} else {
				programText.setVisibility(View.GONE);
			}
		}
	}

	// 解除监听指定电台
	private void unsubscribeRadio() {
		AppComponents.getNotificationCenter().removeObserver(Radio.radioKeyIdQuery(radioId), this);
	}

	// 清空视图
	private void clearViews() {
		nameText.setText("");
		programText.setText("");
		coverImage.setImageResource(R.drawable.a_default_radio_list_cover);
	}

	@Override
	public final void onNotify(String key, Object wrapper) {
		if (Radio.radioKeyIdQuery(radioId).equals(key)) {
			bindRadio(null);
		}
	}

	@Override
	public final Context getObserverContext() {
		return getContext();
	}

	// 设置电台信息
	public final void setRadio(ProtoRadio radio) {
		// Null input and the already-shown id are ignored, so a newer proto for the same radio
		// does not rebind.
		if (radio != null && radio.id != radioId) {
			unsubscribeRadio();
			radioId = radio.id;
			clearViews();
			bindRadio(radio);
			subscribeRadio();
		}
	}

	// 设置电台ID
	public final void setRadioId(long id) {
		// A fresh view has radioId 0, so setRadioId(0) returns without binding or subscribing;
		// other ids bind from storage only.
		if (radioId == id)
			return;
		unsubscribeRadio();
		radioId = id;
		clearViews();
		bindRadio(null);
		subscribeRadio();
	}
}
