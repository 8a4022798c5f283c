/*
 * Checks that the splash screen, once the work queued on the main looper has run, starts the main
 * menu and finishes itself.
 */
package com.mirarex.unblock.abadroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActivitySplashTest {

    @Test
    public void splashOpensTheMainMenuAndFinishes() {
        ActivitySplash_abadroid splash = Robolectric.buildActivity(ActivitySplash_abadroid.class).setup().get();
        // Runs the tasks already due on the main looper, so a start posted during setup happens
        // before the assertions read the recorded intent.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(ActivityMain_abadroid.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
