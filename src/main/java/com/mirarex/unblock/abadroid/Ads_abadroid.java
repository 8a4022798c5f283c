/*
 * Wraps two kinds of ad. The AdView constructor stores the view and loads a banner into it only
 * when ShowBannerAds is called. The other constructor builds an interstitial and starts loading it
 * at once. ShowInterstitialAds shows the interstitial if it has loaded; otherwise it drops it and
 * requests a fresh one. Closing a shown ad also creates and loads a fresh instance, so each
 * interstitial is shown at most once.
 */
package com.mirarex.unblock.abadroid;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Ads_abadroid {
    private InterstitialAd mInterstitialAd;
    private Context context;
    private AdView adView;
    /**
     * Flipped on every successful interstitial load; both branches set the same unit id, so the
     * flag does not change which ad unit is requested.
     */
    private boolean isAddReplace = false;

    public Ads_abadroid(Context context) {
        this.context = context;
        this.mInterstitialAd = newInterstitialAd(context);
        loadInterstitial();
    }

    private InterstitialAd newInterstitialAd(Context context) {
        InterstitialAd interstitialAd = new InterstitialAd(context);
        if (isAddReplace)
            interstitialAd.setAdUnitId(context.getString(R.string.INTERSTITIAL_ID));
        else
            interstitialAd.setAdUnitId(context.getString(R.string.INTERSTITIAL_ID));

        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                isAddReplace = !isAddReplace;
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
            }

            @Override
            public void onAdClosed() {
                loadNextInterstitial();
            }
        });
        return interstitialAd;
    }

    public void ShowInterstitialAds() {
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else
            loadNextInterstitial();
    }

    private void loadInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .setRequestAgent("android_studio:ad_template").build();
        mInterstitialAd.loadAd(adRequest);
    }

    private void loadNextInterstitial() {
        mInterstitialAd = newInterstitialAd(context);
        loadInterstitial();
    }


    /**
     * Banner-only instance: adView is set, but no interstitial is created or loaded here.
     */
    public Ads_abadroid(Context context, AdView adV) {
        this.context = context;
        this.adView = adV;
    }

    public void ShowBannerAds() {
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

    }

}
