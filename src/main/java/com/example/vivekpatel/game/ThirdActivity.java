/*
 * Runs a timed arithmetic game with a built-in tutorial. In onCreate a 45-second tutorial timer
 * reveals the screen piece by piece and cycles hint texts. The play button's PAUSE handler then
 * calls perform(), which draws a random sum or difference, shows either its true result or a wrong
 * one, and starts the Band countdown. Each Band tick writes the seconds left to the static
 * save_time2. The answer buttons route to OnClick, which scores by those seconds and then does one
 * of three things: draws the next expression, opens the level dialog once the static count3 passes
 * 50, or ends the game through alert1. Scores leave through static fields that the score screen
 * reads.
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

public class ThirdActivity extends AppCompatActivity {
    /**
     * From how the code uses them: t2 shows the left operand, t1 the right, t6 the operator, t5
     * the result offered for judging and t4 the seconds left, while t3 is only revealed by the
     * tutorials.
     */
    TextView t1,t2,t3,t4,t5,t6;
    private Toolbar toolbar;
    /**
     * perform() labels b1 WRONG and b2 RIGHT. OnClick decides by each button's label text rather
     * than its id, and play's text, PLAY or PAUSE, is the state that PAUSE toggles on.
     */
    Button b1,b2,play,watch;
    EditText e1;
    /**
     * mp sounds on every correct judgement; both players are released in onDestroy.
     */
    MediaPlayer mp,clock;
    /**
     * Seconds left on the running round. It is rewritten on every Band tick, read by OnClick for
     * scoring and used by perform() as the next timer's length; being static it survives between
     * instances, hence the reset in onCreate.
     */
    static long save_time2=5;
    final Context context=this;
    /**
     * send3 receives the final count3 just before the score screen opens.
     */
    static int life2=1,send3,save2;
    /**
     * Countdown for the current expression; it is null until perform() first runs, which is why
     * the back key and up navigation test it before cancelling.
     */
    CountDownTimer Band;
    CountDownTimer tutorial;
    /**
     * correctValue is the true result of the shown expression and final_val the result displayed
     * in t5; RIGHT is the correct judgement exactly when the two are equal.
     */
    int correctValue,auxValueA, auxValueB;
    int i1, j1, final_val=0;
    /**
     * Score of the current game, raised only by OnClick. It is also fed to the progress bar, and
     * once it passes 50 the level dialog opens.
     */
    static int count3;
    int[] firstValues = new int[30];
    int[] secondValues = new int[30];
    int[] presetValues = new int[10];
    Animation animblink;
    /**
     * Six hint strings from info_data(), shown in info_text by index 0 to 5.
     */
    private List<String> info;

    private CountDownTimer ShowAd;

    private  InterstitialAd interstitialAd;

    Constants.TransitionType type;
    /**
     * Length of the first round's timer; rounds that follow a correct answer get 6 seconds
     * instead.
     */
    private int initialTimeSeconds =5;
    /**
     * perform() sets timer_started to 1, so it marks that a Band timer exists; the exit dialog's
     * YES button checks it before cancelling.
     */
    int timer_started = 0, clickCount=0;
    MediaPlayer back;
    AdView mAdView;
    ProgressBar progressBar;
    TextView current,info_text;

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_third);

        // save_time2 and count3 are static and outlive this activity, so a new run resets the
        // countdown to initialTimeSeconds and the score to zero.
        save_time2=initialTimeSeconds;
        count3=0;

        play=(Button)findViewById(R.id.play);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("");

        progressBar=(ProgressBar)findViewById(R.id.progress);
        // The maximum matches the threshold of 50 in OnClick, so a full bar coincides with the
        // level dialog.
        progressBar.setMax(50);

        animblink= AnimationUtils.loadAnimation(getApplicationContext(),R.anim.blink);
        mp=MediaPlayer.create(this,R.raw.sound);
        clock=MediaPlayer.create(this,R.raw.clock);

        t1 = (TextView) findViewById(R.id.textView21);
        t2 = (TextView) findViewById(R.id.textView19);
        t4 = (TextView) findViewById(R.id.textView18);
        t5 = (TextView) findViewById(R.id.textView22);
        t6 = (TextView) findViewById(R.id.textView20);
        t3 = (TextView) findViewById(R.id.textView4);
        b1 = (Button) findViewById(R.id.button12);
        b2=(Button)findViewById(R.id.button13);

        b1.setVisibility(View.INVISIBLE);
        b2.setVisibility(View.INVISIBLE);

        count3 = 0;
        if (timer_started == 1) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        }

        info_text=(TextView) findViewById(R.id.info_text);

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
        // Everything starts hidden; the tutorial timer brings each element back in turn.
        invisible();

        info = info_data();

        // Tutorial: reveals the screen elements one by one and cycles through the hints
        // A 45-second tutorial ticking once a second. Each step fires on the whole seconds left,
        // from 44 down.
        tutorial= new CountDownTimer(45000,1000) {
            @Override
            public void onTick(long l) {
                // l is the milliseconds left and l/1000 truncates, so a tick at 43999 ms counts as
                // 43. Each test below matches one whole-second value, and seconds with no test
                // (28, 27, 25 and so on) change nothing.
                if((l/1000)==44){
                    info_text.setVisibility(View.VISIBLE);
                    t4.setVisibility(View.VISIBLE);
                    info_text.setText(info.get(0));
                    LayoutInflater ll=getLayoutInflater();
                    android.view.View custom_layout=ll.inflate(R.layout.timer,(ViewGroup)findViewById(R.id.toast));

                    Toast tt =new Toast(getApplicationContext());
                    tt.setDuration(Toast.LENGTH_SHORT);
                    tt.setView(custom_layout);
                    tt.show();
                }

                if((l/1000)==43){
                    t2.setVisibility(View.VISIBLE);
                }

                // The operator display appears together with a long custom toast built from the
                // expression layout.
                if((l/1000)==42){
                    LayoutInflater ll=getLayoutInflater();
                    android.view.View custom_layout=ll.inflate(R.layout.expression,(ViewGroup)findViewById(R.id.toast));

                    Toast tt =new Toast(getApplicationContext());
                    tt.setDuration(Toast.LENGTH_LONG);
                    tt.setView(custom_layout);
                    tt.show();
                    t6.setVisibility(View.VISIBLE);

                }

                // The right operand and the first rule appear here; t3 and the result in t5 follow
                // on the next two seconds.
                if((l/1000)==41){
                    t1.setVisibility(View.VISIBLE);
                    info_text.setText(info.get(1));
                }

                if((l/1000)==40){
                    t3.setVisibility(View.VISIBLE);

                }

                if((l/1000)==39){
                    t5.setVisibility(View.VISIBLE);
                }

                if((l/1000)==38){
                    LayoutInflater ll=getLayoutInflater();
                    android.view.View custom_layout=ll.inflate(R.layout.button,(ViewGroup)findViewById(R.id.toast));

                    Toast tt =new Toast(getApplicationContext());
                    tt.setDuration(Toast.LENGTH_SHORT);
                    tt.setView(custom_layout);
                    tt.show();
                    // The answer buttons show from here on, but their RIGHT and WRONG labels are
                    // only written once perform() runs.
                    b1.setVisibility(View.VISIBLE);
                    b2.setVisibility(View.VISIBLE);
                    info_text.setText(info.get(2));
                }

                if((l/1000)==37){
                    LayoutInflater ll=getLayoutInflater();
                    android.view.View custom_layout=ll.inflate(R.layout.play,(ViewGroup)findViewById(R.id.toast));

                    Toast tt =new Toast(getApplicationContext());
                    tt.setDuration(Toast.LENGTH_SHORT);
                    tt.setView(custom_layout);
                    tt.show();
                    play.setVisibility(View.VISIBLE);
                    t6.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(),R.anim.shake));
                }


                // t4 counts 4 and then 3 to demonstrate the countdown; perform() later overwrites
                // it with the real seconds left.
                if((l/1000)==36){
                    t4.setText("4");
                }

                if((l/1000)==35){
                    t4.setText("3");
                    info_text.setText(info.get(3));
                }

                // From 34 down to 31 the two buttons blink in turn, and at 33 and 32 the progress
                // bar shows a sample value of 10 out of 50.
                if((l/1000)==34){
                    b2.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(),R.anim.blink1));
                }

                if((l/1000)==33){
                    b1.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(),R.anim.blink1));
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar.setProgress(10);
                }

                if((l/1000)==32){
                    b2.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(),R.anim.blink1));
                    progressBar.setProgress(10);
                    info_text.setText(info.get(4));
                }

                if((l/1000)==31){
                    b1.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(),R.anim.blink1));
                }

                if((l/1000)==30){
                    play.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(),R.anim.shake));
                }

                if((l/1000)==29){
                    info_text.setText(info.get(5));
                }

                // From 26 down, the hint rotates every three seconds through indices 0 to 5 and
                // then 0 to 2; onFinish ends on index 3.
                if((l/1000)==26){
                    info_text.setText(info.get(0));
                }

                if((l/1000)==23){
                    info_text.setText(info.get(1));
                }

                if((l/1000)==20){
                    info_text.setText(info.get(2));
                }

                if((l/1000)==17){
                    info_text.setText(info.get(3));
                }

                if((l/1000)==14){
                    info_text.setText(info.get(4));
                }

                if((l/1000)==11){
                    info_text.setText(info.get(5));
                }


                if((l/1000)==8){
                    info_text.setText(info.get(0));
                }

                if((l/1000)==5){
                    info_text.setText(info.get(1));
                }

                if((l/1000)==2){
                    info_text.setText(info.get(2));
                }
            }
            @Override
            public void onFinish() {
                info_text.setText(info.get(3));
            }
        }.start();
        // WRONG is drawn red and RIGHT green. The colours are set once here, because perform()
        // only changes the button text.
        b1.setTextColor(Color.RED);
        b2.setTextColor(Color.GREEN);
    }

    /**
     * The tutorial reads these strings by index 0 to 5, so changing their count or order changes
     * which hint each tick shows, and any index past the end would throw.
     */
    public List<String> info_data()
    {
        List<String> arr = new ArrayList();
        arr.add("For  clearing  the  level, score  more  than  100  points.");
        arr.add("You  will  get  3  points  if  calculation is done  1  second.");
        arr.add("You  will  get  2  points  if  calculation is done  2  second.");
        arr.add("After   every  correct  answer  ,fresh  timer  starts  with  intial  time");
        arr.add("Make  use  of  the  time  given  to  calculate  the  expression");
        arr.add("Have  you  done  enough  calculation .Take  a  rest  for  a  while  by  clicking  the  pause  button");
        return arr;
    }

    /**
     * Hides every game element, including the answer and play buttons, so nothing can be tapped
     * until the tutorial reveals it.
     */
    public void invisible()
    {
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
     * A 70-second walkthrough. Every ten seconds from 65 down to 15 it shows or hides a group of
     * elements and raises a custom toast; its onFinish does nothing.
     */
    private void show_rule(){
        new CountDownTimer(70000,1000) {
            @Override
            public void onTick(long l) {

                if((l/1000)==65){
                    t4.setVisibility(View.VISIBLE);
                    LayoutInflater ll=getLayoutInflater();
                    android.view.View custom_layout=ll.inflate(R.layout.custom_toast,(ViewGroup)findViewById(R.id.toast));
                    TextView at = (TextView) findViewById(R.id.wow);
                    at.setText("This is basically a timer that starts with 5 decreases to 0");

                    Toast tt =new Toast(getApplicationContext());
                    tt.setDuration(Toast.LENGTH_SHORT);
                    tt.setView(custom_layout);
                    tt.show();
                }

                if((l/1000)==55){
                    t1.setVisibility(View.VISIBLE);
                    t2.setVisibility(View.VISIBLE);
                    t3.setVisibility(View.VISIBLE);
                    t5.setVisibility(View.VISIBLE);
                    t6.setVisibility(View.VISIBLE);
                    LayoutInflater ll=getLayoutInflater();
                    android.view.View custom_layout=ll.inflate(R.layout.custom_toast,(ViewGroup)findViewById(R.id.toast));
                    TextView at = (TextView) findViewById(R.id.wow);
                    at.setText("This is a expression that needs to be calculated within the timer");

                    Toast tt =new Toast(getApplicationContext());
                    tt.setDuration(Toast.LENGTH_SHORT);
                    tt.setView(custom_layout);
                    tt.show();
                }

                if((l/1000)==45){
                    b1.setVisibility(View.INVISIBLE);
                    b2.setVisibility(View.INVISIBLE);
                    LayoutInflater ll=getLayoutInflater();
                    android.view.View custom_layout=ll.inflate(R.layout.custom_toast,(ViewGroup)findViewById(R.id.toast));
                    TextView at = (TextView) findViewById(R.id.wow);
                    at.setText("These are two buttons RIGHT  and  WRONG  to  select  whether  expression  is  right  or  wrong");

                    Toast tt =new Toast(getApplicationContext());
                    tt.setDuration(Toast.LENGTH_SHORT);
                    tt.setView(custom_layout);
                    tt.show();
                }

                if((l/1000)==35){
                    play.setVisibility(View.VISIBLE);
                    LayoutInflater ll=getLayoutInflater();
                    android.view.View custom_layout=ll.inflate(R.layout.custom_toast,(ViewGroup)findViewById(R.id.toast));
                    TextView at = (TextView) findViewById(R.id.wow);
                    at.setText("Game  will  start  on  clicking  the  PLAY  button .User  can  anytime  pause/resume  the  game  play");

                    Toast tt =new Toast(getApplicationContext());
                    tt.setDuration(Toast.LENGTH_SHORT);
                    tt.setView(custom_layout);
                    tt.show();
                }

                if((l/1000)==25){
                    info_text.setVisibility(View.VISIBLE);
                    LayoutInflater ll=getLayoutInflater();
                    android.view.View custom_layout=ll.inflate(R.layout.custom_toast,(ViewGroup)findViewById(R.id.toast));
                    TextView at = (TextView) findViewById(R.id.wow);
                    at.setText("This contains rules and hints combined");

                    Toast tt =new Toast(getApplicationContext());
                    tt.setDuration(Toast.LENGTH_SHORT);
                    tt.setView(custom_layout);
                    tt.show();
                }

                if((l/1000)==15){
                    progressBar.setVisibility(View.VISIBLE);
                    LayoutInflater ll=getLayoutInflater();
                    android.view.View custom_layout=ll.inflate(R.layout.custom_toast,(ViewGroup)findViewById(R.id.toast));
                    TextView at = (TextView) findViewById(R.id.wow);
                    at.setText("This basically indicates the level of flow of game");

                    Toast tt =new Toast(getApplicationContext());
                    tt.setDuration(Toast.LENGTH_SHORT);
                    tt.setView(custom_layout);
                    tt.show();

                }
            }

            @Override
            public void onFinish() {

            }
        }.start();
    }


    /**
     * Each call draws a fresh expression and starts a new Band timer without cancelling one that
     * may already be running. Callers in OnClick and the level dialog cancel Band first, otherwise
     * the older timer would still reach onFinish and end the game.
     */
    public void perform(){
        timer_started = 1;
        Random ran = new Random();
        // Both operands range from 0 to 29.
        int left_operand = ran.nextInt(30)+0;
        int right_operand = ran.nextInt(30)+0;
        // operator is 0 to 8. Values 0 and 5 also negate the left operand, so 0 gives -a + b and 5
        // gives -a - b; even values pick + and odd values pick -.
        int operator = ran.nextInt(9)+0;

        if(operator%5==0){
            left_operand = -left_operand;
        }

        if (operator%2==0){
            t6.setText("+");
        }
        if (operator%2==1){
            t6.setText("-");
        }

        // The result is computed from the displayed symbol, so the arithmetic always matches what
        // t6 shows.
        String symbol = (String) t6.getText();

        if(symbol.equals("+")){
            correctValue=left_operand+right_operand;
        }

        if(symbol.equals("-")){
            correctValue=left_operand-right_operand;
        }

        // An even pick shows the true result, an odd one shows a wrong result
        int deceiver = ran.nextInt(8)+0;
        // Odd picks add 1, 3, 5 or 7, so a wrong result is never equal to the true one. Example:
        // 12 - 7 with deceiver 3 shows 8, and WRONG is the correct judgement.
        if(deceiver % 2==0) final_val = correctValue;
        else final_val=correctValue+deceiver;
        // The right operand goes to t1 and the left operand to t2.
        t1.setText(String.valueOf(right_operand));
        t2.setText(String.valueOf(left_operand));
        t5.setText(String.valueOf(final_val));
        // Labels are rewritten every round, and OnClick chooses its branch by these texts.
        b1.setText("WRONG");
        b2.setText("RIGHT");

         // Runs for save_time2 seconds: initialTimeSeconds (5) on the first round, 6 after a correct
         // answer, or whatever remained when play was paused. Expiry ends the game through alert1.
         Band=new CountDownTimer(save_time2*1000,1000) {
            @Override
            public void onTick(long l) {
                // The first tick comes just under the full length, so a 6-second timer first shows
                // 5 and a 5-second one first shows 4.
                t4.setText("" + l / 1000);
                // Recording the remaining seconds is what lets a resumed game keep its time and
                // lets OnClick score by speed.
                save_time2= l/1000;

            }

            @Override
            public void onFinish() {
                // Running out of time ends the game the same way a wrong judgement does.
                alert1();
            }
        }.start();
    }


    /**
     * Ends the game. It stops Band and hides the controls, shows GAME EXIT on each tick of a
     * 3-second timer, then credits the scores and opens the score screen without finishing this
     * one.
     */
    private void alert1(){
        Band.cancel();
        // The game is over: the answer and play buttons hide, so no later tap ends it again.
        b1.setVisibility(View.INVISIBLE);
        b2.setVisibility(View.INVISIBLE);
        play.setVisibility(View.INVISIBLE);
        new CountDownTimer(3000,1000) {
            @Override
            public void onTick(long l) {
                Toast.makeText(getApplicationContext(),"GAME EXIT",Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFinish() {
                //Add score to maxscore
                HorizontalAdapter.maxscore += FifthActivity.myscore;
                // count3 goes into the running current score and, just below, into send3 for the
                // score screen, while maxscore grows by FifthActivity.myscore rather than by this
                // game's score.
                HorizontalAdapter.currscore += count3;
                Intent myIntent = new Intent(ThirdActivity.this.getApplicationContext(), Score_Level_Activity.class);
                send3 = count3;
                // Leaves the round length at 6; onCreate resets it to 5 when this screen is
                // created again.
                save_time2 = 6;
                startActivity(myIntent);
            }
        }.start();
    }

    /**
     * Level dialog, opened once count3 passes 50. Continue draws a new expression using save_time2
     * as it stood, because that branch of OnClick does not reset it to 6. Since count3 stays above
     * 50, the next correct answer opens this dialog again. Next level closes this screen and hands
     * the score over.
     */
    private void alert2(){

        final Dialog dialog=new Dialog(context);
        dialog.setContentView(R.layout.level_dialog);

        Button b1=(Button)dialog.findViewById(R.id.continu);
        Button b2=(Button)dialog.findViewById(R.id.next_level);

        b1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Band.cancel();
                dialog.dismiss();
                perform();

            }
        });

        b2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Band.cancel();
                dialog.dismiss();
                // finish() only schedules the close, so the score updates and the new screen below
                // still run.
                finish();

                //Add score to maxscore
                HorizontalAdapter.maxscore += FifthActivity.myscore;
                HorizontalAdapter.currscore += count3;
                send3 = count3;
                Intent myIntent = new Intent(getApplicationContext(), Score_Level_Activity.class);
                startActivity(myIntent);
            }
        });
        dialog.show();
    }


    /**
     * Starting play draws a new expression rather than restoring the paused one, but it keeps the
     * seconds left. For example, pausing with 3 seconds left and resuming starts a 3-second timer
     * whose first tick shows 2.
     */
    public  void PAUSE(View view){

        if(play.getText().equals("PLAY")){
            play.setBackgroundResource(R.drawable.pause);
            play.setText("PAUSE");
            b1.setVisibility(View.VISIBLE);
            b2.setVisibility(View.VISIBLE);
            info_text.setVisibility(View.INVISIBLE);
            perform();
        }
        else{
            // Pausing cancels Band so its onFinish cannot end the game; save_time2 keeps the last
            // tick's value for the resume.
            Band.cancel();
            b1.setVisibility(View.INVISIBLE);
            b2.setVisibility(View.INVISIBLE);
            info_text.setVisibility(View.VISIBLE);
            play.setBackgroundResource(R.drawable.play);
            play.setText("PLAY");
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu,menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if(id == android.R.id.home){
            // Up navigation stops the round timer, once a round has started, before leaving for the
            // score screen.
            if (Band != null)
                Band.cancel();
            // The score screen opens without adding count3 to the totals, unlike alert1 and the
            // level dialog.
            startActivity(new Intent(getApplicationContext(),Score_Level_Activity.class));
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Handles both answer buttons, branching on the id first and on the label second, and all four
     * blocks score the same way. A correct judgement plays mp, adds points by seconds left, then
     * either draws the next expression on a 6-second timer or, past 50 points, opens the level
     * dialog. A wrong judgement ends the game through alert1.
     */
    public void OnClick(View view)
    {

        if (view.getId() == R.id.button13) {
            Button button = (Button) view;
            if (button.getText().equals("RIGHT")) {
                // Example: 4 + 9 shown as 13 makes RIGHT correct. With save_time2 at 4, the first
                // check adds 2 and shows the custom toast and the third adds 1, for 3 points.
                if(correctValue==final_val) {
                    mp.start();
                    if(save_time2>=4){

                        LayoutInflater ll=getLayoutInflater();
                        android.view.View custom_layout=ll.inflate(R.layout.custom_toast,(ViewGroup)findViewById(R.id.toast));

                        Toast tt =new Toast(getApplicationContext());
                        tt.setDuration(Toast.LENGTH_SHORT);
                        tt.setView(custom_layout);
                        tt.show();

                        count3 += 2;
                    }

                    if(save_time2==3){
                        count3 += 2;
                    }

                    // Together with the two checks above, a correct answer with 3 or more seconds
                    // left scores 2 + 1 = 3 points, and with 2 or fewer left scores nothing and
                    // shows the slow-answer toast instead.
                    if (save_time2 > 2) {
                        count3++;
                    }
                    else if(save_time2<=2){
                        LayoutInflater ll=getLayoutInflater();
                        android.view.View custom_layout=ll.inflate(R.layout.custom_toast1,(ViewGroup)findViewById(R.id.toast));

                        Toast tt =new Toast(getApplicationContext());
                        tt.setDuration(Toast.LENGTH_SHORT);
                        tt.setView(custom_layout);
                        tt.show();
                    }


                    // Using <= 50 means the score must reach 51 to open the level dialog. For
                    // example, 49 + 3 = 52 goes to alert2 and pins the bar at its maximum of 50.
                    if (count3 <= 50) {
                        progressBar.setProgress(count3);
                        // Band is cancelled before perform() so the old timer's onFinish cannot
                        // end the game later. save_time2 is then set to 6 so the next expression
                        // gets a full timer, whatever the last one had left.
                        Band.cancel();
                        save_time2 = 6;
                        perform();
                    } else {
                        Band.cancel();
                        progressBar.setProgress(50);
                        alert2();
                    }
                }
                else{
                    alert1();
                }
            }



            // A single tap cannot pass both label checks, because perform() gives this button the
            // same RIGHT label again.
            if(button.getText().equals("WRONG")){
                if(correctValue!=final_val){
                    mp.start();
                    if(save_time2>=4){

                        LayoutInflater ll=getLayoutInflater();
                        android.view.View custom_layout=ll.inflate(R.layout.custom_toast,(ViewGroup)findViewById(R.id.toast));

                        Toast tt =new Toast(getApplicationContext());
                        tt.setDuration(Toast.LENGTH_SHORT);
                        tt.setView(custom_layout);
                        tt.show();

                        count3 += 2;
                    }

                    if(save_time2==3){
                        count3 += 2;
                    }

                    if (save_time2 > 2) {
                        count3 ++;
                    }
                    else if(save_time2<=2){
                        LayoutInflater ll=getLayoutInflater();
                        android.view.View custom_layout=ll.inflate(R.layout.custom_toast1,(ViewGroup)findViewById(R.id.toast));

                        Toast tt =new Toast(getApplicationContext());
                        tt.setDuration(Toast.LENGTH_SHORT);
                        tt.setView(custom_layout);
                        tt.show();
                    }

                    if (count3 <= 50) {
                        progressBar.setProgress(count3);
                        Band.cancel();
                        save_time2 = 6;
                        perform();
                    } else {
                        Band.cancel();
                        progressBar.setProgress(50);
                        alert2();
                    }
                }

                else{
                    alert1();
                }
            }
        }

        // b1 gets the same handling as b2 above; which block runs depends only on the label it
        // carries.
        if (view.getId() == R.id.button12) {
            Button button = (Button) view;
            if(button.getText().equals("RIGHT")) {
                if(correctValue==final_val) {

                    mp.start();

                    if(save_time2>=4){

                        LayoutInflater ll=getLayoutInflater();
                        android.view.View custom_layout=ll.inflate(R.layout.custom_toast,(ViewGroup)findViewById(R.id.toast));

                        Toast tt =new Toast(getApplicationContext());
                        tt.setDuration(Toast.LENGTH_SHORT);
                        tt.setView(custom_layout);
                        tt.show();

                        count3 += 2;
                    }

                    if(save_time2==3){
                        count3 += 2;
                    }

                    if (save_time2 > 2) {
                        count3++;
                    }
                    else if(save_time2<=2){
                        LayoutInflater ll=getLayoutInflater();
                        android.view.View custom_layout=ll.inflate(R.layout.custom_toast1,(ViewGroup)findViewById(R.id.toast));

                        Toast tt =new Toast(getApplicationContext());
                        tt.setDuration(Toast.LENGTH_SHORT);
                        tt.setView(custom_layout);
                        tt.show();
                    }


                    if (count3 <= 50) {
                        progressBar.setProgress(count3);
                        Band.cancel();
                        save_time2 = 6;
                        perform();
                    } else {
                        Band.cancel();
                        progressBar.setProgress(50);
                        alert2();
                    }
                }
                else{
                    alert1();
                }
            }

            if(button.getText().equals("WRONG")){
                if(correctValue!=final_val){
                    mp.start();
                    if(save_time2>=4){

                        LayoutInflater ll=getLayoutInflater();
                        android.view.View custom_layout=ll.inflate(R.layout.custom_toast,(ViewGroup)findViewById(R.id.toast));

                        Toast tt =new Toast(getApplicationContext());
                        tt.setDuration(Toast.LENGTH_SHORT);
                        tt.setView(custom_layout);
                        tt.show();

                        count3 += 2;
                    }

                    if(save_time2==3){
                        count3 += 2;
                    }

                    if (save_time2 > 2) {
                        count3 ++;
                    }
                    else if(save_time2<=2){
                        LayoutInflater ll=getLayoutInflater();
                        android.view.View custom_layout=ll.inflate(R.layout.custom_toast1,(ViewGroup)findViewById(R.id.toast));

                        Toast tt =new Toast(getApplicationContext());
                        tt.setDuration(Toast.LENGTH_SHORT);
                        tt.setView(custom_layout);
                        tt.show();
                    }


                    if (count3 <= 50) {
                        progressBar.setProgress(count3);
                        Band.cancel();
                        save_time2 = 6;
                        perform();
                    } else {
                        Band.cancel();
                        progressBar.setProgress(50);
                        alert2();
                    }
                }
                else{
                    alert1();
                }
            }
        }

    }

    /**
     * Back reuses the level dialog layout, relabelled as an exit prompt, and returns true to
     * consume the key so the default handling does not close the activity.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
                // The round timer stops while the dialog asks, so the game cannot end behind it.
                if (Band != null)
                    Band.cancel();
                final Dialog dialog=new Dialog(context);
                dialog.setContentView(R.layout.level_dialog);

                Button b1 = (Button)dialog.findViewById(R.id.continu);
                b1.setText("YES");
                TextView text = (TextView)dialog.findViewById(R.id.dialogtext);
                text.setText("Do  you  want  to  exit  the  game");
                Button b2=(Button)dialog.findViewById(R.id.next_level);
                b2.setText("NO");

                b1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // timer_started guards the cancel because Band stays null until perform()
                        // first runs.
                        if (timer_started == 1){
                            Band.cancel();
                        }
                        dialog.dismiss();
                        finish();
                    }
                });

                b2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // NO opens the score screen; Band stays cancelled from when the prompt
                        // appeared.
                        Intent myIntent = new Intent(getApplicationContext(),Score_Level_Activity.class);
                        startActivity(myIntent);
                    }
                });
                dialog.show();
                return true;
            }

        // Every other key gets the default handling.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // The game's sounds and its tutorial go with it.
        mp.release();
        clock.release();
        // Cancelling the tutorial stops its ticks from touching this activity's views after it is
        // destroyed.
        tutorial.cancel();
        super.onDestroy();
    }
}
