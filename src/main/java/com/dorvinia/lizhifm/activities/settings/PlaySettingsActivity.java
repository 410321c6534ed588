/*
 * Shows the play settings and keeps the cache size current. onCreate sets each switch's style from
 * its stored value and wires the switch and row listeners, each holding this activity. Every
 * onResume starts a CacheSizeThread, which reports back through handler. The handler runs on the
 * main looper, so the size text is only touched on the UI thread.
 */
package com.dorvinia.lizhifm.activities.settings;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import com.dorvinia.lizhifm.AppContext;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.BaseActivity;
import com.dorvinia.lizhifm.util.SendFeedDraft;
import com.dorvinia.lizhifm.views.SettingsButton;

/**
 * The play settings: auto play, lock screen, the cache's size and clearing, the download path,
 * timed stop and tone quality.
 */
public class PlaySettingsActivity extends BaseActivity {

    /**
     * Found in onCreate, which runs before the first onResume starts the thread whose message
     * fills it.
     */
    TextView cacheSizeText;

    /** Message 20 brings the cache's formatted size. */
    final Handler handler = new Handler(Looper.getMainLooper(), msg -> {
        if (msg.what == 20) {
            cacheSizeText.setText((String) msg.obj);
        }
        // Returning true marks every message as handled. Messages whose what is not 20 are simply
        // dropped.
        return true;
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_settings);
        SettingsButton autoPlay = findViewById(R.id.play_settings_auto_play);
        autoPlay.setSettingsButtonListener(new AutoPlaySwitchListener(this));
        autoPlay.setButtonStyles(SendFeedDraft.isAutoPlayEnabled() ? R.drawable.setting_btn_on : R.drawable.setting_btn_off);
        SettingsButton lockScreen = findViewById(R.id.play_settings_lock_screen);
        lockScreen.setSettingsButtonListener(new LockScreenSwitchListener(this));
        // Reads "lockscreen_switch" from the app's preferences in mode 0. The switch counts as on
        // when the key has never been written.
        lockScreen.setButtonStyles(getSharedPreferences(AppContext.getPreferencesName(), 0)
                .getBoolean("lockscreen_switch", true) ? R.drawable.setting_btn_on : R.drawable.setting_btn_off);
        cacheSizeText = findViewById(R.id.play_settings_cache_size);
        findViewById(R.id.play_settings_clear_cache).setOnClickListener(new ClearCacheClickListener(this));
        findViewById(R.id.play_settings_download_path).setOnClickListener(new DownloadPathClickListener(this));
        findViewById(R.id.play_settings_timing_stop).setOnClickListener(new TimingStopClickListener(this));
        findViewById(R.id.play_settings_tone_quality).setOnClickListener(new ToneQualityClickListener(this));
        findViewById(R.id.play_settings_close).setOnClickListener(new PlaySettingsCloseListener(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on each resume, so the size is read again whenever the screen comes back to the
        // front.
        new CacheSizeThread(this).start();
    }
}
