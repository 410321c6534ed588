/*
 * Stacks an SnsListFragment over the given activity's content; pressing back pops it.
 */
package com.dorvinia.lizhifm.activities;

import android.support.v4.app.FragmentActivity;

import com.dorvinia.lizhifm.activities.sns.SnsListFragment;

/**
 * Opens the post-a-feed flow: the user's sns list over the activity's content, on its back stack.
 */
public final class ActivityNavigator {

    public static void navigate(FragmentActivity activity) {
        // Uses add, not replace, so the activity's own views remain beneath the list.
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new SnsListFragment()).addToBackStack(null).commit();
    }
}
