/*
 * Robolectric tests for TermsAndConditionsActivity against TestServer, in two cases. With the
 * server started before the activity is built, the terms phrase must appear as rendered text and
 * the back button must finish the activity. With the server unreachable, the page_failure toast
 * must appear. In both cases the progress bar must end up GONE.
 */
package com.zalsavo.termsConditions;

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
public class TermsAndConditionsActivityTest {

    @Test
    public void showsTheServersTermsTextAsHtmlAndBackCloses() throws Exception {
        TestServer.start();
        TermsAndConditionsActivity activity = Robolectric.buildActivity(TermsAndConditionsActivity.class).setup().get();
        // The test waits until the progress bar is GONE, so the text is read only after loading
        // has ended.
        TestServer.idleUntil(() -> activity.termsAndConditionsBinding.progressBar.getVisibility() == View.GONE);
        String text = activity.termsAndConditionsBinding.mainText.getText().toString();
        assertTrue(text, text.contains("Use the VPN lawfully and for personal use only"));
        // No literal "<p>" in the shown text means the markup was rendered, not displayed raw.
        assertFalse(text, text.contains("<p>"));
        assertEquals(View.GONE, activity.termsAndConditionsBinding.progressBar.getVisibility());

        activity.termsAndConditionsBinding.backButton.performClick();
        // isFinishing turns true once finish has been called, which shows that the back button
        // closes the screen.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void unreachableServerStopsTheProgressAndSaysSo() throws Throwable {
        TestServer.withUnreachableServer(() -> {
            TermsAndConditionsActivity activity = Robolectric.buildActivity(TermsAndConditionsActivity.class).setup().get();
            // On failure the test waits for a toast rather than for the progress bar, because the
            // toast is what the next assertion reads.
            TestServer.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
            assertEquals(activity.getString(R.string.page_failure), ShadowToast.getTextOfLatestToast());
            assertEquals(View.GONE, activity.termsAndConditionsBinding.progressBar.getVisibility());
        });
    }
}
