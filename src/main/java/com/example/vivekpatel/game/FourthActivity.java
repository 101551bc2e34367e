/*
 * Runs one timed arithmetic level. First, a 45-second scripted tutorial reveals the views and
 * cycles through hints. Pressing play makes perform() show a random sum or difference of two
 * numbers with a result that may be shifted, and the player judges it with two buttons whose
 * RIGHT/WRONG labels swap with the operator. Each question starts a six-second timer, Band, whose
 * ticks store the seconds left in save_time3; OnClick uses that value to award 3 points or none to
 * count4, then calls perform() again. A wrong judgment or an expired timer leads through alert1()
 * to the score screen, while passing 50 points opens the level dialog of alert2().
 */
package com.example.vivekpatel.game;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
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
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class FourthActivity extends AppCompatActivity {
    /**
     * Seconds left on the current question's timer. Each Band tick writes it and OnClick reads it
     * to grade speed. It is reset to 6 after every scored answer and on game exit, and it holds
     * that value until the new timer's first tick overwrites it.
     */
    static long save_time3=6;
    static int save3;
    /**
     * Score for this level. It is static, so onCreate zeroes it; alert1 and the next-level button
     * add it to HorizontalAdapter.currscore and copy it into send4.
     */
    static int count4;
    static int life3=1;
    EditText  inputField;
    /**
     * expected is set by perform() to the true value of the shown sum or difference; OnClick
     * compares it with final_val to decide which judgment is correct.
     */
    int indexA,indexB,scratch,expected,scratchOne,scratchTwo;
    int []slots=new int[30];
    int []history=new int[30];
    /**
     * Displayed result: either expected itself or expected plus an odd offset from 1 to 7, always
     * set in the same perform() call as expected.
     */
    int final_val=0;
    int []presetValues=new int[10];
    /**
     * mp is the sound started on each correct judgment; onDestroy releases it.
     */
    MediaPlayer mp,clock;
    final Context context = this;
    AdView mAdView;
    int tapCount=0;
    /**
     * Becomes 1 once perform() has run, which is when Band first exists; the exit dialog checks it
     * before cancelling Band.
     */
    int  timer_started=0;
    static int send4;
    TextView info_text;
    private InterstitialAd interstitialAd;
    /**
     * Per-question six-second timer. perform() replaces it each time, so callers cancel the old
     * one first; otherwise its onFinish would still end the game through alert1().
     */
    CountDownTimer Band;
    /**
     * The 45-second scripted introduction started in onCreate; it keeps running alongside play and
     * is cancelled only in onDestroy.
     */
    CountDownTimer tutorial;
    ProgressBar progressBar;
    Button leftButton,rightButton,play;
    Animation animblink;
    TextView secondOperand,firstOperand;
    TextView hintThree;
    TextView current;
    private Toolbar toolbar;
    Button watch;
    private List<String> info;
     TextView countdownText;
    TextView answerText;
    TextView operatorText;
    private CountDownTimer ShowAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

            setContentView(R.layout.activity_fourth);

        toolbar=(Toolbar)findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        //adding title
        getSupportActionBar().setTitle("");


        secondOperand=(TextView)findViewById(R.id.textView21);
        firstOperand=(TextView)findViewById(R.id.textView19);
        countdownText=(TextView)findViewById(R.id.textView18);
        answerText=(TextView)findViewById(R.id.textView22);
        operatorText=(TextView)findViewById(R.id.textView20);
        hintThree=(TextView)findViewById(R.id.textView4);
        play=(Button)findViewById(R.id.play);
        leftButton=(Button)findViewById(R.id.button12);
        rightButton=(Button)findViewById(R.id.button13);
        // The answer buttons start hidden; the tutorial reveals them at second 38 and PAUSE
        // toggles them afterwards.
        leftButton.setVisibility(View.INVISIBLE);
        rightButton.setVisibility(View.INVISIBLE);

        mp=MediaPlayer.create(FourthActivity.this,R.raw.sound);
        // count4 is static, so without this the previous session's score would carry into this
        // one.
        count4=0;
        progressBar=(ProgressBar)findViewById(R.id.progress);
        // A maximum of 50 matches the score limit checked in OnClick, so the bar is full when the
        // level is cleared.
        progressBar.setMax(50);

        presetValues[0]=-1;
        presetValues[1]=0;
        presetValues[2]=1;
        presetValues[3]=2;
        presetValues[4]=0;
        presetValues[5]=2;
        presetValues[6]=0;
        leftButton.setTextColor(Color.RED);
        rightButton.setTextColor(Color.GREEN);
        presetValues[7]=6;
        presetValues[8]=5;
        presetValues[9]=0;


        count4=0;

        info_text=(TextView)findViewById(R.id.info_text);
        info_text.setVisibility(View.VISIBLE);
        // The six hint strings are read by index 0 to 5 in the tutorial, so their order matters.
        info=info_data();
        if(timer_started==1){
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        }

        // Everything starts hidden so the tutorial below can reveal the views one at a time.
        invisible();
        // Ticks once a second for 45 seconds. The switch keys on whole seconds remaining, and
        // seconds with no case, such as 28 or 27, do nothing.
        tutorial = new CountDownTimer(45000, 1000) {
            public void onTick(long millisUntilFinished) {
                long time=millisUntilFinished/1000;
                //step-by-step introduction: reveals the views one by one and cycles through the hints

                switch ((int)time){
                    case 44:
                        info_text.setVisibility(View.VISIBLE);
                        countdownText.setVisibility(View.VISIBLE);
                        info_text.setText(info.get(0));
                        // Each reveal step shows a toast built from its own inflated layout
                        // (timer, expression, button, play) to introduce the part that appears.
                        LayoutInflater inflater = getLayoutInflater();
                        View layout = inflater.inflate(R.layout.timer, (ViewGroup) findViewById(R.id.toast));
                        Toast toast = new Toast(getApplicationContext());
                        toast.setDuration(Toast.LENGTH_SHORT);
                        toast.setView(layout);
                        toast.show();


                        break;

                    case 43:
                        firstOperand.setVisibility(View.VISIBLE);
                        break;

                    case 42:
                        LayoutInflater inflaters = getLayoutInflater();
                        View layouts = inflaters.inflate(R.layout.expression, (ViewGroup) findViewById(R.id.toast));
                        Toast toast1 = new Toast(getApplicationContext());
                        toast1.setDuration(Toast.LENGTH_LONG);
                        toast1.setView(layouts);
                        toast1.show();
                        operatorText.setVisibility(View.VISIBLE);

                        break;
                        case 41:
                            secondOperand.setVisibility(View.VISIBLE);
                            info_text.setText(info.get(1));
                            break;
                    case 40:
                        hintThree.setVisibility(View.VISIBLE);
                        break;
                    case 39:
                        answerText.setVisibility(View.VISIBLE);
                        break;

                    case 38:
                        LayoutInflater inflater1 = getLayoutInflater();
                        View layout1 = inflater1.inflate(R.layout.button, (ViewGroup) findViewById(R.id.toast));
                        Toast toast2 = new Toast(getApplicationContext());
                        toast2.setDuration(Toast.LENGTH_SHORT);
                        toast2.setView(layout1);
                        toast2.show();
                        leftButton.setVisibility(View.VISIBLE);
                        rightButton.setVisibility(View.VISIBLE);
                        info_text.setText(info.get(2));
                        break;
                    case 37:
                        LayoutInflater inflaters1 = getLayoutInflater();
                        View layouts1 = inflaters1.inflate(R.layout.play, (ViewGroup) findViewById(R.id.toast));
                        Toast toast3 = new Toast(getApplicationContext());
                        toast3.setDuration(Toast.LENGTH_SHORT);
                        toast3.setView(layouts1);
                        toast3.show();
                        play.setVisibility(View.VISIBLE);
                        operatorText.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.shake));
                        break;
                    case 36:

                        // The countdown text shows sample numbers here; during play only Band
                        // writes the real seconds left.
                        countdownText.setText("4");
                        break;

                    case 35:
                        countdownText.setText("3");
                        info_text.setText(info.get(3));

                        break;

                    case 34:
                        rightButton.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blink1));
                        break;

                    case 33:
                        leftButton.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blink1));
                        progressBar.setVisibility(View.VISIBLE);
                        // Progress 10 is a demonstration value; OnClick later sets the bar to the
                        // real score.
                        progressBar.setProgress(10);
                        break;
                    case 32:
                        rightButton.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blink1));
                        progressBar.setProgress(10);
                        info_text.setText(info.get(4));
                        break;
                    case 31:
                        leftButton.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blink1));
                        break;
                    case 30:
                        play.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.shake));
                        break;
                    case 29:
                        info_text.setText(info.get(5));
                        break;

                    // From here the hints rotate every three seconds, 0 through 5 and then 0 to 2,
                    // until onFinish leaves hint 3 showing.
                    case 26:
                        info_text.setText(info.get(0));
                        break;
                    case 23:
                        info_text.setText(info.get(1));

                        break;
                    case 20:
                        info_text.setText(info.get(2));
                        break;
                    case 17:
                        info_text.setText(info.get(3));
                        break;
                    case 14:
                        info_text.setText(info.get(4));
                        break;
                    case 11:
                        info_text.setText(info.get(5));
                        break;
                    case 8:
                        info_text.setText(info.get(0));
                        break;
                    case 5:
                        info_text.setText(info.get(1));
                        break;
                    case 2:
                        info_text.setText(info.get(2));
                        break;



                }
            }

            public void onFinish() {
                info_text.setText(info.get(3));
            }

        }.start();

    }


    /**
     * Called from onCreate before the tutorial starts, so that each view appears only when the
     * tutorial's matching second arrives.
     */
    public void invisible(){
        //making the visibility to invisible
        secondOperand.setVisibility(View.INVISIBLE);
        firstOperand.setVisibility(View.INVISIBLE);
        hintThree.setVisibility(View.INVISIBLE);
        countdownText.setVisibility(View.INVISIBLE);
        answerText.setVisibility(View.INVISIBLE);
        operatorText.setVisibility(View.INVISIBLE);
        leftButton.setVisibility(View.INVISIBLE);
        rightButton.setVisibility(View.INVISIBLE);
        info_text.setVisibility(View.INVISIBLE);
        play.setVisibility(View.INVISIBLE);
        progressBar.setVisibility(View.INVISIBLE);


    }


    /**
     * Builds a new list on each call; the tutorial indexes it from 0 to 5, so adding or reordering
     * entries shifts which hint shows at each second.
     */
    public List<String> info_data(){
        List<String> infor=new ArrayList<>();
        infor.add("For  clearing  the  level, score  more  than  100  points.");
        infor.add("You  will  get  3  points  if  calculation is done  1  second.");
        infor.add("You  will  get  2  points  if  calculation is done  2  second.");
        infor.add("After   every  correct  answer  ,fresh  timer  starts  with  intial  time");
        infor.add("Make  use  of  the  time  given  to  calculate  the  expression");
        infor.add("Have  you  done  enough  calculation .Take  a  rest  for  a  while  by  clicking  the  pause  button");

            return infor;


    }

    /**
     * Ends the game. It is reached when Band runs out or when a judgment is wrong. It stops Band,
     * hides the controls, shows a GAME EXIT toast on each tick of a three-second delay, and then
     * hands the totals to the score screen.
     */
    private void alert1() {

        // Needed after a wrong judgment, because Band is still counting and would otherwise call
        // this method a second time.
        Band.cancel();
        // The game is over: the answer and play buttons hide, so no later tap ends it again.
        leftButton.setVisibility(View.INVISIBLE);
        rightButton.setVisibility(View.INVISIBLE);
        play.setVisibility(View.INVISIBLE);
        new CountDownTimer(3000, 1000) {

            public void onTick(long millisUntilFinished) {

                Toast.makeText(getApplicationContext(),"GAME EXIT",Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFinish() {
                // maxscore grows by FifthActivity.myscore, a value kept outside this class, while
                // currscore grows by this level's score.
                HorizontalAdapter.maxscore+=FifthActivity.myscore;
                HorizontalAdapter.currscore+=FourthActivity.count4;
                Intent intent=new Intent(getApplicationContext(),Score_Level_Activity.class);
                send4=count4;
                // save_time3 is static; resetting it keeps the next game from starting with this
                // game's leftover seconds.
                save_time3=6;
                startActivity(intent);
            }
        }.start();







    }

    /**
     * Level-complete dialog, shown once the score passes 50. Continue keeps playing here with the
     * score still above 50, so the next correct judgment opens this dialog again. Next level adds
     * the totals as alert1 does, but without the three-second delay.
     */
    private void alert2() {

        //displays dialog alert after completing level
        final Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.level_dialog);

        // set the custom dialog buttons
        Button dialogButton = (Button) dialog.findViewById(R.id.continu);
        Button nextlevelButton=(Button)dialog.findViewById(R.id.next_level);
        // if continue is clicked, stops the timer, closes the dialog and starts a new expression
        dialogButton.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // perform() replaces Band with a new timer, so the old one is stopped before the
                // next question starts.
                Band.cancel();
                dialog.dismiss();
                perform();
            }
        });
        // if next level is clicked, jumps to next level
        nextlevelButton.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Band.cancel();
                dialog.dismiss();
                // finish() removes this level from the back stack before the score screen starts,
                // so back does not return to it.
                FourthActivity.this.finish();
                HorizontalAdapter.maxscore+=FifthActivity.myscore;
                HorizontalAdapter.currscore+=FourthActivity.count4;
                send4=count4;
                Intent intent = new Intent(getApplicationContext(), Score_Level_Activity.class);
                startActivity(intent);

            }
        });
        dialog.show();




    }
    /*the game is made to pause and start by clicking the pause button*/

    public void PAUSE(View v){

        // Toggles on the button's own label. PLAY starts a new question through perform(), and any
        // other label pauses. Resuming does not restore the paused question or its seconds; it
        // shows a new question with a full six-second timer.
        if(play.getText().equals("PLAY")){
            //here visibility of left and right buttons are made visible
            play.setBackgroundResource(R.drawable.pause);
            play.setText("PAUSE");
            info_text.setVisibility(View.INVISIBLE);
            leftButton.setVisibility(View.VISIBLE);
            rightButton.setVisibility(View.VISIBLE);
            perform();
        }
        else{
            // Pausing only stops Band; count4 and save_time3 keep their values until the new timer
            // ticks.
            Band.cancel();
            info_text.setVisibility(View.VISIBLE);
            leftButton.setVisibility(View.INVISIBLE);
            rightButton.setVisibility(View.INVISIBLE);
            play.setBackgroundResource(R.drawable.play);
            play.setText("PLAY");

        }



    }


    /**
     * Builds one question and its timer. Example: operands 12 and 7 with pick 4 keep both signs
     * and use +, so expected is 19 and the left button reads RIGHT.
     */
    public void perform() {


        timer_started=1;
        Random random=new Random();

/*generates random operands and operator, and a displayed result that is either correct or off by an offset*/
        int operandA = random.nextInt(30) + 0;

        int operandB = random.nextInt(30) + 0;

        // pick is 0..8. Multiples of 3 (0, 3, 6) negate b, multiples of 5 (0, 5) negate a,
        // and parity picks the operator.
        int pick = random.nextInt(9) + 0;
        if (pick%3==0){
            operandB=-operandB;
        }
        if (pick%5==0){
            operandA=-operandA;
        }
        // OnClick reads these labels, not the button positions, to learn which judgment the player
        // made.
        if(pick%2==0){
            leftButton.setText("RIGHT");
            rightButton.setText("WRONG");
            operatorText.setText("+");
        }
        if(pick%2==1){
            leftButton.setText("WRONG");
            rightButton.setText("RIGHT");
            operatorText.setText("-");
        }





        // The operator is read back from the view just set, so expected is computed with the
        // operator the player sees.
        String operator=(String)operatorText.getText();
        if(operator.equals("+")){
            expected=operandA+operandB;
        }
        if(operator.equals("-")){
            expected=operandA-operandB;
        }
        // offset is 0..7. Even shows the true result; odd shifts it by 1, 3, 5 or 7, so a
        // shifted result never equals expected. Example: 12 + 7 with offset 3 shows 22, so WRONG
        // is the correct answer.
        int offset=random.nextInt(8) + 0;
        if(offset%2==0){
            final_val=expected;
        }
        else{
            final_val=expected+offset;
        }




        secondOperand.setText(String.valueOf(operandB));
        firstOperand.setText(String.valueOf(operandA));
        answerText.setText(String.valueOf(final_val));






        //count down timer for every expression, restarted with each new expression
        Band = new CountDownTimer(6000,1000) {

            @Override
            public void onTick(long millisUntilFinished) {

                countdownText.setText("" + millisUntilFinished / 1000);
                // Whole seconds, so 5.4 s left is stored as 5; OnClick grades by this stored
                // value, not by the time actually elapsed.
                save_time3 = millisUntilFinished / 1000;

            }

            @Override
            public void onFinish() {
                alert1();


            }
        }.start();

    }




    /**
     * Inflates R.menu.menu; returning true makes the menu show.
     */
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu, menu);
        return true;
    }
    //when the up button is clicked the score/level screen is shown and this act as way to exit the game

    public boolean onOptionsItemSelected(MenuItem item){
        // Home stops the question timer and opens the score screen while this activity stays open
        // beneath it. Band is null until perform() first runs, hence the null check.
        int id=item.getItemId();
        if(id==android.R.id.home){
            if(Band!=null)
                Band.cancel();
            Intent intent=new Intent(getApplicationContext(),Score_Level_Activity.class);
            startActivity(intent);

        }
        return super.onOptionsItemSelected(item);
    }
    /*based on the button clicked and its label, checks whether the displayed result
    was judged correctly and updates the score
    */

    public void  OnClick(View view){
        // Both answer buttons share this handler: button13 is rightButton and button12 is
        // leftButton. The four branches run the same scoring code and differ only in the label
        // matched. A judgment is correct when RIGHT is pressed on a true result or WRONG on a
        // shifted one; otherwise alert1() ends the game.
        if(view.getId()==R.id.button13) {

            Button button = (Button) view;
            CharSequence data = button.getText();
            if(data.equals("RIGHT")) {
                if(expected==final_val){
                    mp.start();



                    // Points by save_time3: 4 or more gives 2 + 1 = 3, 3 gives 2 + 1 = 3,
                    // and 2 or less gives 0.
                    if (save_time3 >= 4) {

                        LayoutInflater inflater = getLayoutInflater();
                        View layout = inflater.inflate(R.layout.custom_toast, (ViewGroup) findViewById(R.id.toast));
                        Toast toast = new Toast(getApplicationContext());
                        toast.setDuration(Toast.LENGTH_SHORT);
                        toast.setView(layout);
                        toast.show();
                        count4 = count4 + 2;
                    }
                    if (save_time3 == 3) {
                        count4 = count4 + 2;

                    }
                    if (save_time3 <= 2) {
                        LayoutInflater inflater = getLayoutInflater();
                        View layout = inflater.inflate(R.layout.custom_toast1, (ViewGroup) findViewById(R.id.toast));
                        Toast toast = new Toast(getApplicationContext());
                        toast.setDuration(Toast.LENGTH_SHORT);
                        toast.setView(layout);
                        toast.show();

                    }

                    else {
                        count4++;
                    }
                    // Up to 50 the bar shows the score and the next question starts; past 50 the
                    // level dialog opens instead. Example: 48 plus 3 is 51, so alert2() runs
                    // instead of perform().
                    if (count4 <= 50) {
                        progressBar.setProgress(count4);
                        // The old Band must stop before perform() replaces it, or its onFinish
                        // would still call alert1() mid-question. save_time3 is reset so the new
                        // question is graded as fast until its first tick.
                        Band.cancel();
                        save_time3=6;
                        perform();
                    }

                    else {
                        // Stopping Band keeps the timer from ending the game while the dialog is
                        // open.
                        Band.cancel();
                        alert2();


                    }
                }
                else{
                    // A wrong judgment ends the game at once, whatever time is left.
                    alert1();

                }

            }
            if(data.equals("WRONG")) {
                if(expected!=final_val){
                    mp.start();



                    // Same grading as in the RIGHT branch, applied when the shown result really is
                    // shifted.
                    if (save_time3 >= 4) {

                        LayoutInflater inflater = getLayoutInflater();
                        View layout = inflater.inflate(R.layout.custom_toast, (ViewGroup) findViewById(R.id.toast));
                        Toast toast = new Toast(getApplicationContext());
                        toast.setDuration(Toast.LENGTH_SHORT);
                        toast.setView(layout);
                        toast.show();
                        count4 = count4 + 2;
                    }
                    if (save_time3 == 3) {
                        count4 = count4 + 2;

                    }
                    if (save_time3 <= 2) {
                        LayoutInflater inflater = getLayoutInflater();
                        View layout = inflater.inflate(R.layout.custom_toast1, (ViewGroup) findViewById(R.id.toast));
                        Toast toast = new Toast(getApplicationContext());
                        toast.setDuration(Toast.LENGTH_SHORT);
                        toast.setView(layout);
                        toast.show();

                    }

                    else {
                        count4++;
                    }
                    if (count4 <= 50) {
                        progressBar.setProgress(count4);
                        Band.cancel();
                        save_time3=6;
                        perform();
                    }

                    else {
                        Band.cancel();
                        alert2();


                    }
                }
                else{
                    alert1();

                }

            }
        }
        // The left button gets the same label-based scoring as the right one above.
        if(view.getId()==R.id.button12){

            Button button = (Button) view;
            CharSequence data = button.getText();
            if(data.equals("RIGHT")) {
                if(expected==final_val){
                    mp.start();



                    if (save_time3 >= 4) {

                        LayoutInflater inflater = getLayoutInflater();
                        View layout = inflater.inflate(R.layout.custom_toast, (ViewGroup) findViewById(R.id.toast));
                        Toast toast = new Toast(getApplicationContext());
                        toast.setDuration(Toast.LENGTH_SHORT);
                        toast.setView(layout);
                        toast.show();
                        count4 = count4 + 2;
                    }
                    if (save_time3 == 3) {
                        count4 = count4 + 2;

                    }
                    if (save_time3 <= 2) {
                        LayoutInflater inflater = getLayoutInflater();
                        View layout = inflater.inflate(R.layout.custom_toast1, (ViewGroup) findViewById(R.id.toast));
                        Toast toast = new Toast(getApplicationContext());
                        toast.setDuration(Toast.LENGTH_SHORT);
                        toast.setView(layout);
                        toast.show();

                    }

                    else {
                        count4++;
                    }
                    if (count4 <= 50) {
                        progressBar.setProgress(count4);
                        Band.cancel();
                        save_time3=6;
                        perform();
                    }

                    else {
                        Band.cancel();
                        alert2();


                    }
                }
                else{
                    // Pressing RIGHT on a shifted result ends the game here too.
                    alert1();

                }

            }
            if(data.equals("WRONG")) {
                if(expected!=final_val){
                    mp.start();



                    if (save_time3 >= 4) {

                        LayoutInflater inflater = getLayoutInflater();
                        View layout = inflater.inflate(R.layout.custom_toast, (ViewGroup) findViewById(R.id.toast));
                        Toast toast = new Toast(getApplicationContext());
                        toast.setDuration(Toast.LENGTH_SHORT);
                        toast.setView(layout);
                        toast.show();
                        count4 = count4 + 2;
                    }
                    if (save_time3 == 3) {
                        count4 = count4 + 2;

                    }
                    if (save_time3 <= 2) {
                        LayoutInflater inflater = getLayoutInflater();
                        View layout = inflater.inflate(R.layout.custom_toast1, (ViewGroup) findViewById(R.id.toast));
                        Toast toast = new Toast(getApplicationContext());
                        toast.setDuration(Toast.LENGTH_SHORT);
                        toast.setView(layout);
                        toast.show();

                    }

                    else {
                        count4++;
                    }
                    if (count4 <= 50) {
                        progressBar.setProgress(count4);
                        Band.cancel();
                        save_time3=6;
                        // Starting the next question also restarts its six-second timer.
                        perform();
                    }

                    else {
                        Band.cancel();

                        alert2();



                    }
                }
                else{
                    alert1();

                }

            }
        }





        }






/*on back pressed stops the timer and displays the exit dialog*/

    public  boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back is intercepted: the timer stops and the level dialog layout is reused as an exit
        // prompt, with its continue button relabelled YES and its next-level button relabelled NO.
        // Returning true keeps the system from also finishing the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if(Band!=null)
                Band.cancel();
            final Dialog dialog = new Dialog(context);
            dialog.setContentView(R.layout.level_dialog);
            // Button Continue

            Button continu=(Button)dialog.findViewById(R.id.continu);
            continu.setText("YES");
            Button back_score=(Button)dialog.findViewById(R.id.next_level);
            TextView dialogText = (TextView) dialog.findViewById(R.id.dialogtext);
            dialogText.setText("Do  you  want  to  exit  the  game");

            back_score.setText("NO");

            continu.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Band exists only after perform() has run, which timer_started records;
                    // before play it is null.
                    if(timer_started==1) {
                        Band.cancel();
                    }
                    dialog.dismiss();
                    FourthActivity.this.finish();

                }
            });

            // NO opens Score_Level_Activity without dismissing the dialog or finishing this
            // activity.
            back_score.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent=new Intent(getApplicationContext(),Score_Level_Activity.class);
                    startActivity(intent);

                }
            });
            dialog.show();
            return true;
        }
        // Other keys keep their default handling.
        return super.onKeyDown(keyCode, event);
    }


    @Override
    protected void onDestroy() {
        // The game's sounds and its tutorial go with it.
        mp.release();
        tutorial.cancel();
        super.onDestroy();
    }
}
