// Stand-in for YouLoft's statistics service (no server here): each event goes to Logcat.
package com.youloft.statistics;

import android.util.Log;

public class StatisticsManager {
    public static void customEvent(String event, String id) {
        Log.i("Statistics", "customEvent " + event + " " + id);
    }

    public static void startLevel(String level) {
        Log.i("Statistics", "startLevel " + level);
    }

    public static void finishLevel(String level) {
        Log.i("Statistics", "finishLevel " + level);
    }

    public static void failLevel(String level) {
        Log.i("Statistics", "failLevel " + level);
    }
}
