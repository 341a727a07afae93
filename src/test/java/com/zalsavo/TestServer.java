package com.zalsavo;

import com.zalsavo.stubserver.StubApiServer;
import com.zalsavo.utils.ApiClient;

import java.io.File;
import java.io.IOException;

/**
 * Starts the stub API server once on a free port and points the app's base URL setting at it.
 */
public final class TestServer {
    private static String baseUrl;

    public static synchronized String start() throws IOException {
        if (baseUrl == null) {
            int port = StubApiServer.start(0, new File("stubs/api-server/data")).getAddress().getPort();
            baseUrl = "http://localhost:" + port + "/";
        }
        System.setProperty(ApiClient.BASE_URL_SETTING, baseUrl);
        return baseUrl;
    }
}
