/*
 * Tests the sns screens against seeded data: the comment list, the feed screen, the sns data and
 * home screens, and copying a group message. signInAndJoin and comments() are the shared setup.
 * Role rules are checked by reading the options dialog that a comment's more button opens, with
 * roles set either through a real join or directly in snsUserStorage. Most steps send work through
 * the queues and then call settle(), so results are checked only after the network work has run.
 */
package com.dorvinia.lizhifm.activities.sns;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.DialogInterface;

import com.dorvinia.lizhifm.AppComponents;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.account.LoginActivity;
import com.dorvinia.lizhifm.activities.fm.FMInfoActivity;
import com.dorvinia.lizhifm.activities.message.MessageGroupActivity;
import com.dorvinia.lizhifm.activities.profile.UserProfileActivity;
import com.dorvinia.lizhifm.network.NetTestSupport;
import com.dorvinia.lizhifm.network.scene.LoginScene;
import com.dorvinia.lizhifm.network.scene.SnsJoinRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SnsScreensTest {

    /** Signs in on the server stand-in and joins sns 1 (host Mira, radio 1001); returns the user id. */
    static long signInAndJoin(String name) {
        // The two scenes are settled one after the other because the join needs the session that
        // the login creates. The user id is read only after both have run.
        AppComponents.getSceneQueue().send(new LoginScene(name, "pw"));
        NetTestSupport.settle();
        AppComponents.getSceneQueue().send(new SnsJoinRequest(1));
        NetTestSupport.settle();
        return AppComponents.getSession().getUserId();
    }

    /**
     * Opens the comment list for sns 1 with the extra arguments 1 and 0, and settles so the
     * adapter holds the loaded comments.
     */
    private static CommentListActivity comments() {
        CommentListActivity activity = Robolectric.buildActivity(CommentListActivity.class,
                CommentListActivity.intentFor(RuntimeEnvironment.getApplication(), 1, 1, 0)).setup().get();
        NetTestSupport.settle();
        return activity;
    }

    private static CharSequence[] moreOptions(CommentListActivity activity, int row) {
        // Builds the row view straight from the adapter rather than from the laid-out list, clicks
        // its more button, and returns the item labels of the dialog that opens.
        activity.adapter.getView(row, null, activity.listView).findViewById(R.id.comment_more).performClick();
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getItems();
    }

    @Test
    public void joinAsksForLoginSignedOutAndMakesAMemberWhoMayDeleteComments() {
        CommentListActivity activity = comments();
        // While signed out, join opens the login screen. After a login is settled, the same click
        // joins, and the stored role for sns 1 becomes 1.
        activity.findViewById(R.id.comment_list_join).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        AppComponents.getSceneQueue().send(new LoginScene("ana", "pw"));
        NetTestSupport.settle();
        activity.findViewById(R.id.comment_list_join).performClick();
        NetTestSupport.settle();
        long user = AppComponents.getSession().getUserId();
        assertEquals(1, AppComponents.getStorage().snsUserStorage.getUserRole(user, 1));

        // A newly joined member is offered Delete on row 0. Clicking item 1 removes that comment
        // and leaves one in the adapter.
        assertArrayEquals(new String[] {"Report", "Delete"}, moreOptions(activity, 0));
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        NetTestSupport.settle();
        assertEquals(1, activity.adapter.getCount());
        assertEquals("Mira: Coming up after the news.", activity.adapter.getItem(0).toString());
    }

    @Test
    public void commentOptionsFollowTheRole() {
        CommentListActivity activity = comments();
        // Options depend on the role stored for user 501 and on the row. With no role only Report
        // is offered, and role 2 adds Delete and Ban user on row 0. With role 4, row 0 is back to
        // Report while row 1 offers only Delete, as it also does with role 8.
        AppComponents.getSession().begin(501);
        assertArrayEquals(new String[] {"Report"}, moreOptions(activity, 0));
        AppComponents.getStorage().snsUserStorage.setRole(501, 1, 2);
        assertArrayEquals(new String[] {"Report", "Delete", "Ban user"}, moreOptions(activity, 0));
        AppComponents.getStorage().snsUserStorage.setRole(501, 1, 4);
        assertArrayEquals(new String[] {"Report"}, moreOptions(activity, 0));
        assertArrayEquals(new String[] {"Delete"}, moreOptions(activity, 1));
        AppComponents.getStorage().snsUserStorage.setRole(501, 1, 8);
        assertArrayEquals(new String[] {"Delete"}, moreOptions(activity, 1));
    }

    @Test
    public void aManagerBansTheCommentsUser() {
        // This user signs in before the list opens and gets all three options on row 1. Item 2
        // bans that comment's user, whose role for sns 1 still reads 0 after that user signs in
        // and tries to join again.
        AppComponents.getSceneQueue().send(new LoginScene("Bea", "pw"));
        NetTestSupport.settle();
        CommentListActivity activity = comments();
        assertArrayEquals(new String[] {"Report", "Delete", "Ban user"}, moreOptions(activity, 1));
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        NetTestSupport.settle();
        assertEquals(0, AppComponents.getStorage().snsUserStorage.getUserRole(signInAndJoin("Mira"), 1));
    }

    @Test
    public void feedMoreNeedsTheSnsJoined() {
        FeedActivity activity = Robolectric.buildActivity(FeedActivity.class,
                FeedActivity.intentFor(RuntimeEnvironment.getApplication(), 1, 1, 0)).setup().get();
        // The feed loads two items. User 505 with no role gets the need-join alert, and once role
        // 2 is stored the same button lists only Report.
        NetTestSupport.settle();
        assertEquals(2, activity.adapter.getCount());
        AppComponents.getSession().begin(505);
        activity.findViewById(R.id.feed_more).performClick();
        assertEquals(activity.getString(R.string.feed_more_need_join_sns),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

        AppComponents.getStorage().snsUserStorage.setRole(505, 1, 2);
        activity.findViewById(R.id.feed_more).performClick();
        assertArrayEquals(new String[] {"Report"}, shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getItems());
    }

    @Test
    public void leavingTheSnsDropsTheMembership() {
        long user = signInAndJoin("ben");
        SNSDataActivity activity = Robolectric.buildActivity(SNSDataActivity.class,
                SNSDataActivity.intentFor(RuntimeEnvironment.getApplication(), 1)).setup().get();
        // Confirming the exit dialog drops the role to 0, finishes the screen and returns
        // RESULT_OK.
        activity.findViewById(R.id.sns_data_exit).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        NetTestSupport.settle();
        assertEquals(0, AppComponents.getStorage().snsUserStorage.getUserRole(user, 1));
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void dataOpensTheRadioAndTheHost() {
        signInAndJoin("cai");
        SNSDataActivity activity = Robolectric.buildActivity(SNSDataActivity.class,
                SNSDataActivity.intentFor(RuntimeEnvironment.getApplication(), 1)).setup().get();
        // The radio row opens the radio info screen for radio 1001, and the host row opens the
        // profile of user 501.
        activity.findViewById(R.id.sns_data_radio).performClick();
        Intent radio = shadowOf(activity).getNextStartedActivity();
        assertEquals(FMInfoActivity.class.getName(), radio.getComponent().getClassName());
        assertEquals(1001, radio.getLongExtra("radioId", 0));
        activity.findViewById(R.id.sns_data_host).performClick();
        Intent host = shadowOf(activity).getNextStartedActivity();
        assertEquals(UserProfileActivity.class.getName(), host.getComponent().getClassName());
        assertEquals(501, host.getLongExtra("userId", 0));
    }

    @Test
    public void homeOpensItsDataOnlyForAnSns() {
        SNSHomeActivity none = Robolectric.buildActivity(SNSHomeActivity.class,
                SNSHomeActivity.intentFor(RuntimeEnvironment.getApplication(), 0, 0)).setup().get();
        NetTestSupport.settle();
        // Opened with sns id 0, the data button starts nothing. Opened with sns 1, the first item
        // loads and the button starts the data screen for a result with request code 4099.
        none.findViewById(R.id.sns_home_data).performClick();
        assertNull(shadowOf(none).getNextStartedActivity());

        SNSHomeActivity home = Robolectric.buildActivity(SNSHomeActivity.class,
                SNSHomeActivity.intentFor(RuntimeEnvironment.getApplication(), 1, 0)).setup().get();
        NetTestSupport.settle();
        assertEquals("Tonight's songs", home.adapter.getItem(0).title);
        home.findViewById(R.id.sns_home_data).performClick();
        assertEquals(4099, shadowOf(home).getNextStartedActivityForResult().requestCode);
    }

    @Test
    public void aLongPressCopiesTheWrittenGroupMessage() {
        MessageGroupActivity activity = Robolectric.buildActivity(MessageGroupActivity.class).setup().get();
        // Text is appended to the editable. A long press then opens a dialog whose item 0 copies
        // that text to the clipboard and shows the Copied toast.
        activity.contentTextView.getEditableText().append("See you at nine");
        activity.contentTextView.performLongClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("See you at nine", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copied", ShadowToast.getTextOfLatestToast());
    }
}
