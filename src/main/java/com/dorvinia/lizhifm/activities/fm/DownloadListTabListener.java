/*
 * Keeps the download list's view pager in step with its tab layout. For each selected non-null
 * tab, it logs one analytics event for position 1 and another for any other position. It then
 * shows the pager page with the same index.
 */
package com.dorvinia.lizhifm.activities.fm;

import com.analytics.events.StatisticsAgent;
import com.dorvinia.lizhifm.sdk.platformtools.Logger;
import com.dorvinia.lizhifm.views.tablayout.TabLayout;

final class DownloadListTabListener implements TabLayout.OnTabSelectedListener {
    final DownloadListActivity activity;

    DownloadListTabListener(DownloadListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        if(tab != null) {
            if(tab.position == 1) {
                StatisticsAgent.onEvent(this.activity, "EVENT_FINDER_SUB_DOWNLOAD_RADIO");
            }
            else {
                StatisticsAgent.onEvent(this.activity, "EVENT_FINDER_SUB_DOWNLOAD_LIST_EXPOSURE");
            }

            Logger.debug("lisi onSelected Change ");
            this.activity.viewPager.setCurrentItem(tab.position);
        }
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }
}
