/*
 * Shows a confirm dialog on create. OK deletes each top-level entry of the app cache directory
 * through FileUtils.delete. The dismiss listener finishes the activity however the dialog closes,
 * cancel and back included.
 */
package com.dorvinia.lizhifm.activities.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dorvinia.lizhifm.AppComponents;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.BaseActivity;
import com.dorvinia.lizhifm.util.FileUtils;

import java.io.File;

/**
 * The clear-cache screen: asks first; OK deletes what the cache directory holds. Either answer
 * closes the screen.
 */
public class ClearCacheActivity extends BaseActivity {

    public static Intent intentFor(Context context) {
        return new Intent(context, ClearCacheActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showConfirmDialog(getString(R.string.title_clear_cache), getString(R.string.clear_cache_ask), () -> {
            // Only the directory's entries are passed to FileUtils.delete; the directory itself
            // stays.
            for (File file : AppComponents.getCacheDirectory().listFiles()) {
                FileUtils.delete(file);
            }
        }).setOnDismissListener(d -> finish());
    }
}
