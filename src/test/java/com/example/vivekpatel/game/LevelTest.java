/*
 * Runs the same game rules against all five level activities, one parameter row each, and reaches
 * their static score fields by reflection. Helpers read the question from its views and press the
 * label that judges it rightly or wrongly. They move time forward through Robolectric's main
 * looper.
 */
package com.example.vivekpatel.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collection;

/**
 * The five level games, each started as the score screen starts it.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class LevelTest {
    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static Collection<Object[]> levels() {
        // Each row gives the level class, its static score field, the static field handed to the
        // score screen, the right-answer label, the first clock reading and the later question
        // length. FifthActivity, for one, starts at 3 and gives 3 seconds a question.
        return Arrays.asList(new Object[][]{
                {MainActivity.class, "count1", "send", "RIGHT", 5, 6},
                {FirstActivity.class, "count2", "send2", "RIGHT", 5, 6},
                {ThirdActivity.class, "count3", "send3", "RIGHT", 4, 6},
                {FourthActivity.class, "count4", "send4", "RIGHT", 5, 6},
                {FifthActivity.class, "count5", "send5", "CORRECT", 3, 3}});
    }

    private final Class<? extends Activity> level;
    private final String score, send, rightLabel;
    /** Seconds the first question's clock shows at its first tick, and each later one's length. */
    private final int firstSeconds, seconds;
    Activity game;

    public LevelTest(Class<? extends Activity> level, String score, String send, String rightLabel,
                     int firstSeconds, int seconds) {
        this.level = level;
        this.score = score;
        this.send = send;
        this.rightLabel = rightLabel;
        this.firstSeconds = firstSeconds;
        this.seconds = seconds;
    }

    /** Lets MediaPlayer.create find the app's sounds, as a device would. */
    static void registerMedia() {
        // Every media source reports a 100 ms duration and no preparation delay, so creating a
        // player from the app's sounds does not fail.
        ShadowMediaPlayer.setMediaInfoProvider(
                (DataSource source) -> new ShadowMediaPlayer.MediaInfo(100, 0));
    }

    /** The class name of the next activity the app started, or null. */
    static String opened() {
        // getNextStartedActivity removes the intent it returns, so each start is seen once and a
        // later call gives the next start or null.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Before
    public void start() {
        registerMedia();
        game = Robolectric.buildActivity(level).setup().get();
    }

    static void idle(long seconds) {
        // Advances the main looper's clock by the given seconds and runs every task due by then;
        // zero runs only what is already due.
        ShadowLooper.idleMainLooper(seconds, java.util.concurrent.TimeUnit.SECONDS);
    }

    int get(String field) throws Exception {
        // The field must be static, since null is passed as the instance, and it must be reachable
        // from this package.
        return level.getDeclaredField(field).getInt(null);
    }

    void set(String field, int value) throws Exception {
        level.getDeclaredField(field).setInt(null, value);
    }

    static String text(Activity game, int id) {
        return text(game.findViewById(id));
    }

    String text(int id) {
        return text(game, id);
    }

    static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** Whether the question on screen shows its true result, which is never off by an even step. */
    static boolean shownIsTrue(Activity game) {
        int a = Integer.parseInt(text(game, R.id.textView19));
        int b = Integer.parseInt(text(game, R.id.textView21));
        String op = text(game, R.id.textView20);
        assertTrue(op, op.equals("+") || op.equals("-") || op.equals("*"));
        // This is the shown result minus the true one; for 3 + 4 shown as 10, off is 3 and the
        // question is false.
        int off = Integer.parseInt(text(game, R.id.textView22)) - (op.equals("+") ? a + b : op.equals("-") ? a - b : a * b);
        assertTrue(String.valueOf(off), off == 0 || off == 1 || off == 3 || off == 5 || off == 7);
        return off == 0;
    }

    /** Presses the button whose label judges the question rightly, or wrongly, and gives its id. */
    static int answer(Activity game, String rightLabel, boolean rightly) {
        // The right label is pressed when the wanted verdict agrees with the truth: a true
        // question answered rightly takes the right label, and a false one answered rightly takes
        // WRONG.
        String label = shownIsTrue(game) == rightly ? rightLabel : "WRONG";
        // The labels may sit on either button, so the button whose text matches is the one
        // pressed.
        for (int id : new int[]{R.id.button12, R.id.button13}) {
            if (text(game, id).equals(label)) {
                game.findViewById(id).performClick();
                return id;
            }
        }
        throw new AssertionError("no button reads " + label);
    }

    int answer(boolean rightly) {
        return answer(game, rightLabel, rightly);
    }

    /** Presses PLAY; as on a device, the first tick comes a moment after the clock starts. */
    /** Taps the view as a finger would, through the window, so a hidden view gets no click. */
    void tap(int id) {
        View view = game.findViewById(id);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // This is the view's centre in window coordinates, where the decor view hit-tests the
        // touch.
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        View window = game.getWindow().getDecorView();
        window.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
        // A touch's click is posted to the main looper on ACTION_UP, so it runs only when the
        // looper idles.
        idle(0);
    }

    void play() {
        game.findViewById(R.id.play).performClick();
        // Moving the clock 10 ms on before idling lets the first tick run, so the clock shows
        // firstSeconds.
        ShadowSystemClock.advanceBy(Duration.ofMillis(10));
        idle(0);
    }

    /** Points for a right answer with this many whole seconds left. */
    static int points(int secondsLeft) {
        // Only a clock reading of 3 or more pays, and it pays 3 points; 5 seconds left gives 3,
        // while 2 gives 0.
        return secondsLeft >= 3 ? 3 : 0;
    }

    void assertGameExitOpensScoreScreenWith(int expectedScore) throws Exception {
        idle(0);
        assertEquals("GAME EXIT", ShadowToast.getTextOfLatestToast());
        // The score screen starts 3 seconds after the exit message, with the final score in the
        // send field.
        idle(3);
        assertEquals(Score_Level_Activity.class.getName(), opened());
        assertEquals(expectedScore, get(send));
    }

    @Test
    public void tutorialRevealsTheViews() {
        assertEquals(View.INVISIBLE, game.findViewById(R.id.play).getVisibility());
        assertEquals(View.INVISIBLE, game.findViewById(R.id.textView4).getVisibility());
        // After 2 seconds the tip and clock show; after 10 seconds in all, the question, the
        // buttons and PLAY show too.
        idle(2);
        assertEquals(View.VISIBLE, game.findViewById(R.id.info_text).getVisibility());
        assertEquals(View.VISIBLE, game.findViewById(R.id.textView18).getVisibility());
        idle(8);
        for (int id : new int[]{R.id.textView19, R.id.textView20, R.id.textView21, R.id.textView4,
                R.id.textView22, R.id.button12, R.id.button13, R.id.play}) {
            assertEquals(View.VISIBLE, game.findViewById(id).getVisibility());
        }
    }

    @Test
    public void rightAnswersScoreBySecondsLeft() throws Exception {
        play();
        assertEquals("PAUSE", text(R.id.play));
        assertEquals(String.valueOf(firstSeconds), text(R.id.textView18));
        // An answer right at the first tick earns points(firstSeconds), which is 3 for every row.
        answer(true);
        assertEquals(points(firstSeconds), get(score));
        idle(2);
        int left = Integer.parseInt(text(R.id.textView18));
        // Two seconds into the next question, its clock has run below the full length.
        assertTrue(left < seconds);
        answer(true);
        assertEquals(points(firstSeconds) + points(left), get(score));
    }

    @Test
    public void wrongAnswerEndsTheGame() throws Exception {
        play();
        answer(true);
        idle(0);
        // The tap goes through the window, so the test also requires the pressed button to be
        // visible and reachable.
        tap(answer(false));
        assertGameExitOpensScoreScreenWith(points(firstSeconds));
        assertNull("a second tap ends the game again", opened());
    }

    @Test
    public void timeoutEndsTheGame() throws Exception {
        play();
        // One second past the first clock's reading ends the game with nothing scored.
        idle(firstSeconds + 1);
        assertGameExitOpensScoreScreenWith(0);
    }

    @Test
    public void passingFiftyOpensTheLevelDialogToPlayOnOrLeave() throws Exception {
        play();
        set(score, 50);
        answer(true);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // continu keeps playing: the dialog closes and the activity stays.
        dialog.findViewById(R.id.continu).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(game.isFinishing());
        idle(0);
        // The score is still above 50, so the next right answer reopens the dialog instead of
        // ending the game.
        answer(true);
        assertFalse("GAME EXIT".equals(ShadowToast.getTextOfLatestToast()));
        dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.next_level).performClick();
        // next_level hands the level score to the send field before the score screen opens.
        assertEquals(get(score), get(send));
        assertEquals(Score_Level_Activity.class.getName(), opened());
    }

    void pressBack() {
        game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void backAsksBeforeLeavingAndHoldsTheGame() {
        pressBack();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The same dialog layout serves here, with continu reading YES and next_level reading NO.
        assertEquals("Do  you  want  to  exit  the  game", text(dialog.findViewById(R.id.dialogtext)));
        assertEquals("YES", text(dialog.findViewById(R.id.continu)));
        assertEquals("NO", text(dialog.findViewById(R.id.next_level)));
        dialog.dismiss();

        play();
        pressBack();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // While the back dialog shows, even a clock run past its end does not end the game.
        idle(firstSeconds + 3);
        assertFalse("GAME EXIT".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(game.isFinishing());
    }

    @Test
    public void upOpensTheScoreScreen() {
        shadowOf(game).clickMenuItem(android.R.id.home);
        assertEquals(Score_Level_Activity.class.getName(), opened());
    }
}
