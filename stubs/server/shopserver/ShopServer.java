// Stands in for the shop's server: answers the app's <name>.php endpoints under
// /mobile_api/puneShop/android_v1/ on loopback (JDK HTTP server + Gson), with the work done by Shop.
package shopserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

public class ShopServer {

    public static final String PATH = "/mobile_api/puneShop/android_v1/";
    public static final Path DEFAULT_DATA = Paths.get("stubs", "server", "shop-data.json");

    private final HttpServer http;
    private final Shop shop;
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();

    private ShopServer(int port, Path data) throws IOException {
        shop = new Shop(data);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        http.createContext("/", this::handle);
    }

    /** Starts the server on 127.0.0.1:port (0 = a free port) with a fresh store seeded from data. */
    public static ShopServer start(int port, Path data) throws IOException {
        ShopServer server = new ShopServer(port, data);
        server.http.start();
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** What the app's END_URL is set to, ending in "/". */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + PATH;
    }

    public void stop() {
        http.stop(0);
    }

    /** The orders placed so far, oldest first, with their lines and status. */
    public List<Shop.Order> orders() {
        return shop.orders();
    }

    /** The parameters of each SendMailToCust call received. */
    public List<Map<String, String>> mails() {
        return shop.mails();
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            String name = path.startsWith(PATH) ? path.substring(PATH.length()) : "";
            String host = exchange.getRequestHeaders().getFirst("Host");
            String base = "http://" + (host == null ? "127.0.0.1:" + port() : host) + PATH;
            if (name.startsWith("images/") && name.endsWith(".png")) {
                send(exchange, 200, "image/png", png(name));
                return;
            }
            Map<String, String> params = new LinkedHashMap<>();
            parse(exchange.getRequestURI().getRawQuery(), StandardCharsets.UTF_8, params);
            byte[] body = exchange.getRequestBody().readAllBytes();
            parse(new String(body, StandardCharsets.ISO_8859_1), charset(exchange.getRequestHeaders().getFirst("Content-Type")), params);
            Map<String, Object> answer = name.endsWith(".php")
                    ? shop.call(name.substring(0, name.length() - 4), params, base + "images/") : null;
            if (answer == null) {
                send(exchange, 404, "application/json; charset=utf-8",
                        gson.toJson(Shop.fail("E_NO_ENDPOINT", "No such service: " + path)).getBytes(StandardCharsets.UTF_8));
            } else {
                send(exchange, 200, "application/json; charset=utf-8", gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 500, "application/json; charset=utf-8",
                    gson.toJson(Shop.fail("E_SERVER", String.valueOf(e))).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** a=1&b=&c -> {a:1, b:"", c:""}; later values of a name replace earlier ones. */
    private static void parse(String encoded, Charset charset, Map<String, String> into) {
        if (encoded == null || encoded.isEmpty()) return;
        for (String pair : encoded.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = decode(eq < 0 ? pair : pair.substring(0, eq), charset);
            into.put(key, eq < 0 ? "" : decode(pair.substring(eq + 1), charset));
        }
    }

    private static String decode(String s, Charset charset) {
        try {
            return URLDecoder.decode(s, charset);
        } catch (IllegalArgumentException e) {
            return s;
        }
    }

    private static Charset charset(String contentType) {
        if (contentType != null) {
            for (String part : contentType.split(";")) {
                part = part.trim();
                if (part.toLowerCase().startsWith("charset=")) {
                    try {
                        return Charset.forName(part.substring(8).replace("\"", "").trim());
                    } catch (IllegalArgumentException ignored) {
                    }
                }
            }
        }
        return StandardCharsets.UTF_8;
    }

    /** A plain square, its colour taken from the image name, so different images look different. */
    private static byte[] png(String name) throws IOException {
        BufferedImage image = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        int rgb = new Color(name.hashCode() | 0x404040).getRGB();
        for (int y = 0; y < 96; y++) for (int x = 0; x < 96; x++) image.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** Arguments: [port, default 8099; 0 = a free one] [data file, default stubs/server/shop-data.json]. */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8099;
        Path data = args.length > 1 ? Paths.get(args[1]) : DEFAULT_DATA;
        ShopServer server = start(port, data);
        System.out.println("Shop server stand-in listening at " + server.baseUrl() + " (data " + data.toAbsolutePath() + ")");
        Thread.currentThread().join();
    }
}
