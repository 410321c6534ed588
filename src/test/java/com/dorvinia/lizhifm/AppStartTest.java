/*
 * Checks that Robolectric's application is AppContext, that AppContext.getContext returns that
 * same object, that AppComponents has an instance, and that SubMainActivity can be taken through
 * setup to a shown window.
 */
package com.dorvinia.lizhifm;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.dorvinia.lizhifm.subApp.activitys.SubMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void appStartsAndLauncherResumes() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof AppContext);
        assertSame(RuntimeEnvironment.getApplication(), AppContext.getContext());
        assertNotNull(AppComponents.getInstance());
        // setup runs create, start and resume and makes the window visible, which isShown needs.
        Activity launcher = Robolectric.buildActivity(SubMainActivity.class).setup().get();
        assertTrue(launcher.getWindow().getDecorView().isShown());
    }
}
