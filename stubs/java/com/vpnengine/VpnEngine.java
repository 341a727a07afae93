// A stand-in for the device-level VPN tunnel engine: it opens no tunnel, it only keeps the chosen server and reports connected or disconnected.
package com.vpnengine;

/**
 * One engine for the process; connect takes the chosen server, disconnect drops it.
 */
public class VpnEngine {

    private static final VpnEngine ourInstance = new VpnEngine();

    public static VpnEngine getInstance() {
        return ourInstance;
    }

    private String serverName;
    private boolean connected;

    private VpnEngine() {
    }

    /**
     * A server without a name can't be reached, so the engine stays disconnected.
     */
    public void connect(String serverName, String username, String password, String serverId) {
        this.serverName = serverName;
        connected = serverName != null;
    }

    public void disconnect() {
        serverName = null;
        connected = false;
    }

    public boolean isConnected() {
        return connected;
    }
}
