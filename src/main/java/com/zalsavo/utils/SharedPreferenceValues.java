/*
 * Wraps one private preferences file behind a shared instance. setContext must run before
 * saveBoolean or getBoolean, because the preferences field stays null until then. It takes the
 * application context rather than the passed context. getBoolean reads false for any key that was
 * never saved.
 */
package com.zalsavo.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's saved values. Its Context comes from BaseHomeActivity, which every start passes
 * through, since callers hand none.
 */
public class SharedPreferenceValues {
    private static final String PREFERENCES_NAME = "zalsavo_preferences";
    private static final SharedPreferenceValues ourInstance = new SharedPreferenceValues();
    private SharedPreferences sharedPreferences;

    public static SharedPreferenceValues getInstance() {
        return ourInstance;
    }

    public void setContext(Context mContext) {
        sharedPreferences = mContext.getApplicationContext().getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    public void saveBoolean(String key, boolean value) {
        sharedPreferences.edit().putBoolean(key, value).apply();
    }

    public boolean getBoolean(String key) {
        return sharedPreferences.getBoolean(key, false);
    }
}
