/*
 * Runs as a repeating tick that reads the player's position and duration in milliseconds and
 * pushes three things into the activity: elapsed seconds, total-time text and a progress ratio. It
 * then schedules itself again.
 */
package com.dorvinia.lizhifm.subApp.activitys;

import com.dorvinia.lizhifm.AppComponents;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.sdk.platformtools.TriggerListener;
import com.dorvinia.lizhifm.util.StringUtils;

final class SubPlayControlProgressTrigger implements TriggerListener {
    final SubPlayControlActivity activity;

    SubPlayControlProgressTrigger(SubPlayControlActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onTrigger() {
        float cur = AppComponents.getPlayer().getCurrentPosition();
        float dur = AppComponents.getPlayer().getDuration();
        Logger.debug("mProgressTrigger cur = %s, dur = %s", cur, dur);
        activity.setCurrentTime(cur / 1000.0f);//更新进度
        // A negative duration skips the total-time text; for example, 185500 ms becomes 185
        // seconds by int truncation before formatting.
        if (!(dur < 0.0f)) {//更新总时长
            int seconds = (int) (dur / 1000.0f);
            activity.durationText.setText(StringUtils.formatTime(seconds));
        }
        // The ratio uses raw milliseconds, so 30000 of 120000 gives 0.25, and this step runs
        // whatever value dur holds.
        activity.setProgress(cur / dur);//更新进度条
        // Restarting with 1000L before returning keeps the updates coming about once a second.
        activity.progressTrigger.start(1000L);
        return false;
    }
}
