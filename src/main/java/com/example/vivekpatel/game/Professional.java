/*
 * Shows the fourth level's scores on a shared card layout and controls entry to that level.
 * Building the view compares the latest score in FourthActivity.send4 with the best kept in
 * level4. A higher score blinks the best-score text and replaces the best. The best is written to
 * the "SCORE" preferences and read back, then shown beside the latest score. The play button opens
 * FourthActivity only once SemiPro.level3 reaches 25; below that it plays a tune and reads LOCKED.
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

public class Professional extends Fragment {
    /**
     * Best fourth-level score seen in this process; it is static, so it outlives each fragment
     * instance and starts at 0 on every launch.
     */
    static int level4 = 0;
    static int maxscore = 0;
    static int currscore = 0;
    MediaPlayer mediaPlayer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.single_item, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        final TextView t1 = (TextView) view.findViewById(R.id.high);
        final TextView t2 = (TextView) view.findViewById(R.id.curr);
        final TextView sc1 = (TextView) view.findViewById(R.id.sc1);
        final TextView sc2 = (TextView) view.findViewById(R.id.sc2);
        final Button play = (Button) view.findViewById(R.id.play);
        // The comparison is strict, so a tie such as 30 against 30 neither blinks nor changes the
        // best.
        if(level4 < FourthActivity.send4) {
            Animation blink = AnimationUtils.loadAnimation(getContext(), R.anim.blink);
            sc1.startAnimation(blink);
            level4 = FourthActivity.send4;
        }
        // Both totals grow by the current scores every time this view is built, so showing the
        // page three times adds each score three times.
        maxscore += FifthActivity.myscore;
        currscore += FourthActivity.send4;
        SharedPreferences g = getActivity().getSharedPreferences("SCORE", Context.MODE_PRIVATE);
        SharedPreferences.Editor e = g.edit();
        e.putInt("level4", level4);

        // commit writes synchronously, so the read just below returns the value just put, which
        // equals level4.
        e.commit();
        int l4 = g.getInt("level4", 0);

        sc2.setText(String.valueOf(FourthActivity.send4));
        sc1.setText(String.valueOf(l4));
        mediaPlayer = MediaPlayer.create(getActivity(),R.raw.tune);
        play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                // Unlock rule: the third level's best must be at least 25. At 24 the button only
                // plays the tune and changes its label.
                if(SemiPro.level3>=25)
                {
                    playon(play);
                }
                else
                {
                    mediaPlayer.start();
                    locked(play);
                }
            }
        });
        super.onViewCreated(view, savedInstanceState);
    }

    private void playon(Button play)
    {
        play.setText("PLAY ON");
        Intent i = new Intent(getActivity(), FourthActivity.class);
        getActivity().startActivity(i);
    }
    private void locked(Button play)
    {
        play.setText("LOCKED");
    }

    @Override
    public void onDestroyView() {
        // The tune player, if one was made, goes with this view; the next view makes its own.
        if (mediaPlayer != null)
            mediaPlayer.release();
        super.onDestroyView();
    }
}
