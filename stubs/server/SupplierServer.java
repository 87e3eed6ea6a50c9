/*
 * Stand-in for the app's backend server (the one the app's ApiInterface talks to), for local runs
 * and tests. It keeps everything in memory: users (MD5 passwords), tokens, verification codes
 * (random, written to the log since no SMS goes out), goods, classes, publish limits and uploaded
 * files (kept in a temp directory and served back under resources/upload/ and resources/files/).
 * Starting data comes from data.json beside this class. Binds 127.0.0.1 only.
 * Run: java server.SupplierServer [port] (default 18083); in tests: SupplierServer.start(port),
 * SupplierServer.codeFor(phone), SupplierServer.stop().
 */
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Serves the app's REST calls from one JDK HttpServer. For each exchange, handle reads the path,
 * query, body and Authorization header, then works under LOCK: it turns away a Bearer token that
 * token() did not issue, except on oauth/token, while requests with no Authorization header pass.
 * It then has readBody fill the Req, and route picks a handler by method and path. Handlers read
 * and change the shared JsonObject data loaded by reload, along with the token, code and
 * verified-phone sets, so start has to run before any request or codeFor call. Phone checks need
 * an order: sms/send stores a code, sms/check consumes it and marks the phone verified, and setPsd
 * needs that mark and clears it. A handler's result is sent as JSON, as plain text when it is a
 * String, as file bytes when it is a Path, and with the status of a Status wrapper, while a thrown
 * exception becomes a fail reply with status 400 or 500.
 */
public class SupplierServer {

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final Object LOCK = new Object();
    private static final String[] USER_FIELDS = {"esgin", "nickName", "serviceHotline", "headImage", "realName",
            "sex", "age", "wx", "idcardFront1", "idcardReverse1"};

    private static HttpServer server;
    private static Path fileRoot;
    private static int fileSeq;

    private static JsonObject data;
    private static final Set<String> tokens = new HashSet<>();
    private static final Map<String, String> codes = new HashMap<>();
    private static final Set<String> verifiedPhones = new HashSet<>();

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18083;
        start(port);
        System.out.println("SupplierServer serving http://127.0.0.1:" + port + "/");
    }

    /** Starts the server once per JVM; every call reloads the starting data (and forgets tokens and codes). */
    public static synchronized void start(int port) {
        try {
            if (server == null) {
                fileRoot = Files.createTempDirectory("supplier-files");
                HttpServer s = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
                s.createContext("/", SupplierServer::handle);
                s.start();
                server = s;
            }
            reload();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /** The last verification code made for this phone (sms/send or auth/person/step1), or null. */
    public static String codeFor(String phone) {
        synchronized (LOCK) {
            return codes.get(phone);
        }
    }

    private static void reload() throws IOException {
        synchronized (LOCK) {
            try (InputStream in = SupplierServer.class.getResourceAsStream("data.json")) {
                data = GSON.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), JsonObject.class);
            }
            for (Map.Entry<String, JsonElement> f : data.getAsJsonObject("files").entrySet()) {
                Path p = fileRoot.resolve(f.getKey());
                Files.createDirectories(p.getParent());
                Files.write(p, Base64.getDecoder().decode(f.getValue().getAsString()));
            }
            tokens.clear();
            codes.clear();
            verifiedPhones.clear();
        }
    }

    // ---------------------------------------------------------------- HTTP

    /** One request's parameters: query, form fields or JSON body, and multipart parts. */
    private static class Req {
        String method, path;
        Map<String, String> params = new HashMap<>();
        JsonObject json;
        List<String> files = new ArrayList<>(); // stored paths of the "file" parts, in order
        byte[] body;
        String contentType;

        String p(String name) {
            String v = params.get(name);
            return v == null ? "" : v.trim();
        }
    }

    private static void handle(HttpExchange ex) throws IOException {
        int status = 200;
        String type = "application/json; charset=utf-8";
        byte[] out;
        try {
            Req r = new Req();
            r.method = ex.getRequestMethod();
            r.path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            r.body = ex.getRequestBody().readAllBytes();
            r.contentType = ex.getRequestHeaders().getFirst("Content-Type");
            parseForm(ex.getRequestURI().getRawQuery(), r.params);
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            Object reply;
            synchronized (LOCK) {
                if (auth != null && !r.path.equals("oauth/token")
                        && !(auth.startsWith("Bearer ") && tokens.contains(auth.substring(7).trim()))) {
                    ex.getResponseHeaders().add("WWW-Authenticate", "Bearer");
                    reply = new Status(401, error("invalid_token"));
                } else {
                    readBody(r);
                    reply = route(r);
                }
            }
            if (reply instanceof Status) {
                status = ((Status) reply).code;
                reply = ((Status) reply).body;
            }
            if (reply instanceof Path) {
                Path p = (Path) reply;
                out = Files.readAllBytes(p);
                type = URLConnection.guessContentTypeFromStream(new ByteArrayInputStream(out));
                if (type == null) type = URLConnection.guessContentTypeFromName(p.getFileName().toString());
                if (type == null) type = p.toString().endsWith(".mp4") ? "video/mp4" : "application/octet-stream";
            } else if (reply instanceof String) {
                out = ((String) reply).getBytes(StandardCharsets.UTF_8);
                type = "text/plain; charset=utf-8";
            } else {
                out = GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
            }
        } catch (RuntimeException | IOException e) {
            System.out.println("SupplierServer: " + ex.getRequestURI() + ": " + e);
            status = e instanceof IOException ? 500 : 400;
            out = GSON.toJson(fail("请求错误: " + e.getMessage())).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        if (out.length > 0) ex.getResponseBody().write(out);
        ex.close();
    }

    private static class Status {
        final int code;
        final Object body;

        Status(int code, Object body) {
            this.code = code;
            this.body = body;
        }
    }

    private static void readBody(Req r) throws IOException {
        String ct = r.contentType == null ? "" : r.contentType.toLowerCase();
        if (ct.startsWith("application/x-www-form-urlencoded")) {
            parseForm(new String(r.body, StandardCharsets.UTF_8), r.params);
        } else if (ct.startsWith("application/json")) {
            r.json = GSON.fromJson(new String(r.body, StandardCharsets.UTF_8), JsonObject.class);
        } else if (ct.startsWith("multipart/form-data")) {
            parseMultipart(r);
        }
        if (r.json == null) r.json = new JsonObject();
    }

    private static void parseForm(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i);
            String v = i < 0 ? "" : pair.substring(i + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    /** Text parts go into params; file parts are written to the file directory in part order. */
    private static void parseMultipart(Req r) throws IOException {
        String boundary = r.contentType.replaceAll("(?i).*boundary=\"?([^\";]+)\"?.*", "$1");
        byte[] b = r.body;
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(b, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < b.length && b[start] == '-' && b[start + 1] == '-') break;
            int headEnd = indexOf(b, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(b, ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1), headEnd);
            if (headEnd < 0 || next < 0) break;
            String head = new String(b, start, headEnd - start, StandardCharsets.UTF_8);
            String name = head.replaceAll("(?s).*?\\bname=\"([^\"]*)\".*", "$1");
            byte[] content = Arrays.copyOfRange(b, headEnd + 4, next);
            if (head.contains("filename=\"")) {
                String fileName = head.replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1");
                fileName = fileName.substring(Math.max(fileName.lastIndexOf('/'), fileName.lastIndexOf('\\')) + 1)
                        .replaceAll("[^A-Za-z0-9._-]", "_");
                if (name.equals("file")) r.files.add(storeFile(r.p("contentClass"), fileName, content));
            } else {
                r.params.put(name, new String(content, StandardCharsets.UTF_8));
            }
            pos = next + 2;
        }
    }

    private static String storeFile(String contentClass, String fileName, byte[] content) throws IOException {
        String dir = contentClass.replaceAll("[^A-Za-z0-9_-]", "");
        String rel = (dir.isEmpty() ? "user" : dir) + "/" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + "/" + (++fileSeq) + "_" + fileName;
        Path p = fileRoot.resolve(rel);
        Files.createDirectories(p.getParent());
        Files.write(p, content);
        return rel;
    }

    private static int indexOf(byte[] b, byte[] pat, int from) {
        if (from < 0) return -1;
        outer:
        for (int i = from; i <= b.length - pat.length; i++) {
            for (int j = 0; j < pat.length; j++) if (b[i + j] != pat[j]) continue outer;
            return i;
        }
        return -1;
    }

    // ---------------------------------------------------------------- calls

    private static Object route(Req r) throws IOException {
        if (r.method.equals("GET") && (r.path.startsWith("resources/upload/") || r.path.startsWith("resources/files/"))) {
            Path p = fileRoot.resolve(r.path.substring(r.path.indexOf('/', 10) + 1)).normalize();
            return p.startsWith(fileRoot) && Files.isRegularFile(p) ? p : new Status(404, error("not_found"));
        }
        switch (r.method + " " + r.path) {
            case "POST oauth/token": return token(r);
            case "POST user/login": return login(r);
            case "GET user/checkUserName": return userByPhone(r.p("phone")) != null ? ok("用户存在") : fail("用户不存在");
            case "POST sms/send": return sendCode(r);
            case "POST sms/check": return checkCode(r);
            case "POST user/setPsd": return setPsd(r);
            case "POST auth/person/step1": return personStep(r, false);
            case "POST auth/person/step2": return personStep(r, true);
            case "POST auth/contract/sign": return signContract(r);
            case "GET user/info": return userInfo(r);
            case "POST user/update": return updateUser(r);
            case "POST file/upload": return upload(r);
            case "POST goods/list": return goodsList(r);
            case "GET goods/info": return goodsInfo(r);
            case "POST goods/publish": return publish(r);
            case "POST goods/publishAgain": return publishAgain(r);
            case "POST goods/down": return down(r);
            case "GET goods/rejectReason": return rejectReason(r);
            case "GET goods/publishNum": return publishNum(r);
            case "GET goods/class1": return classes("0");
            case "GET goods/class2": return classes(r.p("pid"));
            default: return new Status(404, error("not_found"));
        }
    }

    private static Object token(Req r) {
        JsonObject u = userByPhone(r.p("username"));
        if (!r.p("grant_type").equals("password") || u == null || !str(u, "password").equalsIgnoreCase(r.p("password"))) {
            return new Status(400, error("invalid_grant"));
        }
        byte[] b = new byte[16];
        RANDOM.nextBytes(b);
        StringBuilder t = new StringBuilder();
        for (byte x : b) t.append(String.format("%02x", x & 0xff));
        tokens.add(t.toString());
        JsonObject o = new JsonObject();
        o.addProperty("access_token", t.toString());
        o.addProperty("token_type", "bearer");
        return o;
    }

    private static Object login(Req r) {
        JsonObject u = userByPhone(str(r.json, "username").trim());
        JsonObject o = new JsonObject();
        if (u == null || !str(u, "password").equalsIgnoreCase(str(r.json, "password"))) {
            o.addProperty("flag", 1);
            o.addProperty("msg", "用户名或密码错误");
            return o;
        }
        o.addProperty("flag", 0);
        o.add("userId", u.get("id"));
        for (String k : new String[]{"userType", "esgin", "isChecked", "isCompany", "orgId"}) o.add(k, u.get(k));
        return o;
    }

    private static String newCode(String phone) {
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        codes.put(phone, code);
        System.out.println("SupplierServer: verification code for " + phone + ": " + code);
        return code;
    }

    private static Object sendCode(Req r) {
        if (r.p("phone").isEmpty()) return fail("手机号不能为空");
        newCode(r.p("phone"));
        return ok("验证码已发送");
    }

    private static Object checkCode(Req r) {
        String phone = r.p("phone");
        if (r.p("checkCode").isEmpty() || !r.p("checkCode").equals(codes.get(phone))) return fail("验证码错误");
        codes.remove(phone);
        verifiedPhones.add(phone);
        return ok("验证成功");
    }

    private static Object setPsd(Req r) {
        JsonObject u = userByPhone(r.p("phone"));
        if (u == null) return fail("用户不存在");
        if (!verifiedPhones.contains(r.p("phone"))) return fail("请先验证手机号");
        if (!r.p("password").matches("[0-9a-fA-F]{32}")) return fail("密码格式错误");
        u.addProperty("password", r.p("password").toLowerCase());
        verifiedPhones.remove(r.p("phone"));
        return ok("修改成功");
    }

    /** Identity step 1 sends a code to the mobile; step 2 checks it and keeps the identity data. */
    private static Object personStep(Req r, boolean check) {
        JsonObject u = userById(r.p("peopleid"));
        if (u == null) return fail("用户不存在");
        for (String k : new String[]{"name", "mobile", "idno", "cardno"}) {
            if (r.p(k).isEmpty()) return fail("1000014 输入不能为空: " + k);
        }
        if (!check) {
            newCode(r.p("mobile"));
            return ok("验证码已发送");
        }
        if (r.p("code").isEmpty() || !r.p("code").equals(codes.get(r.p("mobile")))) return fail("260003 手机验证码验证失败");
        codes.remove(r.p("mobile"));
        u.addProperty("realName", r.p("name"));
        u.addProperty("idno", r.p("idno"));
        u.addProperty("cardno", r.p("cardno"));
        return ok("认证成功");
    }

    private static Object signContract(Req r) {
        JsonObject u = userById(r.p("userid"));
        if (u == null) return fail("用户不存在");
        u.addProperty("esgin", 2);
        JsonObject o = ok("签署成功");
        o.addProperty("flag", 200);
        return o;
    }

    private static Object userInfo(Req r) {
        JsonObject u = userById(r.p("userId"));
        if (u == null) return new Status(404, fail("用户不存在"));
        JsonObject o = u.deepCopy();
        o.remove("password");
        return o;
    }

    private static Object updateUser(Req r) {
        JsonObject u = userById(str(r.json, "id"));
        if (u == null) return fail("用户不存在");
        for (String k : USER_FIELDS) {
            if (r.json.has(k) && !r.json.get(k).isJsonNull()) u.add(k, r.json.get(k));
        }
        return ok("修改成功");
    }

    private static Object upload(Req r) throws IOException {
        if (r.files.isEmpty()) return "上传失败：没有文件";
        for (String f : r.files) {
            if (Files.size(fileRoot.resolve(f)) == 0) return "上传失败：空文件";
        }
        StringBuilder s = new StringBuilder();
        for (String f : r.files) s.append(s.length() > 0 ? "," : "").append(f);
        return s.toString();
    }

    // ---------------------------------------------------------------- goods

    private static Object goodsList(Req r) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("goods")) {
            JsonObject g = e.getAsJsonObject();
            if (!r.p("publishUserId").isEmpty() && !str(g, "publishUserId").equals(r.p("publishUserId"))) continue;
            if (!r.p("checkState").isEmpty() && !str(g, "state").equals(r.p("checkState"))) continue;
            if (!r.p("goodsState").isEmpty() && !str(g, "curState").equals(r.p("goodsState"))) continue;
            if (!str(g, "goodsCode").contains(r.p("goodsCode"))) continue;
            if (!str(g, "goodsHead").contains(r.p("goodsName"))) continue;
            found.add(g);
        }
        String order = str(r.json, "orderProperty").isEmpty() ? "newstime" : str(r.json, "orderProperty");
        Comparator<JsonObject> cmp = Comparator.comparing((JsonObject g) -> str(g, order),
                (a, b) -> a.matches("-?\\d+") && b.matches("-?\\d+") ? Long.compare(Long.parseLong(a), Long.parseLong(b)) : a.compareTo(b));
        found.sort(r.json.has("direction") && r.json.get("direction").getAsInt() != 0 ? cmp : cmp.reversed());
        int size = r.json.has("size") && r.json.get("size").getAsInt() > 0 ? r.json.get("size").getAsInt() : 10;
        int page = r.json.has("page") ? Math.max(0, r.json.get("page").getAsInt()) : 0;
        JsonArray list = new JsonArray();
        for (long i = (long) page * size; i < found.size() && i < (long) (page + 1) * size; i++) {
            list.add(publicGood(found.get((int) i)));
        }
        JsonObject o = new JsonObject();
        o.add("list", list);
        return o;
    }

    private static Object goodsInfo(Req r) {
        JsonObject g = goodById(r.p("id"));
        return g == null ? new Status(404, fail("商品不存在")) : publicGood(g);
    }

    private static Object publish(Req r) {
        String error = userById(str(r.json, "publishUserId")) == null ? "发布人不存在"
                : str(r.json, "goodsHead").trim().isEmpty() ? "商品名称不能为空" : null;
        if (error != null) {
            JsonObject o = fail(error);
            o.addProperty("result", 0); // the publish callers take result 1 as success
            return o;
        }
        JsonObject g = new JsonObject();
        for (Map.Entry<String, JsonElement> e : r.json.entrySet()) {
            if (!e.getValue().isJsonNull()) g.add(e.getKey(), e.getValue());
        }
        long maxId = 0, maxCode = 10000000;
        for (JsonElement e : data.getAsJsonArray("goods")) {
            maxId = Math.max(maxId, Long.parseLong(str(e.getAsJsonObject(), "id")));
            maxCode = Math.max(maxCode, Long.parseLong(str(e.getAsJsonObject(), "goodsCode")));
        }
        g.addProperty("id", String.valueOf(maxId + 1));
        g.addProperty("goodsCode", String.valueOf(maxCode + 1));
        if (!g.has("des")) g.addProperty("des", "");
        if (!g.has("goodsPic")) g.addProperty("goodsPic", "");
        g.addProperty("state", 0);
        g.addProperty("curState", 1);
        g.addProperty("newstime", System.currentTimeMillis());
        data.getAsJsonArray("goods").add(g);
        JsonObject o = ok("发布成功");
        o.addProperty("result", 1);
        return o;
    }

    /** Republishes an existing good ({id, state 1, curState 1}) or stores an edited one (full good, state 0). */
    private static Object publishAgain(Req r) {
        JsonObject g = goodById(str(r.json, "id"));
        if (g == null) return fail("商品不存在");
        for (Map.Entry<String, JsonElement> e : r.json.entrySet()) {
            if (!e.getValue().isJsonNull() && !e.getKey().equals("id") && !e.getKey().equals("goodsCode")) {
                g.add(e.getKey(), e.getValue());
            }
        }
        if (g.get("state").getAsInt() != 2) g.remove("rejectReason");
        g.addProperty("newstime", System.currentTimeMillis());
        return ok("发布成功");
    }

    private static Object down(Req r) {
        JsonObject g = goodById(str(r.json, "id"));
        if (g == null) return fail("商品不存在");
        g.addProperty("curState", 0);
        return ok("下架成功");
    }

    private static Object rejectReason(Req r) {
        JsonObject g = goodById(r.p("goodsId"));
        if (g == null) return new Status(404, fail("商品不存在"));
        JsonObject o = g.has("rejectReason") ? g.getAsJsonObject("rejectReason").deepCopy() : new JsonObject();
        o.addProperty("goodsId", Long.parseLong(str(g, "id")));
        return o;
    }

    private static Object publishNum(Req r) {
        JsonObject limits = data.getAsJsonObject("publishNum");
        return limits.has(r.p("isCompany")) ? limits.get(r.p("isCompany")) : limits.get("0");
    }

    private static Object classes(String pid) {
        JsonArray a = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("classes")) {
            if (str(e.getAsJsonObject(), "pid").equals(pid)) {
                JsonObject c = new JsonObject();
                c.add("id", e.getAsJsonObject().get("id"));
                c.add("className", e.getAsJsonObject().get("className"));
                a.add(c);
            }
        }
        return a;
    }

    // ---------------------------------------------------------------- helpers

    private static JsonObject publicGood(JsonObject g) {
        JsonObject o = g.deepCopy();
        o.remove("rejectReason");
        return o;
    }

    private static JsonObject userByPhone(String phone) {
        return find("users", "phone", phone);
    }

    private static JsonObject userById(String id) {
        return find("users", "id", id);
    }

    private static JsonObject goodById(String id) {
        return find("goods", "id", id);
    }

    private static JsonObject find(String table, String field, String value) {
        if (value == null || value.trim().isEmpty()) return null;
        for (JsonElement e : data.getAsJsonArray(table)) {
            if (str(e.getAsJsonObject(), field).equals(value.trim())) return e.getAsJsonObject();
        }
        return null;
    }

    /** A field as text ("" when missing or null); whole numbers without a decimal part. */
    private static String str(JsonObject o, String k) {
        JsonElement e = o.get(k);
        if (e == null || e.isJsonNull() || !e.isJsonPrimitive()) return "";
        JsonPrimitive p = e.getAsJsonPrimitive();
        if (p.isNumber() && p.getAsDouble() == Math.rint(p.getAsDouble())) return String.valueOf(p.getAsLong());
        return p.getAsString();
    }

    /** Success in every form the callers judge: result 0, flag 1. */
    private static JsonObject ok(String msg) {
        return answer(0, 1, msg);
    }

    /** Failure in every form the callers judge: result 1, flag 0, reason in msg and content. */
    private static JsonObject fail(String msg) {
        return answer(1, 0, msg);
    }

    private static JsonObject answer(int result, int flag, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("result", result);
        o.addProperty("flag", flag);
        o.addProperty("msg", msg);
        o.addProperty("content", msg);
        return o;
    }

    private static JsonObject error(String code) {
        JsonObject o = new JsonObject();
        o.addProperty("error", code);
        return o;
    }
}
