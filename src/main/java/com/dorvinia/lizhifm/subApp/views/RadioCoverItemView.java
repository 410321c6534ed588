/*
 * Shows a radio's cover in an ImageView and can render a darkened copy of a cover as this view's
 * background. setRadioId looks the radio up in storage and starts loading its original cover URL
 * into the image, handing this view to a RadioCoverLoadListener. setFillCoverImage builds the
 * darkened background from a given bitmap and keeps it in coverBitmap.
 */
package com.dorvinia.lizhifm.subApp.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dorvinia.lizhifm.AppComponents;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.image.loader.AppImageLoader;
import com.dorvinia.lizhifm.model.Radio;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.StringUtils;
import com.dorvinia.lizhifm.util.bitmap.BitmapFilter;

public final class RadioCoverItemView extends LinearLayout {

	private ImageView coverImage;
	private Bitmap coverBitmap;
	private long radioId;

	public RadioCoverItemView(Context context) {
		super(context, null);
		inflate(context, R.layout.view_sub_template19_detail_item, this);
		coverImage = (ImageView) this.findViewById(R.id.radio_cover_img);
	}

	// 用于绘制变暗的背景图
	final void setFillCoverImage(Bitmap c) {
		// Any Throwable, including an OutOfMemoryError from the bitmap allocation, is logged and
		// not rethrown.
		try {
			Bitmap coverDefaultimage = c;
			if (coverDefaultimage == null) {
				// 未取到封面图片
				coverDefaultimage = ((BitmapDrawable) getResources().getDrawable(
						R.drawable.a_default_radio_cover)).getBitmap();
			}
			if (coverDefaultimage != null) {
				// The source is scaled to a fixed 160x160 canvas whatever its size, then covered
				// with black at alpha 76 of 255, about 30% opacity.
				Bitmap bitmap = Bitmap.createBitmap(160, 160, Bitmap.Config.ARGB_8888);
				Canvas canvas = new Canvas(bitmap);
				canvas.drawBitmap(coverDefaultimage, // 先画原始的cover图片
						new Rect(0, 0, coverDefaultimage.getWidth(), coverDefaultimage.getHeight()),
						new Rect(0, 0, 160, 160),
						new Paint());
				canvas.drawARGB(76, 0, 0, 0); // 再画一层暗色的半透明图层
				// The previous background bitmap is kept until the new one is installed and only
				// then recycled, so the view is not left drawing a recycled bitmap.
				Bitmap srcBitmap = coverBitmap;
				// 对图片进行处理
				coverBitmap = new BitmapFilter(bitmap).process(100);
				if (bitmap != null && !bitmap.isRecycled()) {
					bitmap.recycle();
				}
				if (coverBitmap != null) {
					setBackgroundDrawable(new BitmapDrawable(getResources(), coverBitmap));
					// src图片不为空
					if (srcBitmap != null && !srcBitmap.isRecycled()) {
						srcBitmap.recycle();
					}
				}
			}
		} catch (Throwable t) {
			Logger.logThrowable(t);
		}
	}

	// 设置电台ID
	public final void setRadioId(long id) {
		radioId = id;
		Radio radio = AppComponents.getStorage().radioStorage.getRadio(radioId);
		if (radio == null) {
			// 未取到电台数据
			return;
		}
		if (radio.cover != null && radio.cover.original != null) {
			String coverUrl = radio.cover.original.url;
			if (!StringUtils.isEmpty(coverUrl)) {
				AppImageLoader.getInstance().displayImage(coverUrl, coverImage,
						new RadioCoverLoadListener(this));
			}
		}
	}
}
