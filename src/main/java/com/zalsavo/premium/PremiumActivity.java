/*
 * Sells premium access through the anjlab BillingProcessor, shows store prices, and records in
 * shared preferences whether the user owns any premium product. onCreate binds the layout and
 * starts the processor. Once the processor reports initialization, a purchase or a restored
 * history, initialiseBilling starts three background price lookups and checks ownership, greying
 * out the purchase views when a product is owned. Click handlers start subscribe or purchase flows
 * whose results come back through onActivityResult to the processor. The processor lives from
 * onCreate until it is released in onDestroy.
 */
package com.zalsavo.premium;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.anjlab.android.iab.v3.TransactionDetails;
import com.zalsavo.R;
import com.zalsavo.basePackage.BaseHomeActivity;
import com.zalsavo.databinding.PremiumActivityBinding;
import com.zalsavo.utils.DisplayLog;
import com.zalsavo.utils.DisplayToast;
import com.zalsavo.utils.SharedPreferenceValues;

import java.math.RoundingMode;
import java.text.DecimalFormat;

public class PremiumActivity extends BaseHomeActivity implements BillingProcessor.IBillingHandler {

    /**
     * The lifetime id is handled as a one-time product (purchase, isPurchased,
     * getPurchaseListingDetails); the other three ids go through subscribe and isSubscribed.
     */
    private static final String LIFETIME_PRODUCT_ID = "com.zalsavo.lifetimeproduct";
    private static final String MONTHLY_PRODUCT_ID = "com.zalsavo.monthlyactive";
    private static final String YEARLY_PRODUCT_ID = "com.zalsavo.yearlyactive";
    private static final String FREE_PREMIUM_PRODUCT_ID = "com.zalsavo.freepremiumactive";
    PremiumActivityBinding premiumActivityBinding;
    private AppCompatActivity mActivity;
    private Context mContext;
    private BillingProcessor bp;
    String base64EncodedPublicKey = "YOUR_BASE64_ENCODED_PUBLIC_KEY";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        premiumActivityBinding = DataBindingUtil.setContentView(this, R.layout.premium_activity);
        premiumActivityBinding.setActivity(this);

        // Initialize BillingProcessor.
        bp = new BillingProcessor(this, base64EncodedPublicKey, this);
        // Connection completes asynchronously and is reported through onBillingInitialized, which
        // is where reading prices and ownership begins.
        bp.initialize();


        defineContext();
    }

    //    BillingProcessor Method to receive purchase payment activity result.
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The processor returns true when the result belongs to its purchase flow and it has
        // handled it; any other result goes to the superclass.
        if (!bp.handleActivityResult(requestCode, resultCode, data))
            super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public void onDestroy() {
        if (bp != null)
            bp.release();
        super.onDestroy();
    }


    /**
     * Both fields point at this activity: mActivity hosts the purchase flows, and mContext is used
     * for toasts and finishing.
     */
    private void defineContext() {
        mActivity = this;
        mContext = this;
    }


    public static void newInstance(Context mContext) {
        Intent mIntent = new Intent(mContext, PremiumActivity.class);
        mContext.startActivity(mIntent);
    }





    // Billing Processor callbacks.
    @Override
    public void onProductPurchased(@NonNull String productId, @Nullable TransactionDetails details) {
        // details may be null. Whatever is written here, initialiseBilling recomputes and
        // overwrites the flag right after, and the state comparison ignores case.
        if (details != null) {
            String purchaseState = details.purchaseInfo.purchaseData.purchaseState.name().toLowerCase();

            if (purchaseState.equalsIgnoreCase("PurchasedSuccessfully")) {
                SharedPreferenceValues.getInstance().saveBoolean("is_account_paid", true);
            }
        }

        initialiseBilling();

    }

    @Override
    public void onPurchaseHistoryRestored() {
        initialiseBilling();
    }

    @Override
    public void onBillingError(int errorCode, @Nullable Throwable error) {
        // Only the numeric code is logged; the Throwable is not inspected and the UI is left as it
        // is.
        DisplayLog.getInstance().showLogError(errorCode + "");
    }

    @Override
    public void onBillingInitialized() {
        initialiseBilling();
    }


    /**
     * Update the UI with billing information.
     */
    private void initialiseBilling() {
        // Stays false unless an ownership check below matches, so each call stores a fresh value
        // and can clear an earlier true.
        boolean isAccountPaid = false;

        // The .00 pattern with DOWN truncates to two decimals and needs no integer digit, so
        // 12.345 becomes 12.34 and 0.5 becomes .50. The three tasks share this instance, and they
        // format only in onPostExecute on the main thread.
        DecimalFormat df = new DecimalFormat(".00");
        df.setRoundingMode(RoundingMode.DOWN);
        try {
            // Each task reads one product's listing off the main thread and fills its own price
            // label, independently of the ownership checks below.
            SubscriptionThread1 subscriptionThread1 = new SubscriptionThread1(bp, premiumActivityBinding.pricePlan, df, premiumActivityBinding, MONTHLY_PRODUCT_ID);
            subscriptionThread1.execute();

            SubscriptionThread2 subscriptionThread2 = new SubscriptionThread2(mContext, bp, premiumActivityBinding.pricePlan1, df, premiumActivityBinding, LIFETIME_PRODUCT_ID);
            subscriptionThread2.execute();

            SubscriptionThread3 subscriptionThread3 = new SubscriptionThread3(mContext, bp, premiumActivityBinding.pricePlan2, df, premiumActivityBinding, YEARLY_PRODUCT_ID);
            subscriptionThread3.execute();




            // Checks run monthly, lifetime, yearly, then free premium and stop at the first owned
            // product; any match disables the purchase views and marks the account paid.
            if (bp.isSubscribed(MONTHLY_PRODUCT_ID)) {
                disablingPurchasingViews();
                isAccountPaid = true;
            } else if (bp.isPurchased(LIFETIME_PRODUCT_ID)) {
                disablingPurchasingViews();
                isAccountPaid = true;
            } else if (bp.isSubscribed(YEARLY_PRODUCT_ID)) {
                disablingPurchasingViews();
                isAccountPaid = true;
            }

            else if (bp.isSubscribed(FREE_PREMIUM_PRODUCT_ID)) {
                disablingPurchasingViews();
                isAccountPaid = true;
            }


            // Skipped if a call above throws, which leaves the stored flag at its previous value.
            SharedPreferenceValues.getInstance().saveBoolean("is_account_paid", isAccountPaid);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Both disabled and dimmed to 0.7 alpha, so owners see every purchase option greyed out.
     */
    private void disablingPurchasingViews() {

        premiumActivityBinding.monthlyLayout.setEnabled(false);
        premiumActivityBinding.monthlyLayout.setAlpha(0.7f);
        premiumActivityBinding.sixMonthlyLayout.setEnabled(false);
        premiumActivityBinding.sixMonthlyLayout.setAlpha(0.7f);
        premiumActivityBinding.yearlyLayout.setEnabled(false);
        premiumActivityBinding.yearlyLayout.setAlpha(0.7f);

        premiumActivityBinding.plan3.setEnabled(false);
        premiumActivityBinding.plan3.setAlpha(0.7f);
    }


    /**
     * The outcome returns through onActivityResult and then the billing callbacks, which refresh
     * the screen via initialiseBilling.
     */
    public void onMonthlyPremiumClicked() {

        bp.subscribe(mActivity, MONTHLY_PRODUCT_ID);
    }

    public void onSixMonthlyPremiumClicked() {
        // Uses purchase rather than subscribe, matching the lifetime id's one-time product type.
        bp.purchase(mActivity, LIFETIME_PRODUCT_ID);
    }

    public void onYearlyPremiumClicked() {
        bp.subscribe(mActivity, YEARLY_PRODUCT_ID);
    }

    public void onMonthlyPremiumClickedWithOffer() {
        bp.subscribe(mActivity, FREE_PREMIUM_PRODUCT_ID);
    }


    public void onRestorePurchase() {
        DisplayToast.getInstance().showToastShort(mContext, "Purchase Restored");
    }


    /**
     * mContext is this activity, so the cast holds and this screen closes.
     */
    public void onBackImageClicked() {
        ((Activity) mContext).finish();
    }
}
