/*
 * Activity that only shows the activity_earn layout; its b1 button field is not looked up here.
 */
package com.example.vivekpatel.game;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;

public class Earn extends AppCompatActivity {
    Button b1;
    @Override
        protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_earn);
    }
}
