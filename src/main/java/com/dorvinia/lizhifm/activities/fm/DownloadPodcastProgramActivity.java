/*
 * Inflates the podcast download layout; its back button goes to a DownloadPodcastBackClickListener
 * that is given this activity.
 */
package com.dorvinia.lizhifm.activities.fm;

import android.os.Bundle;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.BaseActivity;

/**
 * The podcast program download screen.
 */
public class DownloadPodcastProgramActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_download_podcast_program);
        findViewById(R.id.podcast_back).setOnClickListener(new DownloadPodcastBackClickListener(this));
    }
}
