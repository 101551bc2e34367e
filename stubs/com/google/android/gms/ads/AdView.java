// Stand-in for the Google Mobile Ads class of this name, which is not served here: only the
// members the app calls, and no ad is ever loaded or shown.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A plain view that layouts can hold where the banner would be.
 */
public class AdView extends View {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Empty here; the library's AdView fetches a banner.
     */
    public void loadAd(AdRequest request) {
    }
}
