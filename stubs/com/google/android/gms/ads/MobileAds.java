// Stand-in for the Google Mobile Ads class of this name, which is not served here: only the
// members the app calls, and no ad is ever loaded or shown.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.reward.RewardedVideoAd;

public class MobileAds {
    public static void initialize(Context context, String applicationCode) {
    }

    public static RewardedVideoAd getRewardedVideoAdInstance(Context context) {
        // Fresh each call; library gives a singleton.
        return new RewardedVideoAd();
    }
}
