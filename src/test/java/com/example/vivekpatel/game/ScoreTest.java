/*
 * Opens the score screen under Robolectric and checks its title, tabs, rotating tip and menu. It
 * also checks each level card as the pager shows it. The arrays are parallel by level index: the
 * card class, its static best field, the game class and the game's static last-score field.
 */
package com.example.vivekpatel.game;

import static com.example.vivekpatel.game.LevelTest.idle;
import static com.example.vivekpatel.game.LevelTest.opened;
import static com.example.vivekpatel.game.LevelTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.List;

/**
 * The score screen and its level cards, each card as the screen's tabs show it.
 */
@RunWith(RobolectricTestRunner.class)
public class ScoreTest {
    static final Class<?>[] CARDS = {Junior.class, Amatuer.class, SemiPro.class, Professional.class, Master.class};
    static final String[] BESTS = {"level1", "level2", "level3", "level4", "level5"};
    static final Class<?>[] GAMES = {MainActivity.class, FirstActivity.class, ThirdActivity.class,
            FourthActivity.class, FifthActivity.class};
    static final String[] SENDS = {"send", "send2", "send3", "send4", "send5"};

    Score_Level_Activity screen;

    static void set(Class<?> owner, String field, int value) throws Exception {
        owner.getDeclaredField(field).setInt(null, value);
    }

    static int get(Class<?> owner, String field) throws Exception {
        return owner.getDeclaredField(field).getInt(null);
    }

    @Before
    public void clearScores() throws Exception {
        LevelTest.registerMedia();
        // Static fields keep their values between tests, so zeroing them here keeps one test's
        // scores out of the next.
        for (int i = 0; i < 5; i++) {
            set(CARDS[i], BESTS[i], 0);
            set(GAMES[i], SENDS[i], 0);
        }
        HorizontalAdapter.level5 = 0;
    }

    Score_Level_Activity open() {
        screen = Robolectric.buildActivity(Score_Level_Activity.class).setup().get();
        return screen;
    }

    View card(int i) {
        ViewPager pager = (ViewPager) screen.findViewById(R.id.pager);
        // Selecting the page without animation and then idling makes the pager create that card's
        // fragment.
        pager.setCurrentItem(i, false);
        idle(0);
        return screen.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.pager + ":" + i).getView();
    }

    @Test
    public void opensWithTitleTabsPagerAndCards() {
        open();
        assertEquals("DIFFERENT LEVELS", screen.getSupportActionBar().getTitle());
        ViewGroup toolbar = (ViewGroup) screen.findViewById(R.id.toolbar);
        View title = null;
        for (int i = 0; i < toolbar.getChildCount(); i++)
            if (toolbar.getChildAt(i) instanceof TextView && "DIFFERENT LEVELS".equals(text(toolbar.getChildAt(i))))
                title = toolbar.getChildAt(i);
        // The title view must have been laid out with a real width, not merely had its text set.
        assertTrue(title.getWidth() > 0);
        TabLayout tabs = (TabLayout) screen.findViewById(R.id.tabs);
        // The tab titles in order, spelled as the screen shows them.
        String[] titles = {"JUNIOR", "AMATUER", "SEMI-PRO", "PROFESIONAL", "MASTER"};
        assertEquals(5, tabs.getTabCount());
        for (int i = 0; i < 5; i++)
            assertEquals(titles[i], tabs.getTabAt(i).getText().toString());
        assertEquals(5, ((ViewPager) screen.findViewById(R.id.pager)).getAdapter().getCount());
        assertEquals(5, ((RecyclerView) screen.findViewById(R.id.horizontal_recycler_view)).getAdapter().getItemCount());
    }

    @Test
    public void tipRotatesInTenSecondBands() {
        open();
        // The tips the screen rotates through, in list order.
        String[] tips = screen.info_data().toArray(new String[0]);
        // Five seconds in, the first tip shows; ten seconds more bring the second.
        idle(5);
        assertEquals(tips[0], text(screen, R.id.info_text));
        idle(10);
        assertEquals(tips[1], text(screen, R.id.info_text));
        idle(30);
        // Band 7 (70 to 79 seconds left) keeps band 8's tip.
        assertEquals(tips[3], text(screen, R.id.info_text));
        // At 55 seconds the cycle is back at the first tip.
        idle(10);
        assertEquals(tips[0], text(screen, R.id.info_text));
    }

    @Test
    public void menuOpensEarnAndUpOpensHome() {
        open();
        // EARN in the menu opens Earn, and up opens the home screen.
        shadowOf(screen).clickMenuItem(R.id.EARN);
        assertEquals(Earn.class.getName(), opened());
        shadowOf(screen).clickMenuItem(android.R.id.home);
        assertEquals(Description.class.getName(), opened());
    }

    @Test
    public void cardsKeepAndStoreANewBestOnly() throws Exception {
        SharedPreferences scores = RuntimeEnvironment.getApplication().getSharedPreferences("SCORE", Context.MODE_PRIVATE);
        // Last scores run from 30 to 34, one per level; card 2, for instance, gets 32.
        for (int i = 0; i < 5; i++)
            set(GAMES[i], SENDS[i], 30 + i);
        open();
        for (int i = 0; i < 5; i++) {
            View card = card(i);
            // sc2 shows the last score and sc1 the best. The card also stores the best in its
            // static field and in SCORE.
            assertEquals(String.valueOf(30 + i), text(card.findViewById(R.id.sc2)));
            assertEquals(String.valueOf(30 + i), text(card.findViewById(R.id.sc1)));
            assertEquals(30 + i, get(CARDS[i], BESTS[i]));
            assertEquals(30 + i, scores.getInt(BESTS[i], 0));
        }
        // After a worse run of 5 on every level, the last score shows 5 and the best stays at 30 +
        // i.
        for (int i = 0; i < 5; i++)
            set(GAMES[i], SENDS[i], 5);
        open();
        for (int i = 0; i < 5; i++) {
            View card = card(i);
            assertEquals("5", text(card.findViewById(R.id.sc2)));
            assertEquals(String.valueOf(30 + i), text(card.findViewById(R.id.sc1)));
            assertEquals(30 + i, get(CARDS[i], BESTS[i]));
        }
    }

    @Test
    public void playOpensALevelOnceThePreviousBestReaches25() throws Exception {
        open();
        // JUNIOR's card opens its game with no unlock check.
        card(0).findViewById(R.id.play).performClick();
        assertEquals(MainActivity.class.getName(), opened());
        for (int i = 1; i < 5; i++) {
            // A previous best of 24 keeps the card locked and starts nothing, while 25 opens the
            // game, so 25 is the inclusive threshold.
            View play = card(i).findViewById(R.id.play);
            set(CARDS[i - 1], BESTS[i - 1], 24);
            play.performClick();
            assertEquals("LOCKED", text(play));
            assertNull(opened());
            set(CARDS[i - 1], BESTS[i - 1], 25);
            play.performClick();
            assertEquals(GAMES[i].getName(), opened());
        }
    }

    @Test
    public void cardsReleaseTheirTunePlayerWithTheirView() {
        List<ShadowMediaPlayer> players = new ArrayList<>();
        // Collects the shadow of every player the app creates.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        open();
        // Visiting the last card and then the first leaves only the first two pages alive, since
        // the pager keeps one page on each side by default.
        card(4);
        card(0);
        // Only AMATUER's card, beside JUNIOR's (which has none), still has a view and a player.
        int live = 0;
        // END is the state a player reaches once it is released.
        for (ShadowMediaPlayer player : players)
            if (player.getState() != ShadowMediaPlayer.State.END)
                live++;
        assertEquals(1, live);
    }

    @Test
    public void masterRowOfTheListFollowsTheProfessionalBest() {
        FifthActivity.send5 = 12;
        open();
        RecyclerView list = (RecyclerView) screen.findViewById(R.id.horizontal_recycler_view);
        list.scrollToPosition(4);
        // Lets the list lay out the scrolled-to row before its holder is looked up.
        idle(1);
        View row = list.findViewHolderForAdapterPosition(4).itemView;
        assertEquals("12", text(row.findViewById(R.id.sc2)));
        View play = row.findViewById(R.id.play);
        // The master row unlocks on the PROFESSIONAL best alone, at 25 as on the cards.
        Professional.level4 = 24;
        play.performClick();
        assertEquals("LOCKED", text(play));
        assertNull(opened());
        Professional.level4 = 25;
        play.performClick();
        assertEquals(FifthActivity.class.getName(), opened());

        // The same holder recycled for the first row takes no row-4 action with it.
        list.getAdapter().bindViewHolder(list.findViewHolderForAdapterPosition(4), 0);
        play.performClick();
        assertNull(opened());
        // Bound to row 0, the button reads PLAY ON and its click starts nothing.
        assertEquals("PLAY ON", text(play));
    }

    @Test
    public void startWritesTheLevelBestsToScoreAndKeepsTheStoredOnes() throws Exception {
        SharedPreferences scores = RuntimeEnvironment.getApplication().getSharedPreferences("SCORE", Context.MODE_PRIVATE);
        SharedPreferences.Editor stored = scores.edit();
        // Stored bests run from 40 to 44, as if left by an earlier run.
        for (int i = 0; i < 5; i++)
            stored.putInt(BESTS[i], 40 + i);
        stored.commit();
        // A new process: the in-memory bests are 0, but for one better run.
        set(CARDS[0], BESTS[0], 50);
        // Re-running the application's onCreate repeats start-up, which must keep the stored bests
        // and write the better in-memory one.
        RuntimeEnvironment.getApplication().onCreate();
        open();
        for (int i = 0; i < 5; i++) {
            // Card 0's in-memory 50 beats its stored 40, and card 2 keeps its stored 42.
            int best = i == 0 ? 50 : 40 + i;
            assertEquals(best, scores.getInt(BESTS[i], 0));
            assertEquals(String.valueOf(best), text(card(i).findViewById(R.id.sc1)));
        }
    }
}
