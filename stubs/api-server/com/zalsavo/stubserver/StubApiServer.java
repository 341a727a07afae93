// Stand-in for the app's API server, which can't be had here: a small HTTP server on this machine
// that serves the server list and the page texts from the data files beside it and takes feedback.
// Start, from the project's root: java stubs/api-server/com/zalsavo/stubserver/StubApiServer.java [port] [data folder]
package com.zalsavo.stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StubApiServer {
    private static final List<String> FEEDBACK = Collections.synchronizedList(new ArrayList<String>());

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        File data = args.length > 1 ? new File(args[1]) : new File(new File("stubs", "api-server"), "data");
        HttpServer server = start(port, data);
        System.out.println("Stub API server on http://localhost:" + server.getAddress().getPort() + "/");
    }

    /** Starts the server on the loopback address; port 0 takes a free one. */
    public static HttpServer start(int port, final File data) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/servers", exchange -> {
            File file = new File(data, "servers.json");
            answer(exchange, 200, new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        });
        server.createContext("/pages", exchange -> {
            String query = exchange.getRequestURI().getRawQuery();
            String action = query != null && query.startsWith("action=")
                    ? URLDecoder.decode(query.substring(7), "UTF-8") : "";
            File file = new File(new File(data, "pages"), action + ".html");
            if (!action.matches("[A-Za-z0-9_]+") || !file.isFile()) {
                answer(exchange, 404, "{\"message\":\"No page " + json(action) + "\"}");
                return;
            }
            String html = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
            answer(exchange, 200, "{\"data\":[{\"description\":\"" + json(html) + "\"}]}");
        });
        server.createContext("/feedback", exchange -> {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String email = field(body, "email");
            if (!"POST".equals(exchange.getRequestMethod()) || email == null || field(body, "feedback") == null) {
                answer(exchange, 400, "{\"message\":\"feedback and email are required\"}");
                return;
            }
            FEEDBACK.add(body);
            answer(exchange, 200, "{\"message\":\"Thanks for your feedback, " + json(email) + "\"}");
        });
        server.createContext("/", exchange -> answer(exchange, 404, "{\"message\":\"Not found\"}"));
        server.start();
        return server;
    }

    /** The feedback bodies received, oldest first. */
    public static List<String> receivedFeedback() {
        return new ArrayList<>(FEEDBACK);
    }

    private static String field(String body, String name) {
        Matcher m = Pattern.compile("\"" + name + "\"\\s*:\\s*\"((?:[^\"\\\\]|\\\\.)*)\"").matcher(body);
        return m.find() ? m.group(1) : null;
    }

    private static String json(String text) {
        return text.replace("\\", "\\\\").replace("\"", "\\\"").replace("\n", "\\n").replace("\r", "");
    }

    private static void answer(HttpExchange exchange, int code, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
