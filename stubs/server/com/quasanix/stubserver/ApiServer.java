/*
 * Stand-in for the campus app's own REST API server (the host behind App.getAppHost(),
 * https://api.campus.example/v1/, and the update check), which cannot be reached here. It answers
 * the endpoints of the app's Retrofit interfaces (BaseService, ApiService, ChatService,
 * WorkService, AspirationApiService, MajorApi, ArticleApi) on 127.0.0.1 in the app's response shape {"code","message","data"}, keeps what the
 * app sends in memory, and stands in for the Aliyun OSS bucket the app uploads files to.
 * SMS is not sent: the login code is printed on this server's console.
 */
package com.quasanix.stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

/** The HTTP side: request parsing, the file store (OSS stand-in) and the server's life cycle. */
public final class ApiServer {
    static final String BUCKET = "campus-files";
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final HttpServer http;
    private final ExecutorService executor;
    private final Routes routes;
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final Map<String, String> fileTypes = new ConcurrentHashMap<>();

    private ApiServer(HttpServer http, ExecutorService executor, Routes routes) {
        this.http = http;
        this.executor = executor;
        this.routes = routes;
    }

    /** Starts a server on 127.0.0.1; port 0 takes a free port. */
    public static ApiServer start(int port) throws IOException {
        Store store = new Store();
        store.loadReferenceData();
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        ExecutorService executor = Executors.newCachedThreadPool(task -> {
            Thread thread = new Thread(task, "api-stand-in");
            thread.setDaemon(true);
            return thread;
        });
        ApiServer server = new ApiServer(http, executor, new Routes(store));
        http.createContext("/", server::handle);
        http.setExecutor(executor);
        http.start();
        server.routes.baseUrl = "http://127.0.0.1:" + server.port();
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /** Marks an order paid, as a payment provider's callback would. For tests: no endpoint does this. */
    public void markPaid(String orderNo) {
        synchronized (routes) {
            routes.markPaid(orderNo);
        }
    }

    /** Ships a paid order, as the back office would. For tests: no endpoint does this. */
    public void ship(String orderNo) {
        synchronized (routes) {
            routes.ship(orderNo);
        }
    }

    /** Agrees the refund a buyer asked for and pays it out, as the back office would. For tests: no endpoint does this. */
    public void agreeRefund(String orderNo) {
        synchronized (routes) {
            routes.agreeRefund(orderNo);
        }
    }

    /** Copies of the stored records of a collection, newest first. For tests: what the app sent. */
    public List<JsonObject> records(String collection) {
        synchronized (routes) {
            return routes.records(collection).stream().map(JsonObject::deepCopy).collect(Collectors.toList());
        }
    }

    /** Stores a record no app screen creates (e.g. a campus's customer-service member). For tests: seed data. */
    public void add(String collection, JsonObject record) {
        synchronized (routes) {
            routes.add(collection, record);
        }
    }

    /** The last SMS code printed for a mobile number, or null. */
    public String lastSmsCode(String mobile) {
        synchronized (routes) {
            return routes.smsCode(mobile);
        }
    }

    public static void main(String[] args) throws IOException {
        ApiServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Campus API stand-in listening on http://127.0.0.1:" + server.port() + "/v1/"
                + " (files under /oss/)");
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String method = ex.getRequestMethod();
            String path = URLDecoder.decode(ex.getRequestURI().getRawPath(), "UTF-8")
                    .replaceAll("/+", "/").replaceFirst("^/", "");
            path = path.startsWith("v1/") ? path.substring(3) : path;
            byte[] body = ex.getRequestBody().readAllBytes();
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (method.equals("PUT")) {
                // OSS PutObject: path style (/oss/bucket/key, /bucket/key), else virtual-host or CNAME style (host/key)
                String key = path.startsWith("oss/") ? path : !path.startsWith(BUCKET + "/")
                        ? "oss/" + BUCKET + "/" + path : "oss/" + path;
                saveFile(key, type, body);
                ex.getResponseHeaders().add("ETag", "\"" + Integer.toHexString(Arrays.hashCode(body)).toUpperCase() + "\"");
                ex.getResponseHeaders().add("x-oss-request-id", Long.toHexString(System.nanoTime()));
                send(ex, 200, null, new byte[0]);
            } else if (path.startsWith("oss/" + BUCKET + "/") || files.containsKey(path)) {
                byte[] data = files.get(path);
                send(ex, data == null ? 404 : 200, fileTypes.getOrDefault(path, "text/plain"),
                        method.equals("HEAD") ? new byte[0] : data == null
                                ? "not found".getBytes(StandardCharsets.UTF_8) : data);
            } else if (path.startsWith(Routes.ARTICLE_HTML)) { // the page an article's detail screen shows
                String html;
                synchronized (routes) {
                    html = routes.articleHtml(path.substring(Routes.ARTICLE_HTML.length()));
                }
                send(ex, html == null ? 404 : 200, "text/html; charset=utf-8",
                        (html == null ? "not found" : html).getBytes(StandardCharsets.UTF_8));
            } else {
                Routes.Call call = new Routes.Call(method, path, ex.getRequestHeaders().getFirst("token"));
                addForm(call.in, ex.getRequestURI().getRawQuery());
                String lower = String.valueOf(type).toLowerCase();
                if (lower.startsWith("multipart/")) {
                    addMultipart(call.in, type, body);
                } else if (lower.contains("x-www-form-urlencoded")) {
                    addForm(call.in, new String(body, StandardCharsets.UTF_8));
                } else if (body.length > 0) {
                    addJson(call.in, new String(body, StandardCharsets.UTF_8));
                }
                JsonObject answer;
                synchronized (routes) {
                    answer = routes.handle(call);
                }
                if (answer == null) {
                    answer = new JsonObject();
                    answer.addProperty("code", "404");
                    answer.addProperty("message", "no such endpoint: " + method + " " + path);
                    answer.add("data", null);
                }
                send(ex, answer.get("code").getAsString().equals("404") ? 404 : 200, "application/json; charset=utf-8",
                        GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            String answer = "{\"code\":\"500\",\"message\":" + new JsonPrimitive(String.valueOf(e)) + ",\"data\":null}";
            send(ex, 500, "application/json; charset=utf-8", answer.getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private void saveFile(String key, String type, byte[] data) {
        files.put(key, data);
        fileTypes.put(key, type == null ? "application/octet-stream" : type);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] data) throws IOException {
        if (type != null) {
            ex.getResponseHeaders().set("Content-Type", type);
        }
        ex.sendResponseHeaders(status, data.length == 0 ? -1 : data.length);
        if (data.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(data);
            }
        }
    }

    /** Adds name=value pairs; a name given more than once becomes an array. */
    private static void addForm(JsonObject in, String form) throws IOException {
        for (String pair : form == null || form.isEmpty() ? new String[0] : form.split("&")) {
            int eq = pair.indexOf('=');
            addValue(in, URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"),
                    new JsonPrimitive(eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8")));
        }
    }

    private static void addValue(JsonObject in, String name, JsonElement value) {
        JsonElement old = in.get(name);
        JsonArray array = old == null ? null : old.isJsonArray() ? old.getAsJsonArray() : new JsonArray();
        if (array != null && !old.isJsonArray()) {
            array.add(old);
        }
        if (array != null) {
            array.add(value);
        }
        in.add(name, array == null ? value : array);
    }

    private static void addJson(JsonObject in, String text) {
        try {
            JsonElement json = JsonParser.parseString(text);
            if (json.isJsonObject()) {
                json.getAsJsonObject().entrySet().forEach(entry -> in.add(entry.getKey(), entry.getValue()));
            } else {
                in.add("body", json);
            }
        } catch (RuntimeException e) {
            in.addProperty("body", text);
        }
    }

    /** Text parts become parameters; file parts are stored and their URLs put under "_files" by part name. */
    private void addMultipart(JsonObject in, String type, byte[] body) {
        Matcher boundary = Pattern.compile("(?i)boundary=\"?([^\";]+)").matcher(type);
        if (!boundary.find()) {
            return;
        }
        JsonObject uploaded = new JsonObject();
        for (String part : new String(body, StandardCharsets.ISO_8859_1).split(Pattern.quote("--" + boundary.group(1)))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String headers = part.substring(0, split);
            byte[] content = part.substring(split + 4).replaceFirst("\r\n$", "").getBytes(StandardCharsets.ISO_8859_1);
            String name = headerValue(headers, "name=\"([^\"]*)\"");
            String fileName = headerValue(headers, "filename=\"([^\"]*)\"");
            String partType = headerValue(headers, "(?i)content-type:\\s*(\\S+)");
            boolean file = fileName != null || partType != null && !partType.startsWith("text/")
                    && !partType.contains("json");
            if (file) {
                String key = "oss/" + BUCKET + "/uploads/" + System.nanoTime() + "-"
                        + String.valueOf(fileName == null ? name : fileName).replaceAll("[^\\w.-]", "_");
                saveFile(key, partType, content);
                uploaded.addProperty(name == null ? fileName : name, routes.baseUrl + "/" + key);
            } else if (name != null) {
                addValue(in, name, new JsonPrimitive(new String(content, StandardCharsets.UTF_8)));
            }
        }
        in.add("_files", uploaded);
    }

    private static String headerValue(String headers, String regex) {
        Matcher m = Pattern.compile("(?<![\\w-])" + regex).matcher(headers);
        return m.find() ? m.group(1) : null;
    }
}
