/*
 * Static access to one private SharedPreferences file. init must run first, because every getter
 * and setter uses the field it sets. Writes use apply, so they are queued and may not be saved
 * when the call returns.
 */
package data;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored settings: the agreement, the daily sentence's day counter and the last day it
 * was counted.
 */
public class Prefs {
    private static SharedPreferences prefs;

    public static void init(Context context) {
        prefs = context.getSharedPreferences("prefs", Context.MODE_PRIVATE);
    }

    /**
     * Defaults when nothing is stored: not agreed, a counter of 0 and a last time of 0.
     */
    public static boolean isAgreed() {
        return prefs.getBoolean("agreed", false);
    }

    public static void setAgreed(boolean agreed) {
        prefs.edit().putBoolean("agreed", agreed).apply();
    }

    public static int getDayCounter() {
        return prefs.getInt("day_counter", 0);
    }

    public static void setDayCounter(int dayCounter) {
        prefs.edit().putInt("day_counter", dayCounter).apply();
    }

    public static long getLastTime() {
        return prefs.getLong("last_time", 0);
    }

    public static void setLastTime(long lastTime) {
        prefs.edit().putLong("last_time", lastTime).apply();
    }
}
