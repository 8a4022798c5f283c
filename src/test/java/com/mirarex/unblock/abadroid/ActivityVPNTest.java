/*
 * Robolectric tests of the VPN screen. connect builds the screen, replaces its random field with
 * one that returns the given pick, clicks enable and checks that the connecting spinner shows. It
 * then advances the clock three seconds. Pick 1 leads to the connected state: the site spinner
 * lists the websites array and start opens the web view with an address from the saved country.
 * Picks 0 and 2 only toast an error. An offline launch must show the error dialog.
 */
package com.mirarex.unblock.abadroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.Random;

@RunWith(RobolectricTestRunner.class)
public class ActivityVPNTest {

    /** Opens the VPN screen and connects, the random pick being the given message index. */
    private static ActivityVPN_abadroid connect(final int pick) {
        ActivityVPN_abadroid vpn = Robolectric.buildActivity(ActivityVPN_abadroid.class).setup().get();
        // Setting the private field named random by reflection fixes the outcome. The name must
        // match the field in ActivityVPN_abadroid, or setField fails.
        ReflectionHelpers.setField(vpn, "random", new Random() {
            @Override
            public int nextInt(int bound) {
                // Capping at bound - 1 keeps the result legal for nextInt with any bound; for
                // example, pick 2 with bound 2 gives 1.
                return Math.min(pick, bound - 1);
            }
        });
        vpn.findViewById(R.id.iv_enable).performClick();
        assertEquals(View.VISIBLE, vpn.findViewById(R.id.progressbar_connecting).getVisibility());
        // Moves the paused main looper's clock ahead three seconds, so delayed tasks due within
        // that time run before the caller's assertions.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return vpn;
    }

    @Test
    public void connectedThenStartOpensTheSiteOfTheSavedCountry() {
        // pos 5 is the saved country that the assertions below expect to map to the qatar site
        // array. commit writes synchronously, so the value is stored before the screen opens.
        RuntimeEnvironment.getApplication().getSharedPreferences("VPN_DATA", Context.MODE_PRIVATE)
                .edit().putInt("pos", 5).commit();
        ActivityVPN_abadroid vpn = connect(1);

        assertEquals("VPN Connected", ((TextView) vpn.findViewById(R.id.txt_indicator)).getText().toString());
        assertFalse(vpn.findViewById(R.id.iv_enable).isEnabled());
        Spinner sites = vpn.findViewById(R.id.spinner_site);
        assertEquals(vpn.getResources().getStringArray(R.array.websites).length, sites.getAdapter().getCount());
        assertTrue(sites.isEnabled());

        sites.setSelection(2);
        vpn.findViewById(R.id.iv_start_site).performClick();
        Intent started = shadowOf(vpn).getNextStartedActivity();
        assertEquals(VPNWebView_abadroid.class.getName(), started.getComponent().getClassName());
        // The expected extra is the entry at the chosen site index, 2, in the saved country's
        // array.
        String address = vpn.getResources().getStringArray(R.array.qatar)[2];
        assertEquals(address, started.getStringExtra("website"));

        // Passing the started intent carries the website extra into the web view, whose shadow
        // records the URL given to loadUrl.
        VPNWebView_abadroid web = Robolectric.buildActivity(VPNWebView_abadroid.class, started).setup().get();
        assertEquals(address, shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    @Test
    public void failedConnectsOnlyShowTheirMessage() {
        // Each pick builds a fresh screen and reads the latest toast right after its own connect,
        // so pick 0's toast cannot satisfy pick 2.
        for (int pick : new int[]{0, 2}) {
            ActivityVPN_abadroid vpn = connect(pick);
            assertEquals(pick == 0 ? "Internet Connection Error" : "Check Proxy Setting",
                    ShadowToast.getTextOfLatestToast());
            // After a failure, enable stays clickable for a retry and start stays disabled.
            assertTrue(vpn.findViewById(R.id.iv_enable).isEnabled());
            assertFalse(vpn.findViewById(R.id.iv_start_site).isEnabled());
        }
    }

    @Test
    public void offlineShowsTheErrorDialog() {
        ActivityMainTest.goOffline();
        // No connect is needed: the dialog must appear from setup alone once goOffline has run.
        Robolectric.buildActivity(ActivityVPN_abadroid.class).setup();

        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }
}
