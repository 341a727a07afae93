package com.zalsavo.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import retrofit2.adapter.rxjava.HttpException;

/**
 * Helpers shared by the screens.
 */
public class Utils {
    private static final Utils ourInstance = new Utils();

    public static Utils getInstance() {
        return ourInstance;
    }

    /**
     * Takes the status code and message of an HTTP error answer.
     */
    public static ErrorModel getHttpCodeErrorModel(HttpException exception) {
        return new ErrorModel(exception.code(), exception.message());
    }

    public void hideSoftKeyboard(Activity mActivity) {
        View view = mActivity.getCurrentFocus();
        if (view != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * The installed version name, or null when the package can't be read.
     */
    public String getversionName(Context mContext) {
        try {
            return mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * Opens this app's page in the store, whatever the rating given.
     */
    public void RateonPlayStore(Context mContext, float rating, float maxRating) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + mContext.getPackageName()));
        mContext.startActivity(intent);
    }
}
