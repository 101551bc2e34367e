/*
 * Turns a list of tile models into text views in a RecyclerView and sends each tap to an activity
 * picked by the tile's text. The adapter keeps the caller's list and context without copying them.
 * Each bind reads the name at its position and sets a fresh listener, so a recycled holder always
 * opens its current tile's screen.
 */
package com.example.vivekpatel.game;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

/**
 * The home grid's tiles: each shows its name, and a tap opens its screen. GAME opens HOW_TO_PLAY,
 * CASH opens Earn, and every other tile opens the content pages.
 */
public class MainAdapter extends RecyclerView.Adapter<MainAdapter.MyViewHolder> {
    List<MainModel> data;
    Context context;

    public MainAdapter(Context context, List<MainModel> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.main_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        final String name = data.get(position).name;
        holder.title.setText(name);
        holder.title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Exact, case-sensitive matches pick the screen; any other name, such as DIET,
                // falls through to Pages.
                Class<?> screen = Pages.class;
                if (name.equals("GAME"))
                    screen = HOW_TO_PLAY.class;
                if (name.equals("CASH"))
                    screen = Earn.class;
                context.startActivity(new Intent(context, screen));
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView title;

        public MyViewHolder(View view) {
            super(view);
            // The item layout's root must itself be a TextView, or this cast throws.
            title = (TextView) view;
        }
    }
}
