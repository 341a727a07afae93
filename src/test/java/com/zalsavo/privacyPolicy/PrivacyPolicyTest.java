package com.zalsavo.privacyPolicy;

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
public class PrivacyPolicyTest {

    @Test
    public void showsTheServersPrivacyTextAsHtmlAndBackCloses() throws Exception {
        TestServer.start();
        PrivacyPolicy activity = Robolectric.buildActivity(PrivacyPolicy.class).setup().get();
        for (int i = 0; i < 500 && activity.privacyPolicyBinding.progressBar.getVisibility() != View.GONE; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        String text = activity.privacyPolicyBinding.mainText.getText().toString();
        assertTrue(text, text.contains("We keep no logs of the sites you visit"));
        assertFalse(text, text.contains("<p>"));
        assertEquals(View.GONE, activity.privacyPolicyBinding.progressBar.getVisibility());

        activity.privacyPolicyBinding.backButton.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void unreachableServerStopsTheProgressAndSaysSo() throws Exception {
        String url = System.setProperty(ApiClient.BASE_URL_SETTING, "http://localhost:1/");
        try {
            PrivacyPolicy activity = Robolectric.buildActivity(PrivacyPolicy.class).setup().get();
            for (int i = 0; i < 500 && ShadowToast.getTextOfLatestToast() == null; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            assertEquals(activity.getString(R.string.page_failure), ShadowToast.getTextOfLatestToast());
            assertEquals(View.GONE, activity.privacyPolicyBinding.progressBar.getVisibility());
        } finally {
            if (url == null) System.clearProperty(ApiClient.BASE_URL_SETTING);
            else System.setProperty(ApiClient.BASE_URL_SETTING, url);
        }
    }
}
