/*
 * Tests personalization profiles: creating them in PersonalizationActivityCreateProfile, listing
 * them in PersonalizationActivity, picking one and deleting one by swipe. Profiles live in
 * DatabaseHandler. Tests either seed rows with addProfile before the list screen is built, or
 * create them through the form and then pause and resume the list before expecting new rows.
 * Server choice on the create screen is a ServerListActivity request for a result, answered with
 * extras from server(). Row taps reuse ServerListActivityTest.tapRow.
 */
package com.zalsavo.personalization;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zalsavo.R;
import com.zalsavo.database.DatabaseHandler;
import com.zalsavo.personalization.personalization_list.PersonalizationActivity;
import com.zalsavo.personalization.personalization_list.PersonalizationDbModel;
import com.zalsavo.serverList.ServerListActivity;
import com.zalsavo.serverList.ServerListActivityTest;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class PersonalizationTest {

    /**
     * The result, password and id extras are derived from id, so each chosen server's values can
     * be told apart in assertions.
     */
    private static Intent server(String name, String state, String flag, String id) {
        return new Intent().putExtra("result", "vpn-" + id).putExtra("server_type", "free").putExtra("flag_url", flag)
                .putExtra("server_name", name).putExtra("server_state", state)
                .putExtra("server_password", "pass-" + id).putExtra("server_id", id);
    }

    /**
     * Builds and fully starts a fresh create screen and types name and purpose; nothing is
     * validated until the create button is clicked.
     */
    private static PersonalizationActivityCreateProfile createScreen(String name, String purpose) {
        PersonalizationActivityCreateProfile activity = Robolectric.buildActivity(PersonalizationActivityCreateProfile.class).setup().get();
        ((EditText) activity.findViewById(R.id.profile_name_et)).setText(name);
        ((EditText) activity.findViewById(R.id.select_purpose_et)).setText(purpose);
        return activity;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /**
     * Writes a profile straight into the database, bypassing the form. Purpose is always work,
     * type is free and the password is pass- plus the id, which the tap test reads back as pass-3.
     */
    private static void addProfile(DatabaseHandler db, String profileName, String serverName, String flag, String id) {
        PersonalizationDbModel model = new PersonalizationDbModel();
        model.setServer_profile_name(profileName);
        model.setServer_name(serverName);
        model.setServer_full_name(serverName);
        model.setServer_Purpose("work");
        model.setServer_flag(flag);
        model.setServer_id(id);
        model.setServer_encrypted_password("pass-" + id);
        model.setServer_full_type("free");
        db.addProfile(model);
    }

    @Test
    public void createdProfileShowsInTheList() {
        ActivityController<PersonalizationActivity> list = Robolectric.buildActivity(PersonalizationActivity.class).setup();
        // With no profiles stored, the empty-state add_layout is visible.
        assertEquals(View.VISIBLE, list.get().findViewById(R.id.add_layout).getVisibility());
        list.get().findViewById(R.id.add_button).performClick();
        assertEquals(PersonalizationActivityCreateProfile.class.getName(),
                shadowOf(list.get()).getNextStartedActivity().getComponent().getClassName());

        // Robolectric does not launch the activity that was started, so the create screen is built
        // separately here.
        PersonalizationActivityCreateProfile create = createScreen("Home", "streaming");
        create.findViewById(R.id.select_server_spinner).performClick();
        ShadowActivity.IntentForResult request = shadowOf(create).getNextStartedActivityForResult();
        assertEquals(ServerListActivity.class.getName(), request.intent.getComponent().getClassName());
        // The create screen picks a server with the same request code 546 that the home screen
        // uses.
        assertEquals(546, request.requestCode);
        shadowOf(create).receiveResult(request.intent, Activity.RESULT_OK, server("United States", "New York", "us.png", "1"));
        assertEquals("United States - New York", text(create.getWindow().getDecorView(), R.id.select_server_spinner));
        // A valid create saves the profile, toasts profile_created and finishes the screen.
        create.findViewById(R.id.create_profile_button).performClick();
        assertEquals(create.getString(R.string.profile_created), ShadowToast.getTextOfLatestToast());
        assertTrue(create.isFinishing());

        // The new profile appears only after the list screen pauses and resumes and the looper is
        // idled.
        list.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView recyclerView = list.get().findViewById(R.id.recycler_view);
        assertEquals(View.GONE, list.get().findViewById(R.id.add_layout).getVisibility());
        assertEquals(1, recyclerView.getAdapter().getItemCount());
        View row = recyclerView.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Home", text(row, R.id.profile_name));
        assertEquals("United States - New York", text(row, R.id.server_name));
        // The purpose was typed as lowercase streaming and is shown capitalised.
        assertEquals("Streaming", text(row, R.id.server_purpose));

        // Once a profile exists, adding goes through right_icon in the header instead of
        // add_button.
        View add = list.get().findViewById(R.id.right_icon);
        assertEquals(View.VISIBLE, add.getVisibility());
        add.performClick();
        assertEquals(PersonalizationActivityCreateProfile.class.getName(),
                shadowOf(list.get()).getNextStartedActivity().getComponent().getClassName());
        create = createScreen("Work", "gaming");
        create.findViewById(R.id.select_server_spinner).performClick();
        // Answers the server request in one step with Canada, id 3.
        shadowOf(create).receiveResult(shadowOf(create).getNextStartedActivityForResult().intent, Activity.RESULT_OK, server("Canada", "", "ca.png", "3"));
        create.findViewById(R.id.create_profile_button).performClick();
        list.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        // The same RecyclerView is reused after resume, and the second profile comes at position
        // 1, after the first.
        assertEquals(2, recyclerView.getAdapter().getItemCount());
        assertEquals("Work", text(recyclerView.findViewHolderForAdapterPosition(1).itemView, R.id.profile_name));
    }

    @Test
    public void createNeedsNameThenPurpose() {
        // Both fields are empty, and the name is reported first.
        PersonalizationActivityCreateProfile activity = createScreen("", "");
        activity.findViewById(R.id.create_profile_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.validation_profile_name), snackbarText(activity));

        ((EditText) activity.findViewById(R.id.profile_name_et)).setText("Home");
        activity.findViewById(R.id.create_profile_button).performClick();
        // Idles a second before reading, after which the snackbar text found must be the purpose
        // message.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(activity.getString(R.string.validation_select_purpose), snackbarText(activity));
        assertFalse(activity.isFinishing());
        // A failed validation leaves the screen open and the database empty.
        assertEquals(0, new DatabaseHandler(activity).getProfiles().size());
    }

    private static String snackbarText(Activity activity) {
        // The snackbar's text view id comes from the design support library's R, not the app's.
        return text(activity.getWindow().getDecorView(), android.support.design.R.id.snackbar_text);
    }

    @Test
    public void tapOnSecondProfileReturnsItsServer() {
        // Profiles are seeded before the activity is built, so the list shows them from its first
        // load.
        DatabaseHandler db = new DatabaseHandler(org.robolectric.RuntimeEnvironment.getApplication());
        addProfile(db, "Home", "Germany", "de.png", "2");
        addProfile(db, "Work", "Canada", "ca.png", "3");
        PersonalizationActivity activity = Robolectric.buildActivity(PersonalizationActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Position 1 is the second profile seeded, Work on Canada; tapping it returns that
        // server's fields and finishes the screen.
        ServerListActivityTest.tapRow(activity.findViewById(R.id.recycler_view), 1);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals("Canada", result.getStringExtra("server_name"));
        assertEquals("3", result.getStringExtra("server_id"));
        assertEquals("pass-3", result.getStringExtra("server_password"));
        assertEquals("ca.png", result.getStringExtra("flag_url"));
    }

    @Test
    public void swipeDeletesFromDatabaseAndList() {
        DatabaseHandler db = new DatabaseHandler(org.robolectric.RuntimeEnvironment.getApplication());
        addProfile(db, "Home", "Germany", "de.png", "2");
        addProfile(db, "Work", "Canada", "ca.png", "3");
        PersonalizationActivity activity = Robolectric.buildActivity(PersonalizationActivity.class).setup().get();

        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView recyclerView = activity.findViewById(R.id.recycler_view);
        // The swipe goes through the callback of the ItemTouchHelper that the screen attached to its list.
        ItemTouchHelper.Callback swipe = ReflectionHelpers.getField((ItemTouchHelper) recyclerView.getItemDecorationAt(0), "mCallback");
        // onSwiped is called directly instead of simulating a drag. ItemTouchHelper attaches
        // itself as an item decoration, which is why getItemDecorationAt(0) yields it.
        swipe.onSwiped(recyclerView.findViewHolderForAdapterPosition(0), ItemTouchHelper.LEFT);
        // Swiping position 0 removes Home from both the database and the adapter, leaving Work.
        assertEquals(1, db.getProfiles().size());
        assertEquals("Work", db.getProfiles().get(0).getServer_profile_name());
        assertEquals(1, recyclerView.getAdapter().getItemCount());

        // Idles so the removal settles before the next view holder at position 0 is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        swipe.onSwiped(recyclerView.findViewHolderForAdapterPosition(0), ItemTouchHelper.LEFT);
        assertEquals(0, db.getProfiles().size());
        // Deleting the last profile hides the list and brings back add_layout.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.add_layout).getVisibility());
        assertEquals(View.GONE, recyclerView.getVisibility());
    }
}
