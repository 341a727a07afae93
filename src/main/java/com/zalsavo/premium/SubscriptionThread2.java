/*
 * Looks up a one-time product's store listing in the background (PremiumActivity passes the
 * lifetime id) and shows its truncated price in the label it was given.
 */
package com.zalsavo.premium;

import android.content.Context;
import android.os.AsyncTask;
import android.widget.TextView;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.anjlab.android.iab.v3.SkuDetails;
import com.zalsavo.databinding.PremiumActivityBinding;

import java.text.DecimalFormat;

public class SubscriptionThread2 extends AsyncTask<String , Void , String> {
    BillingProcessor bp;
    TextView pricePlan;
    DecimalFormat df;
    SkuDetails sku;
    Context mContext;
    PremiumActivityBinding premiumActivityBinding;
    String SIX_MONTHLY_PRODUCT_ID = "";

    public SubscriptionThread2(Context pContext, BillingProcessor bp, TextView pricePlan, DecimalFormat df, PremiumActivityBinding premiumActivityBinding, String SIX_MONTHLY_PRODUCT_ID) {
        this.bp = bp;
        this.pricePlan = pricePlan;
        this.mContext = pContext;
        this.df = df;
        this.SIX_MONTHLY_PRODUCT_ID = SIX_MONTHLY_PRODUCT_ID;
        this.premiumActivityBinding = premiumActivityBinding;
    }

    @Override
    protected String doInBackground(String... strings) {
        // Uses the one-time purchase listing, not the subscription listing, so the id must name a
        // managed product or sku comes back null.
        sku = bp.getPurchaseListingDetails(SIX_MONTHLY_PRODUCT_ID);
        return null;
    }

    @Override
    protected void onPostExecute(String s) {
        super.onPostExecute(s);
        // A null sku leaves the label unchanged; otherwise, for example, EUR with 19.999 becomes
        // EUR 19.99 through the shared DecimalFormat, which cuts the extra digits rather than
        // rounding.
        if (sku != null) {
            double pricemonthly = sku.priceValue;
            pricePlan.setText(sku.currency + " " + df.format(pricemonthly));

        }
    }
}
