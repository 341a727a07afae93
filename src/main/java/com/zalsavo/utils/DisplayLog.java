package com.zalsavo.utils;

import android.util.Log;

/**
 * Writes the app's log lines under one tag.
 */
public class DisplayLog {
    private static final String TAG = "zalsavo";
    private static final DisplayLog ourInstance = new DisplayLog();

    public static DisplayLog getInstance() {
        return ourInstance;
    }

    public void showLogError(String message) {
        Log.e(TAG, message);
    }
}
