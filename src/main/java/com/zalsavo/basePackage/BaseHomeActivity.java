package com.zalsavo.basePackage;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.zalsavo.utils.SharedPreferenceValues;

/**
 * Parent of the app's screens; the start of each hands the saved values their Context.
 */
public class BaseHomeActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SharedPreferenceValues.getInstance().setContext(this);
    }
}
