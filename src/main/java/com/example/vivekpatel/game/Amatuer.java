/*
 * Fragment showing a best and a latest level-two score, with a gated play button. Building the
 * view raises the static best level2 to FirstActivity.send2 when that is higher, saves the best
 * under SCORE, and displays both. The button then opens FirstActivity or, while locked, plays a
 * tune that is released in onDestroyView.
 */
package com.example.vivekpatel.game;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.TextView;

public class Amatuer extends Fragment {
    /**
     * Static, so the best score is shared by every instance and survives rebuilding the view or
     * fragment within the process.
     */
    static int level2;
    static int maxscore;
    static int currscore;
    MediaPlayer mp;
    Context context;
    public Amatuer() {
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.single_item, container, false);
    }
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {

       TextView high = (TextView)view.findViewById(R.id.high);
        TextView curr = (TextView)view.findViewById(R.id.curr);
        TextView sc1 = (TextView)view.findViewById(R.id.sc1);
        TextView sc2 = (TextView)view.findViewById(R.id.sc2);
        final Button play =(Button)view.findViewById(R.id.play);
        // Only a larger send2 replaces the best: with level2 at 3 and send2 at 5, the best becomes
        // 5 and sc1 blinks; a send2 of 2 leaves 3 and no blink.
        if(level2<FirstActivity.send2) {
            level2 = FirstActivity.send2;
            Animation anim;
            anim= AnimationUtils.loadAnimation(getContext(),R.anim.blink);
            sc1.startAnimation(anim);
        }
        // Both totals grow each time the view is created, so the same scores are added again on
        // every rebuild.
        maxscore+=FifthActivity.myscore;
        currscore+=FirstActivity.send2;

        SharedPreferences sp = getActivity().getSharedPreferences("SCORE", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.putInt("level2", level2);
        edit.commit();
        // commit updates the in-memory preferences before returning, so this read gives back the
        // level2 just stored.
        int scor1 = sp.getInt("level2", 0);
        mp = MediaPlayer.create(getActivity(), R.raw.tune);

        sc2.setText(String.valueOf(FirstActivity.send2));
        sc1.setText(String.valueOf(scor1));
        play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unlocking depends on Junior's static level1: at 25 or more FirstActivity starts,
                // while at 24 the tune plays and the button reads LOCKED.
                if(Junior.level1>=25) {
                    play.setText("PLAY ON");
                    Intent in = new Intent(getActivity(), FirstActivity.class);
                    getActivity().startActivity(in);
                }
                else{
                   mp.start();
                    play.setText("LOCKED");
                }
            }
        });
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        // The tune player, if one was made, goes with this view; the next view makes its own.
        if (mp != null)
            mp.release();
        super.onDestroyView();
    }
}
