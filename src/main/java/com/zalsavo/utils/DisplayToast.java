/*
 * Shows toasts through one shared instance that keeps no state, so any context can be passed at
 * each call. The two methods differ only in how long the toast stays.
 */
package com.zalsavo.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows short and long toasts.
 */
public class DisplayToast {
    private static final DisplayToast ourInstance = new DisplayToast();

    public static DisplayToast getInstance() {
        return ourInstance;
    }

    public void showToastShort(Context mContext, String message) {
        Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
    }

    public void showToastLong(Context mContext, String message) {
        Toast.makeText(mContext, message, Toast.LENGTH_LONG).show();
    }
}
