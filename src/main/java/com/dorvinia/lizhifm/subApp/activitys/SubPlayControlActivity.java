/*
 * Binds the time, duration and progress views and the play order and timer buttons, and shows or
 * hides the timer view from PlayTimerManager's flag. progressTrigger starts with no delay in
 * onResume and is stopped in onPause. Its listener, SubPlayControlProgressTrigger, is given this
 * activity, which offers setCurrentTime and setProgress for updating the views.
 */
package com.dorvinia.lizhifm.subApp.activitys;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.BaseActivity;
import com.dorvinia.lizhifm.sdk.platformtools.Trigger;
import com.dorvinia.lizhifm.util.PlayTimerManager;
import com.dorvinia.lizhifm.util.StringUtils;

/**
 * The play control screen: the player's time and progress, updated once a second while shown,
 * the play order and the timer.
 */
public class SubPlayControlActivity extends BaseActivity {

    /**
     * Package-private, so classes in this package can reach these views.
     */
    TextView currentTimeText;
    TextView durationText;
    ProgressBar progressBar;
    /**
     * Public because PlayTimerManager, in another package, sets its visibility.
     */
    public View timerView;
    /**
     * Holds this activity through its listener; onPause stops it so no pending call runs while the
     * screen is paused.
     */
    final Trigger progressTrigger = new Trigger(new SubPlayControlProgressTrigger(this));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sub_play_control);
        currentTimeText = (TextView) findViewById(R.id.sub_play_current_time);
        durationText = (TextView) findViewById(R.id.sub_play_duration);
        progressBar = (ProgressBar) findViewById(R.id.sub_play_progress);
        timerView = findViewById(R.id.sub_play_timer_view);
        findViewById(R.id.sub_play_order).setOnClickListener(new SubPlayControlPlayOrderListener(this));
        findViewById(R.id.sub_play_timer).setOnClickListener(new SubPlayControlTimerListener(this));
        timerView.setVisibility(PlayTimerManager.getInstance().isTimerShown() ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A delay of 0 runs the first update as soon as the main looper reaches it.
        progressTrigger.start(0);
    }

    @Override
    protected void onPause() {
        progressTrigger.stop();
        super.onPause();
    }

    void setCurrentTime(float seconds) {
        // Truncates to whole seconds before formatting: 61.9 seconds is shown as 61.
        currentTimeText.setText(StringUtils.formatTime((long) seconds));
    }

    void setProgress(float fraction) {
        // Scales a fraction from 0 to 1 to the bar's maximum and truncates the result: with a
        // maximum of 100, 0.256 gives 25.
        progressBar.setProgress((int) (fraction * progressBar.getMax()));
    }
}
