/*
 * Drives the app's screens under Robolectric and asserts what a user would see and which activity
 * each action starts. Tests read started activities through LevelTest.opened, which takes each
 * start off the queue once, so every check matches the action just before it.
 */
package com.example.vivekpatel.game;

import static com.example.vivekpatel.game.LevelTest.opened;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Start, intro slider, home grid, content pages and how-to-play, as a user reaches them.
 */
@RunWith(RobolectricTestRunner.class)
public class AppTest {
    @Test
    public void startsAtSplashAndLeavesTheSliderForGood() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof IntroApp);
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        ViewPager pager = (ViewPager) splash.findViewById(R.id.view_pager);
        LinearLayout dots = (LinearLayout) splash.findViewById(R.id.layoutDots);
        // Four slides, and one dot per slide in the dot row.
        assertEquals(4, pager.getAdapter().getCount());
        assertEquals(4, dots.getChildCount());
        int active = splash.getResources().getColor(R.color.dot_active);
        int inactive = splash.getResources().getColor(R.color.dot_inactive);
        // The dot of the current slide takes the active colour, here slide 0.
        assertEquals(active, ((TextView) dots.getChildAt(0)).getCurrentTextColor());

        // One Next moves to slide 1, turns dot 0 inactive and dot 1 active; Got it stays hidden
        // before the last slide.
        splash.findViewById(R.id.btn_next).performClick();
        assertEquals(1, pager.getCurrentItem());
        assertEquals(inactive, ((TextView) dots.getChildAt(0)).getCurrentTextColor());
        assertEquals(active, ((TextView) dots.getChildAt(1)).getCurrentTextColor());
        assertEquals(View.GONE, splash.findViewById(R.id.btn_got_it).getVisibility());

        splash.findViewById(R.id.btn_next).performClick();
        // Two more Nexts reach index 3, the last slide, where Next and Skip hide and Got it shows.
        splash.findViewById(R.id.btn_next).performClick();
        assertEquals(3, pager.getCurrentItem());
        assertEquals(View.GONE, splash.findViewById(R.id.btn_next).getVisibility());
        assertEquals(View.GONE, splash.findViewById(R.id.btn_skip).getVisibility());
        assertEquals(View.VISIBLE, splash.findViewById(R.id.btn_got_it).getVisibility());

        // Got it opens the home screen and finishes the splash.
        splash.findViewById(R.id.btn_got_it).performClick();
        assertEquals(Description.class.getName(), opened());
        assertTrue(splash.isFinishing());

        // Once the slider has been left, a fresh splash goes straight to the home screen and
        // finishes.
        Splash again = Robolectric.buildActivity(Splash.class).setup().get();
        assertEquals(Description.class.getName(), opened());
        assertTrue(again.isFinishing());
    }

    @Test
    public void skipLeavesTheSliderAtOnce() {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        splash.findViewById(R.id.btn_skip).performClick();
        assertEquals(Description.class.getName(), opened());
        // Skip clears the first-launch flag just as Got it does.
        assertFalse(Globals.shouldShowSlider());
    }

    @Test
    public void homeGridTilesOpenTheirScreens() {
        Description home = Robolectric.buildActivity(Description.class).setup().get();
        RecyclerView grid = (RecyclerView) home.findViewById(R.id.recycler_view);
        assertEquals(6, grid.getAdapter().getItemCount());
        // The expected tiles are in adapter order; only GAME and CASH open their own screens, and
        // the rest share Pages.
        String[] names = {"GAME", "DIET", "EXERCISE", "FACTS", "CASH", "HAPPY"};
        Class<?>[] screens = {HOW_TO_PLAY.class, Pages.class, Pages.class, Pages.class, Earn.class, Pages.class};
        for (int i = 0; i < names.length; i++) {
            // findViewHolderForAdapterPosition gives null for a row that is not laid out, so all
            // six tiles must fit the test screen.
            TextView tile = (TextView) grid.findViewHolderForAdapterPosition(i).itemView;
            assertEquals(names[i], tile.getText().toString());
            tile.performClick();
            assertEquals(screens[i].getName(), opened());
        }
    }

    @Test
    public void everyContentPageShowsItsBanner() {
        Pages pages = Robolectric.buildActivity(Pages.class).setup().get();
        ViewPager pager = (ViewPager) pages.findViewById(R.id.pager);
        // Ten pages, one per fragment in the Pages array.
        assertEquals(10, pager.getAdapter().getCount());
        for (int i = 0; i < 10; i++) {
            pager.setCurrentItem(i, false);
            // Idling the main looper lets the pager's fragment transaction run, so the page's view
            // exists.
            shadowOf(pages.getMainLooper()).idle();
            View page = pages.getSupportFragmentManager()
                    .findFragmentByTag("android:switcher:" + R.id.pager + ":" + i).getView();
            assertTrue(page.findViewById(R.id.adview) instanceof AdView);
        }
    }

    @Test
    public void howToPlayOpensTheScoreScreen() {
        HOW_TO_PLAY howToPlay = Robolectric.buildActivity(HOW_TO_PLAY.class).setup().get();
        assertNotNull(howToPlay.findViewById(R.id.adview));
        // button3 is the how-to-play screen's way on to the score screen.
        howToPlay.findViewById(R.id.button3).performClick();
        assertEquals(Score_Level_Activity.class.getName(), opened());
    }
}
