/*
 * Clicks the "download all" button of a freshly built FMInfoDetailActivity at different point
 * balances and checks which dialog comes up and where its buttons lead. downloadAll sets the
 * static AppComponents.currentPoint, builds the activity, clicks the button and returns the last
 * dialog shown. resetPoints puts the balance back to 0 after each test. At 199 the shortage dialog
 * is expected; at 200 and 250 it is the cost dialog with its share and gain-more buttons.
 */
package com.dorvinia.lizhifm.subApp.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.dorvinia.lizhifm.AppComponents;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.activities.FMInfoDetailActivity;
import com.dorvinia.lizhifm.subApp.activitys.SubGainPointsActivity;
import com.dorvinia.lizhifm.subApp.dialog.SubDialogFactory;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PointsDialogsTest {

    /**
     * Replaced by each downloadAll call, so shadowOf(activity) always checks the activity that was
     * built most recently.
     */
    private FMInfoDetailActivity activity;

    /**
     * ShadowDialog.getLatestDialog returns whatever dialog was shown last. If the click showed
     * none, the caller would get an earlier dialog or null rather than a new one.
     */
    private Dialog downloadAll(int points) {
        AppComponents.currentPoint = points;
        activity = Robolectric.buildActivity(FMInfoDetailActivity.class,
                FMInfoDetailActivity.intentFor(AppComponents.appContext, 1001)).setup().get();
        activity.findViewById(R.id.radio_info_detail_item_download_all).performClick();
        return ShadowDialog.getLatestDialog();
    }

    @After
    public void resetPoints() {
        // currentPoint is static and so outlives a test; resetting it keeps one test's balance out
        // of the next.
        AppComponents.currentPoint = 0;
    }

    @Test
    public void belowTwoHundredPointsTheShortageDialogOffersTheFullEditionUnlessInstalled() {
        // 199 is one point below the 200 that the next test expects to reach the cost dialog. The
        // balance appears as plain decimal text.
        Dialog dialog = downloadAll(199);
        assertEquals("199", ((TextView) dialog.findViewById(R.id.sub_dialog_download_all_curent_point_text)).getText());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.sub_dialog_install_full_edtion_btn).getVisibility());

        // With 1011 empty the server config falls back to 1009: here an installed package.
        AppComponents.getConfigStorage().putValue(1009, AppComponents.appContext.getPackageName());
        // The configured package is the app's own, so it counts as installed and the install
        // button is expected to be GONE even at a balance of 0.
        dialog = downloadAll(0);
        assertEquals(View.GONE, dialog.findViewById(R.id.sub_dialog_install_full_edtion_btn).getVisibility());
    }

    @Test
    public void atTwoHundredPointsTheCostDialogSharesOrGainsMore() {
        // Exactly 200 already gives the cost dialog, so the boundary is inclusive.
        Dialog cost = downloadAll(200);
        cost.findViewById(R.id.sub_dialog_share_program_to_get_point).performClick();
        assertFalse(cost.isShowing());
        // The share button closes the cost dialog and opens a second one, which is picked up as
        // the latest dialog.
        Dialog shared = ShadowDialog.getLatestDialog();
        assertTrue(shared.isShowing());
        // This dialog reuses the point-text id but is expected to show "30", not the 200 balance.
        assertEquals("30", ((TextView) shared.findViewById(R.id.sub_dialog_download_all_curent_point_text)).getText());
        shared.findViewById(R.id.sub_dialog_share_right_btn).performClick();
        assertFalse(shared.isShowing());
        assertEquals(SubGainPointsActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // Built straight from the factory so that its left button can be checked on its own,
        // without going through the cost dialog.
        shared = SubDialogFactory.createShareSuccessDialog(activity);
        shared.show();
        shared.findViewById(R.id.sub_dialog_share_left_btn).performClick();
        assertFalse(shared.isShowing());
        // getNextStartedActivity removes the intent it returns, so the start checked above no
        // longer counts. Null therefore means the left button started nothing.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());

        // A new activity is built here, so the following shadowOf check looks at it and not at the
        // earlier one.
        cost = downloadAll(250);
        cost.findViewById(R.id.sub_dialog_gain_more_point).performClick();
        assertFalse(cost.isShowing());
        assertEquals(SubGainPointsActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
