// Stands in for the app's backend: an in-memory HTTP server answering /api/<group>/<action> in {code,msg,data}.
package standin.backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.cydefen.gaomi.util.QfpayUtil;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class BackendServer {

    /** Paths sent without a sign. */
    static final Set<String> UNSIGNED = new HashSet<>(Arrays.asList("annex/upload", "indexc/version",
            "indexc/list_trade", "indexc/list_profession", "indexc/help", "logon/register_protocol"));
    /** Paths sent without a session_id. */
    static final Set<String> ANONYMOUS = new HashSet<>(Arrays.asList("logon/logon", "logon/sms", "logon/register",
            "logon/forget_password", "logon/register_protocol", "indexc/version", "indexc/list_trade",
            "indexc/list_profession", "indexc/help", "annex/upload"));

    final Store store = new Store();
    final File filesDir;
    private final Api[] apis;
    private HttpServer http;

    private BackendServer() throws IOException {
        filesDir = Files.createTempDirectory("backend-files").toFile();
        apis = new Api[]{new AccountApi(this), new FileApi(this), new ScheduleApi(this), new NoteApi(this),
                new CloudApi(this), new TeamApi(this), new SearchApi(this)};
    }

    public static BackendServer start(int port) {
        try {
            final BackendServer s = new BackendServer();
            s.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            s.http.createContext("/", new HttpHandler() {
                @Override
                public void handle(HttpExchange ex) throws IOException {
                    s.serve(ex);
                }
            });
            s.http.start();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("backend stand-in could not start on port " + port, e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/api";
    }

    String filesUrl() {
        return "http://127.0.0.1:" + port() + "/files/";
    }

    public void stop() {
        http.stop(0);
    }

    /** For tests only: moves a user's registration back by the given days, which can only shorten the trial. */
    public void ageUser(String mobile, int days) {
        synchronized (store) {
            JSONObject u = store.first("users", "mobile", mobile);
            if (u != null && days > 0) u.put("reg", u.getLongValue("reg") - days * 86400000L);
        }
    }

    /** For tests only: the SMS code last made for the mobile (the same one the log shows), or null. */
    public String smsCode(String mobile) {
        synchronized (store) {
            JSONObject sms = store.first("sms", "mobile", mobile);
            return sms == null ? null : sms.getString("code");
        }
    }

    public static void main(String[] args) {
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("[backend] listening on " + s.baseUrl());
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        try {
            if (path.startsWith("/files/")) {
                File f = new File(filesDir, new File(path.substring(7)).getName());
                if (!f.isFile()) {
                    send(ex, 404, "text/plain", "not found".getBytes("UTF-8"));
                } else {
                    send(ex, 200, Files.probeContentType(f.toPath()), Files.readAllBytes(f.toPath()));
                }
                return;
            }
            Req r = new Req();
            parseQuery(ex.getRequestURI().getRawQuery(), r.p);
            parseBody(ex, r);
            JSONObject env = new JSONObject(true);
            synchronized (store) {
                try {
                    env.put("data", route(path.startsWith("/api/") ? path.substring(5) : path, r));
                    env.put("code", 200);
                    env.put("msg", "操作成功");
                } catch (Fail f) {
                    env.put("data", "");
                    env.put("code", f.code);
                    env.put("msg", f.getMessage());
                }
            }
            String json = JSON.toJSONString(env, SerializerFeature.DisableCircularReferenceDetect);
            send(ex, 200, "application/json;charset=utf-8", json.getBytes("UTF-8"));
        } catch (RuntimeException e) {
            e.printStackTrace();
            JSONObject env = new JSONObject();
            env.put("code", 500);
            env.put("msg", "服务器内部错误");
            env.put("data", "");
            send(ex, 200, "application/json;charset=utf-8", env.toJSONString().getBytes("UTF-8"));
        }
    }

    private Object route(String path, Req r) {
        if (!UNSIGNED.contains(path)) {
            Map<String, Object> signed = new HashMap<String, Object>(r.p);
            String sign = (String) signed.remove("sign");
            if (sign == null || !sign.equals(QfpayUtil.sign(signed))) throw new Fail(402, "签名校验失败");
        }
        if (!ANONYMOUS.contains(path)) {
            r.user = store.first("users", "session_id", r.s("session_id"));
            if (r.s("session_id").isEmpty() || r.user == null) throw new Fail(201, "登录已失效，请重新登录");
        }
        for (Api api : apis) {
            Object data = api.handle(path, r);
            if (data != Api.NONE) return data;
        }
        throw new Fail(404, "接口不存在");
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type == null ? "application/octet-stream" : type);
        // The server closes a connection the request asks to close (xutils asks) but does not say so, and
        // the client would keep it for its next request, which then fails if it goes out before the close.
        if ("close".equalsIgnoreCase(ex.getRequestHeaders().getFirst("Connection"))) ex.getResponseHeaders().set("Connection", "close");
        ex.sendResponseHeaders(status, body.length);
        OutputStream out = ex.getResponseBody();
        out.write(body);
        out.close();
    }

    private static void parseQuery(String raw, Map<String, String> into) throws IOException {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (pair.isEmpty()) continue;
            into.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"),
                    eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    private static void parseBody(HttpExchange ex, Req r) throws IOException {
        InputStream in = ex.getRequestBody();
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] b = new byte[8192];
        for (int n; (n = in.read(b)) > 0; ) buf.write(b, 0, n);
        byte[] body = buf.toByteArray();
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.toLowerCase().startsWith("multipart/")) {
            String boundary = type.substring(type.indexOf("boundary=") + 9).split(";")[0].trim().replace("\"", "");
            parseMultipart(body, ("--" + boundary).getBytes("ISO-8859-1"), r);
        } else {
            parseQuery(new String(body, "ISO-8859-1"), r.p);
        }
    }

    private static void parseMultipart(byte[] body, byte[] delim, Req r) throws IOException {
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes("ISO-8859-1"), start);
            int next = indexOf(body, delim, headEnd);
            if (headEnd < 0 || next < 0) break;
            String head = new String(body, start, headEnd - start, "UTF-8");
            byte[] value = Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, next - 2));
            String name = attr(head, "name"), fileName = attr(head, "filename");
            if (name != null) {
                if (fileName != null) {
                    r.files.put(name, value);
                    r.fileNames.put(name, fileName);
                } else {
                    r.p.put(name, new String(value, "UTF-8"));
                }
            }
            pos = next;
        }
    }

    private static String attr(String head, String key) {
        int i = head.indexOf("; " + key + "=\"");
        if (i < 0) i = head.indexOf(";" + key + "=\"");
        if (i < 0) return null;
        int s = head.indexOf('"', i) + 1;
        return head.substring(s, head.indexOf('"', s));
    }

    private static int indexOf(byte[] a, byte[] x, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= a.length - x.length; i++) {
            for (int j = 0; j < x.length; j++) if (a[i + j] != x[j]) continue outer;
            return i;
        }
        return -1;
    }

    /** One request: its parameters, uploaded files and the signed-in user. */
    static class Req {
        final Map<String, String> p = new LinkedHashMap<>();
        final Map<String, byte[]> files = new LinkedHashMap<>();
        final Map<String, String> fileNames = new HashMap<>();
        JSONObject user;

        boolean has(String k) {
            return p.containsKey(k);
        }

        String s(String k) {
            String v = p.get(k);
            return v == null ? "" : v.trim();
        }

        int i(String k) {
            try {
                return Integer.parseInt(s(k));
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        int uid() {
            return user == null ? 0 : user.getIntValue("id");
        }
    }

    /** A failed call: sent with HTTP 200 and this code and Chinese msg. */
    static class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** A group of endpoints; answers NONE for a path it does not know. */
    abstract static class Api {
        static final Object NONE = new Object();
        final BackendServer server;
        final Store db;

        Api(BackendServer server) {
            this.server = server;
            this.db = server.store;
        }

        abstract Object handle(String path, Req r);
    }
}
