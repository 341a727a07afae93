/*
 * Displays the about screen with the app version and routes the layout's click handlers to the
 * terms, privacy policy and back actions. The binding receives this activity as its variable, and
 * the click methods are public so it can reach them. The version text is filled once in onCreate.
 */
package com.zalsavo.about;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.zalsavo.R;
import com.zalsavo.databinding.AboutBinding;
import com.zalsavo.privacyPolicy.PrivacyPolicy;
import com.zalsavo.termsConditions.TermsAndConditionsActivity;
import com.zalsavo.utils.Utils;

public class About extends AppCompatActivity {
    AboutBinding aboutBinding;
    private AppCompatActivity mActivity;
    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.aboutBinding = DataBindingUtil.setContentView(this, R.layout.about);
        this.aboutBinding.setActivity(this);
        defineContext();
        setTexttoViews();
    }

    private void setTexttoViews() {
        this.aboutBinding.versionName.setText(getVersionName());
    }

    private String getVersionName() {
        String version = Utils.getInstance().getversionName(this.mContext);
        // A null version from Utils becomes an empty string, so setText shows nothing rather than
        // receiving null.
        return version == null ? "" : version;
    }

    private void defineContext() {
        this.mActivity = this;
        this.mContext = this;
    }

    public static void newInstance(Context mContext) {
        Intent mIntent = new Intent(mContext, About.class);
        mContext.startActivity(mIntent);
    }

    public void onTermsAndConditionClick() {
        TermsAndConditionsActivity.newInstance(this.mContext);
    }

    public void onPrivacyPolicyClick() {
        PrivacyPolicy.newInstance(this.mContext);
    }

    /**
     * mContext is this activity, so the cast succeeds and finishing closes the about screen.
     */
    public void onBackImageClicked() {
        ((Activity) this.mContext).finish();
    }
}
