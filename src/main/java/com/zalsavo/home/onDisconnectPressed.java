/*
 * Callback that DisconnectDialog invokes when disconnect is confirmed.
 */
package com.zalsavo.home;

public interface onDisconnectPressed {
    public void onDisconnectClicked();
}
