/*
 * Activity that shows the how-to-play screen from activity_how__to__play, loads a banner into its
 * AdView and offers a way back to Score_Level_Activity. onCreate must call setContentView before
 * the findViewById lookups, because those search the content view and return null without it. The
 * public On method takes a View and starts Score_Level_Activity with a new intent on each call.
 */
package com.example.vivekpatel.game;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class HOW_TO_PLAY extends AppCompatActivity {
    Button menuButton;
    TextView instructionLabelOne,
            instructionLabelTwo,
            instructionLabelThree,
            instructionLabelFour,
            instructionLabelFive,
            instructionLabelSix;
    AdView mAdView1,mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_how__to__play);
        MobileAds.initialize(this,"ca-app-pub-0000000000000000~0000000000");
        AdRequest mrequest=new AdRequest.Builder().build();
        mAdView=(AdView)findViewById(R.id.adview);
        mAdView.loadAd(mrequest);
        menuButton = (Button) findViewById(R.id.button3);
    }

    public void On(View view) {
        Intent intent = new Intent(getApplicationContext(), Score_Level_Activity.class);
        startActivity(intent);
    }
}
