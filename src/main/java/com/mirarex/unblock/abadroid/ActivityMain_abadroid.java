/*
 * Entry screen shown after the splash. It shows a banner ad and checks connectivity. Only when a
 * network is available does it look up the two image buttons and wire them to open the VPN screen
 * or the settings screen, with each click also trying to show an interstitial ad. Without a
 * network it shows an error dialog and returns before any listener is attached.
 */
package com.mirarex.unblock.abadroid;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class ActivityMain_abadroid extends AppCompatActivity {
    private Ads_abadroid mLoadAdsAbadroid;
    private ImageView iv_unblock, iv_setting;
    private boolean networkCheck;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activity);
        MobileAds.initialize(this, getString(R.string.APP_ID));
        AdView mAdView = findViewById(R.id.adView);
        mLoadAdsAbadroid = new Ads_abadroid(this, mAdView);
        mLoadAdsAbadroid.ShowBannerAds();

        // The banner instance above has already loaded its ad, so the field is replaced by a
        // second instance whose constructor starts loading an interstitial; both click handlers
        // use this one.
        mLoadAdsAbadroid = new Ads_abadroid(this);
        networkCheck = VPNUtility_abadroid.isNetworkAvailable(this);
        if (networkCheck) {
            initialized();
        } else {
            VPNUtility_abadroid.showConnectivityErrorDialog(this);
            // The early return matters: initialized() has not run, so iv_unblock and iv_setting
            // are still null and attaching listeners would throw.
            return;

        }
        iv_unblock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in = new Intent(ActivityMain_abadroid.this, ActivityVPN_abadroid.class);
                startActivity(in);
                mLoadAdsAbadroid.ShowInterstitialAds();
            }
        });
        iv_setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in = new Intent(ActivityMain_abadroid.this, ActivityVPNSetting_abadroid.class);
                startActivity(in);
                mLoadAdsAbadroid.ShowInterstitialAds();
            }
        });

    }

    private void initialized() {

        iv_unblock = findViewById(R.id.iv_unblock);
        iv_setting = findViewById(R.id.iv_setting);


    }

}
