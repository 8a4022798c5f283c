/*
 * Splash screen that initializes the mobile ads SDK, then opens the main screen and finishes
 * itself so it is not left on the back stack. The zero delay runs the switch on the next main-loop
 * pass after onCreate.
 */
package com.mirarex.unblock.abadroid;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.google.android.gms.ads.MobileAds;

public class ActivitySplash_abadroid extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_activity_);
        MobileAds.initialize(this, getString(R.string.APP_ID));
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent in = new Intent(ActivitySplash_abadroid.this, ActivityMain_abadroid.class);
                startActivity(in);
                finish();
            }
        }, 0);
    }

    /**
     * The empty body swallows the back key while the splash is showing.
     */
    @Override
    public void onBackPressed() {

    }
}
