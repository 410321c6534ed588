/*
 * Shows one row through SettingsActivity.showRow whose text is the contact email string. The same
 * string goes to CopyEmailClickListener, so the row shows exactly what gets copied.
 */
package com.dorvinia.lizhifm.activities.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.BaseActivity;

/**
 * How to contact us: the email line copies the address.
 */
public class ContactActivity extends BaseActivity {

    public static Intent intentFor(Context context) {
        return new Intent(context, ContactActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String email = getString(R.string.contact_email);
        SettingsActivity.showRow(this, email, new CopyEmailClickListener(this, email));
    }
}
