/*
 * Back-button handler for the album editor. Instead of closing at once, it shows a confirm dialog
 * asking whether to leave, and EditAlbumExitConfirmListener handles the answer.
 */
package com.dorvinia.lizhifm.activities.fm;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.dorvinia.lizhifm.R;

final class EditAlbumBackClickListener implements View.OnClickListener {
    final EditAlbumActivity activity;

    EditAlbumBackClickListener(EditAlbumActivity activity) {
        this.activity = activity;
    }

    public final void onClick(View view) {
        NBSEventTrace.onClickEvent(view);
        this.activity.showConfirmDialog(this.activity.getResources().getString(R.string.exit_add_album_title), this.activity.getResources().getString(R.string.exit_add_album_content), new EditAlbumExitConfirmListener(this));
    }
}
