/*
 * Looks up the monthly subscription's store listing in the background and writes its truncated
 * price into the screen's first price label.
 */
package com.zalsavo.premium;

import android.os.AsyncTask;
import android.widget.TextView;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.anjlab.android.iab.v3.SkuDetails;
import com.zalsavo.databinding.PremiumActivityBinding;

import java.text.DecimalFormat;

public class SubscriptionThread1 extends AsyncTask<String ,Void , String> {
    BillingProcessor bp;
    TextView pricePlan;
    DecimalFormat df;
    SkuDetails sku;
    PremiumActivityBinding premiumActivityBinding;
    String MONTHLY_PRODUCT_ID = "";

    public SubscriptionThread1(BillingProcessor bp, TextView pricePlan, DecimalFormat df, PremiumActivityBinding premiumActivityBinding, String MONTHLY_PRODUCT_ID) {
        this.bp = bp;
        this.pricePlan = pricePlan;
        this.df = df;
        this.MONTHLY_PRODUCT_ID = MONTHLY_PRODUCT_ID;
        this.premiumActivityBinding = premiumActivityBinding;
    }

    @Override
    protected String doInBackground(String... strings) {
        // Runs off the main thread; the listing is kept in sku for onPostExecute, and the null
        // return value is ignored.
        sku = bp.getSubscriptionListingDetails(MONTHLY_PRODUCT_ID);
        return null;
    }

    @Override
    protected void onPostExecute(String s) {
        super.onPostExecute(s);
        // If the lookup returned null, the label keeps its layout text; otherwise, for example,
        // USD with 4.999 shows as USD 4.99. The text goes through the binding's pricePlan, the
        // same view passed to the constructor.
        if (sku != null) {
            double pricemonthly1 = sku.priceValue;
            premiumActivityBinding.pricePlan.setText(sku.currency + " " + df.format(pricemonthly1));
        }
    }
}
