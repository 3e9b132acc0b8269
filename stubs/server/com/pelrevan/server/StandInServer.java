package com.pelrevan.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import javax.imageio.ImageIO;

/**
 * Stands in for the app's PHP API server (the ".../index.php/api" behind ApiClient), which can't be had.
 * It takes ApiClient's form posts (token, platform, bundle, version, data = the request JSON) and answers
 * {"status", "result", "data"}: 1 ok, 0 refused with a message, 2 "请登录" when a session is needed.
 * The catalogue comes from seed.json; users, sessions, SMS codes, favourites, cart, orders and points live
 * in memory. SMS codes go to an outbox that tests and the launcher read as the phone would. Files the app
 * loads or downloads are served under /files/NAME (PNG names not in the seed get a solid placeholder).
 */
public class StandInServer {

    final HttpServer http;
    final String base;
    final JSONObject seed;
    final JSONArray users;
    final Map<String, String> sessions = new HashMap<>();      // token -> uid
    final Map<String, String[]> codes = new HashMap<>();       // tele_token -> {tele, code}
    final List<String> outbox = Collections.synchronizedList(new ArrayList<String>());
    final Set<String> marks = new HashSet<>();                 // favs:uid:item, follow:uid:uid, seen/down:uid:item, read:uid:msg
    final List<JSONObject> cart = new ArrayList<>();
    final List<JSONObject> orders = new ArrayList<>();
    final List<JSONObject> charges = new ArrayList<>();
    final Map<String, byte[]> files = new HashMap<>();
    private int lastId = 1000;
    final Catalogue catalogue;
    private final Accounts accounts;
    private final Shop shop;

    private StandInServer() throws Exception {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        base = "http://127.0.0.1:" + http.getAddress().getPort();
        seed = new JSONObject(read(StandInServer.class.getResourceAsStream("/seed.json")).replace("{base}", base));
        users = seed.getJSONArray("users");
        JSONObject seedFiles = seed.getJSONObject("files");
        for (String name : keys(seedFiles)) files.put(name, seedFiles.getString(name).getBytes(StandardCharsets.UTF_8));
        catalogue = new Catalogue(this);
        accounts = new Accounts(this);
        shop = new Shop(this);
        http.createContext("/index.php/api", this::api);
        http.createContext("/files/", this::file);
    }

    public static StandInServer start() {
        try {
            StandInServer server = new StandInServer();
            server.http.start();
            return server;
        } catch (Exception e) {
            throw new IllegalStateException("stand-in server did not start", e);
        }
    }

    public void stop() {
        http.stop(0);
    }

    public String url() {
        return base + "/index.php/api";
    }

    /** SMS lines "tele code", in the order sent. */
    public List<String> outbox() {
        return outbox;
    }

    /** Points top-up orders, in the order made. */
    public List<JSONObject> charges() {
        return charges;
    }

    public String lastCode(String tele) {
        String code = null;
        synchronized (outbox) {
            for (String line : outbox) if (line.startsWith(tele + " ")) code = line.substring(tele.length() + 1);
        }
        return code;
    }

    /** A fresh session token for an existing user. */
    public synchronized String login(String tele) {
        JSONObject user = userBy("tele", tele);
        if (user == null) throw new IllegalArgumentException("no user " + tele);
        return session(user);
    }

    /** The public settings, live: tests may change them (e.g. remove "launch_ad"). */
    public JSONObject settings() {
        return seed.optJSONObject("settings");
    }

    public static void main(String[] args) throws Exception {
        StandInServer server = start();
        System.out.println(server.url());
        Thread.currentThread().join();
    }

    // ---- HTTP ----

    private void api(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        path = path.substring(path.indexOf("/api") + 4);
        Map<String, String> form = new HashMap<>();
        for (String pair : read(ex.getRequestBody()).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        JSONObject reply;
        try {
            synchronized (this) {
                JSONObject data = form.containsKey("data") ? new JSONObject(form.get("data")) : new JSONObject();
                String uid = sessions.get(form.get("token"));
                Call call = new Call(data, uid == null ? null : userBy("id", uid));
                reply = catalogue.handle(path, call);
                if (reply == null) reply = accounts.handle(path, call);
                if (reply == null) reply = shop.handle(path, call);
                if (reply == null) throw new Refused(0, "接口不存在：" + path);
            }
        } catch (Refused r) {
            reply = answer(r.status, r.getMessage(), "");
        } catch (Exception e) {
            reply = answer(0, "服务器错误：" + e, "");
        }
        send(ex, 200, "application/json; charset=utf-8", reply.toString().getBytes(StandardCharsets.UTF_8));
    }

    private void file(HttpExchange ex) throws IOException {
        String name = ex.getRequestURI().getPath().substring("/files/".length());
        byte[] body;
        synchronized (this) {
            body = files.get(name);
        }
        if (body == null && name.endsWith(".png")) body = png(name.hashCode());
        if (body == null) {
            send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String type = name.endsWith(".html") ? "text/html; charset=utf-8" : name.endsWith(".png") ? "image/png"
                : name.endsWith(".jpg") ? "image/jpeg" : name.endsWith(".pdf") ? "application/pdf" : "application/msword";
        send(ex, 200, type, body);
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static byte[] png(int rgb) throws IOException {
        BufferedImage img = new BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 48; x++) for (int y = 0; y < 48; y++) img.setRGB(x, y, rgb & 0xffffff);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) != -1; ) out.write(buf, 0, n);
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    // ---- shared by the handlers ----

    /** One request: its data JSON and the session's user (null without a valid token). */
    static final class Call {
        final JSONObject data;
        final JSONObject user;

        Call(JSONObject data, JSONObject user) {
            this.data = data;
            this.user = user;
        }

        String s(String key) {
            return data.optString(key).trim();
        }

        JSONObject me() {
            if (user == null) throw new Refused(2, "请登录");
            return user;
        }
    }

    static final class Refused extends RuntimeException {
        final int status;

        Refused(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    static JSONObject answer(int status, String result, Object data) {
        try {
            return new JSONObject().put("status", status).put("result", result).put("data", data);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static JSONObject ok(Object data) {
        return answer(1, "ok", data);
    }

    static List<JSONObject> list(JSONArray array) {
        List<JSONObject> list = new ArrayList<>();
        for (int i = 0; array != null && i < array.length(); i++) list.add(array.optJSONObject(i));
        return list;
    }

    static List<String> keys(JSONObject o) {
        List<String> keys = new ArrayList<>();
        for (Iterator<String> it = o.keys(); it.hasNext(); ) keys.add(it.next());
        return keys;
    }

    static JSONObject copy(JSONObject o) throws Exception {
        return new JSONObject(o.toString());
    }

    static JSONObject find(JSONArray array, String key, String value) {
        for (JSONObject o : list(array)) if (o.optString(key).equals(value)) return o;
        return null;
    }

    JSONObject userBy(String key, String value) {
        return value == null || value.isEmpty() ? null : find(users, key, value);
    }

    /** The user as the app reads it (UserTable): no password or binding key, with its level. */
    JSONObject userOut(JSONObject u) throws Exception {
        JSONObject out = copy(u);
        out.remove("password");
        out.remove("keyid");
        out.remove("wx_info");
        JSONObject level = find(seed.getJSONArray("levels"), "id", u.optString("level_id"));
        if (level != null) out.put("user_level", level);
        return out;
    }

    String session(JSONObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, user.optString("id"));
        return token;
    }

    /** Uses up an SMS code sent to tele under tele_token; code is the plain or MD5'd code, null to skip that check. */
    void useCode(String teleToken, String tele, String code) {
        String[] sent = codes.get(teleToken);
        if (sent == null || !sent[0].equals(tele) || code != null && !code.equals(sent[1]) && !code.equals(md5(sent[1])))
            throw new Refused(0, "验证码错误");
        codes.remove(teleToken);
    }

    /** Paging as the app sends it: pageParams {page, perPage (default 10)}; without pageParams, all rows. */
    static JSONObject page(List<JSONObject> all, JSONObject request) throws Exception {
        JSONObject params = request.optJSONObject("pageParams");
        int perPage = params == null ? Math.max(all.size(), 1) : number(params.optString("perPage"), 10);
        int page = params == null ? 1 : number(params.optString("page"), 1);
        JSONArray rows = new JSONArray();
        for (int i = (page - 1) * perPage; i >= 0 && i < all.size() && i < page * perPage; i++) rows.put(all.get(i));
        int totalPage = Math.max(1, (all.size() + perPage - 1) / perPage);
        JSONObject info = new JSONObject().put("page", "" + page).put("perPage", "" + perPage).put("total", "" + all.size())
                .put("totalPage", "" + totalPage).put("isFetchAll", page >= totalPage ? "1" : "0");
        return new JSONObject().put("list", rows).put("pageInfo", info);
    }

    static int number(String text, int fallback) {
        try {
            int n = Integer.parseInt(text.trim());
            return n > 0 ? n : fallback;
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    static BigDecimal decimal(String text) {
        try {
            return new BigDecimal(text.trim());
        } catch (RuntimeException e) {
            return BigDecimal.ZERO;
        }
    }

    static String plain(BigDecimal d) {
        return d.stripTrailingZeros().toPlainString();
    }

    static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8)))
                hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    String newId() {
        return "" + (++lastId);
    }

    /** Stores an uploaded base64 image and returns its absolute url. */
    String saveImage(String prefix, String base64) {
        if (base64.isEmpty()) throw new Refused(0, "请选择图片");
        String name = prefix + "_" + newId() + ".jpg";
        files.put(name, Base64.getMimeDecoder().decode(base64.substring(base64.indexOf(',') + 1)));
        return base + "/files/" + name;
    }
}
