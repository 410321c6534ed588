/*
 * Exercises the password change form, the feedback form and two screens that copy text to the
 * clipboard. submit() fills the three password fields, taps submit, settles the network and
 * returns the latest alert text, so each assertion reads the message for a single attempt. The
 * checks run in a fixed order: old password, new password, confirmation, match, length, then the
 * server's verdict. After a successful change, a PendingScene makes the next change fail with 401,
 * and the test then shows that the password from the first change still signs in. The feedback
 * test captures the request the queue reports under 21 to check what was sent.
 */
package com.dorvinia.lizhifm.activities.settings;

import static com.dorvinia.lizhifm.activities.settings.SettingsActivityTest.alertMessage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;

import com.dorvinia.lizhifm.AppComponents;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.network.NetTestSupport;
import com.dorvinia.lizhifm.network.request.SubmitFeedbackRequest;
import com.dorvinia.lizhifm.network.requests.FeedbackRequest;
import com.dorvinia.lizhifm.network.scene.LoginScene;
import com.dorvinia.lizhifm.network.scene.PendingScene;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AccountFormsTest {

    /**
     * Sends the login through the scene queue and settles it, so the session exists before the
     * caller goes on.
     */
    private static void signIn(String name, String password) {
        AppComponents.getSceneQueue().send(new LoginScene(name, password));
        NetTestSupport.settle();
    }

    private static String submit(ChangePasswordActivity c, String old, String pw, String again) {
        c.oldPasswordEdit.setText(old);
        c.newPasswordEdit.setText(pw);
        c.confirmPasswordEdit.setText(again);
        c.findViewById(R.id.change_password_submit).performClick();
        NetTestSupport.settle();
        return alertMessage();
    }

    @Test
    public void changePasswordChecksInOrderThenChangesIt() {
        signIn("eve", "secret1");
        ChangePasswordActivity c = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
        // Each empty field is reported on its own, in order: old first, then new, then confirm.
        assertEquals(c.getString(R.string.changepassword_none_old), submit(c, "", "", ""));
        assertEquals(c.getString(R.string.changepassword_none_new), submit(c, "secret1", "", ""));
        assertEquals(c.getString(R.string.changepassword_none_confirm), submit(c, "secret1", "abc", ""));
        // Different new and confirm values give the retry message. Dismissing that dialog and
        // idling the main looper runs its dismiss handling, which leaves the new-password field
        // empty.
        assertEquals(c.getString(R.string.changepassword_dialog_retry_msg), submit(c, "secret1", "abc", "abd"));
        ShadowDialog.getLatestDialog().dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", c.newPasswordEdit.getText().toString());
        // Matching three-character passwords fail the length check. A wrong old password passes
        // every local check and is refused with the failed message.
        assertEquals(c.getString(R.string.changepassword_dialog_length_msg), submit(c, "secret1", "abc", "abc"));
        assertEquals(c.getString(R.string.changepassword_failed), submit(c, "wrong1", "secret22", "secret22"));

        // The correct old password with a matching eight-character new one finishes the activity.
        submit(c, "secret1", "secret22", "secret22");
        assertTrue(c.isFinishing());
        // After a PendingScene is sent and settled, the next change attempt is answered with the
        // error message formatted with 401.
        AppComponents.getSceneQueue().send(new PendingScene());
        NetTestSupport.settle();
        c = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
        assertEquals(c.getString(R.string.changepassword_error, 401), submit(c, "secret22", "secret33", "secret33"));
        // The second change failed, so the password set by the first change is the one that still
        // signs in.
        signIn("eve", "secret22");
        assertTrue(AppComponents.getSession().isLoggedIn());
    }

    @Test
    public void feedbackNeedsContentWarnsOfALongContactAndIsSent() {
        FeedBackActivity f = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        // Submitting with no content raises the content alert before anything is sent.
        f.findViewById(R.id.feedback_submit).performClick();
        assertEquals(f.getString(R.string.feedback_dialog_msg), alertMessage());
        // Setting a 101-character contact is enough to show the warning toast; no submit click is
        // needed.
        f.contactEdit.setText(new String(new char[101]).replace('\0', 'a'));
        assertEquals(f.getString(R.string.feedback_toast_contact), ShadowToast.getTextOfLatestToast());

        f.contactEdit.setText("ana@example.com");
        f.contentEdit.setText("Please add a sleep timer.");
        SubmitFeedbackRequest[] sent = new SubmitFeedbackRequest[1];
        // The listener keeps the SubmitFeedbackRequest carried inside the reported
        // FeedbackRequest. The contact travels as its own field and the content inside the json
        // field.
        AppComponents.getRequestQueue().addListener(21, (code, errNo, msg, s) -> sent[0] = ((FeedbackRequest) s).request.request);
        f.findViewById(R.id.feedback_submit).performClick();
        NetTestSupport.settle();
        assertEquals("ana@example.com", sent[0].contact);
        assertTrue(sent[0].json.contains("Please add a sleep timer."));
        assertTrue(f.isFinishing());
        assertEquals(f.getString(R.string.feedback_sent), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void contactAndEmailAreCopied() {
        NetUnConnectedHelpActivity n = Robolectric.buildActivity(NetUnConnectedHelpActivity.class).setup().get();
        // Each copy click puts a fixed string on the clipboard. The second check shows that the
        // contact screen's row replaces the clip the help screen put there.
        n.findViewById(R.id.net_help_copy_contact).performClick();
        ClipboardManager clipboard = (ClipboardManager) n.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("1234567890", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        ContactActivity c = Robolectric.buildActivity(ContactActivity.class).setup().get();
        c.findViewById(R.id.settings_simple_row).performClick();
        assertEquals("support@dorvinia.example", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
