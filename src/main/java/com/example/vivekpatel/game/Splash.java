/*
 * Runs the intro slider shown before the main screen. onCreate asks Globals whether the slider
 * should appear and, if not, goes straight to Description. Otherwise it lays four slide layouts
 * out in a pager above a row of dots, one per slide. The page listener recolors the dots and swaps
 * Next and Skip for Got It on the last slide. Skip and Got It both record that the slider has been
 * seen and open Description.
 */
package com.example.vivekpatel.game;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class Splash extends AppCompatActivity implements View.OnClickListener {

    private ViewPager viewPager;
    private LinearLayout dotsLayout;
    private TextView[] dots;
    /**
     * Slide layouts in display order; their count sets both the number of pages and the number of
     * dots.
     */
    private int[] layouts = {R.layout.slide1, R.layout.slide2, R.layout.slide3, R.layout.slide4};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Checking for first time launch - before calling setContentView()
        if (!Globals.shouldShowSlider()) {
            launchHomeScreen();
            finish();
        }

        // From API 21 on, content is laid out behind a transparent status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window w = getWindow();
            if (w != null) {
                w.getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                w.setStatusBarColor(Color.TRANSPARENT);
            }
        }
        setContentView(R.layout.activity_splash);
        viewPager = (ViewPager) findViewById(R.id.view_pager);
        dotsLayout = (LinearLayout) findViewById(R.id.layoutDots);
        setBtnClickListener(R.id.btn_got_it);
        setBtnClickListener(R.id.btn_next);
        setBtnClickListener(R.id.btn_skip);
        addBottomDots();
        // Marks dot 0 active for the starting page; passing (0, 0) colors the same dot twice, and
        // it ends active.
        updateBottomDots(0, 0);
        viewPager.setAdapter(new MyViewPagerAdapter());
        viewPager.addOnPageChangeListener(pageChangeListener);
    }

    private void setBtnClickListener(int id) {
        Button button = (Button) findViewById(id);
        if (button != null) {
            button.setOnClickListener(this);
        }
    }

    private void showHideView(int id, int visibility) {
        View view = findViewById(id);
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    private void launchHomeScreen() {
        // Clears the first-launch flag so later starts skip the slider, then replaces this screen
        // with Description.
        Globals.saveFirstTimeLaunch(false);
        Intent i = new Intent(Splash.this, Description.class);
        startActivity(i);
        finish();
    }

    //  viewpager change listener
    ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        // Last selected page, kept so the next selection can dim that page's dot.
        int prevPos = 0;
        @Override
        public void onPageSelected(int position) {
            updateBottomDots(prevPos, position);
            // With four layouts the last page is index 3. There Next and Skip hide and Got It
            // shows, and moving back restores them.
            boolean lastPage = position == layouts.length - 1;
            showHideView(R.id.btn_next, lastPage ? View.GONE : View.VISIBLE);
            showHideView(R.id.btn_skip, lastPage ? View.GONE : View.VISIBLE);
            showHideView(R.id.btn_got_it, lastPage ? View.VISIBLE : View.GONE);
            prevPos = position;
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {

        }

        @Override
        public void onPageScrollStateChanged(int arg0) {

        }
    };

    /**
     * Builds one dot TextView per layout, clearing the container first so repeat calls don't stack
     * dots. Dots keep the default text color until updateBottomDots sets one.
     */
    private void addBottomDots() {
        if (dotsLayout != null && layouts != null) {
            int length = layouts.length;
            dotsLayout.removeAllViews();
            dots = new TextView[length];

            for (int i = 0; i < dots.length; i++) {
                dots[i] = new TextView(this);
                dots[i].setText(Html.fromHtml("&#8226;"));
                dots[i].setTextSize(35);
                dotsLayout.addView(dots[i]);
            }
        }
    }

    private void updateBottomDots(int prevPos, int curPos) {
        if (dots == null) {
            return;
        }
        int length = dots.length;
        // Both indexes must be below the dot count; otherwise neither dot changes.
        if (length > prevPos && length > curPos) {
            dots[prevPos].setTextColor(getResources().getColor(R.color.dot_inactive));
            dots[curPos].setTextColor(getResources().getColor(R.color.dot_active));
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_got_it:
            case R.id.btn_skip:
                launchHomeScreen();
                break;
            case R.id.btn_next:
                showNextSlide();
                break;
        }
    }

    private void showNextSlide() {
        // Next moves one page forward. From page 3 the target would be 4, equal to the count, so
        // the pager stays put.
        int current = viewPager.getCurrentItem() + 1;
        if (viewPager == null || current >= layouts.length) {
            return;
        }
        viewPager.setCurrentItem(current);
    }

    public class MyViewPagerAdapter extends PagerAdapter {
        private LayoutInflater layoutInflater;

        public MyViewPagerAdapter() {
            layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The page is inflated unattached and then added by hand. The view itself is returned
            // as the page key, which isViewFromObject compares by identity.
            View view = layoutInflater.inflate(layouts[position], container, false);
            container.addView(view);
            return view;
        }

        @Override
        public int getCount() {
            return layouts != null ? layouts.length : 0;
        }

        @Override
        public boolean isViewFromObject(View view, Object obj) {
            return view == obj;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            View view = (View) object;
            // Removes the page view once the pager no longer keeps it.
            container.removeView(view);
        }
    }
}
