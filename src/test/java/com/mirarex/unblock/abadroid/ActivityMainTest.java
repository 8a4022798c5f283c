/*
 * Robolectric tests of the main menu. Each menu button must start its own screen, and with no
 * active network the screen must show the error dialog once it is set up. goOffline is shared with
 * ActivityVPNTest, which needs the same offline state.
 */
package com.mirarex.unblock.abadroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ActivityMainTest {

    /**
     * Clearing the shadow connectivity manager's active network makes getActiveNetworkInfo return
     * null, so isNetworkAvailable reports false.
     */
    static void goOffline() {
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    @Test
    public void eachButtonOpensItsScreen() {
        ActivityMain_abadroid main = Robolectric.buildActivity(ActivityMain_abadroid.class).setup().get();

        // getNextStartedActivity takes the oldest recorded start, so each click's intent is
        // checked before the next click records another one.
        main.findViewById(R.id.iv_unblock).performClick();
        assertEquals(ActivityVPN_abadroid.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.findViewById(R.id.iv_setting).performClick();
        assertEquals(ActivityVPNSetting_abadroid.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void offlineShowsTheErrorDialog() {
        goOffline();
        // goOffline has to run before setup, so the network is already gone while the activity
        // goes through create, start and resume.
        Robolectric.buildActivity(ActivityMain_abadroid.class).setup();

        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }
}
