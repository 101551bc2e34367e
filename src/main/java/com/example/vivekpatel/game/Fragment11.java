/*
 * Shows the fragment11 layout and loads a banner ad into its adview once the view exists.
 * onCreateView inflates the layout without attaching it, and onViewCreated then initializes the
 * Mobile Ads SDK with an app ID and sends a default ad request.
 */
package com.example.vivekpatel.game;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class Fragment11 extends Fragment {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment11,container,false);

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Runs after inflation because the AdView is looked up inside the inflated view;
        // initialization repeats each time the view is recreated.
        MobileAds.initialize(getActivity(), "YOUR_ADMOB_APP_ID");
        AdRequest adRequest = new AdRequest.Builder().build();
        AdView mAdView = (AdView)view.findViewById(R.id.adview);
        mAdView.loadAd(adRequest);

        super.onViewCreated(view, savedInstanceState);
    }
}
