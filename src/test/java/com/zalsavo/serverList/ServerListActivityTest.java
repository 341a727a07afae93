/*
 * Tests ServerListActivity against the stub server's five servers, and ServerListPresenter's
 * failure callback. loadedList starts the server and waits until all five rows are loaded. tapRow,
 * which other screens' tests also use, taps a row with real touch events so the list's own touch
 * handling picks it. Free rows return their fields at once, while the premium row on an unpaid
 * account first shows a popup. The failure test changes ApiClient.BASE_URL_SETTING and restores it
 * in finally, so later tests reach the stub server again.
 */
package com.zalsavo.serverList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.zalsavo.R;
import com.zalsavo.TestServer;
import com.zalsavo.premium.PremiumActivity;
import com.zalsavo.serverList.server_listing_models.ServerListingMainModel;
import com.zalsavo.utils.ApiClient;
import com.zalsavo.utils.ErrorModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ServerListActivityTest {

    /** Taps row pos of a RecyclerView as a finger would: down, then up at its middle. */
    public static void tapRow(RecyclerView recyclerView, int pos) {
        // The row must be laid out; otherwise findViewHolderForAdapterPosition returns null and
        // this line throws.
        View row = recyclerView.findViewHolderForAdapterPosition(pos).itemView;
        // getLeft and getTop are relative to the RecyclerView, which matches the coordinates its
        // dispatchTouchEvent takes.
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        recyclerView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up comes 10 ms after the down, at the same point, so it counts as a tap.
        recyclerView.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static ServerListActivity loadedList() throws Exception {
        TestServer.start();
        ServerListActivity activity = Robolectric.buildActivity(ServerListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Waits until the adapter holds all five stub servers before any row is read.
        TestServer.idleUntil(() -> list.getAdapter().getItemCount() == 5);
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static String rowText(ServerListActivity activity, int pos, int id) {
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        return ((TextView) list.findViewHolderForAdapterPosition(pos).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void listLoadsFromServerAndTapReturnsTheRow() throws Exception {
        ServerListActivity activity = loadedList();
        assertEquals("United States - New York", rowText(activity, 0, R.id.title));
        assertEquals("Germany", rowText(activity, 1, R.id.title));
        // Row 3 is the premium row; the id sever_type is used as the layout spells it.
        assertEquals("premium", rowText(activity, 3, R.id.sever_type));

        tapRow(activity.findViewById(R.id.recycler_view), 1);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals("vpn-de", result.getStringExtra("result"));
        assertEquals("free", result.getStringExtra("server_type"));
        assertEquals("de.png", result.getStringExtra("flag_url"));
        assertEquals("Germany", result.getStringExtra("server_name"));
        // An empty state is returned as an empty string, and the title shows Germany alone.
        assertEquals("", result.getStringExtra("server_state"));
        assertEquals("de-pass-2290", result.getStringExtra("server_password"));
        assertEquals("2", result.getStringExtra("server_id"));
    }

    @Test
    public void premiumRowOnUnpaidAccountOffersThePopup() throws Exception {
        ServerListActivity activity = loadedList();
        RecyclerView list = activity.findViewById(R.id.recycler_view);

        activity.findViewById(R.id.try_vip_layout).performClick();
        assertEquals(PremiumActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // Cancelling the premium popup closes it and keeps the list open.
        tapRow(list, 3);
        Dialog popup = ShadowDialog.getLatestDialog();
        assertTrue(popup.isShowing());
        popup.findViewById(R.id.cancel_text).performClick();
        assertFalse(popup.isShowing());
        assertFalse(activity.isFinishing());

        tapRow(list, 3);
        ShadowDialog.getLatestDialog().findViewById(R.id.try_premium_free_text).performClick();
        assertEquals(PremiumActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertFalse(activity.isFinishing());

        tapRow(list, 3);
        // disconnect_layout in the popup still selects the premium row, returning United Kingdom
        // and finishing.
        ShadowDialog.getLatestDialog().findViewById(R.id.disconnect_layout).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("United Kingdom", shadowOf(activity).getResultIntent().getStringExtra("server_name"));
        assertEquals("vpn-gb", shadowOf(activity).getResultIntent().getStringExtra("result"));
    }

    @Test
    public void failuresReachOnServerListFailure() throws Exception {
        String base = TestServer.start();
        // One-element arrays let the anonymous listener store results that the test thread then
        // reads.
        final ErrorModel[] model = new ErrorModel[1];
        final boolean[] failed = new boolean[1];
        try {
            // A missing path on the stub server answers 404, and that code reaches
            // onServerListFailure inside ErrorModel.
            System.setProperty(ApiClient.BASE_URL_SETTING, base + "nothere/");
            new ServerListPresenter(RuntimeEnvironment.getApplication(), new ServerListView() {
                public void onServerListSuccess(ServerListingMainModel m) {
                }

                public void onServerListFailure(ErrorModel errorModel) {
                    model[0] = errorModel;
                    failed[0] = true;
                }
            }).getServerListingMethod();
            TestServer.idleUntil(() -> failed[0]);
            assertNotNull(model[0]);
            assertEquals(404, model[0].getCode());

            // A base URL on localhost port 1, which the test expects to refuse connections, makes
            // the activity show the server_list_failure toast.
            System.setProperty(ApiClient.BASE_URL_SETTING, "http://localhost:1/");
            ServerListActivity activity = Robolectric.buildActivity(ServerListActivity.class).setup().get();
            TestServer.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
            assertEquals(activity.getString(R.string.server_list_failure), ShadowToast.getTextOfLatestToast());
            activity.findViewById(R.id.back_button).performClick();
            assertTrue(activity.isFinishing());
        } finally {
            // Restores the stub server's base URL even if an assertion fails.
            System.setProperty(ApiClient.BASE_URL_SETTING, base);
        }
    }
}
