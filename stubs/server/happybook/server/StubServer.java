/*
 * Stands in for the app's server (which cannot be had): a plain HTTP server on 127.0.0.1 that
 * answers the app's requests from its catalogue and in-memory state.
 *
 * Requests: form POSTs (some multipart) to the paths of RetrofitService. The app reaches it
 * through an HTTP proxy setting, so request lines may carry an absolute URI
 * (POST http://dev-api.example/login): only the URI's path is routed. Every form request must
 * carry the "sign" the app's CommonParamsInterceptor adds (see Sign); multipart requests carry
 * none. Answers are {"code":1,"msg":"...","data":...}; see ApiError for the other codes.
 * GET serves the placeholder pictures (/img/NAME.png), pictures users uploaded (/upload/NAME) and
 * two small web pages (/page/NAME.html).
 *
 * Start: new StubServer().start(port) returns the bound port (0 picks a free one); stop() ends
 * it. From a shell: java happybook.server.StubServer [port [data folder]]. The data folder holds
 * catalogue.json and rsa_private_key.pem; by default it is stubs/server/happybook/server under
 * the working folder or one of its parents, or the system property happybook.server.data.
 */
package happybook.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StubServer {

    /** One endpoint: returns the data of a success answer or throws ApiError. */
    interface Endpoint {
        Object answer(Call call) throws ApiError;
    }

    private final Catalogue catalogue;
    private final Store store = new Store();
    private final Tokens tokens = new Tokens();
    private final Placeholders placeholders;
    private final Map<String, Endpoint> routes = new HashMap<>();
    private HttpServer server;
    private ExecutorService executor;
    private boolean logging;

    public StubServer() throws IOException {
        this(defaultDataFolder());
    }

    public StubServer(Path dataFolder) throws IOException {
        catalogue = Catalogue.load(dataFolder.resolve("catalogue.json"));
        ContentCipher cipher;
        try {
            cipher = new ContentCipher(dataFolder.resolve("rsa_private_key.pem"));
        } catch (GeneralSecurityException e) {
            throw new IOException("cannot read the private key", e);
        }
        placeholders = new Placeholders(catalogue.images());
        Books books = new Books(catalogue, store);
        new AccountApi(catalogue, store, tokens).register(routes);
        new BookApi(catalogue, store, books, cipher).register(routes);
        new MallApi(catalogue, store, books).register(routes);
        new VideoApi(catalogue, store).register(routes);
        new PayApi(catalogue, store, books).register(routes);
        new WelfareApi(catalogue, store, books).register(routes);
        new MessageApi(catalogue, store, books).register(routes);
    }

    /** Starts listening on 127.0.0.1 and returns the port bound (a free one when port is 0). */
    public synchronized int start(int port) throws IOException {
        if (server != null) throw new IllegalStateException("already started");
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newFixedThreadPool(4, runnable -> {
            Thread thread = new Thread(runnable, "happybook-stub-server");
            thread.setDaemon(true);
            return thread;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
        return server.getAddress().getPort();
    }

    public synchronized void stop() {
        if (server == null) return;
        server.stop(0);
        executor.shutdownNow();
        server = null;
        executor = null;
    }

    /** Prints one line per request to standard error. */
    public void setLogging(boolean logging) {
        this.logging = logging;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        StubServer stub = args.length > 1 ? new StubServer(Paths.get(args[1])) : new StubServer();
        stub.setLogging(true);
        int bound = stub.start(port);
        System.out.println("HappyBook stand-in server listening on 127.0.0.1:" + bound);
        // The dispatcher thread of HttpServer keeps the process running until it is killed.
    }

    static Path defaultDataFolder() {
        String property = System.getProperty("happybook.server.data");
        if (property != null) return Paths.get(property);
        Path dir = Paths.get("").toAbsolutePath();
        while (dir != null) {
            Path candidate = dir.resolve("stubs/server/happybook/server");
            if (Files.isRegularFile(candidate.resolve("catalogue.json"))) return candidate;
            dir = dir.getParent();
        }
        return Paths.get("stubs/server/happybook/server");
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if (path == null) path = "/";
            if (path.length() > 1 && path.endsWith("/")) path = path.substring(0, path.length() - 1);
            String method = exchange.getRequestMethod();
            if ("GET".equals(method) || "HEAD".equals(method)) {
                serveFile(exchange, path);
            } else if ("POST".equals(method)) {
                serveApi(exchange, path);
            } else {
                send(exchange, 405, "text/plain; charset=utf-8", "Method not allowed".getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException | IOException e) {
            e.printStackTrace();
            send(exchange, 500, "application/json; charset=utf-8",
                    envelope(ApiError.FAILED, "Server error: " + e, "").getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    private void serveApi(HttpExchange exchange, String path) throws IOException {
        byte[] body = readAll(exchange.getRequestBody());
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        type = type == null ? "" : type;
        Map<String, String> params = new HashMap<>();
        List<Call.Upload> uploads = new ArrayList<>();
        boolean multipart = type.toLowerCase(Locale.ROOT).startsWith("multipart/");
        if (multipart) {
            Multipart.parse(type, body, params, uploads);
        } else {
            parseForm(new String(body, StandardCharsets.UTF_8), params);
        }
        int code;
        String answer;
        Endpoint endpoint = routes.get(path);
        if (endpoint == null) {
            code = 404;
            answer = envelope(404, "No such endpoint: " + path, "");
        } else if (!multipart && !Sign.verify(params)) {
            code = 200;
            answer = envelope(ApiError.FAILED, "Sign check failed", "");
        } else {
            code = 200;
            Call call = new Call(path, params, uploads, exchange.getRequestHeaders(),
                    exchange.getRemoteAddress().getAddress().getHostAddress(), store, tokens);
            synchronized (store) {
                answer = run(endpoint, call);
            }
        }
        if (logging) System.err.println("POST " + path + " -> " + answer.substring(0, Math.min(200, answer.length())));
        send(exchange, code, "application/json; charset=utf-8", answer.getBytes(StandardCharsets.UTF_8));
    }

    private static String run(Endpoint endpoint, Call call) {
        try {
            Object data = endpoint.answer(call);
            return envelope(1, "success", data == null ? new JsonObject() : data);
        } catch (ApiError e) {
            return envelope(e.code, e.getMessage(), e.data);
        }
    }

    private static String envelope(int code, String msg, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("data", data instanceof JsonElement ? (JsonElement) data : Json.GSON.toJsonTree(data));
        return o.toString();
    }

    private void serveFile(HttpExchange exchange, String path) throws IOException {
        if (path.startsWith("/img/") && path.endsWith(".png")) {
            byte[] png = placeholders.png(path.substring("/img/".length(), path.length() - ".png".length()));
            if (png != null) {
                exchange.getResponseHeaders().set("Cache-Control", "max-age=86400");
                send(exchange, 200, "image/png", png);
                return;
            }
        } else if (path.startsWith("/upload/")) {
            byte[] bytes;
            synchronized (store) {
                bytes = store.uploads.get(path.substring("/upload/".length()));
            }
            if (bytes != null) {
                send(exchange, 200, "application/octet-stream", bytes);
                return;
            }
        } else if (path.startsWith("/page/")) {
            String html = Pages.page(catalogue, path.substring("/page/".length()));
            if (html != null) {
                send(exchange, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
                return;
            }
        }
        send(exchange, 404, "text/plain; charset=utf-8", ("Not found: " + path).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int code, String contentType, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        boolean head = "HEAD".equals(exchange.getRequestMethod());
        exchange.sendResponseHeaders(code, head ? -1 : body.length);
        if (!head) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }

    static void parseForm(String body, Map<String, String> params) {
        if (body.isEmpty()) return;
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) out.write(buffer, 0, n);
        return out.toByteArray();
    }
}
