/*
 * Receives the result of a record-state check on the draft list. Only when the check passes does
 * it log an analytics event and open the record screen, passing 4 plus the given id and data. It
 * then plays a bottom-to-top enter animation.
 */
package com.dorvinia.lizhifm.activities.fm;

import com.analytics.events.StatisticsAgent;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.record.RecordActivity;
import com.dorvinia.lizhifm.activities.record.RecordStateChecker;

final class DraftListRecordListener implements RecordStateChecker.OnCheckListener {
    final DraftListActivity activity;

    DraftListRecordListener(DraftListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChecked(boolean ok, long id, String data) {
        if(ok) {
            StatisticsAgent.onEvent(this.activity, "EVENT_PLAY_RECORD");
            this.activity.startActivity(RecordActivity.intentFor(this.activity, 4, id, data));
            this.activity.overridePendingTransition(R.anim.enter_bottomtotop, R.anim.fade_out);
        }
    }
}
