/*
 * Screen that lays six fixed topic titles out in a two-column grid, with an explode enter
 * transition on newer Android versions. onCreate asks for content transitions before the layout is
 * set, builds the list from fill_with_data, spaces the tiles with SpacesItemDecoration and hands
 * the list to MainAdapter. Back press reverses the transition where the platform supports it.
 */
package com.example.vivekpatel.game;

import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.transition.Transition;
import android.transition.TransitionInflater;
import android.view.View;
import android.view.Window;

import java.util.ArrayList;
import java.util.List;

public class Description extends AppCompatActivity {
    RecyclerView recyclerView;
    public List<MainModel> data;
    MainAdapter adapter;
    private GridLayoutManager lLayout;
    Constants.TransitionType type;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is added, so this comes before
        // setContentView.
        getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_description);
         data = fill_with_data();
        recyclerView = (RecyclerView)findViewById(R.id.recycler_view);
        lLayout = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(lLayout);
        int spacing = getResources().getDimensionPixelSize(R.dimen.spacing);
        // Null when the starting intent carried no anim_type extra; the cast fails if the extra
        // has another type.
        type = (Constants.TransitionType)getIntent().getSerializableExtra("anim_type");
        recyclerView.addItemDecoration(new SpacesItemDecoration(spacing));
        adapter = new MainAdapter(Description.this,data);
        recyclerView.setAdapter(adapter);
        // The transition is inflated from API 19 but only applied from API 21, where
        // setEnterTransition exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Transition enterTrans = TransitionInflater.from(this).inflateTransition(R.transition.explode);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                getWindow().setEnterTransition(enterTrans);
            }
        }
    }

    /**
     * Order here is grid order, two per row: GAME and DIET share the first row and HAPPY ends the
     * third.
     */
    public List<MainModel> fill_with_data() {
        List<MainModel> data = new ArrayList<>();
        data.add(new MainModel("GAME"));
        data.add(new MainModel("DIET"));
        data.add(new MainModel("EXERCISE"));
        data.add(new MainModel("FACTS"));
        data.add(new MainModel("CASH"));
        data.add(new MainModel("HAPPY"));
        return data;
    }

    public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
        private int space;

        public SpacesItemDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.left = space;
            outRect.right = space;
            outRect.bottom = space;

            // Add top margin only for the first item to avoid double space between items
            if (parent.getChildLayoutPosition(view) == 0) {
                outRect.top = space;
            } else {
                outRect.top = 0;
            }
        }
    }

    @Override
    public void onBackPressed() {
        // finishAfterTransition plays the enter transition in reverse before finishing; older
        // versions just go back.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            finishAfterTransition();
        }
        else
            super.onBackPressed();
    }
}
