/*
 * Builds the detail view in code and fills it from the radio cached in local storage for the
 * radioId extra. On the view's detail action it opens that radio's FMInfoActivity.
 */
package com.dorvinia.lizhifm.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dorvinia.lizhifm.AppComponents;
import com.dorvinia.lizhifm.activities.fm.FMInfoActivity;
import com.dorvinia.lizhifm.image.loader.AppImageLoader;
import com.dorvinia.lizhifm.model.Radio;
import com.dorvinia.lizhifm.subApp.views.FMInfoDetailItemView;

/**
 * A radio's detail: its name, intro and cover, and download all; a click on the item opens the
 * radio.
 */
public class FMInfoDetailActivity extends BaseActivity implements FMInfoDetailItemView.OnDetailItemListener {

    FMInfoDetailItemView itemView;

    public static Intent intentFor(Context context, long radioId) {
        return new Intent(context, FMInfoDetailActivity.class).putExtra("radioId", radioId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        itemView = new FMInfoDetailItemView(this);
        // 0 when the extra is missing, which then looks up radio 0.
        itemView.itemId = getIntent().getLongExtra("radioId", 0);
        itemView.setOnFMInfoDetailListItemListener(this);
        Radio radio = AppComponents.getStorage().radioStorage.getRadio(itemView.itemId);
        // With no radio stored, the view is shown empty but its action still opens the id.
        if (radio != null) {
            itemView.nameText.setText(radio.name);
            itemView.introText.setText(radio.intro);
            // Only the thumb is loaded; with no cover or no thumb, the image is left as it is.
            if (radio.cover != null && radio.cover.thumb != null) {
                AppImageLoader.getInstance().displayImage(radio.cover.thumb.url, itemView.coverImage);
            }
        }
        setContentView(itemView);
    }

    @Override
    public void onDetailAction() {
        // Uses the id read from the intent, not the radio, so it works even when none was stored.
        startActivity(FMInfoActivity.intentFor(this, itemView.itemId));
    }
}
