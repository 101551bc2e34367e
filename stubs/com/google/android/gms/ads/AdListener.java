// Stand-in for the Google Mobile Ads class of this name, which is not served here: only the
// members the app calls, and no ad is ever loaded or shown.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }
}
