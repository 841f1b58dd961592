// Backend stand-in: the shop's server (BuildConfig.HOST) on loopback, for the tests and the launcher.
// It answers the JSON endpoints of ServerApi, the multipart ones of MultipartMethodsApi and the SBP
// bank list, over its own data (shop-data.json) and state in memory (Shop).
package shopbackend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

/**
 * The HTTP side: binds 127.0.0.1 only, routes "/{endpoint}" to the handler table of {@link Shop}
 * and wraps each answer in the envelope {"status":{"ok","error","message"},"result":{...}}.
 */
public final class ShopBackend {

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final HttpServer server;
    private final ExecutorService executor = Executors.newCachedThreadPool(task -> {
        Thread thread = new Thread(task, "shop-backend");
        thread.setDaemon(true);
        return thread;
    });
    private final Shop shop;

    private ShopBackend(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        JsonObject data;
        try (InputStreamReader reader = new InputStreamReader(
                ShopBackend.class.getResourceAsStream("shop-data.json"), StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(reader).getAsJsonObject();
        }
        shop = new Shop(data, "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        server.createContext("/", this::handle);
        server.setExecutor(executor);
    }

    /** Starts a server on the given loopback port (0: a free one). */
    public static ShopBackend start(int port) throws IOException {
        ShopBackend backend = new ShopBackend(port);
        backend.server.start();
        log("listening on " + backend.baseUrl());
        return backend;
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** The base URL for ApplicationSettings.setHost, ending with "/". */
    public String baseUrl() {
        return shop.base;
    }

    // ---- for tests only: no endpoint or setting reaches these ----

    /** Marks the order paid: from now on the bank side accepts its payment. */
    public void markPaid(String orderId) {
        shop.markPaid(orderId);
    }

    /** Marks the order done, as the shop does once it is handed over. */
    public void finishOrder(String orderId) {
        shop.finishOrder(orderId);
    }

    /** The feedback received last (rate, text, its form fields and the sizes of its files), or null. */
    public JsonObject lastFeedback() {
        return shop.lastFeedback();
    }

    /** Makes the bank ask for 3-D Secure on card payments by cryptogram. */
    public void requireThreeDs(boolean required) {
        shop.threeDs = required;
    }

    /** The last SMS code sent to the phone (digits only), or null. */
    public String lastSmsCode(String phone) {
        return shop.lastSmsCode(phone);
    }

    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
    }

    static void log(String message) {
        System.out.println("[shop-backend] " + message);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath().substring(1);
            byte[] body = exchange.getRequestBody().readAllBytes();
            String name = path.contains("/") ? path.substring(0, path.indexOf('/')) : path;
            switch (name) {
                case "images":
                    send(exchange, 200, "image/png", picture(path));
                    return;
                case "files":
                    byte[] photo = shop.photo(path.substring(6));
                    if (photo == null) send(exchange, 404, "text/plain", new byte[0]);
                    else send(exchange, 200, "image/jpeg", photo);
                    return;
                case "acs":
                    // In 3-D Secure the ACS page belongs to the card's issuing bank, but this stub
                    // renders it from the same loopback server through shop.acsPage, so no bank is
                    // ever reached and the form posted to it never leaves the test machine.
                    send(exchange, 200, "text/html; charset=utf-8", shop.acsPage(form(body)).getBytes(StandardCharsets.UTF_8));
                    return;
                case "3ds":
                    // the TermUrl page: the ACS's answer as JSON in #pay-params, where D3SView reads it
                    send(exchange, 200, "text/html; charset=utf-8", ("<html><body>3-D Secure<div id=\"pay-params\">"
                            + GSON.toJson(form(body)).replace("&", "&amp;").replace("<", "&lt;") + "</div></body></html>").getBytes(StandardCharsets.UTF_8));
                    return;
                case "sbp":
                    JsonObject banks = shop.sbpBanks(path.substring(4));
                    send(exchange, banks == null ? 404 : 200, "application/json", json(banks));
                    return;
                default:
            }
            JsonElement answer;
            if (name.equals("saveMyPhoto") || name.equals("createFeedback")) {
                answer = shop.multipart(name, Multipart.parse(exchange.getRequestHeaders().getFirst("Content-Type"), body));
            } else {
                if (!shop.handlers.containsKey(name)) {
                    send(exchange, 404, "text/plain", ("no endpoint " + name).getBytes(StandardCharsets.UTF_8));
                    return;
                }
                String text = new String(body, StandardCharsets.UTF_8).trim();
                JsonObject request = text.isEmpty() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
                log(name + " " + text);
                answer = shop.call(name, request);
            }
            send(exchange, 200, "application/json; charset=utf-8", json(answer));
        } catch (RuntimeException e) {
            log("error: " + e);
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static byte[] json(JsonElement element) {
        return GSON.toJson(element).getBytes(StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, String> form(byte[] body) {
        Map<String, String> fields = new HashMap<>();
        for (String pair : new String(body, StandardCharsets.UTF_8).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                fields.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return fields;
    }

    /** A plain picture for every /images/ path, its colour taken from the name. */
    private static byte[] picture(String path) throws IOException {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((path.hashCode() & 0xff) / 255f, 0.5f, 0.9f);
        for (int x = 0; x < 64; x++) {
            for (int y = 0; y < 64; y++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}
