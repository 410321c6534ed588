/*
 * Covers the main settings screen and supplies the helpers the other settings tests import:
 * opened, alertMessage and confirm. Rows are checked by clicking each one and reading the next
 * started activity. Signing in is simulated by starting a session and then handing the screen a
 * login result, after which the session-dependent rows change what they do. The remaining tests
 * cover a failed sign-out and its retry, the per-user subscribe switch stored as a comma-joined
 * list in preferences, and the update check against two installed version numbers.
 */
package com.dorvinia.lizhifm.activities.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dorvinia.lizhifm.AppComponents;
import com.dorvinia.lizhifm.AppContext;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.account.AccountSecurityActivity;
import com.dorvinia.lizhifm.activities.account.ChangePhoneActivity;
import com.dorvinia.lizhifm.activities.account.LoginActivity;
import com.dorvinia.lizhifm.activities.fm.EditFMActivity;
import com.dorvinia.lizhifm.network.NetTestSupport;
import com.dorvinia.lizhifm.network.scene.LoginScene;
import com.dorvinia.lizhifm.page.json.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    /**
     * Returns null when the click starts no activity, so a caller can assert that a row is
     * ignored.
     */
    static String opened(Activity activity, int viewId) {
        activity.findViewById(viewId).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    /**
     * String.valueOf turns a null message into the text null instead of throwing.
     */
    static String alertMessage() {
        return String.valueOf(shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage());
    }

    /**
     * Clicks the positive button of the latest dialog and settles any network work the
     * confirmation starts.
     */
    static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        NetTestSupport.settle();
    }

    @Test
    public void rowsOpenTheirScreensAndSignInShowsSignOut() {
        SettingsActivity a = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // rows and screens are parallel arrays: the row at index i must open the class at index i,
        // so both arrays have to be edited together.
        int[] rows = {R.id.settings_about, R.id.settings_authorization, R.id.settings_change_user_info,
                R.id.settings_contact, R.id.settings_edit_fm, R.id.settings_feedback, R.id.settings_help,
                R.id.settings_message_notify, R.id.settings_play, R.id.settings_change_password,
                R.id.settings_net_help, R.id.settings_login};
        Class<?>[] screens = {AboutActivity.class, AuthorizationManagerActivity.class, ChangeUserInfoActivity.class,
                ContactActivity.class, EditFMActivity.class, FeedBackActivity.class, WebViewActivity.class,
                MessageNotificationActivity.class, PlaySettingsActivity.class, ChangePasswordActivity.class,
                NetUnConnectedHelpActivity.class, LoginActivity.class};
        for (int i = 0; i < rows.length; i++) {
            assertEquals(screens[i].getName(), opened(a, rows[i]));
        }
        // While signed out, the account-security row starts nothing, and the rating row shows the
        // no-market toast.
        assertNull(opened(a, R.id.settings_account_security));
        a.findViewById(R.id.settings_score).performClick();
        assertEquals(a.getString(R.string.device_has_no_market_app), ShadowToast.getTextOfLatestToast());

        // The session is begun first, then the screen receives the login result RESULT_OK, which
        // makes it show the sign-out row.
        AppComponents.getSession().begin(7);
        shadowOf(a).receiveResult(LoginActivity.intentFor(a), Activity.RESULT_OK, null);
        assertEquals(View.VISIBLE, a.findViewById(R.id.settings_logout).getVisibility());
        assertEquals(AccountSecurityActivity.class.getName(), opened(a, R.id.settings_account_security));
        // Once value 48 is set on the session, the same row opens the change-phone screen instead
        // of account security.
        AppComponents.getSession().setValue(48, "13800000000");
        assertEquals(ChangePhoneActivity.class.getName(), opened(a, R.id.settings_account_security));

        // Confirming the exit dialog finishes the settings screen.
        a.findViewById(R.id.settings_exit).performClick();
        confirm();
        assertTrue(a.isFinishing());
    }

    @Test
    public void failedSignOutShowsRetryWhichSendsItAgain() {
        // The session is begun only locally and no login is sent. Confirming sign-out then leaves
        // the retry row visible and the user still logged in.
        AppComponents.getSession().begin(5);
        SettingsActivity a = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        a.findViewById(R.id.settings_logout).performClick();
        confirm();
        assertEquals(View.VISIBLE, a.findViewById(R.id.settings_retry).getVisibility());
        assertTrue(AppComponents.getSession().isLoggedIn());

        // After a login is settled, the retry succeeds: the session is gone and the login row
        // shows again.
        AppComponents.getSceneQueue().send(new LoginScene("dan", "secret1"));
        NetTestSupport.settle();
        a.findViewById(R.id.settings_retry_button).performClick();
        NetTestSupport.settle();
        assertFalse(AppComponents.getSession().hasSession());
        assertEquals(View.VISIBLE, a.findViewById(R.id.settings_login).getVisibility());
    }

    @Test
    public void subscribeToggleAddsAndRemovesTheUser() {
        AppComponents.getSession().begin(42);
        SharedPreferences prefs = AppContext.getContext().getSharedPreferences(AppContext.getPreferencesName(), 0);
        SettingsActivity a = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        a.findViewById(R.id.settings_subscribe).performClick();
        // The switch keeps a comma-joined list of user ids. Turning it on for user 42 from an
        // empty value gives ,42, and turning it off removes the id but leaves the leading comma.
        assertEquals(",42", prefs.getString("update_radio_program_switch", ""));
        // A new instance reads the stored list and draws the on image for the current user.
        a = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        assertEquals(R.drawable.setting_btn_on, switchImage(a.findViewById(R.id.settings_subscribe)));
        a.findViewById(R.id.settings_subscribe).performClick();
        assertEquals(R.drawable.setting_btn_off, switchImage(a.findViewById(R.id.settings_subscribe)));
        assertEquals(",", prefs.getString("update_radio_program_switch", ""));
    }

    /**
     * Reads the resource id the drawable was created from, taken from the row's second child.
     */
    static int switchImage(View settingsButton) {
        return shadowOf(((ImageView) ((ViewGroup) settingsButton).getChildAt(1)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void checkUpdateTellsWhetherANewerVersionIsOut() {
        // Installed versions 16 and 17 are stored under 26 in turn. Version 16 gets the
        // update-available message naming 1.7.0, and 17 gets the no-update message.
        for (int installed = 16; installed <= 17; installed++) {
            AppComponents.getConfigStorage().putValue(26, installed);
            SettingsActivity a = Robolectric.buildActivity(SettingsActivity.class).setup().get();
            a.findViewById(R.id.settings_check_update).performClick();
            NetTestSupport.settle();
            assertEquals(installed == 16 ? a.getString(R.string.update_available, "1.7.0")
                    : a.getString(R.string.update_none), alertMessage());
        }
    }
}
