/*
 * Opens RateActivityDialog over a plain Activity and checks its two ways out: a tap on the rating
 * bar opens the app's store page and closes the dialog, and no thanks just closes it.
 */
package com.zalsavo.rate;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import com.zalsavo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RateActivityDialogTest {

    /**
     * JUnit creates a new instance for each test, so each test gets its own activity.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private Dialog open() {
        new RateActivityDialog().openDialog(activity, false);
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void aRatingOpensTheStorePage() {
        Dialog dialog = open();
        ((ViewGroup) dialog.findViewById(R.id.rating_bar)).getChildAt(3).performClick();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.zalsavo", store.getDataString());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void noThanksCloses() {
        Dialog dialog = open();
        dialog.findViewById(R.id.no_thanks).performClick();
        assertFalse(dialog.isShowing());
    }
}
