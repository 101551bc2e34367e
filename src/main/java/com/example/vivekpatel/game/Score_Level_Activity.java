/*
 * Hosts the level-selection screen: a toolbar, a horizontal card list built from fixed Data
 * entries, a banner ad, and a tabbed pager holding one fragment per level. onCreate wires all of
 * these, then starts two countdown timers that share the activity's views. One offers an
 * interstitial ad at set points in its minute, and the other rotates tips through the info text.
 * The ad timer is cancelled in onPause and the tip timer in onDestroy, while toolbar actions open
 * the Description or Earn screens.
 */
package com.example.vivekpatel.game;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.List;

public class Score_Level_Activity extends AppCompatActivity {
    HorizontalAdapter horizontalAdapter;
    RecyclerView horizontal_recycler_view;
    private Toolbar toolbar;
    private ActionBar actionBar;
    TextView t1;

    /**
     * Counts onCreate calls; it is static, so the count survives when the activity is destroyed
     * and recreated.
     */
    static int first_time = 0;
    AdView mAdView;
    private InterstitialAd interstitialAd;
    TextView level;
    private List<Data> data;
    private List<String> info;
    private String[] tabs = {"JUNIOR", "AMATUER", "SEMI-PRO","PROFESSIONAL","MASTER"};
    private ViewPager viewPager;
    private CountDownTimer ShowAd;
    private CountDownTimer ShowInfo;
    TabLayout tabLayout;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_score__level_);

        toolbar = (Toolbar)findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("DIFFERENT LEVELS");
        t1 = (TextView)findViewById(R.id.info_text);
        data = fill_with_data();
        horizontal_recycler_view = (RecyclerView)findViewById(R.id.horizontal_recycler_view);
        // Horizontal card list whose smooth scrolls run at the speed set in
        // SpeedyLinearLayoutManager.
        horizontal_recycler_view.setLayoutManager(new SpeedyLinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        horizontalAdapter = new HorizontalAdapter(data, this);
        horizontal_recycler_view.setAdapter(horizontalAdapter);
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView = (AdView) findViewById(R.id.adview);
        mAdView.loadAd(adRequest);
        first_time++;
        viewPager = (ViewPager)findViewById(R.id.pager);
        tabLayout = (TabLayout)findViewById(R.id.tabs);
        tabLayout.setSelectedTabIndicatorColor(Color.parseColor("#FF0000"));
        CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout)findViewById(R.id.collapsing_toolbar);
        // Converts 5 dp to pixels; at density 3.0 the indicator is 15 px tall.
        tabLayout.setSelectedTabIndicatorHeight((int) (5 * getResources().getDisplayMetrics().density));
        tabLayout.setTabTextColors(Color.parseColor("#727272"), Color.parseColor("#ffffff"));
        tabLayout = (TabLayout) findViewById(R.id.tabs);
        // The tabs take their labels from the pager adapter's getPageTitle, so they follow the
        // titles given in setupViewPager.
        tabLayout.setupWithViewPager(viewPager);
        setupViewPager(viewPager);


        info = info_data();
        interstitialAd = new InterstitialAd(Score_Level_Activity.this);
        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        interstitialAd.loadAd(new AdRequest.Builder().build());

        // Each closed interstitial triggers a fresh load, so a later checkpoint of ShowAd can find
        // an ad ready.
        interstitialAd.setAdListener(new AdListener(){
            @Override
            public void onAdClosed() {
                interstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });

        // Ticks once a second for 60 s. At 40, 30, 20 and 10 whole seconds left, and again at the
        // end, it shows the interstitial if one has loaded. Any checkpoint where no ad is loaded
        // is simply skipped.
        ShowAd = new CountDownTimer(60000,1000) {

            public void onTick(long millisUntilFinished) {

                // Integer division truncates, so 40,999 ms left gives 40 and matches the first
                // checkpoint.
                long time = (millisUntilFinished / 1000);

                if (time == 40) {

                    if (interstitialAd.isLoaded()) {

                        interstitialAd.show();

                    }

                }

                if (time == 30) {

                    if (interstitialAd.isLoaded()) {

                        interstitialAd.show();

                    }

                }

                if (time == 20) {

                    if (interstitialAd.isLoaded()) {

                        interstitialAd.show();

                    }

                }

                if (time == 10) {

                    if (interstitialAd.isLoaded()) {

                        interstitialAd.show();

                    }

                }

            }



            // This is the final offer of the minute; CountDownTimer does not restart itself, so no
            // further ads come from this timer.
            public void onFinish() {

                if (interstitialAd.isLoaded()) {

                    interstitialAd.show();

                }

            }

        }.start();
        // Rotates the tips shown in the info text every ten seconds
        ShowInfo = new CountDownTimer(120000, 1000) {
            public void onTick(long time) {
                // band is the ten-second slice of the two minutes left. For example, 85,000 ms
                // gives 85 s, then band 8, which shows tip 3.
                long band = time/1000;
                band = band/10;
                // Tips 0 to 3 cover bands 11 down to 8. Band 7 has no case and keeps tip 3 on
                // screen. Tips 0 to 3 then repeat over bands 6 to 3, and tips 0 to 2 cover bands 2
                // to 0.
                if (band == 11)
                {
                    t1.setText(info.get(0));
                }
                if(band == 10)
                {
                    t1.setText(info.get(1));
                }
                if(band == 9)
                {
                    t1.setText(info.get(2));
                }
                if (band == 8)
                {
                    t1.setText(info.get(3));
                }
                if (band == 6)
                {
                    t1.setText(info.get(0));
                }

                if(band == 5)
                {
                    t1.setText(info.get(1));
                }

                if(band == 4)
                {
                    t1.setText(info.get(2));
                }
                if (band == 3)
                {
                    t1.setText(info.get(3));
                }
                if (band == 2)
                {
                    t1.setText(info.get(0));
                }

                if(band == 1)
                {
                    t1.setText(info.get(1));
                }

                if(band == 0)
                {
                    t1.setText(info.get(2));
                }
            }
            // Nothing changes at the end, so the last tip set stays in place.
            public void onFinish()
            {

            }
        }.start();

    }
    /**
     * LinearLayoutManager whose smooth scrolls take a fixed time per pixel tied to screen density;
     * layout itself is inherited unchanged.
     */
    public class SpeedyLinearLayoutManager extends LinearLayoutManager {

        private static final float MILLISECONDS_PER_INCH = 5f; // bigger = slower
        public SpeedyLinearLayoutManager(Context context) {
            super(context);
        }

        public SpeedyLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
            super(context, orientation, reverseLayout);
        }

        public SpeedyLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
            super(context, attrs, defStyleAttr, defStyleRes);
        }

        @Override
        public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
            LinearSmoothScroller linearSmoothScroller = new LinearSmoothScroller(recyclerView.getContext()) {
                @Override
                public PointF computeScrollVectorForPosition(int targetPosition) {
                    // Only the speed differs from the base scroller; the direction comes from the
                    // base implementation.
                    return super.computeScrollVectorForPosition(targetPosition);
                }

                @Override
                protected float calculateSpeedPerPixel (DisplayMetrics displayMetrics) {
                    // Gives milliseconds per pixel. At 480 dpi this is 5/480, about 0.0104 ms, so
                    // a 1,000-pixel scroll takes roughly 10 ms.
                    return MILLISECONDS_PER_INCH/displayMetrics.densityDpi;
                }

            };

            // startSmoothScroll hands the scroller to the RecyclerView, which runs it toward the
            // target position.
            linearSmoothScroller.setTargetPosition(position);
            startSmoothScroll(linearSmoothScroller);
        }
    }
    /**
     * Page order fixes which fragment each tab shows: positions 0 to 4 map to Junior, Amatuer,
     * SemiPro, Professional and Master. The last two titles are passed as literals rather than
     * taken from tabs.
     */
    private void setupViewPager(ViewPager viewPager) {
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new Junior(), tabs[0]);
        adapter.addFragment(new Amatuer(), tabs[1]);
        adapter.addFragment(new SemiPro(), tabs[2]);
        adapter.addFragment(new Professional(),"PROFESIONAL");
        adapter.addFragment(new Master(),"MASTER");
        viewPager.setAdapter(adapter);

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu,menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == android.R.id.home)
        {
            // The toolbar's up arrow starts Description as a new activity; this screen is not
            // finished here.
            Intent i = new Intent(getApplicationContext(),Description.class);
            startActivity(i);
        }
        if(id == R.id.EARN)
        {
            Intent i = new Intent(getApplicationContext(), Earn.class);
            startActivity(i);
        }
        // Every item, including the two handled above, is also passed to the base class, whose
        // result is returned.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds the five cards for the horizontal list, one per level in tab order. The score texts
     * are fixed strings, identical on every card.
     */
    public List<Data> fill_with_data() {

        List<Data> data = new ArrayList<>();

        data.add(new Data("HIGHEST","45","   CURRENT"," 34","JUNIOR"));
        data.add(new Data("HIGHEST","45","   CURRENT"," 34","AMETUER"));
        data.add(new Data("HIGHEST","45","   CURRENT"," 34","SEMI-PRO"));
        data.add(new Data("HIGHEST","45","   CURRENT"," 34","PROFESSIONAL"));
        data.add(new Data("HIGHEST","45","   CURRENT"," 34","MASTER"));
        return data;

    }
    /**
     * Tip strings in list order; ShowInfo chooses among them by index.
     */
    public List<String> info_data()
    {
        List<String> info = new ArrayList<>();
        info.add("Dont  be  in  a  hurry  to  do  calculation .Take  time");
        info.add("Make  use  of  the  time  given  to  calculate  the  expression");
        info.add("Have  you  done  enough  calculation .Take  a  rest  for  a  while  by  clicking  the  pause  button");
        info.add("AMATUER  Level : Buttons  RIGHT  and  WRONG  are  swapped  randomly");
        info.add("SEMI-PRO  Level : Addition  of  new  operator  '-'");
        info.add("PROFESSIONAL  Level : Buttons  RIGHT  and  WRONG  are  swapped  randomly  along  with  '-'  operator");
        info.add("MASTER Level  : Addition  of  new  operator  '+'");
        return info;

    }
    @Override
    protected void onPause()
    {
        // Cancelling here keeps interstitials from showing while the activity is paused. The tips
        // timer runs on until onDestroy.
        ShowAd.cancel();
        super.onPause();
    }
    @Override
    protected void onDestroy()
    {
        // The tips timer stops with the screen, so it no longer holds or updates a closed one.
        ShowInfo.cancel();
        super.onDestroy();
    }
    /**
     * Pager adapter backed by two parallel lists. addFragment appends to both, so one position
     * selects a fragment and its title together.
     */
    class ViewPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the instance that was added, so each page keeps the fragment made in
            // setupViewPager; a position outside 0 to size-1 throws.
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        public void addFragment(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitleList.get(position);
        }
    }


}
