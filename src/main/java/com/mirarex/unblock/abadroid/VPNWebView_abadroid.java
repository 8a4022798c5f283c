/*
 * Screen that sets up the ad SDK and shows a banner through Ads_abadroid. It then loads, in an
 * embedded WebView, the address passed in the intent's "website" extra.
 */
package com.mirarex.unblock.abadroid;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class VPNWebView_abadroid extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.webview_activity);
        MobileAds.initialize(this, getString(R.string.APP_ID));
        AdView mAdView = findViewById(R.id.adView);
        new Ads_abadroid(this, mAdView).ShowBannerAds();

        WebView webView = findViewById(R.id.webview);
        // A plain WebViewClient keeps link navigation inside this WebView rather than handing it
        // to another app.
        webView.setWebViewClient(new WebViewClient());
        // ActivityVPNTest fills this extra from the chosen entry of a country's site array and
        // checks that it becomes the last loaded URL.
        webView.loadUrl(getIntent().getStringExtra("website"));
    }
}
