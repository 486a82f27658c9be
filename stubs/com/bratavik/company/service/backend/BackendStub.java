/*
 * Stand-in for the shop app's backend (the hosts named in HttpUrlConfig), for the COS picture and
 * video storage CosXmlUtil uploads to, and for WeChat's sign-in API (api.weixin.qq.com) that
 * WXEntryActivity calls. The real services can't be had here, so this plain HTTP server on
 * 127.0.0.1 answers each request path with what its JSON data file holds for that path, keeps what
 * the app posted, takes uploads and serves files for downloads. The app reaches it through the
 * host setting: the system property shop.backend.host (see HttpUrlConfig and OkHttpManager).
 *
 * Data file: one JSON object. A key starting with "/" is a request path (no query) and its value
 * is the whole answer body, sent as it is, e.g.
 *   "/service/app/v1/account/access": {"status": 0, "message": "", "data": null}
 *   "/service/app/v1/account/checkLogin": {"status": 3, "message": "验证码错误"}
 *   "/sns/oauth2/access_token": {"access_token": "...", "openid": "...", "unionid": "..."}
 * "{{host}}" in an answer becomes 127.0.0.1:<port> (for URLs pointing back at the stand-in).
 * The optional key "_files" maps paths to local files served for GET (downloads), relative to the
 * data file's folder. Other keys (e.g. "_about") are comments. A path the file does not name gets
 * {"status":0,"message":"","data":null}.
 *
 * Uploads: a POST of the file's bytes to /upload/<name> is kept and served under that path; the
 * answer is {"status":0,"message":"","data":"http://127.0.0.1:<port>/upload/<name>"}.
 *
 * Start by hand: java ... com.bratavik.company.service.backend.BackendStub <port> <dataFile>
 */
package com.bratavik.company.service.backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * In-process use (tests): {@code BackendStub.shared()} starts one stand-in on a free port and
 * points the host setting at it; or {@code new BackendStub(0, json).start().useAsHost()}. The
 * host setting is read when HttpUrlConfig loads, so it must be set before the app first touches
 * HttpUrlConfig. Per test: {@link #reset()}, {@link #answerData}, {@link #answerError},
 * {@link #answer}, {@link #putFile}; read back with {@link #posted}, {@link #lastPosted},
 * {@link #requestCount}, {@link #getFile}. Paths may also be given as full URLs, e.g.
 * {@code HttpUrlConfig.URL_SHOP_INFO}: only their path counts.
 */
public class BackendStub {

    /**
     * The host setting HttpUrlConfig and OkHttpManager read
     */
    public static final String HOST_PROPERTY = "shop.backend.host";

    private static final Charset UTF8 = Charset.forName("UTF-8");
    private static final String EMPTY_ANSWER = "{\"status\":0,\"message\":\"\",\"data\":null}";
    private static final String UPLOAD_PREFIX = "/upload/";

    private static BackendStub shared;

    private final Gson gson = new Gson();
    private final int requestedPort;
    private final String initialData;
    private final File baseDir;

    private final Map<String, String> answers = new ConcurrentHashMap<>();
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final ConcurrentHashMap<String, List<String>> posts = new ConcurrentHashMap<>();
    private final Map<String, Integer> counts = new ConcurrentHashMap<>();

    private HttpServer server;
    private ExecutorService executor;
    private boolean log;

    /**
     * @param port port to listen on, 0 for any free port
     * @param dataJson the data file's content (null or empty: no answers)
     */
    public BackendStub(int port, String dataJson) {
        this(port, dataJson, new File("."));
    }

    /**
     * @param port port to listen on, 0 for any free port
     * @param dataFile the JSON data file
     */
    public BackendStub(int port, File dataFile) throws IOException {
        this(port, new String(Files.readAllBytes(dataFile.toPath()), UTF8),
                dataFile.getAbsoluteFile().getParentFile());
    }

    private BackendStub(int port, String dataJson, File baseDir) {
        this.requestedPort = port;
        this.initialData = dataJson;
        this.baseDir = baseDir;
        load();
    }

    /**
     * One stand-in for this JVM: started on a free port with no data on first call and set as
     * the host; later calls return it.
     */
    public static synchronized BackendStub shared() throws IOException {
        if (shared == null) {
            shared = new BackendStub(0, (String) null).start().useAsHost();
        }
        return shared;
    }

    /**
     * Starts listening on 127.0.0.1.
     */
    public synchronized BackendStub start() throws IOException {
        if (server != null) {
            return this;
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), requestedPort), 0);
        executor = Executors.newCachedThreadPool(new ThreadFactory() {
            @Override
            public Thread newThread(Runnable r) {
                Thread thread = new Thread(r, "BackendStub");
                thread.setDaemon(true);
                return thread;
            }
        });
        server.setExecutor(executor);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                try {
                    serve(exchange);
                } finally {
                    exchange.close();
                }
            }
        });
        server.start();
        return this;
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
        }
    }

    public int getPort() {
        return server == null ? requestedPort : server.getAddress().getPort();
    }

    /**
     * e.g. http://127.0.0.1:41234
     */
    public String getBaseUrl() {
        return "http://127.0.0.1:" + getPort();
    }

    /**
     * Points the host setting at this stand-in (before HttpUrlConfig loads).
     */
    public BackendStub useAsHost() {
        System.setProperty(HOST_PROPERTY, getBaseUrl());
        return this;
    }

    public void setLog(boolean log) {
        this.log = log;
    }

    /**
     * Back to the data given at construction; forgets posts, counts and uploads.
     */
    public void reset() {
        answers.clear();
        files.clear();
        posts.clear();
        counts.clear();
        load();
    }

    /**
     * Answers path with this whole body (JSON text, sent as it is).
     */
    public void answer(String path, String body) {
        answers.put(pathOf(path), body);
    }

    /**
     * Answers path with success and this data (JSON text, e.g. "{\"shopName\":\"小店\"}" or
     * "[...]"; null for no data).
     */
    public void answerData(String path, String dataJson) {
        answers.put(pathOf(path), "{\"status\":0,\"message\":\"\",\"data\":"
                + (dataJson == null ? "null" : dataJson) + "}");
    }

    /**
     * Answers path with an error status and its message.
     */
    public void answerError(String path, int status, String message) {
        JsonObject object = new JsonObject();
        object.addProperty("status", status);
        object.addProperty("message", message);
        answers.put(pathOf(path), object.toString());
    }

    /**
     * Serves bytes for GET of path.
     */
    public void putFile(String path, byte[] bytes) {
        files.put(pathOf(path), bytes);
    }

    /**
     * The bytes held for path (given or uploaded), or null.
     */
    public byte[] getFile(String path) {
        return files.get(pathOf(path));
    }

    /**
     * What the app posted to path, oldest first: the decoded form field requestData, or the body
     * text when there is no such field.
     */
    public List<String> posted(String path) {
        List<String> list = posts.get(pathOf(path));
        if (list == null) {
            return Collections.emptyList();
        }
        synchronized (list) {
            return new ArrayList<>(list);
        }
    }

    /**
     * The last thing posted to path, or null.
     */
    public String lastPosted(String path) {
        List<String> list = posted(path);
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }

    /**
     * How many requests (any method) reached path.
     */
    public int requestCount(String path) {
        Integer count = counts.get(pathOf(path));
        return count == null ? 0 : count;
    }

    private void load() {
        if (initialData == null || initialData.trim().isEmpty()) {
            return;
        }
        JsonObject data = gson.fromJson(initialData, JsonObject.class);
        for (Map.Entry<String, JsonElement> entry : data.entrySet()) {
            if (entry.getKey().startsWith("/")) {
                answers.put(pathOf(entry.getKey()), entry.getValue().toString());
            }
        }
        if (data.has("_files")) {
            for (Map.Entry<String, JsonElement> entry : data.getAsJsonObject("_files").entrySet()) {
                File file = new File(entry.getValue().getAsString());
                if (!file.isAbsolute()) {
                    file = new File(baseDir, entry.getValue().getAsString());
                }
                try {
                    files.put(pathOf(entry.getKey()), Files.readAllBytes(file.toPath()));
                } catch (IOException e) {
                    System.err.println("BackendStub: can't read " + file + ": " + e);
                }
            }
        }
    }

    /**
     * The path part of a path or URL, without query.
     */
    private static String pathOf(String pathOrUrl) {
        String path = pathOrUrl;
        if (path.startsWith("http://") || path.startsWith("https://")) {
            path = URI.create(path).getRawPath();
        }
        int query = path.indexOf('?');
        if (query >= 0) {
            path = path.substring(0, query);
        }
        return path.isEmpty() ? "/" : path;
    }

    private void serve(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getRawPath();
        byte[] body = readAll(exchange.getRequestBody());
        synchronized (counts) {
            Integer count = counts.get(path);
            counts.put(path, count == null ? 1 : count + 1);
        }
        if (log) {
            System.out.println("BackendStub: " + method + " " + exchange.getRequestURI());
        }

        if ("POST".equals(method) && path.startsWith(UPLOAD_PREFIX) && path.length() > UPLOAD_PREFIX.length()) {
            files.put(path, body);
            JsonObject object = new JsonObject();
            object.addProperty("status", 0);
            object.addProperty("message", "");
            object.add("data", new JsonPrimitive(getBaseUrl() + path));
            send(exchange, 200, "application/json; charset=utf-8", object.toString().getBytes(UTF8));
            return;
        }
        if ("POST".equals(method)) {
            List<String> list = posts.get(path);
            if (list == null) {
                posts.putIfAbsent(path, Collections.synchronizedList(new ArrayList<String>()));
                list = posts.get(path);
            }
            list.add(postedText(exchange, body));
        }
        if ("GET".equals(method) && files.containsKey(path)) {
            send(exchange, 200, "application/octet-stream", files.get(path));
            return;
        }
        String answer = answers.get(path);
        if (answer == null) {
            answer = EMPTY_ANSWER;
        }
        answer = answer.replace("{{host}}", "127.0.0.1:" + getPort());
        send(exchange, 200, "application/json; charset=utf-8", answer.getBytes(UTF8));
    }

    /**
     * The decoded form field requestData, or the body as text.
     */
    private static String postedText(HttpExchange exchange, byte[] body) throws IOException {
        String text = new String(body, UTF8);
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            for (String pair : text.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0 && "requestData".equals(URLDecoder.decode(pair.substring(0, eq), "UTF-8"))) {
                    return URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
                }
            }
        }
        return text;
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            OutputStream out = exchange.getResponseBody();
            out.write(bytes);
            out.flush();
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int len;
        while ((len = in.read(buffer)) != -1) {
            out.write(buffer, 0, len);
        }
        return out.toByteArray();
    }

    /**
     * Usage: BackendStub &lt;port&gt; &lt;dataFile&gt; (port 0 = any free port). Runs until killed.
     */
    public static void main(String[] args) throws Exception {
        if (args.length < 2) {
            System.err.println("usage: BackendStub <port> <dataFile>");
            System.exit(2);
        }
        BackendStub stub = new BackendStub(Integer.parseInt(args[0]), new File(args[1]));
        stub.setLog(true);
        stub.start();
        System.out.println("BackendStub listening on " + stub.getBaseUrl() + " with " + args[1]
                + "; point the app at it with -D" + HOST_PROPERTY + "=" + stub.getBaseUrl());
        Thread.currentThread().join();
    }
}
