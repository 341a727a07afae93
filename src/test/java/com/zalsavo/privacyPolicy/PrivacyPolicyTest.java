/*
 * Loads the privacy policy screen and checks that the stub server's HTML reply is shown as plain
 * text and that the progress bar is hidden once loading ends. With the server unreachable, it
 * expects the page_failure toast and a hidden progress bar instead.
 */
package com.zalsavo.privacyPolicy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.zalsavo.R;
import com.zalsavo.TestServer;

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
        // The progress bar turning GONE marks the end of loading, so the test waits on it.
        TestServer.idleUntil(() -> activity.privacyPolicyBinding.progressBar.getVisibility() == View.GONE);
        String text = activity.privacyPolicyBinding.mainText.getText().toString();
        assertTrue(text, text.contains("We keep no logs of the sites you visit"));
        // No raw tags remain, which shows the reply was parsed as HTML rather than shown verbatim.
        assertFalse(text, text.contains("<p>"));
        assertEquals(View.GONE, activity.privacyPolicyBinding.progressBar.getVisibility());

        activity.privacyPolicyBinding.backButton.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void unreachableServerStopsTheProgressAndSaysSo() throws Throwable {
        TestServer.withUnreachableServer(() -> {
            PrivacyPolicy activity = Robolectric.buildActivity(PrivacyPolicy.class).setup().get();
            TestServer.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
            assertEquals(activity.getString(R.string.page_failure), ShadowToast.getTextOfLatestToast());
            assertEquals(View.GONE, activity.privacyPolicyBinding.progressBar.getVisibility());
        });
    }
}
