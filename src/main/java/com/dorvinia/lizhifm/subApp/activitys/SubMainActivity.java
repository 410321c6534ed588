/*
 * Extends LoginActivity2 and lays out the main screen. It puts FmHomeFragment in the content area
 * on first creation and wires the new-post button to SubMainActivityClickListener. Back pops the
 * fragment back stack while it has entries; when it is empty, back shows the exit dialog instead.
 */
package com.dorvinia.lizhifm.subApp.activitys;

import android.os.Bundle;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.account.LoginActivity2;
import com.dorvinia.lizhifm.activities.fm.fragment.FmHomeFragment;
import com.dorvinia.lizhifm.subApp.dialog.SubDialogFactory;

/**
 * The launcher screen: the user's page and the new-post button; back asks before the app closes.
 */
public class SubMainActivity extends LoginActivity2 {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sub_main);
        // On recreation the fragment manager restores the fragment by itself; adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.sub_main_content, new FmHomeFragment()).commit();
        }
        findViewById(R.id.sub_main_new_post).setOnClickListener(new SubMainActivityClickListener(this));
    }

    @Override
    public void onBackPressed() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            super.onBackPressed();
            return;
        }
        SubDialogFactory.createExitDialog(this, (dialog, which) -> {
            // Only choice 0 finishes this activity and those below it in the task; any other
            // choice leaves the app open.
            if (which == 0) {
                finishAffinity();
            }
        }).show();
    }
}
