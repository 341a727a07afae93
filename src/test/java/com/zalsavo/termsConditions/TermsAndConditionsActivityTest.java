package com.zalsavo.termsConditions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.zalsavo.R;
import com.zalsavo.TestServer;
import com.zalsavo.utils.ApiClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TermsAndConditionsActivityTest {

    @Test
    public void showsTheServersTermsTextAsHtmlAndBackCloses() throws Exception {
        TestServer.start();
        TermsAndConditionsActivity activity = Robolectric.buildActivity(TermsAndConditionsActivity.class).setup().get();
        for (int i = 0; i < 500 && activity.termsAndConditionsBinding.progressBar.getVisibility() != View.GONE; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        String text = activity.termsAndConditionsBinding.mainText.getText().toString();
        assertTrue(text, text.contains("Use the VPN lawfully and for personal use only"));
        assertFalse(text, text.contains("<p>"));
        assertEquals(View.GONE, activity.termsAndConditionsBinding.progressBar.getVisibility());

        activity.termsAndConditionsBinding.backButton.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void unreachableServerStopsTheProgressAndSaysSo() throws Exception {
        String url = System.setProperty(ApiClient.BASE_URL_SETTING, "http://localhost:1/");
        try {
            TermsAndConditionsActivity activity = Robolectric.buildActivity(TermsAndConditionsActivity.class).setup().get();
            for (int i = 0; i < 500 && ShadowToast.getTextOfLatestToast() == null; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            assertEquals(activity.getString(R.string.page_failure), ShadowToast.getTextOfLatestToast());
            assertEquals(View.GONE, activity.termsAndConditionsBinding.progressBar.getVisibility());
        } finally {
            if (url == null) System.clearProperty(ApiClient.BASE_URL_SETTING);
            else System.setProperty(ApiClient.BASE_URL_SETTING, url);
        }
    }
}
