/*
 * Shows the splash layout, then opens HomeActivity and closes itself. It waits 2.5 seconds only on
 * the first launch in a process; a static flag records that the delay has run, so later launches
 * go straight on. While it waits, the delayed runnable is withdrawn on pause and posted again with
 * a full new delay on resume. isStarted tracks whether a post is pending.
 */
package com.zalsavo;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;

import com.zalsavo.basePackage.BaseHomeActivity;
import com.zalsavo.databinding.SplashBinding;
import com.zalsavo.home.HomeActivity;

public class Splash extends BaseHomeActivity {
    private static final int DELAY_IN_MS = 2500;
    /**
     * Static, so it keeps its value for the life of the process and resets only when the process
     * restarts.
     */
    public static boolean isSplashinMemory;
    Handler handler;
    boolean isStarted;
    Activity mActivity;
    Context mContext;
    Runnable runnable;
    SplashBinding splashBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.splashBinding = DataBindingUtil.setContentView(this, R.layout.splash);
        this.splashBinding.setActivity(this);
        defineContext();
        // Show the splash delay only on the first launch in this process
        if (!isSplashinMemory) {
            StartSplash();
        } else {
            callIntent();
        }
        isSplashinMemory = true;
    }

    private void defineContext() {
        this.mActivity = this;
        this.mContext = this;
    }

    private void StartSplash() {
        this.handler = new Handler();
        this.runnable = new Runnable() {
            @Override
            public void run() {
                Splash.this.callIntent();
            }
        };
        // isStarted takes postDelayed's result, which is false if the message could not be queued,
        // so onResume will try again.
        this.isStarted = this.handler.postDelayed(this.runnable, DELAY_IN_MS);
    }

    private void callIntent() {
        HomeActivity.newInstance(this.mContext);
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cancelling on pause stops HomeActivity from opening after the user has left; onResume
        // posts it again when the user comes back to this screen.
        if (this.handler != null && this.runnable != null && this.isStarted) {
            this.handler.removeCallbacks(this.runnable);
            this.isStarted = false;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (this.handler != null && this.runnable != null && !this.isStarted) {
            this.isStarted = this.handler.postDelayed(this.runnable, DELAY_IN_MS);
        }
    }
}
