/*
 * A bound service that runs a one-hour countdown ticking once per second and pushes the remaining
 * milliseconds to one registered client through Callbacks. A client binds, gets the service
 * through LocalBinder.getServiceInstance, calls registerClient with an activity that implements
 * Callbacks, and then calls startCounter. stopCounter and onDestroy cancel the current timer.
 * isServiceRunning turns true on each tick and false when the countdown finishes.
 */
package com.zalsavo.home;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.CountDownTimer;
import android.os.IBinder;
import android.util.Log;

import com.zalsavo.utils.DisplayLog;

public class BroadcastService extends Service {
    private static final String TAG = "BroadcastService";
    public static final String COUNTDOWN_BR = "com.zalsavo.countdown_br";
    Intent bi = new Intent(COUNTDOWN_BR);
    private boolean isServiceRunning;
    Callbacks activity;
    private CountDownTimer countDownTimer;
    /**
     * 60 * 60 * 1000 = 3,600,000 ms, so one full countdown lasts one hour.
     */
    private long timeCountInMilliSeconds = 60 * 60 * 1000;


    @Override
    public void onCreate() {
        super.onCreate();
        Log.i(TAG, "Starting timer...");
    }

    @Override
    public void onDestroy() {

        try {
            // countDownTimer stays null until startCounter runs, so the catch lets destruction
            // continue when no timer was ever started.
            countDownTimer.cancel();
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.i(TAG, "Timer cancelled");
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // START_NOT_STICKY means the system does not recreate the service after killing it.
        return Service.START_NOT_STICKY;
    }

    private final IBinder mBinder = new LocalBinder();

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    public void registerClient(Activity activity) {
        // The cast throws ClassCastException when the activity does not implement Callbacks. The
        // reference is kept until the next registration.
        this.activity = (Callbacks) activity;
    }

    public boolean isServiceRunning() {
        return isServiceRunning;
    }

    //start the countdown and report each tick to the registered client
    public void startCounter() {

        // Each call replaces the reference to any earlier timer, so stopCounter and onDestroy can
        // cancel only the latest one.
        countDownTimer = new CountDownTimer(timeCountInMilliSeconds, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                isServiceRunning = true;

                //call the activity method that updates the UI
                activity.updateClient(millisUntilFinished);

                DisplayLog.getInstance().showLogError("TAG_TIME" + millisUntilFinished);

            }

            @Override
            public void onFinish() {
                //send data to be updated in the UI
                activity.updateClient(67676767);
                isServiceRunning = false;

            }
        };
        countDownTimer.start();
    }

    //stop countdown timer
    public void stopCounter() {
        // Requires startCounter to have run first. Cancelling does not reset isServiceRunning,
        // which keeps its last value.
        countDownTimer.cancel();
    }

    //callbacks interface for communication with service clients
    public interface Callbacks {
        public void updateClient(long millisUntilFinished);

    }

    public class LocalBinder extends Binder {
        public BroadcastService getServiceInstance() {
            // Returns the outer service instance so a client in the same process can call its
            // methods directly.
            return BroadcastService.this;
        }
    }

}
