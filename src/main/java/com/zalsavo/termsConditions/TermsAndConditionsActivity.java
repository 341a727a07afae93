/*
 * Loads one page of text from the API and shows it as formatted HTML, reusing the privacy policy
 * presenter and view interface. onCreate binds the layout and asks the presenter for the page
 * named by STRING_ACTION. The presenter answers through onPrivacyPolicySuccess or
 * onPrivacyPolicyFailure, and both hide the progress bar. onDestroy unsubscribes the presenter.
 */
package com.zalsavo.termsConditions;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.view.View;

import com.zalsavo.R;
import com.zalsavo.databinding.TermsAndConditionsBinding;
import com.zalsavo.privacyPolicy.PrivacyPolicyModel;
import com.zalsavo.privacyPolicy.PrivacyPolicyPresenter;
import com.zalsavo.privacyPolicy.PrivacyPolicyView;
import com.zalsavo.utils.DisplayToast;
import com.zalsavo.utils.ErrorModel;

/**
 * Screen showing the terms and conditions, loaded as HTML through PrivacyPolicyPresenter.
 */
public class TermsAndConditionsActivity extends AppCompatActivity implements PrivacyPolicyView {

    /**
     * The API uses this action value to pick the page it sends; because the presenter is shared
     * with the privacy screen, only this value makes the page the terms.
     */
    private static final String STRING_ACTION = "vpnapps_terms";
    TermsAndConditionsBinding termsAndConditionsBinding;
    private PrivacyPolicyPresenter privacyPolicyPresenter;
    AppCompatActivity mActivity;
    Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        termsAndConditionsBinding = DataBindingUtil.setContentView(this, R.layout.terms_and_conditions);
        termsAndConditionsBinding.setActivity(this);

        defineContext();

        privacyPolicyPresenter = new PrivacyPolicyPresenter(this, this);
        privacyPolicyPresenter.getPrivacyPolicy(STRING_ACTION);
    }

    private void defineContext() {
        mActivity = this;
        mContext = this;
    }

    public void onBackImageClicked() {
        ((Activity) mContext).finish();
    }

    public static void newInstance(Context mContext) {
        Intent mIntent = new Intent(mContext, TermsAndConditionsActivity.class);
        mContext.startActivity(mIntent);
    }

    @Override
    public void onPrivacyPolicySuccess(PrivacyPolicyModel privacyPolicyModel) {
        // Html.fromHtml turns the description's markup into styled text for the TextView. Only the
        // first entry of data is read.
        termsAndConditionsBinding.mainText.setText(Html.fromHtml(privacyPolicyModel.getData().get(0).getDescription()));
        termsAndConditionsBinding.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onPrivacyPolicyFailure(ErrorModel errorModel) {
        termsAndConditionsBinding.progressBar.setVisibility(View.GONE);
        // On failure the text stays empty and a long toast reports it.
        DisplayToast.getInstance().showToastLong(mContext, getResources().getString(R.string.page_failure));
    }

    @Override
    protected void onDestroy() {
        privacyPolicyPresenter.unsubscribe();
        super.onDestroy();
    }
}
