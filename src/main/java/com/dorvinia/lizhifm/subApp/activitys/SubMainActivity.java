package com.dorvinia.lizhifm.subApp.activitys;

import android.app.Activity;
import android.os.Bundle;

import com.dorvinia.lizhifm.R;

/**
 * The launcher screen.
 */
public class SubMainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sub_main);
    }
}
