/*
 * Builds a horizontal row from a TextView, filled from the layout's android:text, and an
 * ImageView, and forwards clicks on the row to a listener. The view never changes its image
 * itself: the listener decides and calls setButtonStyles. Until a listener is set, a click does
 * nothing.
 */
package com.dorvinia.lizhifm.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A settings row: its text (android:text) and a switch image; a click on the row tells the
 * listener, which sets the switch's image with setButtonStyles.
 */
public class SettingsButton extends LinearLayout {

    public interface SettingsButtonListener {
        void onButtonClick(SettingsButton button, ImageView imageView);
    }

    private final ImageView switchImage;
    private SettingsButtonListener listener;

    public SettingsButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        TextView text = new TextView(context);
        // Only one attribute is requested, so index 0 is android:text. The TypedArray must be
        // recycled after use.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[] {android.R.attr.text});
        text.setText(a.getText(0));
        a.recycle();
        // Width 0 with weight 1 lets the text take all free space, which pushes the image to the
        // row's end.
        addView(text, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        switchImage = new ImageView(context);
        addView(switchImage);
        setOnClickListener(v -> {
            // The listener is read at click time, so one set or replaced later takes effect.
            if (listener != null) {
                listener.onButtonClick(this, switchImage);
            }
        });
    }

    public void setSettingsButtonListener(SettingsButtonListener listener) {
        this.listener = listener;
    }

    /** Shows the drawable as the switch. */
    public void setButtonStyles(int drawableId) {
        switchImage.setImageResource(drawableId);
    }
}
