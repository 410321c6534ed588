/*
 * Shows the network help layout and wires its two buttons. One goes to CopyContactClickListener to
 * copy the contact and the other to NetHelpCloseListener, and both listeners hold this activity.
 */
package com.dorvinia.lizhifm.activities.settings;

import android.os.Bundle;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.BaseActivity;

/**
 * Help when the network cannot be reached, with a contact number to copy.
 */
public class NetUnConnectedHelpActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_net_help);
        findViewById(R.id.net_help_copy_contact).setOnClickListener(new CopyContactClickListener(this));
        findViewById(R.id.net_help_close).setOnClickListener(new NetHelpCloseListener(this));
    }
}
