/*
 * Robolectric tests that bind sub-app views to data and check what they display and which
 * callbacks or activities their clicks trigger. Native graphics mode is on so that the cover test
 * reads real pixels from a drawn bitmap. A bare Activity serves as context and as the activity
 * whose started intents are checked. Radio data goes in through the app's radio storage, and the
 * main looper is idled so that queued work runs before each assertion.
 */
package com.dorvinia.lizhifm.subApp.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorvinia.lizhifm.AppComponents;
import com.dorvinia.lizhifm.R;
import com.dorvinia.lizhifm.network.protocol.ProtoRadio;
import com.dorvinia.lizhifm.subApp.templates.activitys.SubTem13RadioGroupActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SubViewsTest {

    /**
     * JUnit makes a new test instance for each test, so every test gets its own freshly set-up
     * activity and an empty queue of started intents.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * Always uses id 1001, so a second call overwrites the same radio rather than adding one.
     */
    private static void saveRadio(String name, int programs) {
        ProtoRadio proto = new ProtoRadio();
        proto.id = 1001;
        proto.name = name;
        proto.programs = programs;
        AppComponents.getStorage().radioStorage.saveRadio(proto);
        // Runs whatever the save queued on the main looper, such as the change the list item
        // rebinds on, before the test asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void radioListItemBindsTheStoredRadioAndRebindsOnItsNotification() {
        saveRadio("Night Bus", 230);
        RadioListItemView view = new RadioListItemView(activity);
        view.setRadioId(1001);
        assertEquals("Night Bus", ((TextView) view.findViewById(R.id.name)).getText().toString());
        // Below 10000 the count is shown as is.
        assertEquals("230 programs", ((TextView) view.findViewById(R.id.program)).getText().toString());

        // The view is not bound again; the new values have to reach it through the storage change
        // alone.
        saveRadio("Night Bus Late", 12000);
        assertEquals("Night Bus Late", ((TextView) view.findViewById(R.id.name)).getText().toString());
        // 12000 is shown divided by 10000 to one decimal with a "w" suffix: 12000 → 1.2w.
        assertEquals("1.2w programs", ((TextView) view.findViewById(R.id.program)).getText().toString());
    }

    @Test
    public void aLoadedCoverFillsTheBackgroundDarkened() {
        RadioCoverItemView view = new RadioCoverItemView(activity);
        Bitmap white = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        white.eraseColor(Color.WHITE);
        // A 40×40 all-white bitmap goes in, with a dummy URI and a null view.
        new RadioCoverLoadListener(view).onLoadingComplete("u", null, white);
        // The pixel at (80, 80) lies outside the 40×40 source, so this relies on the background
        // bitmap being larger than the loaded one.
        int pixel = ((BitmapDrawable) view.getBackground()).getBitmap().getPixel(80, 80);
        // White darkened by the overlay: red is expected at 255 − 76 = 179, within 2.
        assertEquals(255 - 76, Color.red(pixel), 2);
    }

    @Test
    public void listItemsSelectAndClickByPosition() {
        // Both callback kinds append to one list, so its order shows the order of the calls.
        final List<Object> told = new ArrayList<>();
        DownloadedListItem.Listener listener = new DownloadedListItem.Listener() {
            public void onItemClick(int position) {
                told.add(position);
            }

            public void onSelectChanged(boolean selected) {
                told.add(selected);
            }
        };
        DownloadedListItem row = new DownloadedListItem(activity);
        row.listener = listener;
        row.setItem(3, new DownloadedListItem.Item());
        // Child 0 of the row is taken to be its select image.
        ImageView select = (ImageView) row.getChildAt(0);
        select.performClick();
        // Clicking the select image flips item.selected and swaps in the selected drawable.
        assertTrue(row.item.selected);
        assertEquals(R.drawable.a_btn_selected, shadowOf(select.getDrawable()).getCreatedFromResId());
        row.performClick();
        // The select click reports true, then the row click reports position 3, the position given
        // to setItem.
        assertEquals("[true, 3]", told.toString());

        SubNAVGroupLayout nav = new SubNAVGroupLayout(activity);
        // The nav listener appends to the same list, so its index lands at position 2, after the
        // two row callbacks.
        nav.listener = told::add;
        nav.setItems(new String[] {"Hot", "New"});
        nav.getChildAt(1).performClick();
        // Clicking the second tab, child 1, reports index 1.
        assertEquals(1, told.get(2));
    }

    @Test
    public void radioGroupClickOpensItsGroup() {
        TextView row = new TextView(activity);
        // A plain TextView stands in for the holder's row; bind attaches the click that opens
        // group 7.
        new RadioGroupHolder(activity, row).bind(7, "Jazz");
        row.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(SubTem13RadioGroupActivity.class.getName(), started.getComponent().getClassName());
        // The group id travels as a long extra, widened from the int passed to bind.
        assertEquals(7, started.getLongExtra("groupId", 0));
    }
}
