package com.dorvinia.lizhifm.activities.fm;

import android.content.Context;
import android.content.Intent;

import com.dorvinia.lizhifm.activities.BaseActivity;

/**
 * The screen listing an album's or a radio's programs to pick from.
 */
public class AlbumProgramActivity extends BaseActivity {

    public static Intent intentFor(Context context, long albumId, long radioId, String albumName, boolean editable, int type) {
        return new Intent(context, AlbumProgramActivity.class).putExtra("albumId", albumId)
                .putExtra("radioId", radioId).putExtra("albumName", albumName).putExtra("editable", editable)
                .putExtra("type", type);
    }
}
