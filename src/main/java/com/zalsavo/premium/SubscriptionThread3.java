/*
 * Looks up the yearly subscription's store listing in the background and shows it in the label it
 * was given as a per-month figure.
 */
package com.zalsavo.premium;

import android.content.Context;
import android.os.AsyncTask;
import android.widget.TextView;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.anjlab.android.iab.v3.SkuDetails;
import com.zalsavo.R;
import com.zalsavo.databinding.PremiumActivityBinding;

import java.text.DecimalFormat;

public class SubscriptionThread3 extends AsyncTask<String , Void , String> {
    BillingProcessor bp;
    TextView pricePlan;
    Context mContext;
    DecimalFormat df;
    SkuDetails sku;
    PremiumActivityBinding premiumActivityBinding;
    String YEARLY_PRODUCT_ID = "";

    public SubscriptionThread3(Context pContext, BillingProcessor bp, TextView pricePlan, DecimalFormat df, PremiumActivityBinding premiumActivityBinding, String YEARLY_PRODUCT_ID) {
        this.bp = bp;
        this.pricePlan = pricePlan;
        this.mContext = pContext;
        this.df = df;
        this.YEARLY_PRODUCT_ID = YEARLY_PRODUCT_ID;
        this.premiumActivityBinding = premiumActivityBinding;
    }

    @Override
    protected String doInBackground(String... strings) {
        // Fetched off the main thread into sku, which onPostExecute reads; the returned value is
        // unused.
        sku = bp.getSubscriptionListingDetails(YEARLY_PRODUCT_ID);
        return null;
    }

    @Override
    protected void onPostExecute(String s) {
        super.onPostExecute(s);
        if (sku != null) {
            double priceValue = sku.priceValue;
            // Dividing by 12 turns the yearly price into a monthly equivalent before truncation.
            // For example, 59.99 / 12 = 4.9991... formats as 4.99 and then gets a slash and the
            // localized month string appended, giving USD 4.99/ plus that string.
            priceValue = priceValue/12 ;
            String price = df.format(priceValue);
            price = price + "/" + mContext.getResources().getString(R.string.month) ;
            pricePlan.setText(sku.currency + " " + price);
        }
    }
}
