/*
 * Builds a ViewPager in code as the whole screen and serves it a fixed array of fragments, one per
 * page in array order.
 */
package com.example.vivekpatel.game;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

/**
 * Hosts the content pages, one fragment a page, in a ViewPager.
 */
public class Pages extends AppCompatActivity {
    private final Fragment[] pages = {new Fragment1(), new Fragment4(), new Fragment5(), new Fragment6(),
            new Fragment7(), new Fragment8(), new Fragment9(), new Fragment10(), new Fragment11(), new Fragment38()};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewPager viewPager = new ViewPager(this);
        // FragmentPagerAdapter tags each fragment with the container's id and position, so the
        // pager needs an id to attach and find them.
        viewPager.setId(R.id.pager);
        setContentView(viewPager);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // The same instance always comes back for a position, and getCount keeps position
                // within the array.
                return pages[position];
            }

            @Override
            public int getCount() {
                return pages.length;
            }
        });
    }
}
