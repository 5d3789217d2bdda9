/*
 * Stand-in for the legacy SDK's web service (the endpoint Torrerio's options set, by default
 * https://api.example/), served by SpeedTestServer for the gzip posts to "w/...":
 * - the body is decrypted with the SDK's network cipher (AppDataUtils.encryptAes uses it) when the
 *   X-VLX-Ec header came, gunzipped, parsed as JSON and recorded with its path;
 * - "w/device/settings" (get_settings) answers 304 when If-None-Match names the current `etag`,
 *   otherwise 200 with that ETag and {"errorCode":0,"settings":`settings`};
 * - any other path answers {"errorCode":0}.
 * Answers are gzipped as application/gzip, and encrypted like the request was.
 */
package net.torrerio.stubs;

import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import net.torrerio.sdk.hybrid_security.api.NetworkSecurity;

import org.json.JSONObject;

public final class LegacyWebService {
    public static final List<HybridApiStub.Post> posts = new CopyOnWriteArrayList<>();
    public static volatile String etag = "\"legacy-1\"";
    public static volatile String settings = "{\"DATA_COLLECT_DURATION\":500,\"AND_UPLOAD_ENCRYPT_RULE\":true}";

    private LegacyWebService() {
    }

    static boolean handles(HttpExchange exchange) {
        return exchange.getRequestURI().getPath().startsWith("/w/")
                && "gzip".equals(exchange.getRequestHeaders().getFirst("Content-Encoding"));
    }

    static void handle(HttpExchange exchange) throws Exception {
        String path = exchange.getRequestURI().getPath();
        boolean encrypted = exchange.getRequestHeaders().containsKey("X-VLX-Ec");
        byte[] body = exchange.getRequestBody().readAllBytes();
        if (encrypted) {
            body = NetworkSecurity.Companion.getInstance().decrypt(body);
        }
        String json = new String(new GZIPInputStream(new ByteArrayInputStream(body)).readAllBytes(), StandardCharsets.UTF_8);
        posts.add(new HybridApiStub.Post(path, encrypted, new JSONObject(json)));
        String answer = "{\"errorCode\":0}";
        if (path.equals("/w/device/settings")) {
            if (etag.equals(exchange.getRequestHeaders().getFirst("If-None-Match"))) {
                exchange.sendResponseHeaders(304, -1);
                return;
            }
            exchange.getResponseHeaders().set("ETag", etag);
            answer = "{\"errorCode\":0,\"settings\":" + settings + "}";
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (GZIPOutputStream out = new GZIPOutputStream(bytes)) {
            out.write(answer.getBytes(StandardCharsets.UTF_8));
        }
        byte[] reply = encrypted ? NetworkSecurity.Companion.getInstance().encrypt(bytes.toByteArray()) : bytes.toByteArray();
        exchange.getResponseHeaders().set("Content-Type", "application/gzip");
        exchange.sendResponseHeaders(200, reply.length);
        exchange.getResponseBody().write(reply);
    }
}
