/*
 * Drives the home screen. A server picked from the server list comes back through onActivityResult
 * and is shown by showLocation; the connect button then asks for Android's VPN permission if
 * needed and connects through VpnEngine. A connect that VpnEngine reports as successful binds
 * BroadcastService, whose connection callback registers this activity and starts the counter;
 * updateClient formats each tick and ends the connection when the finish value arrives.
 * endConnection and onDestroy undo the binding, and isServiceBound keeps unbindService from
 * running for a binding that is not held.
 */
package com.zalsavo.home;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.databinding.DataBindingUtil;
import android.net.VpnService;
import android.os.Bundle;
import android.os.IBinder;
import android.view.View;

import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;
import com.vpnengine.VpnEngine;
import com.zalsavo.R;
import com.zalsavo.basePackage.BaseHomeActivity;
import com.zalsavo.databinding.HomeActivityBinding;
import com.zalsavo.premium.PremiumActivity;
import com.zalsavo.serverList.ServerListActivity;
import com.zalsavo.slidingMenuUtils.SlidingLeftNavigation;
import com.zalsavo.slidingMenuUtils.SlidingMenuClass;

import java.util.Locale;

/**
 * Home screen: the chosen location, connect and disconnect through the VPN engine, the countdown
 * of BroadcastService while connected, and the sliding menu.
 */
public class HomeActivity extends BaseHomeActivity implements BroadcastService.Callbacks, onDisconnectPressed {

    /**
     * Request code of the server list and of a picked profile, as in the other screens.
     */
    private static final int SERVER_REQUEST = 546;
    /**
     * Differs from SERVER_REQUEST so onActivityResult can tell a permission answer from a picked
     * server.
     */
    private static final int VPN_PERMISSION_REQUEST = 547;
    /**
     * BroadcastService sends this value when its countdown has run out.
     */
    private static final long COUNTDOWN_FINISHED = 67676767;

    /**
     * Assigned in onCreate; showConnectionState and showLocation reach views through it, so they
     * cannot run before that.
     */
    HomeActivityBinding homeActivityBinding;
    private Activity mActivity;
    private Context mContext;
    private SlidingMenu menu;
    private BroadcastService broadcastService;
    /**
     * Holds bindService's result so unbindService is called only for a binding that exists;
     * Context.unbindService throws IllegalArgumentException for a connection that is not bound.
     */
    private boolean isServiceBound;
    /**
     * All null until a server comes back from the server list or a profile.
     */
    private String server_username, flag_url, server_name, server_state, server_password, server_id;

    private final ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The binder is BroadcastService's LocalBinder, which hands back the service object
            // itself for direct calls.
            broadcastService = ((BroadcastService.LocalBinder) service).getServiceInstance();
            // registerClient comes before startCounter, so this activity is the registered client
            // when counting begins.
            broadcastService.registerClient(mActivity);
            broadcastService.startCounter();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Only the reference is dropped; isServiceBound stays true, so the unbind in
            // endConnection or onDestroy still runs.
            broadcastService = null;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before setActivity and showConnectionState, which use the
        // binding's views.
        homeActivityBinding = DataBindingUtil.setContentView(this, R.layout.home_activity);
        homeActivityBinding.setActivity(this);
        defineContext();
        menu = SlidingMenuClass.getInstance().setSlidingMenu(this);
        new SlidingLeftNavigation(menu, this);
        // The screen starts in the disconnected look, with the time reset.
        showConnectionState(false);
    }

    private void defineContext() {
        mActivity = this;
        mContext = this;
    }

    public static void newInstance(Context mContext) {
        Intent mIntent = new Intent(mContext, HomeActivity.class);
        mContext.startActivity(mIntent);
    }

    public void openMenu() {
        menu.toggle();
    }

    public void navigateToPremium() {
        PremiumActivity.newInstance(mContext);
    }

    public void onServerListFetching() {
        ServerListActivity.newInstanceForResult(mContext, SERVER_REQUEST);
    }

    /**
     * Without a chosen server the button opens the server list; otherwise Android's VPN permission
     * is asked first when it is not granted yet.
     */
    public void StartVPNConnectionOnButton() {
        // server_name stays null until a successful SERVER_REQUEST result sets it.
        if (server_name == null) {
            onServerListFetching();
            return;
        }
        // A non-null intent is the system's consent screen; the user's answer comes back as
        // VPN_PERMISSION_REQUEST in onActivityResult, which connects on RESULT_OK.
        Intent permissionIntent = VpnService.prepare(mContext);
        if (permissionIntent != null) {
            startActivityForResult(permissionIntent, VPN_PERMISSION_REQUEST);
        } else {
            connectToServer();
        }
    }

    public void disconnectServerPermission() {
        // This activity is passed as both context and onDisconnectPressed target, so a confirmed
        // disconnect returns through onDisconnectClicked to endConnection.
        new DisconnectDialog().openDialog(this, this);
    }

    @Override
    public void onDisconnectClicked() {
        endConnection();
    }

    private void connectToServer() {
        // isConnected is read straight after connect; the connected look and the service binding
        // start only if the engine reports a connection at that moment.
        VpnEngine.getInstance().connect(server_name, server_username, server_password, server_id);
        if (VpnEngine.getInstance().isConnected()) {
            showConnectionState(true);
            // BIND_AUTO_CREATE creates BroadcastService if it is not running; the counter starts
            // later, in onServiceConnected.
            isServiceBound = bindService(new Intent(mContext, BroadcastService.class), serviceConnection, Context.BIND_AUTO_CREATE);
        }
    }

    /**
     * Ends the connection, the countdown and the binding to BroadcastService.
     */
    private void endConnection() {
        VpnEngine.getInstance().disconnect();
        // broadcastService is null if the binding never connected or was already ended; then only
        // the unbind below applies.
        if (broadcastService != null) {
            broadcastService.stopCounter();
            broadcastService = null;
        }
        if (isServiceBound) {
            unbindService(serviceConnection);
            isServiceBound = false;
        }
        showConnectionState(false);
    }

    private void showConnectionState(boolean connected) {
        // The same method serves both states: the connected views and the connect button always
        // take opposite visibilities.
        homeActivityBinding.connectionStatus.setText(connected ? R.string.connected : R.string.disconnected);
        int connectedVisibility = connected ? View.VISIBLE : View.GONE;
        homeActivityBinding.tickImage.setVisibility(connectedVisibility);
        homeActivityBinding.timeContainer.setVisibility(connectedVisibility);
        homeActivityBinding.disconnectText.setVisibility(connectedVisibility);
        homeActivityBinding.connectButton.setVisibility(connected ? View.GONE : View.VISIBLE);
        if (!connected) {
            // The time is reset only when disconnected; while connected, updateClient fills it.
            homeActivityBinding.timeConnectedValue.setText(R.string.time_zero);
        }
    }

    /**
     * Shows the time left of the countdown as HH:MM:SS; the finish value ends the connection.
     */
    @Override
    public void updateClient(long millisUntilFinished) {
        if (millisUntilFinished == COUNTDOWN_FINISHED) {
            endConnection();
            return;
        }
        // Example: 3,725,000 ms gives 3725 s, so hours 3725/3600 = 1, minutes 3725/60 % 60 = 2 and
        // seconds 3725 % 60 = 5, shown as 01:02:05; Locale.US keeps the digits ASCII.
        long seconds = millisUntilFinished / 1000;
        homeActivityBinding.timeConnectedValue.setText(String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            // The server list and a picked profile send back the same extras.
            case SERVER_REQUEST:
                if (resultCode == Activity.RESULT_OK) {
                    // The username arrives under the "result" key; the other extras use their own
                    // names.
                    server_username = data.getStringExtra("result");
                    flag_url = data.getStringExtra("flag_url");
                    server_name = data.getStringExtra("server_name");
                    server_state = data.getStringExtra("server_state");
                    server_password = data.getStringExtra("server_password");
                    server_id = data.getStringExtra("server_id");
                    // Only a RESULT_OK result replaces the server, so a cancelled pick keeps the
                    // previous choice.
                    showLocation();
                }
                break;
            case VPN_PERMISSION_REQUEST:
                if (resultCode == Activity.RESULT_OK) {
                    // A refused permission does nothing, leaving the screen disconnected.
                    connectToServer();
                }
                break;
        }
    }

    /**
     * Name (with " - state" for names containing "state") and the flag drawable named by flag_url
     * without its extension, e.g. "us.png" gives drawable "us".
     */
    private void showLocation() {
        // The check ignores case: a server_name of "United States" with server_state "Texas" shows
        // "United States - Texas".
        if (server_name.toLowerCase().contains("state")) {
            homeActivityBinding.locationTv.setText(server_name + " - " + server_state);
        } else {
            homeActivityBinding.locationTv.setText(server_name);
        }
        if (flag_url != null) {
            // Everything from the first dot on is dropped, so a flag_url with no dot is used whole
            // as the drawable name.
            homeActivityBinding.flagImage.setImageResource(getResources().getIdentifier(flag_url.split("\\.")[0], "drawable", getPackageName()));
        }
    }

    @Override
    protected void onDestroy() {
        // Unbinding here releases a connection that is still held when the activity is destroyed
        // while connected.
        if (isServiceBound) {
            unbindService(serviceConnection);
            isServiceBound = false;
        }
        super.onDestroy();
    }
}
