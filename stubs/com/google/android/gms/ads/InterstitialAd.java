// Stand-in for the Google Mobile Ads class of this name, which is not served here: only the
// members the app calls, and no ad is ever loaded or shown.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest request) {
    }

    public void setAdListener(AdListener listener) {
    }

    /**
     * No ad ever loads here.
     */
    public boolean isLoaded() {
        // The library returns true once an ad finishes loading.
        return false;
    }

    public void show() {
    }
}
