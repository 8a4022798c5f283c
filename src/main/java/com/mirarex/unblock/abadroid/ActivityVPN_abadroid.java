/*
 * Screen that simulates a connection and then opens a chosen site in a web view. After a
 * connectivity check it reads the saved country position and maps that country's name to a
 * per-country string array of site addresses. The site spinner and start button begin disabled.
 * Tapping the enable image shows a progress bar for three seconds, then picks one of three outcome
 * messages at random. Only "VPN Connected" enables the site spinner, gives it the site-name
 * adapter and enables the start button. The start button passes the address at the spinner's
 * selected position as the "website" extra to the web view screen. onResume repeats the country
 * lookup, so a change saved on the settings screen takes effect on return.
 */
package com.mirarex.unblock.abadroid;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.Random;

public class ActivityVPN_abadroid extends AppCompatActivity implements AdapterView.OnItemSelectedListener {
    private ProgressBar progressbar_connecting;
    private ImageView iv_enable;
    private String[] countryNames;
    private String[] websitedata;
    private Random random;
    private int pos;
    private ImageView iv_start_site;
    private TextView txt_indicator;
    private Spinner spinner_site;
    String[] websites;
    SiteAdapter_abadroid customAdapter;
    private Ads_abadroid mLoadAdsAbadroid;
    private boolean networkCheck;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vpn_activity);
        MobileAds.initialize(this, getString(R.string.APP_ID));
        AdView mAdView = findViewById(R.id.adView);
        mLoadAdsAbadroid = new Ads_abadroid(this, mAdView);
        mLoadAdsAbadroid.ShowBannerAds();

        // As on the main screen, the banner instance is replaced by one that preloads an
        // interstitial.
        mLoadAdsAbadroid = new Ads_abadroid(this);
        // websitedata stays null unless one of the country names below matches.
        websitedata = null;
        networkCheck = VPNUtility_abadroid.isNetworkAvailable(this);

        if (networkCheck) {

            Shared_Preferences_Util_abadroid.init(this);
            pos = Shared_Preferences_Util_abadroid.getInt("pos");
            countryNames = getResources().getStringArray(R.array.countries);
            // Reads index 1, so the countries array needs at least two entries.
            Log.e("country", "" + countryNames[1]);
            initialized();

        } else {
            VPNUtility_abadroid.showConnectivityErrorDialog(this);
            // Returning skips the listener setup, since the widget fields are still null at this
            // point.
            return;

        }


        iv_enable.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                progressbar_connecting.setVisibility(View.VISIBLE);
                // The three-second delay is posted to the main thread's handler, so the widget
                // updates inside run() happen on the UI thread.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        progressbar_connecting.setVisibility(View.INVISIBLE);
                        // The connection result is picked at random from these messages
                        String[] str = {"Internet Connection Error", "VPN Connected", "Check Proxy Setting"};

                        // Each outcome has a one-in-three chance; tapping again after a
                        // non-connected result draws again.
                        int select = random.nextInt(str.length);
                        if (str[select].equals("Internet Connection Error")) {

                            Toast.makeText(getApplicationContext(), str[select], Toast.LENGTH_LONG).show();

                        } else if (str[select].equals("VPN Connected")) {
                            iv_enable.setImageResource(R.drawable.enable_1b_);
                            Toast.makeText(getApplicationContext(), str[select], Toast.LENGTH_LONG).show();
                            txt_indicator.setText("VPN Connected");
                            // Disabling the enable button after a connected result stops any
                            // further draws.
                            iv_enable.setEnabled(false);
                            spinner_site.setEnabled(true);
                            spinner_site.setAdapter(customAdapter);
                            iv_start_site.setEnabled(true);
                        } else if (str[select].equals("Check Proxy Setting")) {
                            Toast t = Toast.makeText(getApplicationContext(), str[select], Toast.LENGTH_LONG);
                            t.setGravity(Gravity.CENTER, 0, 0);
                            t.show();
                        }
                    }
                }, 3000);

            }
        });
        iv_start_site.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The site-name spinner's index is used to index websitedata, so each country
                // array must list sites in the same order as the websites array and hold at least
                // as many entries.
                String site_name = websitedata[spinner_site.getSelectedItemPosition()];
                Intent in = new Intent(ActivityVPN_abadroid.this, VPNWebView_abadroid.class);
                in.putExtra("website", site_name);
                startActivity(in);


            }
        });


    }

    private void initialized() {

        websites = getResources().getStringArray(R.array.websites);
        customAdapter = new SiteAdapter_abadroid(this, websites);
        Log.e("shared", "" + pos);
        // Matching uses the exact strings of the countries array, spelling included; a name that
        // is not listed here leaves websitedata null.
        if (countryNames[pos].equals("Canada")) {

            websitedata = getResources().getStringArray(R.array.canada);
        } else if (countryNames[pos].equals("Korea")) {
            websitedata = getResources().getStringArray(R.array.korea);

        } else if (countryNames[pos].equals("USA")) {
            websitedata = getResources().getStringArray(R.array.usa);

        } else if (countryNames[pos].equals("Australia")) {
            websitedata = getResources().getStringArray(R.array.australia);

        } else if (countryNames[pos].equals("France")) {
            websitedata = getResources().getStringArray(R.array.france);

        } else if (countryNames[pos].equals("Germany")) {
            websitedata = getResources().getStringArray(R.array.germany);

        } else if (countryNames[pos].equals("Russia")) {
            websitedata = getResources().getStringArray(R.array.russia);

        } else if (countryNames[pos].equals("Suid Arabia")) {
            websitedata = getResources().getStringArray(R.array.sudi);

        } else if (countryNames[pos].equals("Qatar")) {
            websitedata = getResources().getStringArray(R.array.qatar);

        }

        // random is created here, so initialized() must run before the enable button can be
        // clicked.
        random = new Random();
        progressbar_connecting = findViewById(R.id.progressbar_connecting);
        iv_enable = findViewById(R.id.iv_enable);
        iv_start_site = findViewById(R.id.iv_start_site);
        iv_start_site.setEnabled(false);
        txt_indicator = findViewById(R.id.txt_indicator);
        spinner_site = findViewById(R.id.spinner_site);
        spinner_site.setEnabled(false);
        spinner_site.setOnItemSelectedListener(this);

    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    protected void onResume() {
        super.onResume();

        Shared_Preferences_Util_abadroid.init(this);
        pos = Shared_Preferences_Util_abadroid.getInt("pos");

        countryNames = getResources().getStringArray(R.array.countries);
        // Cleared and rebuilt from the stored position on every resume, which also runs right
        // after onCreate on first launch.
        websitedata = null;

        if (countryNames[pos].equals("Canada")) {

            websitedata = getResources().getStringArray(R.array.canada);
        } else if (countryNames[pos].equals("Korea")) {
            websitedata = getResources().getStringArray(R.array.korea);

        } else if (countryNames[pos].equals("USA")) {
            websitedata = getResources().getStringArray(R.array.usa);

        } else if (countryNames[pos].equals("Australia")) {
            websitedata = getResources().getStringArray(R.array.australia);

        } else if (countryNames[pos].equals("France")) {
            websitedata = getResources().getStringArray(R.array.france);

        } else if (countryNames[pos].equals("Germany")) {
            websitedata = getResources().getStringArray(R.array.germany);

        } else if (countryNames[pos].equals("Russia")) {
            websitedata = getResources().getStringArray(R.array.russia);

        } else if (countryNames[pos].equals("Suid Arabia")) {
            websitedata = getResources().getStringArray(R.array.sudi);

        } else if (countryNames[pos].equals("Qatar")) {
            websitedata = getResources().getStringArray(R.array.qatar);

        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }
}
