/*
 * Checks the About screen under Robolectric. The screen shows the version name, its two text links
 * start the terms and privacy screens, and its back button finishes it.
 */
package com.zalsavo.about;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.zalsavo.privacyPolicy.PrivacyPolicy;
import com.zalsavo.termsConditions.TermsAndConditionsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutTest {

    @Test
    public void showsVersionNameOpensTermsAndPrivacyAndBackCloses() {
        About activity = Robolectric.buildActivity(About.class).setup().get();
        // 1.6 is the version name the test build must report, so this value changes with the app's
        // version.
        assertEquals("1.6", activity.aboutBinding.versionName.getText().toString());

        activity.aboutBinding.termsText.performClick();
        assertEquals(TermsAndConditionsActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.aboutBinding.privacyPolicyText.performClick();
        assertEquals(PrivacyPolicy.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        activity.aboutBinding.backButton.performClick();
        assertTrue(activity.isFinishing());
    }
}
