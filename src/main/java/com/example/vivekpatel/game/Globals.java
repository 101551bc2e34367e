/*
 * Static access to one private preferences file named GLOBALS. init must run before the other
 * methods, which would otherwise dereference a null field.
 */
package com.example.vivekpatel.game;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * App-wide state kept in preferences: the first-launch flag that decides whether Splash shows the
 * intro slider. IntroApp calls init before any activity starts.
 */
public class Globals {
    private static SharedPreferences preferences;

    public static void init(Context context) {
        preferences = context.getSharedPreferences("GLOBALS", Context.MODE_PRIVATE);
    }

    /**
     * True until the slider has been left once.
     */
    public static boolean shouldShowSlider() {
        return preferences.getBoolean("first_time_launch", true);
    }

    public static void saveFirstTimeLaunch(boolean isFirstTime) {
        // commit writes synchronously, so a Splash built right after this call sees the stored
        // flag.
        preferences.edit().putBoolean("first_time_launch", isFirstTime).commit();
    }
}
