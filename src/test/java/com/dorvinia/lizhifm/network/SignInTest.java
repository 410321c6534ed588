/*
 * Checks signing in through LoginActivity, signing out with PendingScene, and cancelling scenes.
 * Each test sends through the shared scene queue and settles the loopers, so the session read
 * afterwards reflects every scene that was not cancelled.
 */
package com.dorvinia.lizhifm.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.dorvinia.lizhifm.AppComponents;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.account.LoginActivity;
import com.dorvinia.lizhifm.network.scene.NearbyRadioScene;
import com.dorvinia.lizhifm.network.scene.PendingScene;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    /**
     * Fills the two fields, taps the button and settles so the login scene has finished before the
     * activity is returned.
     */
    private static LoginActivity signIn(String name, String password) {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.login_name)).setText(name);
        ((EditText) activity.findViewById(R.id.login_password)).setText(password);
        activity.findViewById(R.id.login_button).performClick();
        NetTestSupport.settle();
        return activity;
    }

    @Test
    public void firstSignInSetsThePasswordAndAWrongOneIsRefused() {
        LoginActivity first = signIn("ana", "secret1");
        // A successful sign-in finishes the activity with RESULT_OK.
        assertTrue(first.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(first).getResultCode());
        assertTrue(AppComponents.getSession().isLoggedIn());

        // Sending PendingScene ends the session.
        AppComponents.getSceneQueue().send(new PendingScene());
        NetTestSupport.settle();
        assertFalse(AppComponents.getSession().hasSession());

        // The same name with another password is refused: the activity stays open, no session
        // starts and a dialog is shown.
        LoginActivity second = signIn("ana", "wrong-one");
        assertFalse(second.isFinishing());
        assertFalse(AppComponents.getSession().hasSession());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aCancelledSceneEndReachesNoOne() {
        NetTestSupport ends = NetTestSupport.listen(74);
        NearbyRadioScene scene = new NearbyRadioScene("310000", 31.2, 121.4, "gps", "Shanghai", 1);
        AppComponents.getSceneQueue().send(scene);
        // Cancelled before the loopers run, so the end never reaches the listener.
        AppComponents.getSceneQueue().cancel(scene);
        NetTestSupport.settle();
        assertTrue(ends.ends.isEmpty());
    }

    @Test
    public void aCancelledSignOutLeavesTheUserSignedIn() {
        signIn("bo", "secret1");
        // Pausing the work looper keeps the scene from running before the cancel below.
        shadowOf(AppComponents.getNetworkCenter().workHandler.getLooper()).pause();
        PendingScene scene = new PendingScene();
        AppComponents.getSceneQueue().send(scene);
        AppComponents.getSceneQueue().cancel(scene);
        NetTestSupport.settle();
        // The cancelled sign-out did nothing; an uncancelled one sent next does end the session.
        assertTrue(AppComponents.getSession().isLoggedIn());
        AppComponents.getSceneQueue().send(new PendingScene());
        NetTestSupport.settle();
        assertFalse(AppComponents.getSession().hasSession());
    }
}
