/*
 * Tests the feed composer and the sns list that leads to it. open() builds a composer for sns 1.
 * Drafts persist through SendFeedDraft, so a new instance shows what an earlier one kept, and a
 * sent feed clears the stored title. Picking a program needs a signed-in member whose sns has a
 * radio, and the picker's result is handed back to the composer with receiveResult. The last test
 * drives ActivityNavigator, which puts the list fragment into a host, and checks that back removes
 * the fragment or, with entryType 1, finishes the host.
 */
package com.dorvinia.lizhifm.activities.sns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.widget.ListView;

import com.dorvinia.lizhifm.AppComponents;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.ActivityNavigator;
import com.dorvinia.lizhifm.activities.account.LoginActivity;
import com.dorvinia.lizhifm.activities.fm.AlbumProgramActivity;
import com.dorvinia.lizhifm.network.NetTestSupport;
import com.dorvinia.lizhifm.util.SendFeedDraft;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SendFeedTest {

    /**
     * Each call builds a new activity, so any state seen across calls comes from the stored draft.
     */
    private static SendFeedActivity open() {
        return Robolectric.buildActivity(SendFeedActivity.class,
                SendFeedActivity.intentFor(RuntimeEnvironment.getApplication(), 1)).setup().get();
    }

    @Test
    public void backClosesWhenEmptyAndElseAsksAndKeepsTheDraft() {
        // With nothing typed, back finishes at once. With content, back first asks, and confirming
        // finishes while keeping the text for the next composer.
        SendFeedActivity empty = open();
        empty.findViewById(R.id.send_feed_back).performClick();
        assertTrue(empty.isFinishing());

        SendFeedActivity activity = open();
        activity.contentEditText.setText("A song for the night shift");
        activity.findViewById(R.id.send_feed_back).performClick();
        assertFalse(activity.isFinishing());
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the looper lets the dialog's click handling run before finishing is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        assertEquals("A song for the night shift", open().getFeedContent());
    }

    @Test
    public void aTitleOverSixtyBytesIsCut() {
        SendFeedActivity activity = open();
        // The title is 58 ASCII characters; the three appended letters would make 61. The
        // unchanged title shows that the whole insertion is dropped rather than partly kept, and a
        // toast explains why.
        String title = "Fifty-nine bytes of title, typed one key after the other.!";
        activity.titleEditText.setText(title);
        activity.titleEditText.setSelection(title.length());
        activity.titleEditText.getText().append("abc");
        assertEquals(title, activity.getFeedTitle());
        assertEquals(activity.getString(R.string.feed_title_error_title_too_long), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theProgramPickNeedsAStoredRadioAndTheFeedIsSentWithIt() {
        SendFeedActivity activity = open();
        // The panel click shows the pager (0 is View.VISIBLE). The program click starts nothing
        // while signed out.
        activity.findViewById(R.id.send_feed_panel).performClick();
        assertEquals(0, activity.viewPagerLayout.getVisibility());
        activity.findViewById(R.id.send_feed_program).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());

        // After signing in and joining sns 1, the program click starts the picker for a result
        // with radioId 1001.
        SnsScreensTest.signInAndJoin("dan");
        activity.findViewById(R.id.send_feed_program).performClick();
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(AlbumProgramActivity.class.getName(), pick.getComponent().getClassName());
        assertEquals(1001, pick.getLongExtra("radioId", 0));
        AlbumProgramActivity picker = Robolectric.buildActivity(AlbumProgramActivity.class, pick).setup().get();
        NetTestSupport.settle();
        ListView programs = picker.findViewById(android.R.id.list);
        assertEquals(2, programs.getCount());
        // Picking row 1 of the two programs finishes the picker. Its result code and intent are
        // then passed to the composer by hand.
        programs.performItemClick(null, 1, 1);
        assertTrue(picker.isFinishing());
        shadowOf(activity).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        activity.findViewById(R.id.send_feed_tag).performClick();
        // The tag click hides the pager again (8 is View.GONE).
        assertEquals(8, activity.viewPagerLayout.getVisibility());
        activity.titleEditText.setText("Tonight");
        activity.findViewById(R.id.send_feed_send).performClick();
        NetTestSupport.settle();
        assertTrue(activity.isFinishing());
        // With only a title typed, the sent feed's content is ## and its programId is that of the
        // picked program. A successful send clears the stored title.
        assertEquals("##", activity.sendFeedScene.request.response.feed.content);
        assertEquals(7002, activity.sendFeedScene.request.response.feed.programId);
        assertEquals("", SendFeedDraft.getTitle());
    }

    @Test
    public void navigateListsTheJoinedSnsToComposeAndBackLeavesTheList() {
        SnsScreensTest.signInAndJoin("eve");
        FragmentActivity host = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Row 0 is the joined sns; clicking it opens the composer with snsId 1.
        SnsListFragment fragment = navigate(host);
        ListView list = (ListView) fragment.getView().findViewById(R.id.sns_list);
        list.performItemClick(null, 0, 0);
        Intent compose = shadowOf(host).getNextStartedActivity();
        assertEquals(SendFeedActivity.class.getName(), compose.getComponent().getClassName());
        assertEquals(1, compose.getLongExtra("snsId", 0));

        // Back with the default entryType removes the fragment and leaves the host open. On a
        // fresh fragment with entryType set to 1, back finishes the host instead.
        fragment.getView().findViewById(R.id.sns_list_back).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(host.getSupportFragmentManager().findFragmentById(android.R.id.content));
        assertFalse(host.isFinishing());
        fragment = navigate(host);
        fragment.entryType = 1;
        fragment.getView().findViewById(R.id.sns_list_back).performClick();
        assertTrue(host.isFinishing());
    }

    /**
     * The main looper is idled so the navigation has taken effect before the fragment is read from
     * android.R.id.content.
     */
    private static SnsListFragment navigate(FragmentActivity host) {
        ActivityNavigator.navigate(host);
        shadowOf(Looper.getMainLooper()).idle();
        return (SnsListFragment) host.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }
}
