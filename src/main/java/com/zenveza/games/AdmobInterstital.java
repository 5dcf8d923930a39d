/*
 * Loads one interstitial ad through the Google Mobile Ads SDK and holds it in a public field until
 * it is shown and dismissed. LoadIntAd starts an asynchronous load whose callback fills
 * mInterstitialAd on success or clears it on failure. CheckIfLoaded reports whether that field is
 * set, and ShowAd displays the ad only when it is. Dismissal clears the field, so LoadIntAd must
 * run again before another ad can be shown.
 */
package com.zenveza.games;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class AdmobInterstital {
    static String adId="ca-app-pub-XXXXXXXXXXXXXXXX/NNNNNNNNNN";

    /**
     * This field is shared by the load callbacks, the dismissal callback, CheckIfLoaded and
     * ShowAd, and null means no ad is ready.
     */
    public InterstitialAd mInterstitialAd=null;

    public  void LoadIntAd(Context thiscontext) {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(thiscontext,adId, adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {

                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd = interstitialAd;
                        Log.i("Ad", "onAdLoaded");
                        // This callback is registered as soon as the ad loads, so dismissing the
                        // ad resets the field and CheckIfLoaded then returns false.
                        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback(){
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Called when fullscreen content is dismissed.
                                // Make sure to set your reference to null so you don't
                                // show it a second time.
                                mInterstitialAd = null;
                            }
                        });
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Handle the error
                        Log.d("Ad", loadAdError.toString());
                        mInterstitialAd = null;
                    }
                });
    }
    public boolean CheckIfLoaded(){
        return mInterstitialAd!=null;
    }
    public void ShowAd(Activity activity){
        // With no loaded ad this call does nothing.
        if (mInterstitialAd != null) {
            mInterstitialAd.show(activity);
        }
    }
}
