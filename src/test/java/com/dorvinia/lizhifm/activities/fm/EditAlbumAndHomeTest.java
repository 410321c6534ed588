/*
 * Drives the album editor and the FM home fragment under Robolectric against the app's network
 * layer. The album test first puts three invalid name and intro pairs through the editor helper
 * and reads the alert each one raises. It then signs in, collects every scene the queue reports
 * under 30, creates an album from two program ids, edits it, and checks that the edit sends only
 * the field that changed. The home test hosts the fragment in a login activity. It shows that the
 * radio row opens the radio info screen only once a jockeys row links the session user to a radio,
 * and that the group-message row sends a signed-out user to sign in.
 */
package com.dorvinia.lizhifm.activities.fm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.dorvinia.lizhifm.AppComponents;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.account.LoginActivity;
import com.dorvinia.lizhifm.activities.account.LoginActivity2;
import com.dorvinia.lizhifm.activities.fm.fragment.FmHomeFragment;
import com.dorvinia.lizhifm.model.Album;
import com.dorvinia.lizhifm.network.NetTestSupport;
import com.dorvinia.lizhifm.network.scene.LoginScene;
import com.dorvinia.lizhifm.network.scene.UpdateAlbumScene;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class EditAlbumAndHomeTest {

    /**
     * Each call builds a fresh editor, so the same create intent can be reused. It fills both
     * fields and taps Done, and settle() runs the queued network work so the caller can check the
     * alert, the finish or the sent scene as soon as the helper returns.
     */
    private static EditAlbumActivity editor(Intent intent, String name, String intro) {
        EditAlbumActivity activity = Robolectric.buildActivity(EditAlbumActivity.class, intent).setup().get();
        ((EditText) activity.findViewById(R.id.edit_album_name)).setText(name);
        ((EditText) activity.findViewById(R.id.edit_album_intro)).setText(intro);
        activity.findViewById(R.id.edit_album_done).performClick();
        NetTestSupport.settle();
        return activity;
    }

    /**
     * Compares the newest alert's message with the given string resource, then dismisses that
     * alert before the next step raises its own.
     */
    private static void assertAlert(int msg) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(AppComponents.appContext.getString(msg), shadowOf(dialog).getMessage().toString());
        dialog.dismiss();
    }

    @Test
    public void albumChecksItsFieldsThenCreatesAndUpdatesSendingOnlyChanges() {
        Intent create = new Intent().putExtra("programIds", new long[] {3, 4});
        editor(create, "", "");
        assertAlert(R.string.add_album_empty_name_msg);
        // A 31-character name fails the name check while the intro stays empty, so only the name
        // is at fault here.
        editor(create, "0123456789012345678901234567890", "");
        assertAlert(R.string.add_album_fail_name_invalid_msg);
        // A char[301] has its NUL characters replaced to give a 301-character intro next to a
        // valid name, so only the intro length check can fail.
        editor(create, "Mornings", new String(new char[301]).replace('\0', 'x'));
        assertAlert(R.string.add_album_fail_intro_invalid_msg);

        // The create path needs a session, so the login is sent and settled before the editor
        // opens.
        AppComponents.getSceneQueue().send(new LoginScene("ana", "secret1"));
        NetTestSupport.settle();
        List<UpdateAlbumScene> sent = new ArrayList<>();
        // The listener appends in the order scenes are reported, so index 0 is the create and
        // index 1 the later update.
        AppComponents.getSceneQueue().addListener(30, (code, errNo, msg, scene) -> sent.add((UpdateAlbumScene) scene));
        assertTrue(editor(create, "Mornings", "Early shows").isFinishing());
        long id = sent.get(0).reqResp.response.album.id;
        assertEquals(List.of(3L, 4L), sent.get(0).reqResp.request.programIds);

        // Opening with albumId puts the editor in edit mode; the name stays the same and only the
        // intro differs.
        EditAlbumActivity edit = editor(new Intent().putExtra("albumId", id), "Mornings", "Earlier shows");
        assertTrue(edit.isFinishing());
        // A null name shows that unchanged fields are left out of the update request, and the edit
        // request carries mode 2.
        assertNull(sent.get(1).reqResp.request.name);
        assertEquals(2, sent.get(1).reqResp.request.mode);
        // The stored album keeps the name from the create and holds the new intro.
        Album album = AppComponents.getStorage().albumStorage.getAlbum(id);
        assertEquals("Mornings", album.name);
        assertEquals("Earlier shows", album.intro);
    }

    @Test
    public void homeRowsOpenMyRadioOnlyWithOneAndGroupMessagesAskToSignIn() {
        LoginActivity2 host = Robolectric.buildActivity(LoginActivity2.class).setup().get();
        // commitNow attaches the fragment synchronously, so its rows can be found on the next
        // line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new FmHomeFragment()).commitNow();
        View radio = host.findViewById(R.id.fm_home_radio);
        // Session user 7 has no jockeys row yet, so clicking the radio row starts nothing.
        AppComponents.getSession().begin(7);
        radio.performClick();
        assertNull(shadowOf(host).getNextStartedActivity());
        // Linking user 7 to radio 50 makes the same click open the radio info screen with radioId
        // 50.
        AppComponents.getStorage().database.execute("INSERT INTO jockeys (radio_id, user_id) VALUES (50, 7)");
        radio.performClick();
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(FMInfoActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(50, intent.getLongExtra("radioId", 0));

        // Once the session has ended, the group-message row starts the login screen and the host
        // stays open.
        AppComponents.getSession().end();
        host.findViewById(R.id.fm_home_group_message).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        assertFalse(host.isFinishing());
    }
}
