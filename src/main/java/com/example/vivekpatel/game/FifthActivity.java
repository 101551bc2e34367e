/*
 * Runs a timed arithmetic quiz. A 45-second tutorial reveals the board step by step, then the play
 * button starts the game. perform() draws two digits and an operator, shows either the true result
 * or a shifted one, and starts a 3-second question timer. The player taps CORRECT or WRONG, and
 * OnClick compares the shown value with the true one and scores by the seconds left, read from
 * save_time4. It then asks the next question, opens the level dialog once count5 passes 50, or
 * ends the game through alert1(). Round state lives in static fields and is added into the
 * HorizontalAdapter totals before Score_Level_Activity opens.
 */
package com.example.vivekpatel.game;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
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
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardedVideoAd;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * State is split between instance fields for this screen and static fields that outlive it and are
 * shared with other screens.
 */
public class FifthActivity extends AppCompatActivity {
    Animation animblink;
    /**
     * t2 and t1 show the left and right operands, t6 the operator, t5 the shown result and t4 the
     * seconds left.
     */
    TextView t1, t2, info_text, t3, t4, t5, t6, current;
    EditText e1;
    /**
     * z holds the true result of the current expression, and OnClick compares it with final_val.
     */
    int x, i1, z, j1, z1, z2;
    Button b1, b2, play, watch;
    /**
     * save_time4 holds the seconds left on the current question, as written by Band's ticks. It is
     * static, so it keeps its value across launches. 6 is written after each scored answer and on
     * game exit.
     */
    static int save4 , save_time4 = 3 ;
    int []spareSlots = new int[30] ;
    /**
     * Set to 1 by the first perform(). The back dialog's YES checks it before cancelling Band,
     * which is null until then.
     */
    int timer_started = 0 ;
    int[] spareHistory = new int[30];
    /**
     * count5 is the round's score, reset in onCreate and tested against 50 in OnClick. send5
     * receives a copy of it right before Score_Level_Activity opens.
     */
    static int count5 = 0, send2,send5;
    /**
     * Band is the current question's 3-second timer. It is replaced on every perform() and is null
     * until the first question.
     */
    CountDownTimer Band ;
    CountDownTimer tutorial;
    private CountDownTimer ShowAd ;
    ProgressBar progressBar;
    /**
     * final_val is the result shown in t5: either z or z plus an odd offset.
     */
    int final_val = 0;
    /**
     * mytimer counts launches of this activity and stops at 3. myscore is added to
     * HorizontalAdapter.maxscore when the round ends.
     */
    static int life4 = 1,mytimer,myscore;
    MediaPlayer mp , clock;
    private Toolbar toolbar ;
    private InterstitialAd interstitialAd;
    private RewardedVideoAd mAd;
    /**
     * info holds the tutorial hints that info_text cycles through.
     */
    private List<String> info ;




    int[] presetValues = new int[10];

    int c1 = 0;

    /**
     * Kept as a field so dialogs built inside anonymous listeners can reach the activity as a
     * Context.
     */
    final Context context = this;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fifth);
        // count5 is static, so it is reset here; without this, a new round would start from the
        // last round's score.
        count5 = 0;
        progressBar = (ProgressBar) findViewById(R.id.progress);
        // The maximum of 50 matches the 50-point limit in OnClick, above which the level dialog
        // opens.
        progressBar.setMax(50);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("");
        info_text = (TextView) findViewById(R.id.info_text) ;
        mp = MediaPlayer.create(this, R.raw.sound);
        clock = MediaPlayer.create(this, R.raw.clock);
        mAd = MobileAds.getRewardedVideoAdInstance(this);
        t1 = (TextView) findViewById(R.id.textView21);
        t2 = (TextView) findViewById(R.id.textView19);
        t4 = (TextView) findViewById(R.id.textView18);
        t5 = (TextView) findViewById(R.id.textView22);
        t6 = (TextView) findViewById(R.id.textView20);
        t3 = (TextView) findViewById(R.id.textView4);
        play = (Button) findViewById(R.id.play);
        watch = (Button) findViewById(R.id.watch);

        b1 = (Button) findViewById(R.id.button12);
        b2 = (Button) findViewById(R.id.button13);
        b1.setVisibility(View.INVISIBLE);
        b2.setVisibility(View.INVISIBLE);
        presetValues[0] = -1;
        presetValues[1] = 0;
        presetValues[2] = 1;
        presetValues[3] = 2;

        presetValues[4] = 0;
        presetValues[5] = 2;
        presetValues[6] = 0;
        presetValues[7] = 6;
        presetValues[8] = 5;
        presetValues[9] = 0;
        count5 = 0;
        if(timer_started == 1 )
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        // The list must hold at least six hints, since the tutorial reads indices 0 to 5.
        info = info_data() ;

        // Everything starts hidden so the tutorial below can reveal each view in turn.
        invisible();
        // Tutorial sequence: reveals the game elements one by one and cycles the hints
        tutorial = new CountDownTimer(45000, 1000) {
            public void onTick(long millisUntilFinished) {
                // Integer division floors the remaining time, so each branch fires on the tick
                // whose remaining time lies within that whole second; for example, 44500 ms reads
                // 44.
                long sec = millisUntilFinished / 1000;
                // Seconds 44 to 37 reveal the board in reading order: the timer, left operand t2,
                // operator t6, right operand t1, t3, result t5, the answer buttons and then play,
                // several with an explanatory toast.
                if (sec == 44) {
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
                if (sec == 43) {
                    t2.setVisibility(View.VISIBLE);
                }
                if (sec == 42) {
                    LayoutInflater inflater = getLayoutInflater();
                    View layout = inflater.inflate(R.layout.expression, (ViewGroup) findViewById(R.id.toast));

                    Toast toast = new Toast(getApplicationContext());
                    toast.setDuration(Toast.LENGTH_LONG);
                    toast.setView(layout);
                    toast.show();
                    t6.setVisibility(View.VISIBLE);
                }
                if (sec == 41) {
                    t1.setVisibility(View.VISIBLE);
                    info_text.setText(info.get(1));
                }

                if (sec == 40) {
                    t3.setVisibility(View.VISIBLE);

                }

                if (sec== 39) {
                    t5.setVisibility(View.VISIBLE);
                }
                if (sec == 38) {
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

                if(sec == 37){
                    LayoutInflater inflater = getLayoutInflater();
                    View layout = inflater.inflate(R.layout.play, (ViewGroup) findViewById(R.id.toast));

                    Toast toast = new Toast(getApplicationContext());
                    toast.setDuration(Toast.LENGTH_SHORT);

                    toast.setView(layout);
                    toast.show();

                    play.setVisibility(View.VISIBLE);
                    Animation shake = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.shake);
                    t6.startAnimation(shake);


                }

                // Seconds 36 and 35 count t4 down by hand to demonstrate the question timer.
                if(sec == 36){
                    t4.setText("4");

                }

                if(sec == 35){
                    t4.setText("3");
                    info_text.setText(info.get(3));
                }



                // Seconds 34 to 31 blink the two answer buttons alternately and show the progress
                // bar at 10 as a demonstration.
                if (sec == 34) {
                    Animation myAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blink1);
                    b2.startAnimation(myAnim);

                }
                if (sec == 33) {
                    Animation myAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blink1);
                    b1.startAnimation(myAnim);
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar.setProgress(10);
                }
                if(sec == 32){
                    Animation myAnim = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.blink1);
                    b2.startAnimation(myAnim);
                    progressBar.setProgress(10);
                    info_text.setText(info.get(4));

                }

                if(sec == 31){
                    Animation myAnim = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.blink1);
                    b1.startAnimation(myAnim);

                }
                if(sec == 30){
                    Animation shake = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.shake);
                    play.startAnimation(shake);

                }
                // From here on nothing new is revealed. Starting at 26, the hint text steps
                // through the hints every 3 seconds: 0 to 5, then 0 to 2.
                if(sec == 29) {
                    info_text.setText(info.get(5));
                }


                if (sec == 26) {
                    info_text.setText(info.get(0));
                }
                if (sec == 23) {
                    info_text.setText(info.get(1));
                }
                if (sec == 20 ) {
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

            // The last hint stays on screen after the tutorial ends.
            public void onFinish() {
                info_text.setText(info.get(3));
            }
        }.start();

        // mytimer is static, so it grows once per launch; the increment runs only while it is 2 or
        // less, so it stops at 3.
        if(mytimer<=2){
            mytimer++;
        }
        // Shown again right after invisible() hid it, so the hint area is visible before the first
        // tick.
        info_text.setVisibility(View.VISIBLE);

        LinearLayout ll = (LinearLayout) findViewById(R.id.activity_fifth);
        // The cast requires the root layout's background to be an AnimationDrawable. The 3000 ms
        // fades blend each frame into the next.
        AnimationDrawable ad = (AnimationDrawable) ll.getBackground();
        ad.setEnterFadeDuration(3000);
        ad.setExitFadeDuration(3000);
        ad.start();


    }


    /**
     * Hides every board view and the play button; onCreate calls it before the tutorial starts
     * revealing them.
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
     * Builds the tutorial hints in the order the tutorial's indices expect. A new list is built on
     * each call.
     */
    public List<String> info_data(){
        List<String > data = new ArrayList<>() ;
        data.add("For  clearing  the  level, score  more  than  100  points.") ;
        data.add("You  will  get  3  points  if  calculation is done  1  second.");
        data.add("You  will  get  2  points  if  calculation is done  2  second.");
        data.add("After   every  correct  answer  ,fresh  timer  starts  with  intial  time");
        data.add("Make  use  of  the  time  given  to  calculate  the  expression");
        data.add("Have  you  done  enough  calculation .Take  a  rest  for  a  while  by  clicking  the  pause  button");
        return  data ;

    }

    /**
     * Shows the custom layout as a dialog whose single button only dismisses it.
     */
    private void init() {
        final Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.custom);

        Button dialogButton = (Button) dialog.findViewById(R.id.button);
        dialogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }
        });
        dialog.show();

    }

    /**
     * Level-cleared dialog. Both buttons cancel Band. continu closes the dialog and plays on;
     * next_level finishes this activity, adds the round's score to the HorizontalAdapter totals
     * and opens Score_Level_Activity.
     */
    private void alert2()
    {

        final Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.level_dialog);
        Button buttonyes = (Button) dialog.findViewById(R.id.continu);
        Button buttonno = (Button) dialog.findViewById(R.id.next_level);

        buttonyes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Continuing asks a new question. count5 is still above 50, so the next scored
                // answer opens this dialog again.
                Band.cancel();
                dialog.dismiss();
                perform();

            }
        });
        buttonno.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                Band.cancel();
                dialog.dismiss();
                finish();
                // Both totals are static fields of HorizontalAdapter, so the score carries over to
                // the level screens.
                HorizontalAdapter.maxscore += myscore;
                HorizontalAdapter.currscore += count5;
                send5 = count5;
                Intent intent = new Intent(getApplicationContext(), Score_Level_Activity.class);
                startActivity(intent);

            }
        });



        dialog.show();
    }





    private void alert1()
    {

        // Cancelled first so the question timer cannot call alert1() again while this exit
        // sequence runs.
        Band.cancel();
        // The game is over: the answer and play buttons hide, so no later tap ends it again.
        b1.setVisibility(View.INVISIBLE);
        b2.setVisibility(View.INVISIBLE);
        play.setVisibility(View.INVISIBLE);
        // Three seconds of "GAME EXIT" toasts, one per tick, pass before the score screen opens.
        new CountDownTimer(3000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                Toast.makeText(getApplicationContext(), "GAME EXIT", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFinish() {
                // Same bookkeeping as the level-cleared path, plus save_time4 reset to 6. Unlike
                // next_level, this path does not finish the activity.
                HorizontalAdapter.maxscore += myscore;
                HorizontalAdapter.currscore += count5;
                Intent intent = new Intent(getApplicationContext(), Score_Level_Activity.class);
                send5 = count5;
                save_time4 = 6;
                startActivity(intent);

            }
        }.start();

    }

    /**
     * Click handler for the play button, toggled on its own text. PLAY starts a question with a
     * full 3 seconds via perform(). PAUSE cancels Band, so the question on screen is abandoned and
     * a fresh one is drawn on resume.
     */
    public void PAUSE(View view) {
        if (play.getText().equals("PLAY")) {
            play.setBackgroundResource(R.drawable.pause);
            play.setText("PAUSE");
            // The clock sound runs only while play is active, and the PAUSE branch pauses it.
            clock.start();
            info_text.setVisibility(View.INVISIBLE);
            watch.setVisibility(View.INVISIBLE);
            b1.setVisibility(View.VISIBLE);
            b2.setVisibility(View.VISIBLE);
            perform();
        }

        else{
            Band.cancel();
            clock.pause();
            b1.setVisibility(View.INVISIBLE);
            b2.setVisibility(View.INVISIBLE);
            info_text.setVisibility(View.VISIBLE);
            play.setBackgroundResource(R.drawable.play);
            play.setText("PLAY");
            watch.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Draws a new question, writes it to the board and starts Band. Callers cancel the previous
     * Band first where one is running.
     */
    public void perform() {
        timer_started = 1 ;

        Random r1 = new Random();
        int rand1 = 0;
        int rand2 = 10;
        // n1 and n2 are each 0 to 9.
        int n1 = r1.nextInt(rand2 - rand1) + rand1;
        int n2 = r1.nextInt(rand2 - rand1) + rand1;

        // nextInt(9) gives 0 to 8, so j takes the values 0,1,2,3,4,0,1,2,3. Each of 0 to 3 comes
        // twice in 9 draws, and 4 once.
        int j = (r1.nextInt(9 - 0) + 0) % 5;
        if (j == 0)
            n1 = -n1;

        // For j of 3 or 4, no branch runs and t6 keeps its current text, so the operator already
        // shown is reused.
        if (j == 0)
            t6.setText("+");
        if (j == 1)
            t6.setText("-");
        if (j == 2)
            t6.setText("*");

        // The operator is read back from t6, so z is computed from what the player sees.
        String operator = (String) t6.getText();

        if (operator.equals("+"))
            z = n1 + n2;
        if (operator.equals("-"))
            z = n1 - n2;
        if (operator.equals("*"))
            z = n1 * n2;

        // An even draw shows the true result, an odd one shows a shifted (wrong) result
        int val = r1.nextInt(8 - 0) + 0;
        // val is 0 to 7. Odd values 1, 3, 5 and 7 shift the shown result by at least 1, so it is
        // wrong exactly when val is odd; for example, 3 * 4 with val 5 shows 17 while z is 12.
        if (val % 2 == 0) {
            final_val = z;
        }
        else
        {
            final_val = z + val;
        }

        // t1 shows the right operand n2 and t2 the left operand n1.
        t1.setText(String.valueOf(n2));
        t2.setText(String.valueOf(n1));

        t5.setText(String.valueOf(final_val));


        // b1 always reads WRONG and b2 CORRECT, and OnClick matches on these labels.
        b1.setText("WRONG");
        b2.setText("CORRECT");



        // Each question gets 3 seconds. Every tick writes the seconds left, rounded up, to t4 and
        // save_time4, and expiry ends the game through alert1().
        Band = new CountDownTimer(3000, 1000) {

            public void onTick(long millisUntilFinished) {

                t4.setText("" + ((millisUntilFinished + 999)/1000));
                // Rounded up, so the whole first second (2999 to 2001 ms left) stores 3.
                save_time4 = (int) ((millisUntilFinished + 999)/1000);

            }

            public void onFinish() {
                alert1();
            }
        }.start();


    }


    /**
     * Handles both answer buttons. button13 is right when the shown result equals z, and button12
     * when it differs. A right answer scores, gives feedback and either asks the next question or
     * opens the level dialog; a wrong one ends the game through alert1().
     */
    public void OnClick(View view) {

        if (view.getId() == R.id.button13) {
            Button b = (Button) view;

            // RIGHT is also accepted here, although perform() labels this button CORRECT.
            if (b.getText().equals("RIGHT") || b.getText().equals("CORRECT")) {
                if (z == final_val) {
                    // The success sound plays for every right answer, whatever the time left.
                    mp.start();

                    // Scoring by save_time4: 3 (the first second) adds 2 here and 1 in the else
                    // below, 3 in all. A value of 2 or 1 only shows the toast and leaves count5
                    // unchanged. A value of 4 would add 3 with a toast.
                    if (save_time4 == 4) {
                        LayoutInflater inflater = getLayoutInflater();
                        View layout = inflater.inflate(R.layout.custom_toast,(ViewGroup) findViewById(R.id.toast));
                        Toast toast = new Toast(getApplicationContext());
                        toast.setDuration(Toast.LENGTH_SHORT);
                        toast.setView(layout);
                        toast.show();
                        count5 = count5 + 2;
                    }

                    if (save_time4 == 3) {
                        count5 = count5 + 2;
                    }


                    if(save_time4 <= 2 ) {
                        LayoutInflater inflater = getLayoutInflater();
                        View layout = inflater.inflate(R.layout.custom_toast,(ViewGroup) findViewById(R.id.toast));
                        Toast toast = new Toast(getApplicationContext());
                        toast.setDuration(Toast.LENGTH_SHORT);
                        toast.setView(layout);
                        toast.show();

                    }
                    else {
                        count5++;
                    }
                    // count5 above 50 clears the level. For example, 49 plus 3 gives 52 and opens
                    // alert2(), while 47 plus 3 gives 50 and asks another question.
                    if (count5 <= 50 ) {



                        progressBar.setProgress(count5);

                        Band.cancel();
                        // 6 stays until the new Band's first tick replaces it with 3.
                        save_time4 = 6;
                        perform();
                    } else{
                       Band.cancel();
                        alert2();
                    }

                }

                else {
                        // A tap that judges the shown result wrongly ends the game.
                        alert1();
                    }



            }
            // Mirrors the branch above for the WRONG label. Scoring and flow are the same, and
            // only the test on z is reversed.
            if (b.getText().equals("WRONG")) {
                if (z != final_val) {
                    mp.start();
                    if (save_time4 == 4) {
                        LayoutInflater inflater = getLayoutInflater();
                        View layout = inflater.inflate(R.layout.custom_toast,(ViewGroup) findViewById(R.id.toast));
                        Toast toast = new Toast(getApplicationContext());
                        toast.setDuration(Toast.LENGTH_SHORT);
                        toast.setView(layout);
                        toast.show();
                        count5 = count5 + 2;
                    }

                    if (save_time4 == 3) {
                        count5 = count5 + 2;
                    }
                    if(save_time4 <= 2 ) {
                        LayoutInflater inflater = getLayoutInflater();
                        View layout = inflater.inflate(R.layout.custom_toast,(ViewGroup) findViewById(R.id.toast));
                        Toast toast = new Toast(getApplicationContext());
                        toast.setDuration(Toast.LENGTH_SHORT);
                        toast.setView(layout);
                        toast.show();

                    }
                    else {
                        count5++;

                    }
                    if (count5 <= 50 ) {
                        progressBar.setProgress(count5);
                        Band.cancel();
                        save_time4 = 6;
                        perform();
                    } else{
                        Band.cancel();
                        alert2();

                    }


                } else {
                    alert1();
                }

            }


        }
        else if (view.getId() == R.id.button12) {

           // perform() gives b1 the label WRONG, so the WRONG branch below is the one that runs.
           // It scores like button13 but shows custom_toast1 for slower answers.
           Button b5 = (Button)view ;
            if(b5.getText().equals("RIGHT")) {
                if (z == final_val) {

                    mp.start();


                    if (save_time4 == 4) {
                        LayoutInflater inflater = getLayoutInflater();
                        View layout = inflater.inflate(R.layout.custom_toast,(ViewGroup) findViewById(R.id.toast));

                        Toast toast = new Toast(getApplicationContext());
                        toast.setDuration(Toast.LENGTH_SHORT);
                        toast.setView(layout);
                        toast.show();
                        count5 = count5 + 2;
                    }

                    if (save_time4 == 3) {
                        count5 = count5 + 2;
                    }

                    if(save_time4 <= 2 ) {
                        LayoutInflater inflater = getLayoutInflater();
                        View layout = inflater.inflate(R.layout.custom_toast1,(ViewGroup) findViewById(R.id.toast));

                        Toast toast = new Toast(getApplicationContext());
                        toast.setDuration(Toast.LENGTH_SHORT);
                        toast.setView(layout);
                        toast.show();

                    }
                    else{
                        count5++ ;
                    }
                    if (count5 <= 50 ) {
                        progressBar.setProgress(count5);
                        Band.cancel();
                        save_time4 = 6;
                        perform();
                    } else{
                        Band.cancel();
                        alert2();

                    }
                  }



            }
            if(b5.getText().equals("WRONG")) {
                if(z != final_val) {
                    mp.start();

                    if (save_time4 == 4) {
                        LayoutInflater inflater = getLayoutInflater();
                        View layout = inflater.inflate(R.layout.custom_toast,(ViewGroup) findViewById(R.id.toast));
                        Toast toast = new Toast(getApplicationContext());
                        toast.setDuration(Toast.LENGTH_SHORT);
                        toast.setView(layout);
                        toast.show();
                        count5 = count5 + 2;

                    }
                    if (save_time4 == 3) {
                        count5 = count5 + 2;
                    }

                    if(save_time4 <= 2 ) {
                        LayoutInflater inflater = getLayoutInflater();
                        View layout = inflater.inflate(R.layout.custom_toast1,(ViewGroup) findViewById(R.id.toast));
                        Toast toast = new Toast(getApplicationContext());
                        toast.setDuration(Toast.LENGTH_SHORT);
                        toast.setView(layout);
                        toast.show();

                    }

                    else {
                        count5++;
                    }

                    if (count5 <= 50 ) {
                        progressBar.setProgress(count5);
                        Band.cancel();
                        save_time4 = 6;
                        perform();
                    } else{
                        Band.cancel();
                        alert2();

                    }
                } else{
                    alert1();
                }


            }
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Inflates the toolbar menu; returning true shows it.
        getMenuInflater().inflate(R.menu.menu, menu);
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The up arrow stops the question timer if one exists and opens the score screen without
        // finishing this activity.
        if (item.getItemId() == android.R.id.home) {
            if (Band != null)
                Band.cancel();
            Intent in = new Intent(getApplicationContext(), Score_Level_Activity.class);

            startActivity(in);

        }

        // Calling super keeps default handling for every other item.
        return super.onOptionsItemSelected(item);

    }


    /**
     * Back stops the question timer and shows a confirmation dialog that reuses level_dialog with
     * relabelled buttons. YES finishes this activity, and NO opens Score_Level_Activity. The key
     * is consumed, so the game stays open under the dialog.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (Band != null)
                Band.cancel();
            final Dialog dialog = new Dialog(context);
            dialog.setContentView(R.layout.level_dialog);
            Button buttonyes = (Button) dialog.findViewById(R.id.continu);
            buttonyes.setText("YES");
            Button buttonno = (Button) dialog.findViewById(R.id.next_level);
            TextView t = (TextView)dialog.findViewById(R.id.dialogtext);
            t.setText("Do  you  want  to  exit  the  game");
            buttonno.setText("NO");



            buttonyes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Band is assigned only once perform() has run, which timer_started records.
                    if(timer_started == 1 ){
                        Band.cancel();
                    }
                    dialog.dismiss();
                    finish();


                }
            });
            buttonno.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // NO opens the score screen, and this dialog and activity stay underneath.
                    Intent intent = new Intent(getApplicationContext(), Score_Level_Activity.class);
                    startActivity(intent);



                }
            });
            dialog.show();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }


    @Override
    protected void onDestroy() {
        // The game's sounds and its tutorial go with it.
        mp.release();
        clock.release();
        // Cancelling stops further tutorial ticks from writing to this activity's views.
        tutorial.cancel();
        super.onDestroy();
    }
}
