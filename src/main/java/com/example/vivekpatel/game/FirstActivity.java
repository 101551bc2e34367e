/*
 * Runs a timed arithmetic quiz in which each round shows two random operands and a proposed sum,
 * and the player judges it by tapping whichever of two buttons is labelled RIGHT or WRONG before a
 * countdown ends. onCreate resets the static score and time fields and starts a 45-second tutorial
 * timer that reveals the board piece by piece and rotates hint text. The play button's PAUSE
 * handler then calls perform, which builds a question and starts the round timer Band. OnClick
 * scores a correct judgement by the seconds left, then either starts the next round through
 * perform or, past 50 points, opens the level dialog; a wrong judgement or an expired timer goes
 * to alert1. Score and time live in static fields that outlive the activity instance and are
 * handed to other screens when the game ends.
 */
package com.example.vivekpatel.game;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class FirstActivity extends AppCompatActivity {

    final  Context context=this;
    MediaPlayer mp;
    MediaPlayer clock;
    /**
     * z holds the true sum of the current round's operands and is compared against final_val when
     * an answer button is tapped.
     */
    int z,z1,z2;
    static int life=1;
    static int save=0;
    /**
     * Becomes 1 once perform has started a round; the back-key dialog's YES handler checks it
     * before cancelling Band.
     */
    int timer_started=0;
    Button b1,b2,play;
    Toolbar toolbar;
    static int save1=0;
    Button watch;
    private CountDownTimer ShowAd;
    ProgressBar progressBar;
    TextView t1,t2,t3,t4,t5,t6,info_text;
    TextView current;
    EditText e1;
    CountDownTimer Band;
    CountDownTimer tutorial;
    int[] firstOperands = new int[30];
    int[] secondOperands = new int[30];
    int[] hintTable = new int[10];
    int c1 = 0;
    /**
     * Copy of the final score, set just before Score_Level_Activity is started from either
     * game-ending path.
     */
    static int send2=0;
    private InterstitialAd interstitialAd;
    private List<String> info;
    /**
     * The sum shown to the player; equals z when the question is true, otherwise z plus an odd
     * offset from perform.
     */
    int final_val=0;

    /**
     * Score of the current game. It is static, so onCreate must reset it, and it is still read
     * after the rounds end by the level and exit paths.
     */
    static int count2=0;
    Animation animblink;
    /**
     * initialTimeSeconds is the length of a fresh round; save_time1 is reset to it at start and
     * after every answer that keeps the game going.
     */
    int x,i1,j1,initialTimeSeconds=6;
    /**
     * Whole seconds left in the running round, overwritten by every Band tick. perform starts Band
     * from this value, so after a pause the resumed round gets only what was left, not a fresh 6
     * seconds.
     */
    static long save_time1 =6;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Static fields keep their values from a previous game, so score, round time and life are
        // reset here before anything reads them.
        count2 = 0;
        setContentView(R.layout.activity_first);

        save_time1 = initialTimeSeconds;

        life = 1;
        progressBar = (ProgressBar) findViewById(R.id.progress);
        // A max of 50 matches the score threshold in OnClick, so a full bar means the level is
        // cleared.
        progressBar.setMax(50);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("");


        // mp is the sound played on each correct judgement; clock is created here and released in
        // onDestroy.
        mp = MediaPlayer.create(FirstActivity.this, R.raw.sound);
        clock = MediaPlayer.create(FirstActivity.this, R.raw.clock);
        animblink = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blink);


        t1 = (TextView) findViewById(R.id.textView21);
        t2 = (TextView) findViewById(R.id.textView19);
        t4 = (TextView) findViewById(R.id.textView18);
        t5 = (TextView) findViewById(R.id.textView22);
        t6 = (TextView) findViewById(R.id.textView20);
        t3 = (TextView) findViewById(R.id.textView4);
        b1 = (Button) findViewById(R.id.button12);
        b2 = (Button) findViewById(R.id.button13);
        b1.setVisibility(View.INVISIBLE);
        b2.setVisibility(View.INVISIBLE);
        play = (Button) findViewById(R.id.play);
        info_text = (TextView) findViewById(R.id.info_text);

        info = info_data();
        count2 = 0;
        if (timer_started == 1) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        }


        // Everything starts hidden; the tutorial timer below makes each piece visible in turn.
        invisible();

       // Tutorial timer: reveals the game elements step by step and cycles the hints
       tutorial = new CountDownTimer(45000, 1000) {

            // sec is millisUntilFinished truncated to whole seconds, counting down from 44, so
            // each branch fires on the one tick that falls in that second.
            public void onTick(long millisUntilFinished) {
                long sec = millisUntilFinished / 1000;
                if (sec == 44) {
                    info_text.setVisibility(View.VISIBLE);
                    t4.setVisibility(View.VISIBLE);
                    info_text.setText(info.get(0));
                    LayoutInflater inflater = getLayoutInflater();
                    View layout = inflater.inflate(R.layout.timer,
                            (ViewGroup) findViewById(R.id.toast));
                    Toast toast = new Toast(FirstActivity.this.getApplicationContext());
                    toast.setDuration(Toast.LENGTH_SHORT);
                    toast.setView(layout);
                    toast.show();
                }
                if (sec == 43) {
                    t2.setVisibility(View.VISIBLE);

                }
                if (sec == 42) {
                    LayoutInflater inflater = getLayoutInflater();
                    View layout = inflater.inflate(R.layout.expression,
                            (ViewGroup) findViewById(R.id.toast));
                    Toast toast2 = new Toast(FirstActivity.this.getApplicationContext());
                    toast2.setDuration(Toast.LENGTH_LONG);
                    toast2.setView(layout);
                    toast2.show();
                    t6.setVisibility(View.VISIBLE);

                }
                if (sec == 41) {
                    t1.setVisibility(View.VISIBLE);
                    info_text.setText(info.get(1));
                }
                if (sec == 40) {
                    t3.setVisibility(View.VISIBLE);
                }
                if (sec == 39) {
                    t5.setVisibility(View.VISIBLE);
                }
                if (sec == 38) {
                    LayoutInflater inflater = getLayoutInflater();
                    View layout = inflater.inflate(R.layout.button,
                            (ViewGroup) findViewById(R.id.toast));
                    Toast toast3 = new Toast(FirstActivity.this.getApplicationContext());
                    toast3.setDuration(Toast.LENGTH_SHORT);
                    toast3.setView(layout);
                    toast3.show();
                    // The answer buttons become visible here, but they carry no question until
                    // play is pressed and perform runs.
                    b1.setVisibility(View.VISIBLE);
                    b2.setVisibility(View.VISIBLE);
                    info_text.setText(info.get(2));
                }
                if(sec==37)
                {
                    LayoutInflater inflater = getLayoutInflater();
                    View layout = inflater.inflate(R.layout.play,
                            (ViewGroup) findViewById(R.id.toast));
                    Toast toast4 = new Toast(FirstActivity.this.getApplicationContext());
                    toast4.setDuration(Toast.LENGTH_SHORT);
                    toast4.setView(layout);
                    toast4.show();
                    play.setVisibility(View.VISIBLE);


                    t6.startAnimation(AnimationUtils.loadAnimation(FirstActivity.this.getApplicationContext(), R.anim.shake));
                }

                if (sec == 36) {
                    // t4 later shows the round countdown; here it is given the sample values 4 and
                    // then 3 to demonstrate it.
                    t4.setText("4");
                }
                if (sec == 35) {
                    t4.setText("3");
                    info_text.setText(info.get(3));
                }
                if (sec == 34) {
                    b2.startAnimation(AnimationUtils.loadAnimation(FirstActivity.this.getApplicationContext(), R.anim.blink1));
                }
                if (sec == 33) {
                    b1.startAnimation(AnimationUtils.loadAnimation(FirstActivity.this.getApplicationContext(), R.anim.blink1));
                    progressBar.setVisibility(View.VISIBLE);
                    // Progress 10 of 50 shows what a partly filled score bar looks like.
                    progressBar.setProgress(10);
                }
                if (sec == 32) {
                    b2.startAnimation(AnimationUtils.loadAnimation(FirstActivity.this.getApplicationContext(), R.anim.blink1));
                    progressBar.setProgress(10);
                    info_text.setText(info.get(4));
                }
                if (sec == 31) {
                    b1.startAnimation(AnimationUtils.loadAnimation(FirstActivity.this.getApplicationContext(), R.anim.blink1));
                }
                if (sec == 30) {
                    play.startAnimation(AnimationUtils.loadAnimation(FirstActivity.this.getApplicationContext(), R.anim.shake));
                }
                if (sec == 29) {
                    info_text.setText(info.get(5));
                }
                // From 26 down to 2 the hint text steps through the six entries every 3 seconds,
                // wrapping from index 5 back to 0: 26 shows 0, 23 shows 1, 11 shows 5, then 8
                // shows 0 again.
                if (sec == 26) {
                    info_text.setText(info.get(0));
                }
                if (sec == 23) {
                    info_text.setText(info.get(1));
                }
                if (sec == 20) {
                    info_text.setText(info.get(2));
                }
                if (sec == 17) {
                    info_text.setText(info.get(3));
                }
                if (sec == 14) {
                    info_text.setText(info.get(4));
                }
                if (sec == 11) {
                    info_text.setText(info.get(5));
                }
                if (sec == 8) {
                    info_text.setText(info.get(0));
                }
                if (sec == 5) {
                    info_text.setText(info.get(1));
                }
                if (sec == 2) {
                    info_text.setText(info.get(2));
                }
            }

            public void onFinish() {
               // When the 45 seconds run out, hint entry 3 is left on screen.
               info_text.setText(info.get(3));

            }
        }.start();
        hintTable[0] = -1;
        hintTable[1] = 0;
        hintTable[2] = 1;
        hintTable[3] = 2;
        hintTable[4] = 0;
        hintTable[5] = 2;
        hintTable[6] = 0;
        hintTable[7] = 6;
        hintTable[8] = 5;
        hintTable[9] = 0;
    }

    /**
     * Hides every game view; called from onCreate before the tutorial reveals them.
     */
    public void invisible(){
        t1.setVisibility(View.INVISIBLE);
        t2.setVisibility(View.INVISIBLE);
        t3.setVisibility(View.INVISIBLE);
        t4.setVisibility(View.INVISIBLE);
        t5.setVisibility(View.INVISIBLE);
        t6.setVisibility(View.INVISIBLE);
        b1.setVisibility(View.INVISIBLE);
        b2.setVisibility(View.INVISIBLE);
        info_text.setVisibility(View.INVISIBLE);
        play.setVisibility(View.INVISIBLE);
        progressBar.setVisibility(View.INVISIBLE);

    }
    /**
     * Builds the six hint strings that the tutorial timer indexes 0 to 5; a new list is made on
     * each call.
     */
    public List<String> info_data(){
        List<String> string=new ArrayList<>();
        string.add("For  clearing  the  level, score  more  than  100  points.");
        string.add("You  will  get  3  points  if  calculation is done  1  second.");
        string.add("You  will  get  2  points  if  calculation is done  2  second.");
        string.add("After   every  correct  answer  ,fresh  timer  starts  with  intial  time");
        string.add("Make  use  of  the  time  given  to  calculate  the  expression");
        string.add("Have  you  done  enough  calculation .Take  a  rest  for  a  while  by  clicking  the  pause  button");
        return string;
    }

    /**
     * Toggles on the play button's own text rather than a flag. From PLAY it swaps to the pause
     * icon, reveals the answer buttons and calls perform, which draws a fresh question. Otherwise
     * it cancels Band, hides the answer buttons and restores the play icon; save_time1 keeps the
     * seconds left, so the next PLAY resumes with them.
     */
    public void PAUSE(View v) {
        if (play.getText().equals("PLAY")) {
                play.setBackgroundResource(R.drawable.pause);
                play.setText("PAUSE");

            b1.setVisibility(View.VISIBLE);
            b2.setVisibility(View.VISIBLE);
            info_text.setVisibility(View.INVISIBLE);
            perform();
            }
        else{
            Band.cancel();
            b1.setVisibility(View.INVISIBLE);
            b2.setVisibility(View.INVISIBLE);
            info_text.setVisibility(View.INVISIBLE);
            play.setBackgroundResource(R.drawable.play);
            play.setText("PLAY");

        }

    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up navigation stops the round timer if one was ever created, so it cannot fire alert1
        // after leaving, then opens the score screen; super still runs and its result is returned.
        if (item.getItemId() == android.R.id.home) {
            if (Band != null) {
                Band.cancel();
            }
            startActivity(new Intent(getApplicationContext(), Score_Level_Activity.class));
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Level-cleared dialog, reached when count2 passes 50. Continue cancels Band and plays on via
     * perform; count2 stays above 50, so the next correct answer reopens this dialog. Next level
     * ends the game like alert1, but at once and also finishing this activity.
     */
    private void alert2() {
        final Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.level_dialog);
        Button btn = (Button) dialog.findViewById(R.id.continu);
        Button btn2 = (Button) dialog.findViewById(R.id.next_level);

        btn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Band.cancel();
                dialog.dismiss();

                // save_time1 was not reset on the level-up path, so this round starts from the
                // seconds left when the last answer was given.
                perform();

            }
        });

        btn2.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Band.cancel();
                dialog.dismiss();
                FirstActivity.this.finish();
                // The static totals on HorizontalAdapter are increased and send2 is set before
                // Score_Level_Activity is started.
                HorizontalAdapter.maxscore += FifthActivity.myscore;
                HorizontalAdapter.currscore += FirstActivity.count2;
                send2 = count2;
                Intent in = new Intent(getApplicationContext(), Score_Level_Activity.class);
                startActivity(in);

            }
        });


        dialog.show();

    }

    /**
     * Ends the game after a wrong judgement or when Band finishes. Band is cancelled first so the
     * countdown stops when a wrong tap ends the game.
     */
    private void alert1() {
        Band.cancel();
        // The game is over: the answer and play buttons hide, so no later tap ends it again.
        b1.setVisibility(View.INVISIBLE);
        b2.setVisibility(View.INVISIBLE);
        play.setVisibility(View.INVISIBLE);
        // A 3-second timer shows the GAME EXIT toast on each tick, then does the same score
        // bookkeeping as the next-level path; this activity is not finished here.
        new CountDownTimer(3000, 1000) {
            @Override
            public void onTick(long l) {
                Toast.makeText(getApplicationContext(), "GAME EXIT", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFinish() {
                HorizontalAdapter.maxscore += FifthActivity.myscore;
                HorizontalAdapter.currscore += FirstActivity.count2;
                Intent in = new Intent(getApplicationContext(), Score_Level_Activity.class);
                send2 = count2;
                startActivity(in);

            }
        }.start();
    }


    /**
     * Draws one question and starts its countdown. Each call replaces Band with a new timer, so
     * every caller cancels the old one first where it may still be running.
     */
    public void perform() {
        // Recorded so the back-key dialog knows a round timer exists.
        timer_started=1;

        Random rand1 = new Random();
        int min1 = 0;
        int max1 = 30;
        // The local x shadows the field x. The two operands are 0..29 each, so a sum is at most 58.
        int x = rand1.nextInt(max1) + min1;

        Random rand2 = new Random();
        int min2 = 0;
        int max = 30;
        int x1 = rand2.nextInt(max) + min2;


        Random r = new Random();
        int min = 0;
        int max3 = 9;
        // nextInt(9) gives 0 to 8, and its parity picks the layout: 0, 2, 4, 6 and 8 (five of nine
        // values) put RIGHT on b1, while 1, 3, 5 and 7 put it on b2.
        int x2 = r.nextInt(max3) + min;

        x2 = x2 % 2;

        if (x2 == 0) {

            b1.setText("RIGHT");
            b2.setText("WRONG");
        }

        if (x2 == 1) {

            b1.setText("WRONG");
            b2.setText("RIGHT");

        }
        z = x + x1;

        Random rand4 = new Random();
        int min4 = 0;
        int max4 = 8;
        // x4 is 0 to 7. Even values show the true sum, and odd ones add 1, 3, 5 or 7, so the shown
        // sum is wrong. For example, 12 + 7 = 19 with x4 = 5 shows 24, and the correct tap is the
        // button labelled WRONG.
        int x4 = rand4.nextInt(max4) + min4;

        if (x4%2==0) {

            final_val = z;
        }
        else {
            final_val=z+x4;
        }

        t1.setText(String.valueOf(x));
        t2.setText(String.valueOf(x1));
        t5.setText(String.valueOf(final_val));
        t6.setText("+");

        // The round runs for save_time1 seconds with one tick per second; each tick writes the
        // truncated seconds left to t4 and to save_time1, which OnClick reads for scoring.
        Band = new CountDownTimer(save_time1 * 1000, 1000) {
            public void onTick(long millisUntilFinished) {
                long sec = millisUntilFinished / 1000;

                t4.setText("" + sec);
                save_time1 = sec;

            }

            public void onFinish() {

                // Running out of time ends the game just like a wrong judgement.
                alert1();

            }
        }.start();

    }


        /**
         * Handler for both answer buttons. The tapped button's label is what the player claims:
         * RIGHT is a correct judgement when z == final_val, and WRONG is correct when they differ.
         * The four branches repeat the same scoring and continuation code for button13 and
         * button12.
         */
        public void OnClick (View v){

            if (v.getId() == R.id.button13) {
                // This local b1 is the tapped button13 and shadows the field of the same name.
                Button b1 = (Button) v;
                if (b1.getText().equals("RIGHT")) {
                    if (z == final_val) {
                        mp.start();
                        // Scoring depends on the whole seconds left, as stored in save_time1 by
                        // the last tick. At 4 or more the player gets +2 here and +1 from the
                        // final else, so 3 in total. At 3 it is also +2 and +1, so 3.
                        // At 2 or less a toast is shown and nothing is added.
                        if (save_time1 >= 4) {
                            LayoutInflater inflater = getLayoutInflater();
                            View layout = inflater.inflate(R.layout.custom_toast,
                                    (ViewGroup) findViewById(R.id.toast));
                            Toast toast = new Toast(getApplicationContext());
                            toast.setDuration(Toast.LENGTH_SHORT);
                            toast.setView(layout);
                            toast.show();
                            count2+=2;
                        }
                        if (save_time1 == 3)
                            count2+=2;
                        // The else below belongs to this if, so the extra point is added whenever
                        // more than 2 seconds remain.
                        if (save_time1<=2) {
                            LayoutInflater inflater = getLayoutInflater();
                            View layout = inflater.inflate(R.layout.custom_toast1,
                                    (ViewGroup) findViewById(R.id.toast));
                            Toast toast = new Toast(getApplicationContext());
                            toast.setDuration(Toast.LENGTH_SHORT);
                            toast.setView(layout);
                            toast.show();
                        }
                        else
                            count2++;
                        // A score up to 50 continues: the bar shows the score, the old timer is
                        // cancelled, the round time is reset to 6 and a new question is drawn.
                        // Above 50 the bar is pinned to its max and the level dialog opens; for
                        // example, 17 answers with 3 or more seconds left give 51 and open it.
                        if(count2<=50) {
                            progressBar.setProgress(count2);
                            Band.cancel();
                            save_time1 = initialTimeSeconds;
                            perform();
                        }
                        else
                        {
                            Band.cancel();
                            progressBar.setProgress(50);
                            alert2();
                        }
                    } else {
                            // Claiming RIGHT for a false sum ends the game.
                            alert1();
                        }

                }
                else if (b1.getText().equals("WRONG")) {
                    // The WRONG label is correct only when the shown sum differs from z; the
                    // scoring below mirrors the RIGHT branch.
                    if (z != final_val) {
                        mp.start();
                        if (save_time1 >= 4) {
                            LayoutInflater inflater = getLayoutInflater();
                            View layout = inflater.inflate(R.layout.custom_toast,
                                    (ViewGroup) findViewById(R.id.toast));
                            Toast toast = new Toast(getApplicationContext());
                            toast.setDuration(Toast.LENGTH_SHORT);
                            toast.setView(layout);
                            toast.show();
                            count2+=2;
                        }
                        if (save_time1 == 3)
                            count2+=2;
                        if (save_time1<=2) {
                            LayoutInflater inflater = getLayoutInflater();
                            View layout = inflater.inflate(R.layout.custom_toast1,
                                    (ViewGroup) findViewById(R.id.toast));
                            Toast toast = new Toast(getApplicationContext());
                            toast.setDuration(Toast.LENGTH_SHORT);
                            toast.setView(layout);
                            toast.show();
                        }
                        else
                            count2++;
                        if(count2<=50) {
                            progressBar.setProgress(count2);
                            Band.cancel();
                            save_time1 = initialTimeSeconds;
                            perform();
                        }
                       else
                       {
                           Band.cancel();
                           progressBar.setProgress(50);
                           alert2();
                       }

                    } else {
                        alert1();

                    }
                }
            }
            else if (v.getId() == R.id.button12) {
                // Same logic for button12, which is the field b1.
                Button b = (Button) v;

                if (b.getText().equals("RIGHT")) {
                    if (z == final_val) {
                        mp.start();
                        if (save_time1 >= 4) {
                            LayoutInflater inflater = getLayoutInflater();
                            View layout = inflater.inflate(R.layout.custom_toast,
                                    (ViewGroup) findViewById(R.id.toast));
                            Toast toast = new Toast(getApplicationContext());
                            toast.setDuration(Toast.LENGTH_SHORT);
                            toast.setView(layout);
                            toast.show();
                            count2+=2;
                        }
                        if (save_time1 == 3)
                            count2+=2;
                        if (save_time1<=2) {
                            LayoutInflater inflater = getLayoutInflater();
                            View layout = inflater.inflate(R.layout.custom_toast1,
                                    (ViewGroup) findViewById(R.id.toast));
                            Toast toast = new Toast(getApplicationContext());
                            toast.setDuration(Toast.LENGTH_SHORT);
                            toast.setView(layout);
                            toast.show();
                        }
                        else
                            count2++;
                        if(count2<=50) {
                            progressBar.setProgress(count2);
                            Band.cancel();
                            save_time1 = initialTimeSeconds;
                            perform();
                        }
                        else
                        {
                            Band.cancel();
                            progressBar.setProgress(50);
                            alert2();
                        }

                    } else {
                        alert1();
                    }
                }
                else if (b.getText().equals("WRONG")) {
                    if (z != final_val) {
                        mp.start();
                        if (save_time1 >= 4) {
                            LayoutInflater inflater = getLayoutInflater();
                            View layout = inflater.inflate(R.layout.custom_toast,
                                    (ViewGroup) findViewById(R.id.toast));
                            Toast toast = new Toast(getApplicationContext());
                            toast.setDuration(Toast.LENGTH_SHORT);
                            toast.setView(layout);
                            toast.show();
                            count2+=2;
                        }
                        if (save_time1 == 3)
                            count2+=2;
                        if (save_time1<=2) {
                            LayoutInflater inflater = getLayoutInflater();
                            View layout = inflater.inflate(R.layout.custom_toast1,
                                    (ViewGroup) findViewById(R.id.toast));
                            Toast toast = new Toast(getApplicationContext());
                            toast.setDuration(Toast.LENGTH_SHORT);
                            toast.setView(layout);
                            toast.show();
                        }
                        else
                            count2++;
                        if(count2<=50) {
                            progressBar.setProgress(count2);
                            Band.cancel();
                            save_time1 = initialTimeSeconds;
                            perform();
                        }
                        else
                        {
                            Band.cancel();
                            progressBar.setProgress(50);
                            alert2();
                        }

                    } else {
                        alert1();

                    }
                }

            }
        }
        @Override
        public boolean onKeyDown ( int keyCode, KeyEvent event){

            if (keyCode == KeyEvent.KEYCODE_BACK) {
                // The round timer stops while the dialog asks, so the game cannot end behind it.
                if (Band != null) {
                    Band.cancel();
                }
                Dialog dialog = new Dialog(context);
                dialog.setContentView(R.layout.level_dialog);
                Button btn = (Button) dialog.findViewById(R.id.continu);
                // The level dialog layout is reused as a yes/no exit prompt by relabelling its two
                // buttons and its text.
                btn.setText("YES");
                Button btn2 = (Button) dialog.findViewById(R.id.next_level);
                TextView t = (TextView) dialog.findViewById(R.id.dialogtext);
                t.setText("Do  you  want  to  exit  the  game");
                btn2.setText("NO");
                btn.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // YES cancels Band again when a round has started, then closes the dialog
                        // and finishes this activity without the score bookkeeping of alert1 or
                        // alert2.
                        if (timer_started == 1) {
                            Band.cancel();
                        }
                        dialog.dismiss();
                        FirstActivity.this.finish();

                    }
                });

                btn2.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // NO opens the score screen; the dialog is not dismissed, this activity is
                        // not finished here, and Band stays cancelled.
                        Intent ik = new Intent(getApplicationContext(), Score_Level_Activity.class);
                        startActivity(ik);

                    }
                });


                dialog.show();
                // Returning true consumes the back key, so the default finish does not happen;
                // other keys go to super.
                return true;
            }
            return super.onKeyDown(keyCode, event);
        }
    
    @Override
    protected void onDestroy() {
        // The game's sounds and its tutorial go with it.
        mp.release();
        clock.release();
        tutorial.cancel();
        super.onDestroy();
    }
}
