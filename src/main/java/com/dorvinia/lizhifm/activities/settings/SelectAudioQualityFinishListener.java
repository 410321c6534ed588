/*
 * Click handler that closes the audio quality screen by calling finish() on the activity passed to
 * its constructor, after reporting the click to NBSEventTrace.
 */
package com.dorvinia.lizhifm.activities.settings;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;

final class SelectAudioQualityFinishListener implements View.OnClickListener {
    final SelectAudioQualityActivity activity;

    SelectAudioQualityFinishListener(SelectAudioQualityActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        NBSEventTrace.onClickEvent(v);
        activity.finish();
    }
}
