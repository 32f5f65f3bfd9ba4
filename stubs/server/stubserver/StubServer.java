/*
 * Stand-in for the app's PHP backend (which can't be had): a small HTTP server on the JDK's
 * com.sun.net.httpserver with Gson. Every path answers HTTP 200 with the JSON envelope the app's
 * model classes read: {"status":"Success"|"Fail","message":"...","data":[...]}. Records live in
 * memory (Store), starting from stubs/server/seed.json. The endpoints are registered by the area
 * classes of this package (see AREAS), each a static register(StubServer).
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class StubServer {

    public static final String TOKEN_FAIL = "Invalid Token.Please Login again";
    /** Area classes of this package; each has a static register(StubServer). */
    private static final String[] AREAS = {"Accounts", "Masters", "Visits", "Trips", "DailyEntries",
            "MortalityFeed", "Figures", "MedVac", "InterStock", "StockTransfers", "StockRequests",
            "BirdSales", "BirdWeights", "Reports"};

    public interface Handler {
        JsonObject handle(Req req) throws Exception;
    }

    public static final Gson GSON = new GsonBuilder().serializeNulls().create();

    public final Store store;
    private final Map<String, Handler> routes = new ConcurrentHashMap<>();
    private final Map<String, Boolean> open = new ConcurrentHashMap<>();
    private final Map<String, Integer> requests = new ConcurrentHashMap<>();
    private HttpServer http;

    public StubServer(Path seed) throws IOException {
        store = new Store(JsonParser.parseString(Files.readString(seed)).getAsJsonObject());
        for (String area : AREAS) {
            try {
                Class.forName("stubserver." + area).getMethod("register", StubServer.class).invoke(null, this);
            } catch (ClassNotFoundException absent) {
                // an area not written yet
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(area, e);
            }
        }
    }

    /** Starts on 127.0.0.1; port 0 picks a free port. The seed is stubs/server/seed.json. */
    public static StubServer start(int port) throws IOException {
        Path seed = Paths.get(System.getProperty("tulasi.seed", "stubs/server/seed.json"));
        StubServer server = new StubServer(seed);
        server.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.http.createContext("/", server::serve);
        server.http.start();
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** Registers a path (the file name, e.g. "GetBranchAPI.php") whose caller must hold a session token. */
    public void on(String path, Handler handler) {
        routes.put(path, handler);
    }

    /** Registers a path that needs no session (the login). */
    public void onOpen(String path, Handler handler) {
        routes.put(path, handler);
        open.put(path, true);
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        path = path.substring(path.lastIndexOf('/') + 1);
        JsonObject reply;
        try (InputStream in = ex.getRequestBody()) {
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            JsonElement body = text.isBlank() ? new JsonObject() : JsonParser.parseString(text);
            Req req = new Req(body.isJsonObject() ? body.getAsJsonObject() : new JsonObject(),
                    ex.getRequestHeaders().getFirst("Token"));
            reply = dispatch(path, req);
        } catch (Exception e) {
            reply = fail("Server error: " + e);
        }
        byte[] bytes = GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().add("Content-Type", "application/json");
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** How many requests have come on a path (the file name, e.g. "GetBranchAPI.php"). */
    public int requests(String path) {
        return requests.getOrDefault(path, 0);
    }

    JsonObject dispatch(String path, Req req) throws Exception {
        requests.merge(path, 1, Integer::sum);
        Handler handler = routes.get(path);
        if (handler == null) {
            return fail("Unknown path " + path);
        }
        if (!open.containsKey(path)) {
            req.user = store.userOfToken(req.token);
            if (req.user == null) {
                return fail(TOKEN_FAIL);
            }
        }
        synchronized (store) {
            return handler.handle(req);
        }
    }

    // ---- envelope helpers ----

    public static JsonObject ok(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", "Success");
        o.addProperty("message", message);
        o.add("data", new JsonArray());
        return o;
    }

    public static JsonObject ok(String message, List<JsonObject> rows) {
        JsonObject o = ok(message);
        JsonArray data = o.getAsJsonArray("data");
        rows.forEach(data::add);
        return o;
    }

    /** A list reply: Success with the rows, or Fail with emptyMessage when there are none. */
    public static JsonObject list(List<JsonObject> rows, String emptyMessage) {
        return rows.isEmpty() ? fail(emptyMessage) : ok("Data Found", rows);
    }

    public static JsonObject fail(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", "Fail");
        o.addProperty("message", message);
        o.add("data", new JsonArray());
        return o;
    }

    /** Runs the server by itself: java stubserver.StubServer [port] */
    public static void main(String[] args) throws Exception {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("stub backend at " + s.baseUrl());
    }
}
