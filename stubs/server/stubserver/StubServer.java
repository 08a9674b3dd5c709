// Stand-in for the two hosts the app talks to, which can't be reached from here: the config host
// (AppConfig.apiHost) and the news sites. It serves on 127.0.0.1 the encrypted site list built from
// stubs/data/sites.json, the RSS feeds under stubs/data/feeds, the logos and the direct sites' pages.
package stubserver;

import com.quarivio.lebanon.util.AesDecryptor;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;

public class StubServer {
    private HttpServer server;
    private int port;
    /** What the config answers as service_status. */
    public volatile int serviceStatus = 1;
    /** The JSON array of sites; {base} stands for this server's address. */
    public volatile String sites = read("sites.json");

    public static StubServer start() throws IOException {
        StubServer stub = new StubServer();
        stub.listen();
        return stub;
    }

    /** Listens again, on the same port after a stop. */
    public void listen() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        port = server.getAddress().getPort();
        server.createContext("/", this::handle);
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    public String url() {
        return "http://127.0.0.1:" + port;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        try {
            if (exchange.getRequestMethod().equals("POST")) {
                exchange.getRequestBody().readAllBytes();
                answer(exchange, "application/json; charset=UTF-8", config().getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/feeds/")) {
                answer(exchange, "application/rss+xml; charset=UTF-8", withBase(read(path.substring(1))).getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/logos/")) {
                answer(exchange, "image/png", bytes(path.substring(1)));
            } else if (path.startsWith("/sites/")) {
                answer(exchange, "text/html; charset=UTF-8", bytes(path.substring(1)));
            } else {
                exchange.sendResponseHeaders(404, -1);
            }
        } catch (IOException e) {
            exchange.sendResponseHeaders(404, -1);
        }
        exchange.close();
    }

    private static void answer(HttpExchange exchange, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private String config() throws IOException {
        String plain = "{\"service_status\": " + serviceStatus + ", \"base_url_logo\": \"" + url()
                + "/logos/\", \"items\": {\"sites\": " + withBase(sites) + "}}";
        return "{\"data\": \"" + encrypt(plain) + "\"}";
    }

    /** AES/CBC/NoPadding with the app's key and IV, padded with spaces, in URL-safe Base64. */
    static String encrypt(String plain) throws IOException {
        try {
            byte[] bytes = plain.getBytes(StandardCharsets.UTF_8);
            byte[] padded = Arrays.copyOf(bytes, (bytes.length + 15) / 16 * 16);
            Arrays.fill(padded, bytes.length, padded.length, (byte) ' ');
            Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, AesDecryptor.keySpec, AesDecryptor.ivSpec);
            return Base64.getEncoder().encodeToString(cipher.doFinal(padded)).replace('+', '-').replace('/', '_');
        } catch (Exception e) {
            throw new IOException(e);
        }
    }

    private String withBase(String text) {
        return text.replace("{base}", url());
    }

    private static byte[] bytes(String name) throws IOException {
        try (InputStream in = StubServer.class.getResourceAsStream("/stubs/" + name)) {
            if (in == null) {
                throw new IOException("no " + name);
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            return out.toByteArray();
        }
    }

    private static String read(String name) {
        try {
            return new String(bytes(name), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
