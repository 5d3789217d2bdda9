/*
 * Stand-in for the core SDK's web service on api.example (TorrerioCore: "register",
 * "customer-register", "vskor-raw", "logging"), served by SpeedTestServer on this machine. It reads
 * each POST as the real server must: decrypts the body with the SDK's own network cipher
 * (NetworkSecurity), gunzips it and parses the JSON; records it; and answers {"errorCode":0}
 * gzipped and encrypted with content type "gzip", the form WebServiceCall.gzipPostService parses.
 * status makes it answer with another HTTP code, as a failing server does.
 */
package net.torrerio.stubs;

import com.sun.net.httpserver.HttpExchange;

import net.torrerio.sdk.hybrid_security.api.NetworkSecurity;

import org.json.JSONObject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public final class CoreWebService {
    public static final List<String> PATHS = List.of("/register", "/customer-register", "/vskor-raw", "/logging");

    /** One posted request. */
    public static final class Post {
        public final String path;
        public final JSONObject json;

        Post(String path, JSONObject json) {
            this.path = path;
            this.json = json;
        }
    }

    public static final List<Post> posts = new CopyOnWriteArrayList<>();
    public static volatile int status = 200;

    static boolean handles(HttpExchange exchange) {
        return "POST".equals(exchange.getRequestMethod()) && PATHS.contains(exchange.getRequestURI().getPath());
    }

    static void handle(HttpExchange exchange) throws Exception {
        byte[] body = exchange.getRequestBody().readAllBytes();
        byte[] gzipped = NetworkSecurity.getInstance().decrypt(body);
        String text = new String(new GZIPInputStream(new ByteArrayInputStream(gzipped)).readAllBytes(), StandardCharsets.UTF_8);
        posts.add(new Post(exchange.getRequestURI().getPath(), new JSONObject(text)));
        if (status != 200) {
            exchange.sendResponseHeaders(status, -1);
            return;
        }
        ByteArrayOutputStream reply = new ByteArrayOutputStream();
        try (GZIPOutputStream gzip = new GZIPOutputStream(reply)) {
            gzip.write("{\"errorCode\":0}".getBytes(StandardCharsets.UTF_8));
        }
        byte[] encrypted = NetworkSecurity.getInstance().encrypt(reply.toByteArray());
        exchange.getResponseHeaders().set("Content-Type", "gzip");
        exchange.sendResponseHeaders(200, encrypted.length);
        exchange.getResponseBody().write(encrypted);
    }
}
