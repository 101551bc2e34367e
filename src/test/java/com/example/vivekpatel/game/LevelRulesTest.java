/*
 * Plays many questions of single levels and collects what each one showed. From that it checks
 * which operators, label orders and negative operands a level produces. It also checks level rules
 * on scoring, the level dialog, the first question and the clock sound. Each draw also runs
 * shownIsTrue, which checks the result's offset.
 */
package com.example.vivekpatel.game;

import static com.example.vivekpatel.game.LevelTest.answer;
import static com.example.vivekpatel.game.LevelTest.idle;
import static com.example.vivekpatel.game.LevelTest.points;
import static com.example.vivekpatel.game.LevelTest.shownIsTrue;
import static com.example.vivekpatel.game.LevelTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashSet;
import java.util.Set;

/**
 * The rules the level games rest on: labels, operators and signs of the questions, and what
 * each level adds to the common game.
 */
@RunWith(RobolectricTestRunner.class)
public class LevelRulesTest {
    @Before
    public void media() {
        LevelTest.registerMedia();
    }

    /** What 200 questions of a level showed: "op", "op b12label b13label", "-left op", "op -right". */
    static Set<String> draws(Activity game, Runnable perform) {
        Set<String> seen = new HashSet<>();
        for (int i = 0; i < 200; i++) {
            perform.run();
            // Fails the test if the operator or the shown result's offset is not allowed.
            shownIsTrue(game);
            String op = text(game, R.id.textView20);
            seen.add(op);
            // Records which button holds which label under each operator.
            seen.add(op + " " + text(game, R.id.button12) + " " + text(game, R.id.button13));
            if (text(game, R.id.textView19).startsWith("-"))
                seen.add("-left " + op);
            if (text(game, R.id.textView21).startsWith("-"))
                seen.add(op + " -right");
        }
        return seen;
    }

    @Test
    public void amateurSwapsTheLabelsAndJudgesEachPressOnce() {
        FirstActivity game = Robolectric.buildActivity(FirstActivity.class).setup().get();
        Set<String> seen = draws(game, game::perform);
        assertTrue(seen.contains("+ RIGHT WRONG"));
        assertTrue(seen.contains("+ WRONG RIGHT"));
        // Three entries mean only plus appears, with both label orders, and no operand is ever
        // negative.
        assertEquals(3, seen.size());

        // After PLAY, each of thirty right answers must raise count2 by exactly one award, points
        // for the seconds left, so a single press never scores twice.
        game.findViewById(R.id.play).performClick();
        for (int i = 0; i < 30; i++) {
            // Runs tasks already due, so the next question and its clock are on screen before they
            // are read.
            idle(0);
            int before = FirstActivity.count2;
            int left = Integer.parseInt(text(game, R.id.textView18));
            answer(game, "RIGHT", true);
            assertEquals(before + points(left), FirstActivity.count2);
        }
        idle(0);
        // Thirty right answers in a row never end the game.
        assertFalse("GAME EXIT".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void semiProSubtractsAndNegatesTheLeftOperand() {
        ThirdActivity game = Robolectric.buildActivity(ThirdActivity.class).setup().get();
        Set<String> seen = draws(game, game::perform);
        assertTrue(seen.contains("+ WRONG RIGHT"));
        assertTrue(seen.contains("- WRONG RIGHT"));
        assertTrue(seen.contains("-left +"));
        assertTrue(seen.contains("-left -"));
        // Six entries: plus and minus, each with WRONG then RIGHT only, and a negative left
        // operand under both, never a negative right one.
        assertEquals(6, seen.size());
    }

    @Test
    public void professionalSwapsTheLabelsWithTheOperatorAndNegatesBoth() {
        FourthActivity game = Robolectric.buildActivity(FourthActivity.class).setup().get();
        Set<String> seen = draws(game, game::perform);
        assertTrue(seen.contains("+ RIGHT WRONG"));
        assertTrue(seen.contains("- WRONG RIGHT"));
        // Here the label order follows the operator: RIGHT comes first under plus, WRONG first
        // under minus.
        assertFalse(seen.contains("+ WRONG RIGHT"));
        assertFalse(seen.contains("- RIGHT WRONG"));
        assertTrue(seen.contains("-left +"));
        assertTrue(seen.contains("+ -right"));
        assertTrue(seen.contains("- -right"));

        // Completing the level on either button opens the level dialog.
        game.findViewById(R.id.play).performClick();
        Set<Integer> buttons = new HashSet<>();
        for (int i = 0; i < 200 && buttons.size() < 2; i++) {
            idle(0);
            // Resetting the score to 50 before each right answer makes every answer complete the
            // level, whichever button it lands on.
            FourthActivity.count4 = 50;
            buttons.add(answer(game, "RIGHT", true));
            assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.next_level));
            ShadowDialog.getLatestDialog().findViewById(R.id.continu).performClick();
        }
        // Level completion was reached from both button ids.
        assertEquals(2, buttons.size());
    }

    @Test
    public void masterMultipliesAndShowsAnOperatorFromTheFirstQuestion() {
        FifthActivity game = Robolectric.buildActivity(FifthActivity.class).setup().get();
        Set<String> seen = draws(game, game::perform);
        assertTrue(seen.contains("* WRONG CORRECT"));
        assertTrue(seen.contains("- WRONG CORRECT"));
        assertTrue(seen.contains("-left +"));
        // Seven entries: the three operators, one label string for each, and a negative left
        // operand under plus alone.
        assertEquals(7, seen.size());

        // Across twenty fresh games, the first question after PLAY always shows an operator.
        for (int i = 0; i < 20; i++) {
            FifthActivity first = Robolectric.buildActivity(FifthActivity.class).setup().get();
            first.findViewById(R.id.play).performClick();
            assertFalse(text(first, R.id.textView20).isEmpty());
        }
    }

    @Test
    public void masterClockSoundResumesAndBackgroundAnimates() {
        FifthActivity game = Robolectric.buildActivity(FifthActivity.class).setup().get();
        // The root's animated background is already running after setup.
        assertTrue(((AnimationDrawable) game.findViewById(R.id.activity_fifth).getBackground()).isRunning());
        // PLAY toggles the clock sound: it starts on the first press, pauses on the second and
        // resumes on the third.
        game.findViewById(R.id.play).performClick();
        assertTrue(game.clock.isPlaying());
        game.findViewById(R.id.play).performClick();
        assertFalse(game.clock.isPlaying());
        game.findViewById(R.id.play).performClick();
        assertTrue(game.clock.isPlaying());
    }
}
