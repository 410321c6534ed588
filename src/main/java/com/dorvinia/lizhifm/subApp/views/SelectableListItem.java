/*
 * Places a select image and then a name text in a LinearLayout, side by side in its default
 * horizontal orientation. setItem stores the item, tags the row with its position, and shows the
 * name and the selected or optional image.
 */
package com.dorvinia.lizhifm.subApp.views;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvinia.lizhifm.R;

/**
 * A list row with a name and a select image; the row's tag is its position. Each kind of row
 * registers its own click and select listeners.
 */
public abstract class SelectableListItem extends LinearLayout {
	public Item item;
	public Listener listener;
	final ImageView selectImage;
	private final TextView nameText;

	/**
	 * The constructor is package-private, so only row classes in this package can extend it.
	 */
	SelectableListItem(Context context) {
		super(context);
		selectImage = new ImageView(context);
		nameText = new TextView(context);
		addView(selectImage);
		addView(nameText);
	}

	public final void setItem(int position, Item item) {
		this.item = item;
		// The position is stored as a boxed Integer, so readers must cast the tag back to Integer.
		setTag(position);
		nameText.setText(item.name);
		// The image follows item.selected only when setItem runs; changing selected later shows
		// nothing until the next setItem.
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
