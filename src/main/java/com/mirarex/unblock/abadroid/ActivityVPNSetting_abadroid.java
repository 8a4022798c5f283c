/*
 * Proxy settings screen. It lists countries with flags in a spinner and fills the proxy IP and
 * port fields from string arrays and stored preferences. On save it writes the spinner position
 * under "pos" and the port text under "port", then finishes. The radio group enables the spinner
 * only for manual proxy. Picking a country then sets the IP from the ipaddresses array and a
 * random port from the port array. The flags, countries and ipaddresses arrays are indexed by the
 * same position, so their orders must match.
 */
package com.mirarex.unblock.abadroid;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.Random;

public class ActivityVPNSetting_abadroid extends AppCompatActivity implements AdapterView.OnItemSelectedListener {
    private EditText ipproxy;
    private EditText portproxy;
    private RadioGroup rad_group;
    private RadioButton rb_manual_proxy;
    private RadioButton rb_default_proxy;
    private Spinner spinner_country;
    ImageView iv_save;
    int pos;
    private Ads_abadroid mLoadAdsAbadroid;
    Shared_Preferences_Util_abadroid sharedPref;
    /**
     * countries[i] and ipaddress[i] describe the same entry, while port is a pool from which a
     * random entry is drawn.
     */
    String[] countries, ipaddress, port;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vpnsetting_activity_);
        MobileAds.initialize(this, getString(R.string.APP_ID));
        AdView mAdView = findViewById(R.id.adView);
        mLoadAdsAbadroid = new Ads_abadroid(this, mAdView);
        mLoadAdsAbadroid.ShowBannerAds();

        mLoadAdsAbadroid = new Ads_abadroid(this);

        sharedPref = new Shared_Preferences_Util_abadroid();
        initialized();
    }

    private void initialized() {
        // init must come before getInt; otherwise getInt finds no preferences and returns 0.
        Shared_Preferences_Util_abadroid.init(this);
        pos = Shared_Preferences_Util_abadroid.getInt("pos");

        countries = getResources().getStringArray(R.array.countries);
        // The adapter's row count is flags.length, so this array sets how many countries the
        // spinner shows, and its order must follow the countries array.
        int[] flags = {R.drawable._flag_canada, R.drawable._flag_korea, R.drawable.flag_saudi_,
                R.drawable._flagamerica, R.drawable._flagaustralia, R.drawable._flag_qattar,
                R.drawable._flag_france, R.drawable._flag_germany, R.drawable._flag_russia};
        ipaddress = getResources().getStringArray(R.array.ipaddresses);
        port = getResources().getStringArray(R.array.port);


        rad_group = findViewById(R.id.rad_group);
        rb_default_proxy = findViewById(R.id.rb_default_proxy);
        rb_manual_proxy = findViewById(R.id.rb_manual_proxy);
        spinner_country = findViewById(R.id.spinner_country);
        // Sets the spinner's starting enabled state from whichever radio button the layout checks,
        // before the change listener below exists.
        changeValue(rad_group);
        iv_save = findViewById(R.id.iv_save);
        iv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the spinner position and the port text are saved; the IP field is
                // re-derived from ipaddress[pos] whenever the stored position is loaded.
                sharedPref.setInt("pos", spinner_country.getSelectedItemPosition());
                sharedPref.setPort("port", portproxy.getText().toString());
                mLoadAdsAbadroid.ShowInterstitialAds();
                finish();

            }
        });

        ipproxy = findViewById(R.id.edttxt_proxy_ip);
        portproxy = findViewById(R.id.edttxt_proxy_port);
        CustomAdapter_abadroid customAdapter = new CustomAdapter_abadroid(getApplicationContext(), flags, countries);
        spinner_country.setAdapter(customAdapter);
        spinner_country.setSelection(pos);
        ipproxy.setText(ipaddress[pos]);
        // With no stored "port", this call stores and returns "8080".
        portproxy.setText(sharedPref.getPort("port"));


        rad_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (rad_group.getCheckedRadioButtonId() == R.id.rb_default_proxy) {
                    ipproxy.setClickable(false);
                    portproxy.setClickable(false);
                    changeOption(false);
                } else {
                    changeOption(true);
                    // The item listener is attached only once manual proxy is chosen, so spinner
                    // changes before that do not overwrite the IP and port fields.
                    spinner_country.setOnItemSelectedListener(ActivityVPNSetting_abadroid.this);
                }
            }

        });

    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The port ignores the chosen country: with a port array of four entries, nextInt(4)
        // yields 0 to 3 and that entry is shown.
        String selection_port = port[new Random().nextInt(port.length)];
        portproxy.setText(selection_port);
        ipproxy.setText(ipaddress[position]);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    public void changeOption(boolean val) {
        if (val) {
            spinner_country.setEnabled(true);
        } else {
            spinner_country.setEnabled(false);
        }
    }

    public void changeValue(RadioGroup rg) {
        if (rg.getCheckedRadioButtonId() == R.id.rb_default_proxy) {
            spinner_country.setEnabled(false);
        } else
            spinner_country.setEnabled(true);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing restores the last saved position, IP and port into the widgets, so edits that
        // were not saved are replaced by the stored values.
        pos = Shared_Preferences_Util_abadroid.getInt("pos");
        spinner_country.setSelection(pos);
        ipproxy.setText(ipaddress[pos]);
        portproxy.setText(sharedPref.getPort("port"));
    }

    @Override
    public void onResume() {
        super.onResume();



    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
