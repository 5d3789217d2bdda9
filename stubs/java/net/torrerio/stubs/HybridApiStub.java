/*
 * Stand-in for the hybrid SDK's web service on api.example (net.torrerio.sdk.hybrid_network),
 * hooked into SpeedTestServer:
 * - POST sdk/activity/...: the body is decrypted with the SDK's own network cipher (NetworkSecurity)
 *   when the encryption header came with it, gunzipped, parsed as JSON and recorded; the reply is
 *   {"errorCode":0} as application/gzip, encrypted the same way. `status` other than 200 answers
 *   that code instead.
 * - GET setting/find?...: records the query; answers 304 when If-None-Match names the current
 *   `etag`, otherwise 200 with that ETag and `settings` encrypted (the SDK always decrypts it), or
 *   `settingsReply` as it is when set.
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

public final class HybridApiStub {
    /** One recorded post: its path, whether it came encrypted, and its JSON. */
    public static final class Post {
        public final String path;
        public final boolean encrypted;
        public final JSONObject json;

        Post(String path, boolean encrypted, JSONObject json) {
            this.path = path;
            this.encrypted = encrypted;
            this.json = json;
        }
    }

    public static final List<Post> posts = new CopyOnWriteArrayList<>();
    /** The query of each settings request and the If-None-Match it sent ("" when none). */
    public static final List<String> settingsRequests = new CopyOnWriteArrayList<>();
    public static volatile int status = 200;
    public static volatile String etag = "\"settings-1\"";
    public static volatile String settings = "{\"settings\":{\"disableEncryption\":false,\"enableSendRawData\":true}}";
    public static volatile byte[] settingsReply;

    private HybridApiStub() {
    }

    public static void reset() {
        posts.clear();
        settingsRequests.clear();
        status = 200;
        settingsReply = null;
        etag = "\"settings-1\"";
    }

    public static void handle(HttpExchange exchange) {
        try (exchange) {
            String path = exchange.getRequestURI().getPath();
            if (status != 200) {
                exchange.sendResponseHeaders(status, -1);
            } else if ("POST".equals(exchange.getRequestMethod())) {
                boolean encrypted = exchange.getRequestHeaders().containsKey("X-VLX-Ec");
                byte[] body = exchange.getRequestBody().readAllBytes();
                if (encrypted) {
                    body = NetworkSecurity.Companion.getInstance().decrypt(body);
                }
                String json = new String(new GZIPInputStream(new ByteArrayInputStream(body)).readAllBytes(), StandardCharsets.UTF_8);
                posts.add(new Post(path, encrypted, new JSONObject(json)));
                byte[] reply = gzip("{\"errorCode\":0}");
                if (encrypted) {
                    reply = NetworkSecurity.Companion.getInstance().encrypt(reply);
                }
                exchange.getResponseHeaders().set("Content-Type", "application/gzip");
                exchange.sendResponseHeaders(200, reply.length);
                exchange.getResponseBody().write(reply);
            } else {
                String sent = exchange.getRequestHeaders().getFirst("If-None-Match");
                settingsRequests.add(exchange.getRequestURI().getRawQuery() + " " + (sent == null ? "" : sent));
                if (etag.equals(sent)) {
                    exchange.sendResponseHeaders(304, -1);
                    return;
                }
                byte[] reply = settingsReply != null ? settingsReply
                        : NetworkSecurity.Companion.getInstance().encrypt(settings.getBytes(StandardCharsets.UTF_8));
                exchange.getResponseHeaders().set("ETag", etag);
                exchange.sendResponseHeaders(200, reply.length);
                exchange.getResponseBody().write(reply);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static byte[] gzip(String text) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (GZIPOutputStream out = new GZIPOutputStream(bytes)) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        }
        return bytes.toByteArray();
    }
}
