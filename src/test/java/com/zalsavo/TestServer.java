package com.zalsavo;

import com.zalsavo.stubserver.StubApiServer;
import com.zalsavo.utils.ApiClient;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.util.function.BooleanSupplier;

import org.junit.function.ThrowingRunnable;

/**
 * Starts the stub API server once on a free port and points the app's base URL setting at it;
 * waits on the main looper for the app's answers.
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

    /** Runs body with the base URL setting pointed at a closed port, then puts the setting back. */
    public static void withUnreachableServer(ThrowingRunnable body) throws Throwable {
        String url = System.setProperty(ApiClient.BASE_URL_SETTING, "http://localhost:1/");
        try {
            body.run();
        } finally {
            if (url == null) System.clearProperty(ApiClient.BASE_URL_SETTING);
            else System.setProperty(ApiClient.BASE_URL_SETTING, url);
        }
    }

    /** Idles the main looper, while another thread works, until done holds or 10 s have passed. */
    public static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
