/*
 * Binds a list of Data rows into RecyclerView cards built from single_item, each with two score
 * texts and a play button. Every row first takes its texts from the list and loses any old click
 * action. The fifth row, position 4, instead shows FifthActivity.send5 as the latest score and a
 * static best in level5. Its button plays a sound and opens FifthActivity only once
 * Professional.level4 reaches 25. The static fields are shared by every adapter instance, so the
 * best survives when the adapter is rebuilt.
 */
package com.example.vivekpatel.game;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import java.util.Collections;
import java.util.List;

public class HorizontalAdapter extends RecyclerView.Adapter<HorizontalAdapter.MyViewHolder> {
    List<Data> horizontalList = Collections.emptyList();
    static int maxscore;
    static int currscore;
    Context context;
    /**
     * These are static, so they outlive any one adapter and hold for the whole process.
     */
    static int level1=0,level2=0,level3=0,level4=0,level5=0;
    public HorizontalAdapter (List<Data> horizontalList, Context context) {
        this.horizontalList = horizontalList;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_item, parent, false);
        return new MyViewHolder(view);
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {


        // The fields cross over: score1 fills sco2 and score2 fills sco1. This matches row 4,
        // where sco2 holds the latest score and sco1 the best.
        holder.sco2.setText(horizontalList.get(position).score1);
        holder.sco1.setText(horizontalList.get(position).score2);
        // Reset the label on each bind, since a recycled holder may still read LOCKED from row 4.
        holder.play.setText("PLAY ON");
        // Likewise the click action, so a holder recycled from row 4 does not keep its play action.
        holder.play.setOnClickListener(null);
        if(position==4){
            // level5 only rises. For example, with level5 at 30 and send5 at 20, it stays 30, and
            // the row shows 20 and 30.
            if(level5<FifthActivity.send5)
                level5=FifthActivity.send5;
            holder.sco2.setText(String.valueOf( FifthActivity.send5));
            holder.sco1.setText(String.valueOf(level5));
            holder.play.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    // A new MediaPlayer is created on every click and released once it has played.
                    final MediaPlayer tune = MediaPlayer.create(context, R.raw.tune);
                    tune.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        public void onCompletion(MediaPlayer player) {
                            player.release();
                        }
                    });
                    tune.start();
                    // The level opens only once the PROFESSIONAL best, Professional.level4, reaches
                    // 25. For example, 24 stays LOCKED and 25 starts FifthActivity.
                    if(Professional.level4>=25){
                        holder.play.setText("PLAY ON");
                        Intent intent=new Intent(context,FifthActivity.class);
                        context.startActivity(intent);
                    }else{
                        holder.play.setText("LOCKED");
                    }


                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // The special row exists only when the list has at least five entries. With fewer,
        // position 4 is never bound.
        return horizontalList.size();
    }

    /**
     * Looks up the card's views once per holder, so that binding only sets text and listeners.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView max, cur,  sco1, sco2;
        Button play;
        public MyViewHolder(View view) {
            super(view);
            max = (TextView) view.findViewById(R.id.high);
            cur =(TextView)view.findViewById(R.id.curr);
            sco1=(TextView)view.findViewById(R.id.sc1);
            sco2=(TextView)view.findViewById(R.id.sc2);
            play=(Button)view.findViewById(R.id.play);

        }
    }
}
