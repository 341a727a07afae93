/*
 * Checks PremiumActivity's handling of the paid flag stored in SharedPreferenceValues under
 * is_account_paid, which is set from what the billing service reports. With no billing service
 * bound, a flag stored as true ends up false and the plans stay enabled. With FakeBilling bound
 * for the billing Intent, the lifetime product is reported owned, the flag becomes true and the
 * plan rows are disabled. idleUntilPaidIs polls because the library works in the background and
 * posts back to the main looper.
 */
package com.zalsavo.premium;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.android.vending.billing.IInAppBillingService;
import com.zalsavo.R;
import com.zalsavo.utils.SharedPreferenceValues;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PremiumActivityTest {

    private static boolean paid() {
        return SharedPreferenceValues.getInstance().getBoolean("is_account_paid");
    }

    /** Idles the main looper, while the library's background tasks run, until paid() is as expected. */
    private static void idleUntilPaidIs(boolean expected) throws InterruptedException {
        // Polls at most 250 times with 20 ms sleeps, about five seconds, idling each time; it
        // returns without failing if the flag never matches, leaving the report to the caller's
        // assertion. The final idle runs whatever was posted after the flag changed.
        for (int i = 0; i < 250 && paid() != expected; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void billingAnswersUnpaid() throws Exception {
        SharedPreferenceValues.getInstance().setContext(RuntimeEnvironment.getApplication());
        // The flag is stored as true first, so reading false later proves that the activity
        // cleared it.
        SharedPreferenceValues.getInstance().saveBoolean("is_account_paid", true);
        PremiumActivity activity = Robolectric.buildActivity(PremiumActivity.class).setup().get();
        idleUntilPaidIs(false);
        assertFalse(paid());
        // The monthly price is the plan shown by default.
        assertEquals(activity.getString(R.string.price_monthly), activity.premiumActivityBinding.pricePlan.getText().toString());

        // Clicking every plan and plan3 with no billing service bound leaves the account unpaid
        // and the plans enabled.
        activity.premiumActivityBinding.monthlyLayout.performClick();
        activity.premiumActivityBinding.sixMonthlyLayout.performClick();
        activity.premiumActivityBinding.yearlyLayout.performClick();
        activity.premiumActivityBinding.plan3.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(paid());
        assertTrue(activity.premiumActivityBinding.monthlyLayout.isEnabled());

        activity.premiumActivityBinding.restorePurchaseText.performClick();
        assertEquals("Purchase Restored", ShadowToast.getTextOfLatestToast());
        activity.premiumActivityBinding.backButton.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aPurchasedLifetimeItemDisablesThePlans() throws Exception {
        // Robolectric answers a bindService for exactly this action and package with FakeBilling.
        Intent bind = new Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage("com.android.vending");
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(
                bind, new ComponentName("com.android.vending", "FakeBilling"), new FakeBilling());
        PremiumActivity activity = Robolectric.buildActivity(PremiumActivity.class).setup().get();
        idleUntilPaidIs(true);
        assertTrue(paid());
        assertFalse(activity.premiumActivityBinding.monthlyLayout.isEnabled());
        assertFalse(activity.premiumActivityBinding.yearlyLayout.isEnabled());
    }

    /** A billing service, set up by this test alone, that owns the lifetime product. */
    private static class FakeBilling extends IInAppBillingService.Stub {
        /**
         * Every reply carries RESPONSE_CODE, where 0 means success in the in-app billing API.
         */
        private static Bundle answer(int code) {
            Bundle bundle = new Bundle();
            bundle.putInt("RESPONSE_CODE", code);
            return bundle;
        }

        @Override
        public Bundle getPurchases(int apiVersion, String packageName, String type, String token) {
            ArrayList<String> purchases = new ArrayList<>();
            // Only the inapp type lists the lifetime product, with purchaseState 0 for purchased;
            // any other type gets an empty list with code 0.
            if ("inapp".equals(type)) {
                purchases.add("{\"productId\":\"com.zalsavo.lifetimeproduct\",\"purchaseState\":0}");
            }
            Bundle bundle = answer(0);
            bundle.putStringArrayList("INAPP_PURCHASE_DATA_LIST", purchases);
            return bundle;
        }

        /**
         * Billing is reported as supported for every version and type.
         */
        @Override public int isBillingSupported(int v, String p, String t) { return 0; }
        @Override public int isBillingSupportedExtraParams(int v, String p, String t, Bundle b) { return 0; }
        // 4 (item unavailable): no listing, the library logs an error.
        @Override public Bundle getSkuDetails(int v, String p, String t, Bundle b) { return answer(4); }
        /**
         * Buying, history and consuming are refused with code 4; these tests never buy.
         */
        @Override public Bundle getBuyIntent(int v, String p, String s, String t, String d) { return answer(4); }
        @Override public Bundle getBuyIntentToReplaceSkus(int v, String p, List<String> o, String s, String t, String d) { return answer(4); }
        @Override public Bundle getBuyIntentExtraParams(int v, String p, String s, String t, String d, Bundle b) { return answer(4); }
        @Override public Bundle getPurchaseHistory(int v, String p, String t, String c, Bundle b) { return answer(4); }
        @Override public int consumePurchase(int v, String p, String t) { return 4; }
        @Override public int stub(int v, String p, String t) { return 0; }
    }
}
