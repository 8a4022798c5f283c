/*
 * Robolectric tests of the proxy settings screen. The first test checks the defaults (first
 * ipaddresses entry, port 8080). It then checks that choosing manual proxy and a country fills in
 * that country's address and a port from the port array. Saving must finish the screen and write
 * pos and port to the VPN_DATA preferences, and a fresh screen must read them back. The second
 * test checks that the country spinner is enabled only while manual proxy is chosen.
 */
package com.mirarex.unblock.abadroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ActivityVPNSettingTest {

    /**
     * Takes the activity through create, start and resume, so its views and listeners are in place
     * before any click.
     */
    private static ActivityVPNSetting_abadroid open() {
        return Robolectric.buildActivity(ActivityVPNSetting_abadroid.class).setup().get();
    }

    private static String text(ActivityVPNSetting_abadroid activity, int id) {
        return ((EditText) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void manualProxyFillsTheCountryAndSaveKeepsIt() {
        ActivityVPNSetting_abadroid setting = open();
        String[] ips = setting.getResources().getStringArray(R.array.ipaddresses);
        assertEquals(ips[0], text(setting, R.id.edttxt_proxy_ip));
        assertEquals("8080", text(setting, R.id.edttxt_proxy_port));

        setting.findViewById(R.id.rb_manual_proxy).performClick();
        ((Spinner) setting.findViewById(R.id.spinner_country)).setSelection(3);
        shadowOf(Looper.getMainLooper()).idle();
        String port = text(setting, R.id.edttxt_proxy_port);
        assertEquals(ips[3], text(setting, R.id.edttxt_proxy_ip));
        // The port is checked only for membership in the port array, since the test does not fix
        // which entry gets picked.
        assertTrue(Arrays.asList(setting.getResources().getStringArray(R.array.port)).contains(port));

        setting.findViewById(R.id.iv_save).performClick();
        assertTrue(setting.isFinishing());
        // The file name and the keys pos and port must match what the screen writes. A missing key
        // gives the defaults -1 and null, so the assertions fail rather than pass by chance.
        SharedPreferences prefs = setting.getSharedPreferences("VPN_DATA", Context.MODE_PRIVATE);
        assertEquals(3, prefs.getInt("pos", -1));
        assertEquals(port, prefs.getString("port", null));

        // A second instance shows that the saved preferences, not leftover view state, restore the
        // address, the port and spinner position 3.
        ActivityVPNSetting_abadroid again = open();
        assertEquals(ips[3], text(again, R.id.edttxt_proxy_ip));
        assertEquals(port, text(again, R.id.edttxt_proxy_port));
        assertEquals(3, ((Spinner) again.findViewById(R.id.spinner_country)).getSelectedItemPosition());
    }

    @Test
    public void defaultProxyDisablesTheCountrySpinner() {
        ActivityVPNSetting_abadroid setting = open();
        Spinner countries = setting.findViewById(R.id.spinner_country);
        assertFalse(countries.isEnabled());

        setting.findViewById(R.id.rb_manual_proxy).performClick();
        assertTrue(countries.isEnabled());
        setting.findViewById(R.id.rb_default_proxy).performClick();
        assertFalse(countries.isEnabled());
    }
}
