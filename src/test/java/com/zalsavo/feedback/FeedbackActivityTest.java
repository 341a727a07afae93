/*
 * Drives the feedback screen under Robolectric: it fills the three EditText fields, clicks the one
 * Button found by walking the view tree, and checks the stub server, the toast, the progress
 * dialog and whether the activity finishes. The success test calls TestServer.start before
 * building the activity. It reads the stub server's received list at the index it had before
 * submitting, so only its own request is compared. The other two tests cover the field validation
 * order, where nothing is sent, and a send made inside TestServer.withUnreachableServer.
 */
package com.zalsavo.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.zalsavo.R;
import com.zalsavo.stubserver.StubApiServer;
import com.zalsavo.TestServer;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {

    @Test
    public void sentFormReachesServerToastsItsMessageAndCloses() throws Exception {
        TestServer.start();
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        // Earlier tests may have left feedback in the stub server's list, so the size before
        // submitting is the index where this test's request lands.
        int before = StubApiServer.receivedFeedback().size();
        fill(activity, "ann@example.com", "Speed", "Slow in Germany");
        submitButton(activity.getWindow().getDecorView()).performClick();
        // The send completes asynchronously, so the test waits for a toast with
        // TestServer.idleUntil rather than a single looper idle.
        TestServer.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        // The body is compared as one exact string, so any change in the JSON field names or their
        // order fails this assertion.
        assertEquals("{\"feedback\":\"Slow in Germany\",\"email\":\"ann@example.com\",\"subject\":\"Speed\"}",
                StubApiServer.receivedFeedback().get(before));
        assertEquals("Thanks for your feedback, ann@example.com", ShadowToast.getTextOfLatestToast());
        // The dialog is already dismissed but finishing is delayed: the activity is not finishing
        // yet, and only after 100 ms of main looper time is it.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(activity.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void checksEmailSubjectAndCommentsInOrder() {
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        EditText email = activity.findViewById(R.id.email_et);
        EditText subject = activity.findViewById(R.id.subject_et);
        EditText comments = activity.findViewById(R.id.comments_et);
        Button submit = submitButton(activity.getWindow().getDecorView());

        // Each click fixes one field and expects the next field's error, showing that email is
        // checked before subject and subject before comments; an empty email gives
        // email_validation, and one with no dot after the at sign gives valid_email.
        submit.performClick();
        assertEquals(activity.getString(R.string.email_validation), String.valueOf(email.getError()));
        email.setText("ann@example");
        submit.performClick();
        assertEquals(activity.getString(R.string.valid_email), String.valueOf(email.getError()));
        email.setText("ann@example.com");
        submit.performClick();
        assertNull(email.getError());
        assertEquals(activity.getString(R.string.valid_subject), String.valueOf(subject.getError()));
        subject.setText("Speed");
        submit.performClick();
        assertNull(subject.getError());
        assertEquals(activity.getString(R.string.valid_comment), String.valueOf(comments.getError()));
        // Validation never passed, so no dialog was ever shown.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void unreachableServerDropsTheDialogAndKeepsTheScreen() throws Throwable {
        TestServer.withUnreachableServer(() -> {
            FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
            fill(activity, "ann@example.com", "Speed", "Slow");
            submitButton(activity.getWindow().getDecorView()).performClick();
            // The dialog is showing straight after the click, before the failed request returns.
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            TestServer.idleUntil(() -> !dialog.isShowing());
            // A further second of looper time confirms that no delayed toast or finish follows the
            // failure.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertFalse(dialog.isShowing());
            assertNull(ShadowToast.getTextOfLatestToast());
            assertFalse(activity.isFinishing());
        });
    }

    /**
     * Sets each field's text by id directly, with no focus or key events.
     */
    private static void fill(FeedbackActivity activity, String email, String subject, String comments) {
        ((EditText) activity.findViewById(R.id.email_et)).setText(email);
        ((EditText) activity.findViewById(R.id.subject_et)).setText(subject);
        ((EditText) activity.findViewById(R.id.comments_et)).setText(comments);
    }

    /** The submit button has no id; it is the layout's one Button. */
    private static Button submitButton(View view) {
        // Recurses depth first in child order and returns the first Button met; a view that is
        // neither a Button nor a ViewGroup fails the loop condition at once and returns null,
        // which lets the caller's loop move on to the next sibling.
        if (view instanceof Button) return (Button) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            Button button = submitButton(((ViewGroup) view).getChildAt(i));
            if (button != null) return button;
        }
        return null;
    }
}
