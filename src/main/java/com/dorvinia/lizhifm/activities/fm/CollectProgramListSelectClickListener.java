/*
 * Select-all toggle for the collected program list. Each click flips the activity's allSelected
 * flag. Turning it on refills the selected id list with every program_id from collect program
 * storage, and turning it off empties the list. The select-all view's left drawable is swapped to
 * match, and then the list is redrawn.
 */
package com.dorvinia.lizhifm.activities.fm;

import android.database.Cursor;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.dorvinia.lizhifm.AppComponents;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;

final class CollectProgramListSelectClickListener implements View.OnClickListener {
    final CollectProgramListActivity activity;

    CollectProgramListSelectClickListener(CollectProgramListActivity activity) {
        this.activity = activity;
    }

    public final void onClick(View view) {
        NBSEventTrace.onClickEvent(view);
        this.activity.allSelected = !this.activity.allSelected;
        if(this.activity.allSelected) {
            // The list is cleared first so ids from an earlier selection are not added a second
            // time.
            this.activity.selectedProgramIds.clear();
            try (Cursor cursor = AppComponents.getStorage().collectProgramStorage.queryAll()) {
                while(cursor.moveToNext()) {
                    this.activity.selectedProgramIds.add(cursor.getLong(cursor.getColumnIndex("program_id")));
                }
            }
            catch(Exception e) {
                Logger.error(e);
            }

            this.activity.selectAllView.setCompoundDrawables(this.activity.selectedDrawable, null, null, null);
        }
        else {
            this.activity.selectedProgramIds.clear();
            this.activity.selectAllView.setCompoundDrawables(this.activity.unselectedDrawable, null, null, null);
        }

        this.activity.adapter.notifyDataSetChanged();
    }
}
