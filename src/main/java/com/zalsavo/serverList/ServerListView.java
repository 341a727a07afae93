/*
 * Callback through which the presenter delivers either the fetched listing or a failure whose
 * error model may be null.
 */
package com.zalsavo.serverList;

import com.zalsavo.serverList.server_listing_models.ServerListingMainModel;
import com.zalsavo.utils.ErrorModel;

public interface ServerListView {
    void onServerListSuccess(ServerListingMainModel serverListingMainModel);

     void onServerListFailure(ErrorModel errorModel);
}
