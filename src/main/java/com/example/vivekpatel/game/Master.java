/*
 * Shows the fifth level's card: its best score, kept in the shared preference file SCORE, next to
 * the last score FifthActivity handed back in send5. The card's button opens FifthActivity only
 * once Professional.level4 reaches 25; otherwise it plays a tune and reads LOCKED.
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

public class Master extends Fragment {

    static int currscore,maxscore;
    /**
     * Best level-five score held in memory; it is raised when FifthActivity.send5 beats it.
     */
    static int level5;
    MediaPlayer mp;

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
        TextView high = (TextView) view.findViewById(R.id.high);
        TextView curr = (TextView) view.findViewById(R.id.curr);
        TextView sc1 = (TextView) view.findViewById(R.id.sc1);
        TextView sc2 = (TextView) view.findViewById(R.id.sc2);
        final Button play = (Button) view.findViewById(R.id.play);

        // A higher last score makes the best-score label blink and becomes the new best.
        if(level5<FifthActivity.send5) {
            Animation animblink =  AnimationUtils.loadAnimation(getContext(), R.anim.blink);
            sc1.startAnimation(animblink);
            level5=FifthActivity.send5;

        }

        // The in-memory best is written on every view creation, so level5save reads back the same
        // value that was just committed.
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("SCORE",Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("level5",level5);
        editor.commit();
        int level5save = sharedPreferences.getInt("level5",0);

        sc2.setText(String.valueOf(FifthActivity.send5));
        sc1.setText(String.valueOf(level5save));
        mp  = MediaPlayer.create(getActivity(),R.raw.tune);

        play.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View v) {
                // A score of 25 on level four unlocks this level; the label changes before
                // FifthActivity starts.
                if(Professional.level4>=25) {

                    play.setText("PLAY ON");

                    Intent ab2 = new Intent(getActivity(), FifthActivity.class);
                    getActivity().startActivity(ab2);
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
