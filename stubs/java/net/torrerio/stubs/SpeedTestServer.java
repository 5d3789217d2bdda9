/*
 * Stand-in for the speed-test hosts (download.example, upload.example, static.example) and the
 * SDK's web service (api.example), which cannot be reached here. It listens on this machine on
 * ports 80 (HTTP) and 443 (HTTPS, a self-signed certificate for those names made with keytool);
 * the JVM's jdk.net.hosts.file setting (stubs/hosts) points the names at it.
 * - GET of a path naming a size ("50MB.zip", "100kb.jpg") serves that many bytes, any other path
 *   1 MB, each connection paced at BYTES_PER_SECOND so the measured speed is known.
 * - POST of an upload reads and drops the body at the same pace.
 * - POST to "w/..." records the JSON body and answers {"errorCode":0}.
 * - POST to the core SDK's paths is handled by CoreWebService, the legacy SDK's gzip posts by
 *   LegacyWebService.
 */
package net.torrerio.stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

public final class SpeedTestServer {
    public static final int BYTES_PER_SECOND = 1024 * 1024;
    private static final int SLICE = 64 * 1024;
    private static final Pattern SIZE = Pattern.compile("(\\d+)(kb|mb)\\.", Pattern.CASE_INSENSITIVE);
    private static final char[] PASSWORD = "stubstub".toCharArray();

    /** The JSON bodies posted to the web service, in order. */
    public static final List<String> posts = new CopyOnWriteArrayList<>();
    private static SSLContext ssl;

    /** Starts the server once and makes this JVM's HTTPS clients trust its certificate. */
    public static synchronized void start() throws Exception {
        if (ssl != null) {
            return;
        }
        ssl = sslContext();
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 50);
        HttpsServer https = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 50);
        https.setHttpsConfigurator(new HttpsConfigurator(ssl));
        for (HttpServer server : new HttpServer[]{http, https}) {
            server.createContext("/", SpeedTestServer::handle);
            server.createContext("/sdk/", HybridApiStub::handle);
            server.createContext("/setting/", HybridApiStub::handle);
            server.setExecutor(Executors.newCachedThreadPool());
            server.start();
        }
        HttpsURLConnection.setDefaultSSLSocketFactory(ssl.getSocketFactory());
    }

    private static SSLContext sslContext() throws Exception {
        File store = new File("target/stub-tls.p12");
        if (!store.exists()) {
            Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair",
                    "-keystore", store.getPath(), "-storetype", "PKCS12", "-storepass", new String(PASSWORD),
                    "-alias", "stub", "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650", "-dname", "CN=stub",
                    "-ext", "SAN=dns:download.example,dns:upload.example,dns:static.example,dns:api.example")
                    .inheritIO().start();
            if (keytool.waitFor() != 0) {
                throw new IllegalStateException("keytool failed");
            }
        }
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(store)) {
            keys.load(in, PASSWORD);
        }
        KeyManagerFactory km = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        km.init(keys, PASSWORD);
        TrustManagerFactory tm = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        tm.init(keys);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(km.getKeyManagers(), tm.getTrustManagers(), null);
        return context;
    }

    private static void handle(HttpExchange exchange) {
        try (exchange) {
            String path = exchange.getRequestURI().getPath();
            if (CoreWebService.handles(exchange)) {
                CoreWebService.handle(exchange);
            } else if (LegacyWebService.handles(exchange)) {
                LegacyWebService.handle(exchange);
            } else if ("POST".equals(exchange.getRequestMethod()) && path.startsWith("/w/")) {
                posts.add(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
                byte[] reply = "{\"errorCode\":0}".getBytes(StandardCharsets.UTF_8);
                exchange.sendResponseHeaders(200, reply.length);
                exchange.getResponseBody().write(reply);
            } else if ("POST".equals(exchange.getRequestMethod())) {
                byte[] buffer = new byte[SLICE];
                InputStream in = exchange.getRequestBody();
                int read;
                while ((read = in.readNBytes(buffer, 0, SLICE)) > 0) {
                    pace(read);
                }
                exchange.sendResponseHeaders(200, -1);
            } else {
                Matcher size = SIZE.matcher(path);
                long length = 1024L * 1024;
                if (size.find()) {
                    length = Long.parseLong(size.group(1)) * (size.group(2).equalsIgnoreCase("kb") ? 1024 : 1024 * 1024);
                }
                exchange.sendResponseHeaders(200, length);
                OutputStream out = exchange.getResponseBody();
                byte[] slice = new byte[SLICE];
                for (long sent = 0; sent < length; sent += SLICE) {
                    int n = (int) Math.min(SLICE, length - sent);
                    out.write(slice, 0, n);
                    pace(n);
                }
            }
        } catch (Exception ignored) {
            // the client went away, as a stopped test does
        }
    }

    private static void pace(int bytes) throws InterruptedException {
        Thread.sleep(bytes * 1000L / BYTES_PER_SECOND);
    }
}
