/*
 * Shows short snackbars through one shared instance. The snackbar is anchored to the activity's
 * root content view, so the activity's content must already be set.
 */
package com.zalsavo.utils;

import android.app.Activity;
import android.support.design.widget.Snackbar;

/**
 * Shows a short snackbar over the activity's content.
 */
public class DisplaySnackBar {
    private static final DisplaySnackBar ourInstance = new DisplaySnackBar();

    public static DisplaySnackBar getInstance() {
        return ourInstance;
    }

    public void showSnackBarShort(Activity mActivity, String message) {
        Snackbar.make(mActivity.findViewById(android.R.id.content), message, Snackbar.LENGTH_SHORT).show();
    }
}
