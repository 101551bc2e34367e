/*
 * Fragment that shows one level card from single_item: the latest score, MainActivity.send, and
 * the stored best for level1, plus a play button that opens MainActivity. Each time its view is
 * created, it raises the static level1 to send if send is higher and blinks the best. It then
 * writes level1 to the SCORE preferences under "level1" and reads it back for display. IntroApp
 * seeds level1 from the same key when the process starts, so the best survives restarts.
 */
package com.example.vivekpatel.game;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.TextView;

public class Junior extends Fragment {
    static int level1=0;
    static int maxscore;
    static int currscore;
    @Override
    public void onCreate(Bundle savedInstancestate) {
        super.onCreate(savedInstancestate);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup,  Bundle savedInstanceState) {
        return layoutInflater.inflate(R.layout.single_item, viewGroup, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {

        TextView max, cur,  sco1, sco2;
        Button play;
        max = (TextView)view.findViewById(R.id.high);
        cur =(TextView)view.findViewById(R.id.curr);
        sco1=(TextView)view.findViewById(R.id.sc1);
        sco2=(TextView)view.findViewById(R.id.sc2);
        play=(Button) view.findViewById(R.id.play);
        // A strict rise only, so the blink marks a new best. With level1 10 and send 12, level1
        // becomes 12 and blinks; with send 8, it stays 10.
        if(level1<MainActivity.send){
            level1=MainActivity.send;
            sco1.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.blink));
        }
        maxscore+=FifthActivity.myscore;
        // currscore is static and grows by send on every view creation, so it sums across
        // recreations.
        currscore += MainActivity.send;

        SharedPreferences preferences=getActivity().getSharedPreferences("SCORE", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor=preferences.edit();
        editor.putInt("level1",level1);
        editor.commit();
        // The read follows a synchronous commit, so it returns the level1 just written.
        int new_level=preferences.getInt("level1",0);

        sco2.setText(String.valueOf( MainActivity.send));

        sco1.setText(String.valueOf(new_level));
  maxscore+=FifthActivity.myscore;
        play.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    Intent intent=new Intent(getActivity(),MainActivity.class);
                    getActivity().startActivity(intent);
                }
            });
        super.onViewCreated(view, savedInstanceState);
    }

}
