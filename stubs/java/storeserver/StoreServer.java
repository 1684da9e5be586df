// Stand-in for the shop's connector module (not the real module): a small local server used for running and
// testing the app here. It answers the app's POSTs to
// /index.php?fc=module&module=bridgeconnector&controller=mobassistantconnector&call_function=NAME on 127.0.0.1
// and does the work on its own data (see StoreData and the *Calls classes). Start: java storeserver.StoreServer PORT [seed.json]
package storeserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

/**
 * Runs an HTTP server on the loopback address that routes paths under /img/ to serveImage,
 * /index.php to api and anything else to a 404, with all handlers registered by the *Calls classes
 * sharing one StoreData. For /index.php, api requires fc, module and controller query values and
 * takes the request body as plain JSON, or for multipart as the data field (else the first text
 * field) with file parts collected separately. Then dispatch logs the call_function name before
 * any check and, under a lock on the data, rejects the call if the module is disabled, the name is
 * unknown, or the token is invalid (only get_settings, get_token and check_connectivity skip the
 * token check). A JSON result gets response_code and error_message added, and an ApiError becomes
 * the same envelope carrying its reason, still with HTTP 200. A Raw result is sent as an
 * attachment with its own content type. Image requests serve stored bytes, or a generated striped
 * PNG when the product's image has none.
 */
public final class StoreServer {

    /** response_code of a call that worked; a refused call carries its reason there (bad_token, ...). */
    public static final String SUCCESS = "success";

    /** One call_function. */
    interface Call {
        Object run(Req request);
    }

    /** A non-JSON answer (the invoice PDF). */
    static final class Raw {
        final byte[] bytes;
        final String contentType;
        final String fileName;

        Raw(byte[] bytes, String contentType, String fileName) {
            this.bytes = bytes;
            this.contentType = contentType;
            this.fileName = fileName;
        }
    }

    private static final Set<String> WITHOUT_TOKEN =
            new TreeSet<>(Arrays.asList("get_settings", "get_token", "check_connectivity"));

    private final HttpServer http;
    private final ExecutorService executor;
    private final StoreData data;
    private final Map<String, Call> calls = new HashMap<>();
    /** The call_function names received, in order (tests read them). */
    private final List<String> received = java.util.Collections.synchronizedList(new java.util.ArrayList<>());
    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private StoreServer(HttpServer http, StoreData data) {
        this.http = http;
        this.data = data;
        ConnectionCalls.register(calls, data);
        OrderCalls.register(calls, data);
        CustomerCalls.register(calls, data);
        ProductCalls.register(calls, data);
        ProductEditCalls.register(calls, data);
        executor = Executors.newFixedThreadPool(4, runnable -> {
            Thread t = new Thread(runnable, "storeserver");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", this::handle);
    }

    /** args: port (0 = any free port) [seed file]. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        StoreData data;
        if (args.length > 1) {
            try (InputStream in = new FileInputStream(args[1])) {
                data = StoreData.load(in);
            }
        } else {
            data = StoreData.loadDefault();
        }
        StoreServer server = start(port, data);
        System.out.println("Store server (stand-in for the shop's connector module) on " + server.url()
                + "  login: " + data.login() + "  password: " + data.password());
    }

    /** Starts a server on 127.0.0.1 (port 0 = any free port) with the seed on the class path. */
    public static StoreServer start(int port) {
        try {
            return start(port, StoreData.loadDefault());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static StoreServer start(int port, StoreData data) {
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            StoreServer server = new StoreServer(http, data);
            http.start();
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The connection URL for the app: http://127.0.0.1:PORT */
    public String url() {
        return "http://127.0.0.1:" + port();
    }

    public StoreData data() {
        return data;
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /** The call_function names received so far, in the order they came. */
    public List<String> received() {
        return new java.util.ArrayList<>(received);
    }

    /** The call_function names this server answers. */
    public Set<String> callFunctions() {
        return new TreeSet<>(calls.keySet());
    }

    // ---- HTTP --------------------------------------------------------------------------------------------

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if (path.startsWith("/img/")) {
                serveImage(exchange, path.substring("/img/".length()));
            } else if (path.equals("/index.php") || path.equals("/index.php/")) {
                api(exchange);
            } else {
                send(exchange, 404, "text/plain; charset=utf-8", "Page not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            send(exchange, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    private void api(HttpExchange exchange) throws IOException {
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        if (!"module".equals(query.get("fc")) || !"bridgeconnector".equals(query.get("module"))
                || !"mobassistantconnector".equals(query.get("controller"))) {
            send(exchange, 404, "text/plain; charset=utf-8", "Page not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String function = query.getOrDefault("call_function", "");
        byte[] body = readAll(exchange.getRequestBody());
        String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        String host = exchange.getRequestHeaders().getFirst("Host");
        String baseUrl = "http://" + (host == null || host.isEmpty() ? "127.0.0.1:" + port() : host);
        Object answer;
        try {
            Map<String, Req.FilePart> files = new LinkedHashMap<>();
            JsonObject json = parseBody(body, contentType, files);
            answer = dispatch(new Req(function, json, files, baseUrl));
        } catch (ApiError e) {
            answer = envelope(new JsonObject(), e.reason, e.getMessage());
        }
        if (answer instanceof Raw) {
            Raw raw = (Raw) answer;
            exchange.getResponseHeaders().set("Content-Disposition", "attachment; filename=\"" + raw.fileName + "\"");
            send(exchange, 200, raw.contentType, raw.bytes);
        } else {
            send(exchange, 200, "application/json; charset=utf-8",
                    gson.toJson((JsonElement) answer).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** Runs one call on the data (one call at a time), checking the module state and the token first. */
    Object dispatch(Req request) {
        received.add(request.function);
        synchronized (data) {
            if (!data.isModuleEnabled()) {
                throw new ApiError("module_disabled", "The connector module is disabled");
            }
            Call call = calls.get(request.function);
            if (call == null) {
                throw ApiError.incorrect("Unknown call_function: " + request.function);
            }
            if (!WITHOUT_TOKEN.contains(request.function) && !data.tokenValid(request.s(null, "token"))) {
                throw new ApiError("bad_token", "The token is missing, unknown or expired");
            }
            Object out = call.run(request);
            return out instanceof Raw ? out : envelope(out == null ? new JsonObject() : (JsonObject) out, SUCCESS, null);
        }
    }

    private static JsonObject envelope(JsonObject o, String responseCode, String errorMessage) {
        o.addProperty("response_code", responseCode);
        o.addProperty("error_message", errorMessage);
        return o;
    }

    private static JsonObject parseBody(byte[] body, String contentType, Map<String, Req.FilePart> files) {
        String text;
        if (contentType != null && contentType.toLowerCase(Locale.ROOT).startsWith("multipart/form-data")) {
            Map<String, String> fields = new LinkedHashMap<>();
            parseMultipart(body, boundary(contentType), fields, files);
            text = fields.containsKey("data") ? fields.get("data")
                    : fields.isEmpty() ? "" : fields.values().iterator().next();
        } else {
            text = new String(body, StandardCharsets.UTF_8);
        }
        if (text.trim().isEmpty()) {
            return new JsonObject();
        }
        try {
            JsonElement e = JsonParser.parseString(text);
            if (!e.isJsonObject()) {
                throw ApiError.incorrect("The body is not a JSON object");
            }
            return e.getAsJsonObject();
        } catch (JsonParseException e) {
            throw ApiError.incorrect("The body is not JSON: " + e.getMessage());
        }
    }

    private static String boundary(String contentType) {
        for (String part : contentType.split(";")) {
            String p = part.trim();
            if (p.toLowerCase(Locale.ROOT).startsWith("boundary=")) {
                String b = p.substring("boundary=".length());
                return b.startsWith("\"") && b.endsWith("\"") && b.length() > 1 ? b.substring(1, b.length() - 1) : b;
            }
        }
        throw ApiError.incorrect("multipart body without boundary");
    }

    /** Splits a multipart/form-data body into its text fields and its file parts. */
    static void parseMultipart(byte[] body, String boundary, Map<String, String> fields,
            Map<String, Req.FilePart> files) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] headerEnd = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            start += 2;
            int next = indexOf(body, delimiter, start);
            if (next < 0) {
                break;
            }
            int end = next - 2;
            int headersEnd = indexOf(body, headerEnd, start);
            if (headersEnd >= 0 && headersEnd <= end) {
                String headers = new String(body, start, headersEnd - start, StandardCharsets.UTF_8);
                byte[] content = Arrays.copyOfRange(body, headersEnd + 4, Math.max(headersEnd + 4, end));
                String name = headerParam(headers, "name");
                String fileName = headerParam(headers, "filename");
                String type = "application/octet-stream";
                for (String line : headers.split("\r\n")) {
                    if (line.toLowerCase(Locale.ROOT).startsWith("content-type:")) {
                        type = line.substring("content-type:".length()).trim();
                    }
                }
                if (fileName != null) {
                    files.put(name == null ? "file" : name, new Req.FilePart(name, fileName, type, content));
                } else if (name != null) {
                    fields.put(name, new String(content, StandardCharsets.UTF_8));
                }
            }
            pos = next;
        }
    }

    private static String headerParam(String headers, String param) {
        for (String line : headers.split("\r\n")) {
            if (!line.toLowerCase(Locale.ROOT).startsWith("content-disposition:")) {
                continue;
            }
            for (String part : line.split(";")) {
                String p = part.trim();
                if (p.startsWith(param + "=")) {
                    String v = p.substring(param.length() + 1);
                    return v.startsWith("\"") && v.endsWith("\"") && v.length() > 1 ? v.substring(1, v.length() - 1) : v;
                }
            }
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private void serveImage(HttpExchange exchange, String name) throws IOException {
        long imageId;
        try {
            imageId = Long.parseLong(name.replaceAll("\\..*$", ""));
        } catch (NumberFormatException e) {
            send(exchange, 404, "text/plain; charset=utf-8", "Not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        byte[] bytes;
        String type = "image/png";
        synchronized (data) {
            long productId = ProductCalls.productOfImage(data, imageId);
            if (productId <= 0) {
                send(exchange, 404, "text/plain; charset=utf-8", "Not found".getBytes(StandardCharsets.UTF_8));
                return;
            }
            bytes = data.imageBytes.get(imageId);
            if (bytes != null) {
                type = data.imageTypes.getOrDefault(imageId, type);
            } else {
                bytes = placeholderImage(productId, imageId);
            }
        }
        send(exchange, 200, type, bytes);
    }

    /** A plain coloured square standing for a seeded product photo. */
    private static byte[] placeholderImage(long productId, long imageId) throws IOException {
        BufferedImage image = new BufferedImage(160, 160, BufferedImage.TYPE_INT_RGB);
        Color base = Color.getHSBColor((productId * 0.13f) % 1f, 0.45f, 0.85f);
        Color band = base.darker();
        for (int y = 0; y < 160; y++) {
            for (int x = 0; x < 160; x++) {
                boolean stripe = ((x + y + imageId * 20) / 20) % 4 == 0;
                image.setRGB(x, y, (stripe ? band : base).getRGB());
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private static void send(HttpExchange exchange, int status, String contentType, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> out = new HashMap<>();
        if (raw == null) {
            return out;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            try {
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
                out.put(key, value);
            } catch (java.io.UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        }
        return out;
    }
}
