/*
 * Only builds the recorder's intent, with type, draftId and data as extras. The activity itself
 * adds nothing to BaseActivity.
 */
package com.dorvinia.lizhifm.activities.record;

import android.content.Context;
import android.content.Intent;

import com.dorvinia.lizhifm.activities.BaseActivity;

/**
 * The recorder screen, for a draft.
 */
public class RecordActivity extends BaseActivity {

    public static Intent intentFor(Context context, int type, long draftId, String data) {
        return new Intent(context, RecordActivity.class).putExtra("type", type)
                .putExtra("draftId", draftId).putExtra("data", data);
    }
}
