/*
 * Exercises the home screen, and each test starts from a fresh HomeActivity with bindService
 * answered by a real BroadcastService. Screens the activity starts for a result are answered by
 * answer(), which checks the target class and request code 546 and returns the extras built by
 * server(). connect() chains server choice, the VPN permission prompt faked through
 * ShadowVpnService and a looper idle. The connection test and the disconnect-dialog test build on
 * it. The tests read connection state from VpnEngine.getInstance() and the on-screen text views.
 */
package com.zalsavo.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.vpnengine.VpnEngine;
import com.zalsavo.R;
import com.zalsavo.personalization.personalization_list.PersonalizationActivity;
import com.zalsavo.premium.PremiumActivity;
import com.zalsavo.serverList.ServerListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVpnService;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    private HomeActivity activity;

    @Before
    public void setUp() {
        // The activity is fully set up before the bind service is registered for BroadcastService.
        activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // bindService hands back the real BroadcastService.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(activity, BroadcastService.class),
                Robolectric.setupService(BroadcastService.class).onBind(null));
    }

    /**
     * Builds the extras a server-picking screen returns; only name, state and flag vary, while
     * type, password and id are fixed. The label joins name and state with " - ", as the location
     * test shows, and an empty state shows the name alone.
     */
    private static Intent server(String name, String state, String flag) {
        return new Intent().putExtra("result", "user").putExtra("server_type", "free")
                .putExtra("flag_url", flag).putExtra("server_name", name).putExtra("server_state", state)
                .putExtra("server_password", "secret").putExtra("server_id", "1");
    }

    /**
     * Takes the next activity started for a result, asserts its target class and request code 546,
     * then delivers RESULT_OK with the given extras as if that screen had finished.
     */
    private void answer(Class<?> expected, Intent result) {
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(expected.getName(), request.intent.getComponent().getClassName());
        assertEquals(546, request.requestCode);
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, result);
    }

    private String text(int id) {
        return activity.<android.widget.TextView>findViewById(id).getText().toString();
    }

    @Test
    public void locationRowOpensServerListAndShowsChosenServer() {
        activity.homeActivityBinding.locationTvLay.performClick();
        answer(ServerListActivity.class, server("United States", "New York", "us.png"));
        assertEquals("United States - New York", text(R.id.location_tv));
        // The flag file name us.png ends up as the drawable R.drawable.us, checked through the
        // resource id the ImageView's drawable was created from.
        assertEquals(R.drawable.us, shadowOf(activity.homeActivityBinding.flagImage.getDrawable()).getCreatedFromResId());
    }

    /**
     * With no server chosen, the first connect click opens the server list. Once setPrepareResult
     * makes VpnService.prepare return an Intent, the second click asks for VPN permission, which
     * is granted with RESULT_OK.
     */
    private void connect() {
        activity.homeActivityBinding.connectButton.performClick();
        answer(ServerListActivity.class, server("Germany", "", "de.png"));
        ShadowVpnService.setPrepareResult(new Intent("android.net.vpn.PREPARE"));
        activity.homeActivityBinding.connectButton.performClick();
        ShadowActivity.IntentForResult ask = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals("android.net.vpn.PREPARE", ask.intent.getAction());
        shadowOf(activity).receiveResult(ask.intent, Activity.RESULT_OK, null);
        // Idling runs the work the permission result posts, so the connection and UI updates are
        // in place when the tests assert.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void connectAsksPermissionConnectsCountsDownAndEndsWhenCountdownFinishes() {
        connect();
        assertTrue(VpnEngine.getInstance().isConnected());
        assertEquals("Connected", text(R.id.connection_status));
        assertEquals(View.VISIBLE, activity.homeActivityBinding.disconnectText.getVisibility());
        // One second of looper time after connecting turns the timer to 00:59:59, so it counts
        // down from one hour.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("00:59:59", text(R.id.time_connected_value));

        // Per the test name, this call with 67676767 stands for the countdown finishing;
        // afterwards the engine is disconnected and exactly one service connection has been
        // unbound.
        activity.updateClient(67676767);
        assertFalse(VpnEngine.getInstance().isConnected());
        assertEquals("Disconnected", text(R.id.connection_status));
        assertEquals(1, shadowOf(RuntimeEnvironment.getApplication()).getUnboundServiceConnections().size());
    }

    /**
     * Opens the disconnect dialog from disconnectText, idles so it shows, taps the given button
     * inside it and returns the dialog so the caller can check that it closed.
     */
    private Dialog tapInDisconnectDialog(int buttonId) {
        activity.homeActivityBinding.disconnectText.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(buttonId).performClick();
        return dialog;
    }

    @Test
    public void disconnectDialogCancelKeepsConnectionDisconnectEndsIt() {
        connect();
        assertFalse(tapInDisconnectDialog(R.id.cancel_text).isShowing());
        assertTrue(VpnEngine.getInstance().isConnected());
        assertEquals("Connected", text(R.id.connection_status));

        tapInDisconnectDialog(R.id.disconnect_text);
        // Two seconds of looper time let the disconnect complete; the timer then reads 00:00:00
        // and the status reads Disconnected.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(VpnEngine.getInstance().isConnected());
        assertEquals("Disconnected", text(R.id.connection_status));
        assertEquals("00:00:00", text(R.id.time_connected_value));
    }

    /**
     * Opens the menu, scrolls the row into view and idles 100 ms so the RecyclerView lays it out
     * and findViewHolderForAdapterPosition can return it. It then sends down and up 50 ms apart at
     * the row's centre and idles 800 ms for the work the tap posts.
     */
    private void tapMenuRow(int position) {
        activity.homeActivityBinding.menuButton.performClick();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        // getLeft and getTop are relative to the RecyclerView, which matches the coordinates its
        // dispatchTouchEvent takes.
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
    }

    @Test
    public void menuRowsOpenTheirScreensAndNotificationOpensPremium() {
        // Row 0 opens personalization, and its result sets the label to Canada alone because the
        // state is empty; row 2 opens the server list, and row 6 restores purchases with a toast.
        tapMenuRow(0);
        answer(PersonalizationActivity.class, server("Canada", "", "ca.png"));
        assertEquals("Canada", text(R.id.location_tv));
        tapMenuRow(2);
        answer(ServerListActivity.class, server("Japan", "", "jp.png"));
        tapMenuRow(6);
        assertEquals("Purchase Restored", ShadowToast.getTextOfLatestToast());

        activity.homeActivityBinding.notificationButton.performClick();
        assertEquals(PremiumActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
