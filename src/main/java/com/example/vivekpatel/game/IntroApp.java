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
            // Writes the level bests into the SCORE preferences. The in-memory values are 0 at
            // process start, so each first takes the higher of itself and the stored best.
            SharedPreferences preferences=getSharedPreferences("SCORE", Context.MODE_PRIVATE);
            Junior.level1=Math.max(Junior.level1,preferences.getInt("level1",0));
            Amatuer.level2=Math.max(Amatuer.level2,preferences.getInt("level2",0));
            SemiPro.level3=Math.max(SemiPro.level3,preferences.getInt("level3",0));
            Professional.level4=Math.max(Professional.level4,preferences.getInt("level4",0));
            Master.level5=Math.max(Master.level5,preferences.getInt("level5",0));
            SharedPreferences.Editor editor=preferences.edit();
            editor.putInt("level1",Junior.level1);
            editor.putInt("level2",Amatuer.level2);
            editor.putInt("level3",SemiPro.level3);
            editor.putInt("level4",Professional.level4);
            editor.putInt("level5",Master.level5);
            editor.commit();
    }
}
