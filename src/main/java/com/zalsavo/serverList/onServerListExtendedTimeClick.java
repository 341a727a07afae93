/*
 * Callback interface with two click handlers, each given the tapped item's position.
 */
package com.zalsavo.serverList;

public interface onServerListExtendedTimeClick {

    void onServerListExtendedTimeMethod(int pos);

    void onTryPremiumForFreeClick(int pos);
}
