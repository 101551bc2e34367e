/*
 * Runs a timed addition quiz: a 45-second tutorial reveals the board piece by piece, then the play
 * button starts questions that show two numbers from 0 to 29 and a claimed sum that is the true
 * one half the time. The player taps RIGHT or WRONG before a per-question countdown runs out. The
 * static save_time, shared by perform(), the timer ticks and the answer handler, holds the seconds
 * left and decides the points. A correct judgement resets the clock and asks again until the
 * static score count1 passes 50, which opens the level dialog; a wrong judgement or a timeout ends
 * the game through alert1(). Both endings add the score into HorizontalAdapter's static totals and
 * open Score_Level_Activity.
 */
package com.example.vivekpatel.game;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.RequiresApi;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class MainActivity extends AppCompatActivity {

    TextView t1,t2,t3,t4;
    TextView t5,t6;
    TextView current, info_text;
    /**
     * True sum of the two shown numbers; the answer handler compares it with final_val to judge a
     * tap.
     */
    int expectedSum;

    EditText e1;
    final Context context = this;
    Button b1, b2, watch, play;
    Constants.TransitionType type;
    int[] operandsA = new int[30];
    int timer_started=0;

    int[] operandsB = new int[30];
    /**
     * The sum shown to the player: either equal to expectedSum or larger by an odd amount from 1
     * to 7.
     */
    int final_val=0;
    static int life=1;
    /**
     * Points for the current game. It is static so alert1() and alert2() can pass it on through
     * send; onCreate() zeroes it, and above 50 the level counts as cleared.
     */
    static int count1 = 0;
    static int save=0,send;
    /**
     * Seconds left on the current question. perform() starts the timer from it, each tick
     * overwrites it, and the answer handler scores by it; it is reset to initialTimeSeconds after
     * a scored answer and in alert1().
     */
    static long save_time=6;
    private List<String> info;
    int[] answerTable = new int[10];
    int tableIndex = 0;
    CountDownTimer gameTimer;
    CountDownTimer tutorial;
    ProgressBar progressBar;
    /**
     * Full time each fresh question gets; onCreate(), the answer handler and alert1() copy it into
     * save_time.
     */
    int initialTimeSeconds = 6;
    MediaPlayer mp,clock;
    Animation animblink;
    private Toolbar toolbar;

    private InterstitialAd interstitialAd;
    AdView mAdView;
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // These statics outlive the activity, so a new game must reset the timer length and the
        // score here before anything reads them.
        save_time=initialTimeSeconds;
        life=1;


        count1=0;

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("");

        progressBar = (ProgressBar)findViewById(R.id.progress);
        // A max of 50 matches the score at which a level is cleared, so the bar can show count1
        // directly.
        progressBar.setMax(50);
        animblink =  AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blink);
        t1=(TextView)findViewById(R.id.textView21);
        t2=(TextView)findViewById(R.id.textView19);
        t4=(TextView)findViewById(R.id.textView18);
        t5=(TextView)findViewById(R.id.textView22);
        t6=(TextView)findViewById(R.id.textView20);
        t3=(TextView)findViewById(R.id.textView4);
        b1=(Button)findViewById(R.id.button12);
        b2=(Button)findViewById(R.id.button13);
        b1.setVisibility(View.INVISIBLE);
        b2.setVisibility(View.INVISIBLE);
        if(timer_started==1)
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        info_text=(TextView)findViewById(R.id.info_text);
        play=(Button)findViewById(R.id.play);

        // All game views start hidden; the tutorial timer below reveals them one tick at a time.
        invisible();
       mp  = MediaPlayer.create(this,R.raw.sound);
       clock  = MediaPlayer.create(this,R.raw.clock);

        // The hints must be loaded before the tutorial starts, because its first tick reads
        // info.get(0).
        info = info_data();
        // Tutorial sequence: reveals the game elements one by one and cycles through the hints
        tutorial = new CountDownTimer(45*1000, 1*1000) {

            public void onTick(long millisUntilFinished) {

                // Remaining milliseconds are floored to whole seconds, so a tick at 44,600 ms
                // reads 44, and each step below fires on the one tick that lands in its second.
                long sec = millisUntilFinished/1000;
                if(sec==44){
                    info_text.setVisibility(View.VISIBLE);
                    t4.setVisibility(View.VISIBLE);
                    info_text.setText(info.get(0));
                    LayoutInflater inflater = getLayoutInflater();
                    View layout = inflater.inflate(R.layout.timer,(ViewGroup) findViewById(R.id.toast));

                    Toast toast = new Toast(getApplicationContext());
                    toast.setDuration(Toast.LENGTH_SHORT);
                    toast.setView(layout);
                    toast.show();

                }
                if(sec==43)
                    t2.setVisibility(View.VISIBLE);

                if(sec==42){
                    LayoutInflater inflater = getLayoutInflater();
                    View layout = inflater.inflate(R.layout.expression,(ViewGroup) findViewById(R.id.toast));

                    Toast toast = new Toast(getApplicationContext());
                    toast.setDuration(Toast.LENGTH_LONG);
                    toast.setView(layout);
                    toast.show();
                    t6.setVisibility(View.VISIBLE);

                }

                if(sec==41) {
                    t1.setVisibility(View.VISIBLE);
                    info_text.setText(info.get(1));
                }

                if(sec==40)
                    t3.setVisibility(View.VISIBLE);

                if(sec==39)
                    t5.setVisibility(View.VISIBLE);

                if(sec==38){
                    LayoutInflater inflater = getLayoutInflater();
                    View layout = inflater.inflate(R.layout.button,(ViewGroup) findViewById(R.id.toast));

                    Toast toast = new Toast(getApplicationContext());
                    toast.setDuration(Toast.LENGTH_SHORT);
                    toast.setView(layout);
                    toast.show();
                    b1.setVisibility(View.VISIBLE);
                    b2.setVisibility(View.VISIBLE);
                    info_text.setText(info.get(2));

                }

                if(sec==37){
                    LayoutInflater inflater = getLayoutInflater();
                    View layout = inflater.inflate(R.layout.play,(ViewGroup) findViewById(R.id.toast));

                    Toast toast = new Toast(getApplicationContext());
                    toast.setDuration(Toast.LENGTH_SHORT);
                    toast.setView(layout);
                    toast.show();
                    play.setVisibility(View.VISIBLE);
                    Animation animation1 =  AnimationUtils.loadAnimation(getApplicationContext(), R.anim.shake);
                    t6.startAnimation(animation1);

                }

                // Counts the timer label down by hand to show how a question's clock runs.
                if(sec==36)
                    t4.setText("4");
                if(sec==35) {
                    t4.setText("3");
                    info_text.setText(info.get(3));
                }

                // Ticks 34 to 31 blink WRONG and RIGHT in turn to point the player at both
                // answers.
                if(sec==34) {
                    Animation animation2 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blink1);
                    b2.startAnimation(animation2);
                }

                if(sec==33) {
                    Animation animation2 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blink1);
                    b1.startAnimation(animation2);
                    // The bar appears with a sample value of 10 out of the max of 50.
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar.setProgress(10);
                }
                if(sec==32) {
                    Animation animation2 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blink1);
                    b2.startAnimation(animation2);
                    progressBar.setProgress(10);
                    info_text.setText(info.get(4));
                }

                if(sec==31) {
                    Animation animation2 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blink1);
                    b1.startAnimation(animation2);

                }

                if(sec==30) {
                    Animation animation1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.shake);
                    play.startAnimation(animation1);

                }
                if(sec==29)
                    info_text.setText(info.get(5));
                // From here the six hints repeat, one every three seconds, in the order
                // info_data() returns them.
                if(sec==26)
                    info_text.setText(info.get(0));

                if(sec==23)
                    info_text.setText(info.get(1));
                if(sec==20)
                    info_text.setText(info.get(2));
                if(sec==17)
                    info_text.setText(info.get(3));
                if(sec==14)
                    info_text.setText(info.get(4));
                if(sec==11)
                    info_text.setText(info.get(5));
                if(sec==8)
                    info_text.setText(info.get(0));
                if(sec==5)
                    info_text.setText(info.get(1));
                if(sec==2)
                    info_text.setText(info.get(2));



            }

            public void onFinish() {
                // Leaves the hint about the fresh timer on screen once the tutorial ends.
                info_text.setText(info.get(3));

            }
        }.start();

        /* storing the answer Table with the possible outcome*/
        answerTable[0] = -1;
        answerTable[1] = 0;
        answerTable[2] = 1;
        answerTable[3] = 2;
        answerTable[4] = 0;
        answerTable[5] = 2;
        answerTable[6] = 0;
        answerTable[7] = 6;
        answerTable[8] = 5;
        answerTable[9] = 0;


    }
    /**
     * Hides every board view and both buttons; it runs once before the tutorial so that the
     * tutorial's ticks control what appears.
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


    }
    /**
     * Toggles on the play button's text. PLAY starts a question through perform(); any other text
     * cancels gameTimer, which only perform() creates, and hides the answer buttons. Because each
     * tick stores the seconds left in save_time, the next PLAY draws a new question with only that
     * much time: pausing at 3 seconds resumes with a 3-second clock.
     */
    public void PAUSE(View view) {
        if(play.getText().equals("PLAY")) {
            play.setBackgroundResource(R.drawable.pause);
            play.setText("PAUSE");
            b1.setVisibility(View.VISIBLE);
            b2.setVisibility(View.VISIBLE);
            info_text.setVisibility(View.INVISIBLE);
            perform();
        }else {
            gameTimer.cancel();

            b1.setVisibility(View.INVISIBLE);
            b2.setVisibility(View.INVISIBLE);
            info_text.setVisibility(View.VISIBLE);
            play.setBackgroundResource(R.drawable.play);

            play.setText("PLAY");

        }
    }

    /**
     * Six hints. The tutorial reads them by index 0 to 5, so reordering or removing one changes
     * which hint shows at each step.
     */
    public List<String> info_data(){
        List<String> data = new ArrayList<>();

        data.add("For  clearing  the  level, score  more  than  100  points.");
        data.add("You  will  get  3  points  if  calculation is done  1  second.");
        data.add("You  will  get  2  points  if  calculation is done  2  second.");
        data.add("After   every  correct  answer  ,fresh  timer  starts  with  intial  time");
        data.add("Make  use  of  the  time  given  to  calculate  the  expression");
        data.add("Have  you  done  enough  calculation .Take  a  rest  for  a  while  by  clicking  the  pause  button");

        return data;
    }

    /**
     * Level-cleared dialog. Continue keeps count1 and save_time as they are and asks another
     * question; count1 is still above 50, so the next scored answer opens this dialog again. Next
     * level closes the game, adds FifthActivity.myscore and count1 to HorizontalAdapter's totals,
     * stores count1 in send and opens Score_Level_Activity.
     */
    private void alert2( ){

        final Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.level_dialog);

        Button w1 = (Button) dialog.findViewById(R.id.continu);
        Button w2 = (Button) dialog.findViewById(R.id.next_level);

        w1.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View v) {
                // The old countdown is stopped before perform() replaces it, so it cannot keep
                // writing save_time alongside the new one.
                gameTimer.cancel();

                dialog.dismiss();
                perform();
            }

        });
        w2.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View v) {
                gameTimer.cancel();

                dialog.dismiss();
                // finish() only marks the activity to close; the lines after it still run, so the
                // totals and send are set before Score_Level_Activity starts.
                finish();
                HorizontalAdapter.maxscore+=FifthActivity.myscore;
                HorizontalAdapter.currscore+=count1;
                 send=count1;
                Intent u1 = new Intent(getApplicationContext(),Score_Level_Activity.class);
                startActivity(u1);


            }

        });
        dialog.show();

    }
    /**
     * Ends a game after a wrong judgement or a timeout. The question timer stops first, and then a
     * 3-second countdown shows GAME EXIT about once a second before the score is passed on.
     */
    private void alert1( ){

        gameTimer.cancel();
        // The game is over: the answer and play buttons hide, so no later tap ends it again.
        b1.setVisibility(View.INVISIBLE);
        b2.setVisibility(View.INVISIBLE);
        play.setVisibility(View.INVISIBLE);
        new CountDownTimer(3*1000, 1*1000) {

            public void onTick(long millisUntilFinished) {
                Toast.makeText(getApplicationContext(),"GAME EXIT",Toast.LENGTH_SHORT).show();

            }

            // Adds the game's points to the shared totals, hands count1 to Score_Level_Activity
            // through send, and restores the full question time for the next game.
            public void onFinish() {
                HorizontalAdapter.maxscore+=FifthActivity.myscore;
                HorizontalAdapter.currscore+=count1;
                Intent u1 = new Intent(getApplicationContext(),Score_Level_Activity.class);
                send=count1;
                save_time=initialTimeSeconds;
                startActivity(u1);
            }
        }.start();



    }
    /**
     * Draws a new question and starts its countdown. i and j run from 0 to 29, so expectedSum runs
     * from 0 to 58. pick1 runs from 0 to 7: even values show the true sum and odd values are added
     * to it, e.g. i=12, j=7, pick1=3 shows 12 + 7 = 22. The timer runs for save_time seconds
     * rather than always the full time, which is how pause and continue resume.
     */
    public void perform(){
        timer_started=1;
        Random randomGenerator = new Random(); //generates different random number every app runs
        int j = randomGenerator.nextInt(30) + 0; //least range, extent
        int i = randomGenerator.nextInt(30) + 0; //least range, extent
        int pick = randomGenerator.nextInt(9);
        expectedSum = j + i;
        int pick1 = randomGenerator.nextInt(8) + 0;
        if(pick1%2==0){
            final_val=expectedSum;
        }
        else{
            final_val=expectedSum+pick1;

        }


        t1.setText(String.valueOf(i));
        t2.setText(String.valueOf(j));
        t5.setText(String.valueOf(final_val));
        t6.setText("+");
        // Both buttons are relabelled for every question, and the answer handler picks its branch
        // by these texts, so button13 (b2) answers WRONG and button12 (b1) answers RIGHT.
        b2.setText("WRONG");
        b1.setText("RIGHT");
        b2.setTextColor(Color.RED);
        b1.setTextColor(Color.GREEN);



        // A save_time of 0 gives a zero-length timer, which finishes at once and ends the game
        // through alert1().
        gameTimer = new CountDownTimer(save_time * 1000, 1 * 1000) {


            public void onTick(long millisUntilFinished) {
                // Each tick shows and stores the floored seconds left, so a fresh 6-second timer's
                // first tick near 5,990 ms shows 5; save_time is the value the answer handler
                // scores against.
                t4.setText(""+(millisUntilFinished / 1000));
                save_time = millisUntilFinished / 1000;
            }

            public void onFinish() {
                alert1( );

            }
        }.start();


    }




    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        if (item.getItemId() == android.R.id.home) {
            // Up cancels a running question, if perform() ever made one, and opens the score
            // screen without finishing this activity.
            if (gameTimer != null)
                gameTimer.cancel();
            startActivity(new Intent(getApplicationContext(), Score_Level_Activity.class));

        }


        return super.onOptionsItemSelected(item);
    }


    /**
     * Handles both answer buttons. The branch is chosen by the button's current text; perform()
     * labels button12 "RIGHT" and button13 "WRONG". A correct answer is scored by save_time: 4
     * or more left gives +2 plus +1 from the else, so 3. 3 left also gives 3. 2 or fewer adds
     * nothing to count1.
     */
    public void OnClick(View v) {

        // button13 is b2, which perform() labels WRONG, so its taps normally take the WRONG test
        // below.
        if (v.getId() == R.id.button13) {
            Button button = (Button) v;

            if (button.getText().equals("RIGHT")) {

                // In this branch a RIGHT tap is correct when the shown sum is the true one.
                if (expectedSum==final_val) {

                    // The sound plays on every correct judgement, before any points are added.
                    mp.start();
                    if(save_time>=4) {
                        LayoutInflater inflater = getLayoutInflater();
                        View layout = inflater.inflate(R.layout.custom_toast, (ViewGroup) findViewById(R.id.toast));

                        Toast toast = new Toast(getApplicationContext());
                        toast.setDuration(Toast.LENGTH_SHORT);
                        toast.setView(layout);
                        toast.show();
                        count1+=2;
                    }
                    if(save_time==3)
                        count1+=2;



                        if(save_time<=2) {
                            LayoutInflater inflater = getLayoutInflater();
                            View layout = inflater.inflate(R.layout.custom_toast1, (ViewGroup) findViewById(R.id.toast));

                            Toast toast = new Toast(getApplicationContext());
                            toast.setDuration(Toast.LENGTH_SHORT);
                            toast.setView(layout);
                            toast.show();




                        }
                            else
                                count1++;



                    // A correct answer with 2 or fewer seconds left scores nothing in count1 but
                    // adds one to FifthActivity.myscore, which next level and game over both add
                    // to HorizontalAdapter.maxscore.
                    if (save_time<=2)
                        FifthActivity.myscore++;


                    // At 50 or less the level goes on: the bar shows count1, the old timer stops
                    // and a fresh full-time question starts. For example, 48 + 3 = 51 opens the
                    // level dialog instead, with the timer stopped and save_time left as it was.
                    if (count1<=50) {

                        progressBar.setProgress(count1);
                        gameTimer.cancel();
                        save_time=initialTimeSeconds;
                        perform();

                    }
                    else{
                        gameTimer.cancel();
                        alert2( );



                    }


                }


                else{

                    // A RIGHT tap on an inflated sum ends the game.
                    alert1( );

                }



            }
            // The label is read again after the branch above, which may have called perform() and
            // reset it.
            if (button.getText().equals("WRONG")) {

                // A WRONG tap is correct when the shown sum was inflated by an odd pick1.
                if (expectedSum!=final_val) {

                    mp.start();
                    if(save_time>=4) {
                        LayoutInflater inflater = getLayoutInflater();
                        View layout = inflater.inflate(R.layout.custom_toast, (ViewGroup) findViewById(R.id.toast));

                        Toast toast = new Toast(getApplicationContext());
                        toast.setDuration(Toast.LENGTH_SHORT);
                        toast.setView(layout);
                        toast.show();
                        count1+=2;
                    }
                    if(save_time==3)
                        count1+=2;



                    if(save_time<=2) {
                        LayoutInflater inflater = getLayoutInflater();
                        View layout = inflater.inflate(R.layout.custom_toast1, (ViewGroup) findViewById(R.id.toast));

                        Toast toast = new Toast(getApplicationContext());
                        toast.setDuration(Toast.LENGTH_SHORT);
                        toast.setView(layout);
                        toast.show();




                    }
                    else
                        count1++;



                    if (save_time<=2)
                        FifthActivity.myscore++;

                    if (count1<=50) {

                        progressBar.setProgress(count1);
                        gameTimer.cancel();
                        save_time=initialTimeSeconds;
                        perform();

                    }
                    else{
                        gameTimer.cancel();
                        // Above 50 the bar is set to 25 before the level dialog opens.
                        progressBar.setProgress(25);
                        alert2( );



                    }


                }


                else{

                    // A WRONG tap on a true sum ends the game.
                    alert1( );

                }



            }

        } else if (v.getId() == R.id.button12) {

            // button12 is b1, which perform() labels RIGHT, so its taps normally take this first
            // branch.
            Button button = (Button) v;
            if (button.getText().equals("RIGHT")) {

                if (expectedSum==final_val) {

                    mp.start();
                    if(save_time>=4) {
                        LayoutInflater inflater = getLayoutInflater();
                        View layout = inflater.inflate(R.layout.custom_toast, (ViewGroup) findViewById(R.id.toast));

                        Toast toast = new Toast(getApplicationContext());
                        toast.setDuration(Toast.LENGTH_SHORT);
                        toast.setView(layout);
                        toast.show();
                        count1+=2;
                    }
                    if(save_time==3)
                        count1+=2;



                    if(save_time<=2) {
                        LayoutInflater inflater = getLayoutInflater();
                        View layout = inflater.inflate(R.layout.custom_toast1, (ViewGroup) findViewById(R.id.toast));

                        Toast toast = new Toast(getApplicationContext());
                        toast.setDuration(Toast.LENGTH_SHORT);
                        toast.setView(layout);
                        toast.show();




                    }
                    else
                        count1++;





                    // This branch adds nothing to FifthActivity.myscore for slow answers, unlike
                    // button13's branches.
                    if (count1<=50) {

                        progressBar.setProgress(count1);
                        gameTimer.cancel();
                        save_time=initialTimeSeconds;
                        perform();

                    }
                    else{
                        gameTimer.cancel();
                        progressBar.setProgress(25);
                        alert2( );



                    }


                }


                else{

                    alert1( );

                }


            }
            if (button.getText().equals("WRONG")) {

                if (expectedSum!=final_val) {

                    mp.start();
                    if(save_time>=4) {
                        LayoutInflater inflater = getLayoutInflater();
                        View layout = inflater.inflate(R.layout.custom_toast, (ViewGroup) findViewById(R.id.toast));

                        Toast toast = new Toast(getApplicationContext());
                        toast.setDuration(Toast.LENGTH_SHORT);
                        toast.setView(layout);
                        toast.show();
                        // In this branch, 4 or more seconds left gives +3 plus +1 from the else,
                        // so 4 points.
                        count1+=3;
                    }
                    // With 3 seconds left this gives 2 plus 1, and with 2 or fewer it gives
                    // nothing, as in the other branches.
                    if(save_time==3)
                        count1+=2;



                    if(save_time<=2) {
                        LayoutInflater inflater = getLayoutInflater();
                        View layout = inflater.inflate(R.layout.custom_toast1, (ViewGroup) findViewById(R.id.toast));

                        Toast toast = new Toast(getApplicationContext());
                        toast.setDuration(Toast.LENGTH_SHORT);
                        toast.setView(layout);
                        toast.show();




                    }
                    else
                        count1++;



                    if (count1<=50) {

                        progressBar.setProgress(count1);
                        gameTimer.cancel();
                        save_time=initialTimeSeconds;

                        perform();

                    }
                    else{
                        gameTimer.cancel();
                        progressBar.setProgress(25);
                        alert2( );



                    }


                }


                else{

                    alert1( );

                }




            }

        }
    }

    /**
     * Back stops the question timer and shows a YES/NO dialog built on the level dialog layout;
     * the key is consumed, so the game stays open under the dialog. Other keys go to super.
     */
    @Override
    public boolean onKeyDown(int key, KeyEvent k) {

        //Handle back button here!
        if (key == KeyEvent.KEYCODE_BACK) {
            // The question timer stops while the dialog asks, so the game cannot end behind it.
            if (gameTimer != null)
                gameTimer.cancel();

            // Reuses the level dialog's layout and relabels its two buttons as YES and NO.
            final Dialog dialog = new Dialog(context);
            dialog.setContentView(R.layout.level_dialog);
            TextView dialogText=(TextView)dialog.findViewById(R.id.dialogtext);
            dialogText.setText("Do  you  want  to  exit  the  game");
            Button w1 = (Button) dialog.findViewById(R.id.continu);
            w1.setText("YES");
            Button w2 = (Button) dialog.findViewById(R.id.next_level);
            w2.setText("NO");

            w1.setOnClickListener(new View.OnClickListener() {
                @Override

                public void onClick(View v) {
                    // timer_started is set by perform(), so YES cancels only when a question timer
                    // exists, then closes the game without passing the score on.
                    if(timer_started==1)
                    gameTimer.cancel();
                    dialog.dismiss();
                    finish();
                }
            });
            w2.setOnClickListener(new View.OnClickListener() {
                @Override

                public void onClick(View v) {
                    // NO opens the score screen over the game; the dialog is not dismissed here
                    // and the stopped timer is not restarted.
                    Intent u1 = new Intent(getApplicationContext(),Score_Level_Activity.class);
                    startActivity(u1);



                }
            });

            dialog.show();
            return true;
        }
        return super.onKeyDown(key, k);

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
