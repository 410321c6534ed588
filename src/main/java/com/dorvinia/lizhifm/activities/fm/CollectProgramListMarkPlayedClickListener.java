/*
 * Marks the selected collected programs as played for the logged-in user, then leaves edit mode
 * and posts a follow-up task to the worker. With nothing selected, it only leaves edit mode and
 * posts a reload task. The update is one SQL statement that sets the played flag for every
 * selected program id owned by the current user. Nothing happens when no user is logged in.
 */
package com.dorvinia.lizhifm.activities.fm;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.dorvinia.lizhifm.AppComponents;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.util.storage.CollectProgramStorage;
import com.dorvinia.lizhifm.util.storage.UserSession;

import java.util.List;

final class CollectProgramListMarkPlayedClickListener implements View.OnClickListener {
    final CollectProgramListActivity activity;

    CollectProgramListMarkPlayedClickListener(CollectProgramListActivity activity) {
        this.activity = activity;
    }

    public final void onClick(View view) {
        NBSEventTrace.onClickEvent(view);
        UserSession session = AppComponents.getStorage().session;
        if(session.isLoggedIn()) {
            if(this.activity.selectedProgramIds.size() == 0) {
                this.activity.exitEditMode();
                AppComponents.getWorker().post(new CollectProgramListReloadTask(this));
            }
            else {
                long userId = session.getUserId();
                CollectProgramStorage storage = AppComponents.getStorage().collectProgramStorage;
                List selectedIds = this.activity.selectedProgramIds;
                if(selectedIds.size() > 0) {
                    // comma separated id list for the IN clause
                    String ids = "";
                    for(int i = 0; i < selectedIds.size(); ++i) {
                        ids = ids + selectedIds.get(i) + ",";
                    }

                    // The substring drops the trailing comma. For example, ids 5 and 9 build
                    // "5,9," and the clause becomes in (5,9).
                    String sql = "UPDATE collect_programs SET marketd_played = 1 WHERE program_id in ("
                            + ids.substring(0, ids.length() - 1) + ") AND owner = " + userId;
                    Logger.info("zhangsan updateMarking sql  = %s", sql);
                    Logger.info("zhangsan updateMarking bool  = %s", storage.database.execute(sql));
                }

                this.activity.exitEditMode();
                AppComponents.getWorker().post(new CollectProgramListMarkedTask(this));
            }
        }
    }
}
