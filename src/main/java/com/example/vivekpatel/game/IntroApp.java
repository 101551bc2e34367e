package com.example.vivekpatel.game;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * Runs once per process start, before any activity.
 */
public class IntroApp extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
            Globals.init(this);
            // Copies the in-memory level values into the SCORE preferences, replacing whatever was
            // stored there.
            SharedPreferences preferences=getSharedPreferences("SCORE", Context.MODE_PRIVATE);
            preferences.edit();
            SharedPreferences.Editor editor=preferences.edit();
            editor.putInt("level1",Junior.level1);
            editor.putInt("level2",Amatuer.level2);
            editor.putInt("level3",SemiPro.level3);
            editor.putInt("level4",Professional.level4);
            editor.putInt("level5",Master.level5);
            editor.commit();
    }
}
