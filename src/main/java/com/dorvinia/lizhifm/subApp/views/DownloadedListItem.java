package com.dorvinia.lizhifm.subApp.views;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvinia.lizhifm.R;

/**
 * A row of the downloaded list: its name and its select image; the row's tag is its position.
 */
public final class DownloadedListItem extends LinearLayout {
	public Item item;
	public Listener listener;
	private final ImageView selectImage;
	private final TextView nameText;

	public DownloadedListItem(Context context) {
		super(context);
		selectImage = new ImageView(context);
		nameText = new TextView(context);
		addView(selectImage);
		addView(nameText);
		setOnClickListener(new DownloadedItemClickListener(this));
		selectImage.setOnClickListener(new DownloadedSelectListener(this));
	}

	public final void setItem(int position, Item item) {
		this.item = item;
		setTag(position);
		nameText.setText(item.name);
		selectImage.setImageResource(item.selected ? R.drawable.a_btn_selected : R.drawable.a_btn_optional);
	}

	public static final class Item {
		public String name;
		public boolean selected;
	}

	public interface Listener {
		void onItemClick(int position);

		void onSelectChanged(boolean selected);
	}
}
