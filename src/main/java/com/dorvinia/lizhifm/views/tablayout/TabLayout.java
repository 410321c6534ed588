/*
 * Lays out equal-width TextView tabs in a row and tracks which one is selected. addTab creates
 * each tab and wires its click to selectTab, which moves the selected state and notifies the
 * listener, unselected before selected. No tab is selected until selectTab is first called, either
 * by a click or directly.
 */
package com.dorvinia.lizhifm.views.tablayout;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of text tabs. Clicking a tab selects it: the listener is told onTabUnselected for the tab
 * that was selected, then onTabSelected for the new one.
 */
public class TabLayout extends LinearLayout {

    public interface OnTabSelectedListener {
        void onTabSelected(Tab tab);

        void onTabUnselected(Tab tab);
    }

    public static final class Tab {
        public final int position;
        public final TextView view;

        Tab(int position, TextView view) {
            this.position = position;
            this.view = view;
        }
    }

    /** Selected tabs in blue, the others in grey. */
    private static final ColorStateList TEXT_COLORS = new ColorStateList(
            new int[][] {{android.R.attr.state_selected}, {}}, new int[] {0xFF1565C0, 0xFF616161});

    private final List<Tab> tabs = new ArrayList<>();
    /**
     * Null until the first selection, and compared by identity in selectTab.
     */
    private Tab selected;
    private OnTabSelectedListener listener;

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Tab addTab(CharSequence text) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(TEXT_COLORS);
        view.setPadding(0, 24, 0, 24);
        // Positions follow the order of addition, starting at 0, because size is read before the
        // tab is added.
        Tab tab = new Tab(tabs.size(), view);
        // The click goes through selectTab, so clicks and direct calls notify the listener the
        // same way.
        view.setOnClickListener(v -> selectTab(tab.position));
        tabs.add(tab);
        addView(view, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return tab;
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        this.listener = listener;
    }

    /** Selects the tab at position; the selected tab again changes nothing. */
    public void selectTab(int position) {
        // A position outside 0 to size - 1 throws IndexOutOfBoundsException from the list.
        Tab tab = tabs.get(position);
        if (tab == selected) {
            return;
        }
        Tab old = selected;
        // The field is updated before any callback, so a listener that calls selectTab sees the
        // new tab as already selected.
        selected = tab;
        if (old != null) {
            // setSelected drives TEXT_COLORS, so the old tab's text turns grey and the new one's
            // blue.
            old.view.setSelected(false);
            if (listener != null) {
                listener.onTabUnselected(old);
            }
        }
        tab.view.setSelected(true);
        // A listener set later is not told of earlier selections.
        if (listener != null) {
            listener.onTabSelected(tab);
        }
    }
}
