/*
 * Fragment that inflates the fragment5 layout and, in onViewCreated, starts the Mobile Ads SDK and
 * loads a banner into the AdView with id adview.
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

public class Fragment5 extends Fragment {
    @Override
    public void onCreate(Bundle savedInstancestate) {
        super.onCreate(savedInstancestate);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup,  Bundle savedInstanceState) {
        return layoutInflater.inflate(R.layout.fragment5, viewGroup, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // initialize runs every time the view is created, before the request is built.
        // getActivity() is attached at this point, so it can serve as the context.
        MobileAds.initialize(getActivity(), "ca-app-pub-0000000000000000~0000000000");
        AdRequest mRequest2 = new AdRequest.Builder().build();
        AdView mAdView2 = (AdView) view.findViewById(R.id.adview);
        mAdView2.loadAd(mRequest2);
        super.onViewCreated(view, savedInstanceState);
    }
}
