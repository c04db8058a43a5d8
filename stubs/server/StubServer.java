/*
 * Stand-in for the app's backend server (not part of this program): a small working replacement that answers the
 * app's ApiService calls on 127.0.0.1, computed from the data in /server-data.json, which it keeps in memory while it
 * runs. Sign-in is not rebuilt (there is one user), nor is a server commanding cars (a car command is only recorded).
 */
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;

/**
 * start(baseUrl) serves on that URL's port; data() is the live state, guarded by this class's lock (handlers answer
 * under it, so a test that changes several values at once can hold it too).
 */
public final class StubServer {
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final Map<String, Function<JsonObject, JsonObject>> API = new HashMap<>();
    private static final Map<String, String> CONTROLS = new LinkedHashMap<>();

    static {
        API.put("fence/list", StubServer::fences);
        API.put("car/nearby", StubServer::cars);
        API.put("station/nearby", StubServer::stations);
        API.put("user/info", StubServer::userInfo);
        API.put("order/status", StubServer::orderStatus);
        API.put("order/rent", StubServer::rent);
        API.put("order/return", StubServer::giveBack);
        API.put("car/control", StubServer::control);
        API.put("vip/list", StubServer::vips);
        API.put("vip/pay", StubServer::payVip);
        API.put("task/list", StubServer::tasks);
        API.put("wallet/balance", StubServer::wallet);
        API.put("deposit/fission", StubServer::deposit);
        API.put("coupon/all", StubServer::coupons);
        API.put("user/license", StubServer::license);
        API.put("invoice/orders", StubServer::invoiceOrders);
        CONTROLS.put("unlock", "开锁成功");
        CONTROLS.put("lock", "锁车成功");
        CONTROLS.put("find", "鸣笛寻车中");
    }

    private static HttpServer server;
    private static ExecutorService executor;
    private static String base;
    private static String basePath;
    private static JsonObject state;

    private StubServer() {
    }

    /** Starts serving on baseUrl's port, or, when already running there, reloads the data. */
    public static synchronized void start(String baseUrl) {
        URI uri = URI.create(baseUrl.endsWith("/") ? baseUrl : baseUrl + "/");
        int port = uri.getPort() < 0 ? 80 : uri.getPort();
        base = uri.toString();
        basePath = uri.getPath().isEmpty() ? "/" : uri.getPath();
        state = load();
        if (server != null && server.getAddress().getPort() == port) return;
        stop();
        try {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getByAddress(new byte[]{127, 0, 0, 1}), port), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        executor = Executors.newFixedThreadPool(2, r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", StubServer::handle);
        server.start();
    }

    public static synchronized JsonObject data() {
        return state;
    }

    public static synchronized void stop() {
        if (server == null) return;
        server.stop(0);
        executor.shutdownNow();
        server = null;
    }

    private static JsonObject load() {
        InputStream in = StubServer.class.getResourceAsStream("/server-data.json");
        if (in == null) throw new IllegalStateException("server-data.json is not on the class path");
        try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return new JsonParser().parse(reader).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    // ---- HTTP ----

    private static void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            path = path.startsWith(basePath) ? path.substring(basePath.length()) : "\u0000";
            if (path.startsWith("img/") && path.endsWith(".png")) {
                send(ex, 200, "image/png", png(path.substring(4, path.length() - 4)));
                return;
            }
            if (path.startsWith("vip/page/")) {
                String html;
                synchronized (StubServer.class) {
                    html = vipPage(path.substring(9));
                }
                send(ex, html == null ? 404 : 200, "text/html; charset=utf-8", html == null
                        ? "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>会员等级不存在</title></head><body>会员等级不存在</body></html>".getBytes(StandardCharsets.UTF_8)
                        : html.getBytes(StandardCharsets.UTF_8));
                return;
            }
            Function<JsonObject, JsonObject> endpoint = API.get(path);
            if (endpoint == null) {
                sendJson(ex, 404, fail(404, "未知接口"));
                return;
            }
            JsonElement body;
            try {
                body = new JsonParser().parse(new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8));
            } catch (RuntimeException e) {
                body = null;
            }
            if (body == null || !body.isJsonObject()) {
                sendJson(ex, 400, fail(400, "请求格式错误"));
                return;
            }
            JsonObject answer;
            try {
                synchronized (StubServer.class) {
                    answer = endpoint.apply(body.getAsJsonObject());
                }
            } catch (BadRequest e) {
                sendJson(ex, 400, fail(400, "请求格式错误"));
                return;
            }
            sendJson(ex, 200, answer);
        } catch (RuntimeException e) {
            e.printStackTrace();
            sendJson(ex, 500, fail(500, "服务器错误: " + e));
        } finally {
            ex.close();
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void sendJson(HttpExchange ex, int status, JsonObject answer) throws IOException {
        send(ex, status, "application/json; charset=utf-8", GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        ex.getResponseBody().write(body);
    }

    /** A solid-colour picture whose colour comes from the name. */
    private static byte[] png(String name) throws IOException {
        BufferedImage image = new BufferedImage(96, 64, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((name.hashCode() & 0xffff) / 65536f, 0.55f, 0.85f);
        for (int y = 0; y < image.getHeight(); y++)
            for (int x = 0; x < image.getWidth(); x++) image.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    // ---- answers ----

    private static final class BadRequest extends RuntimeException {
    }

    private static JsonObject ok() {
        JsonObject o = new JsonObject();
        o.addProperty("success", true);
        o.addProperty("errCode", 0);
        o.addProperty("errMsg", "");
        return o;
    }

    private static JsonObject fail(int code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("success", false);
        o.addProperty("errCode", code);
        o.addProperty("errMsg", msg);
        return o;
    }

    private static JsonObject fail(String msg) {
        return fail(1, msg);
    }

    private static double num(JsonObject req, String key) {
        try {
            return req.get(key).getAsDouble();
        } catch (RuntimeException e) {
            throw new BadRequest();
        }
    }

    private static int integer(JsonObject req, String key) {
        double d = num(req, key);
        if (d != Math.rint(d)) throw new BadRequest();
        return (int) d;
    }

    private static String str(JsonObject req, String key) {
        JsonElement e = req.get(key);
        if (e == null || e.isJsonNull()) return "";
        if (!e.isJsonPrimitive()) throw new BadRequest();
        return e.getAsString();
    }

    private static JsonArray list(String key) {
        return state.getAsJsonArray(key);
    }

    private static JsonObject find(String key, String field, String value) {
        for (JsonElement e : list(key))
            if (e.getAsJsonObject().get(field).getAsString().equals(value)) return e.getAsJsonObject();
        return null;
    }

    private static JsonObject user() {
        return state.getAsJsonObject("user");
    }

    private static double round2(BigDecimal d) {
        return d.setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    private static double metres(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371000.0 * Math.asin(Math.min(1, Math.sqrt(a)));
    }

    private static JsonObject fences(JsonObject req) {
        String city = str(req, "cityCode");
        JsonArray fences = new JsonArray();
        for (JsonElement e : list("fences")) {
            JsonObject f = e.getAsJsonObject();
            if (!f.get("cityCode").getAsString().equals(city)) continue;
            List<String> points = new ArrayList<>();
            for (JsonElement p : f.getAsJsonArray("points"))
                points.add(p.getAsJsonArray().get(0).getAsString() + "," + p.getAsJsonArray().get(1).getAsString());
            JsonObject o = new JsonObject();
            o.addProperty("fenId", f.get("fenId").getAsString());
            o.addProperty("fencePoints", String.join(";", points));
            fences.add(o);
        }
        if (fences.size() == 0) return fail("该城市暂未开通服务");
        JsonObject o = ok();
        o.add("fences", fences);
        return o;
    }

    /** The car of the rental in progress, or null. */
    private static String rentedCarId() {
        JsonObject order = rental();
        return order != null && order.get("status").getAsInt() == 1 ? order.get("carId").getAsString() : null;
    }

    private static JsonObject rental() {
        JsonElement order = state.get("order");
        return order == null || order.isJsonNull() ? null : order.getAsJsonObject();
    }

    private static JsonObject station(int id) {
        return id == 0 ? null : find("stations", "id", String.valueOf(id));
    }

    private static JsonObject carJson(JsonObject car) {
        JsonObject station = station(car.get("parkId").getAsInt());
        JsonObject where = station != null ? station : car;
        boolean rented = car.get("carId").getAsString().equals(rentedCarId());
        boolean enabled = car.get("enabled").getAsBoolean() && !rented;
        JsonObject o = new JsonObject();
        o.addProperty("carId", car.get("carId").getAsString());
        o.addProperty("parkId", station != null ? station.get("id").getAsInt() : 0);
        o.addProperty("plate", car.get("plate").getAsString());
        o.addProperty("model", car.get("model").getAsString());
        o.addProperty("imageUrl", base + "img/" + car.get("image").getAsString() + ".png");
        o.addProperty("isEnable", enabled ? 1 : 0);
        o.addProperty("isMyCar", car.get("ownerId").getAsInt() == user().get("id").getAsInt() ? 1 : 0);
        o.addProperty("latitude", where.get("latitude").getAsDouble());
        o.addProperty("longitude", where.get("longitude").getAsDouble());
        o.addProperty("address", where.get(station != null ? "addr" : "address").getAsString());
        o.addProperty("disableMsg", enabled ? "" : rented ? "车辆使用中" : car.get("disableMsg").getAsString());
        return o;
    }

    private static JsonObject cars(JsonObject req) {
        double distance = num(req, "distance"), lat = num(req, "latitude"), lng = num(req, "longitude");
        JsonArray cars = new JsonArray();
        for (JsonElement e : list("cars")) {
            JsonObject car = carJson(e.getAsJsonObject());
            if (metres(lat, lng, car.get("latitude").getAsDouble(), car.get("longitude").getAsDouble()) <= distance)
                cars.add(car);
        }
        JsonObject o = ok();
        o.add("cars", cars);
        return o;
    }

    private static JsonObject stations(JsonObject req) {
        double distance = num(req, "distance"), lat = num(req, "latitude"), lng = num(req, "longitude");
        JsonArray parks = new JsonArray();
        for (JsonElement e : list("stations")) {
            JsonObject s = e.getAsJsonObject();
            if (metres(lat, lng, s.get("latitude").getAsDouble(), s.get("longitude").getAsDouble()) > distance) continue;
            int parked = 0;
            for (JsonElement c : list("cars"))
                if (c.getAsJsonObject().get("parkId").getAsInt() == s.get("id").getAsInt()) parked++;
            JsonArray images = new JsonArray();
            for (JsonElement i : s.getAsJsonArray("images"))
                if (images.size() < 3) images.add(base + "img/" + i.getAsString() + ".png");
            JsonObject o = new JsonObject();
            o.addProperty("id", s.get("id").getAsInt());
            o.addProperty("addr", s.get("addr").getAsString());
            o.addProperty("desp", s.get("name").getAsString());
            o.addProperty("latitude", s.get("latitude").getAsDouble());
            o.addProperty("longitude", s.get("longitude").getAsDouble());
            o.addProperty("remainParkingNum", s.get("capacity").getAsInt() - parked);
            o.add("images", images);
            parks.add(o);
        }
        JsonObject o = ok();
        o.add("parks", parks);
        return o;
    }

    private static JsonObject userInfo(JsonObject req) {
        JsonObject info = new JsonObject();
        for (String key : new String[]{"name", "phone", "driverLicAuthState"}) info.add(key, user().get(key));
        JsonObject o = ok();
        o.add("userInfo", info);
        return o;
    }

    /** The rental as the order answers show it; a running one is costed up to now. */
    private static JsonObject orderJson(JsonObject order) {
        JsonObject car = find("cars", "carId", order.get("carId").getAsString());
        JsonObject o = ok();
        o.addProperty("status", order.get("status").getAsInt());
        o.addProperty("orderId", order.get("orderId").getAsInt());
        if (car != null) o.add("car", carJson(car));
        o.addProperty("startTime", order.get("startTime").getAsLong());
        if (order.get("status").getAsInt() == 1) {
            long elapsed = System.currentTimeMillis() - order.get("startTime").getAsLong();
            long minutes = Math.max(1, (elapsed + 59999) / 60000);
            o.addProperty("minutes", minutes);
            o.addProperty("cost", car == null ? 0 : round2(BigDecimal.valueOf(car.get("price").getAsDouble()).multiply(BigDecimal.valueOf(minutes))));
        } else {
            o.add("minutes", order.get("minutes"));
            o.add("cost", order.get("cost"));
        }
        boolean mine = car != null && car.get("ownerId").getAsInt() == user().get("id").getAsInt();
        o.addProperty("ownerPhone", (mine ? user().get("phone") : state.get("ownerPhone")).getAsString());
        return o;
    }

    private static JsonObject orderStatus(JsonObject req) {
        JsonObject order = rental();
        if (order == null) {
            JsonObject o = ok();
            o.addProperty("status", 0);
            return o;
        }
        JsonObject o = orderJson(order);
        // A returned order is reported once (for the comment), then it is done.
        if (order.get("status").getAsInt() == 2) state.add("order", null);
        return o;
    }

    private static JsonObject rent(JsonObject req) {
        String carId = str(req, "carId");
        if (user().get("driverLicAuthState").getAsInt() != 1) return fail("请先完成驾驶证认证");
        if (rentedCarId() != null) return fail("您有未完成的订单");
        JsonObject car = find("cars", "carId", carId);
        if (car == null) return fail("车辆不存在");
        JsonObject shown = carJson(car);
        if (shown.get("isEnable").getAsInt() != 1) return fail(shown.get("disableMsg").getAsString());
        // The car leaves its station and stands where the station is.
        car.addProperty("latitude", shown.get("latitude").getAsDouble());
        car.addProperty("longitude", shown.get("longitude").getAsDouble());
        car.addProperty("address", shown.get("address").getAsString());
        car.addProperty("parkId", 0);
        int orderId = 0;
        for (JsonElement t : list("trips")) orderId = Math.max(orderId, t.getAsJsonObject().get("orderId").getAsInt());
        if (rental() != null) orderId = Math.max(orderId, rental().get("orderId").getAsInt());
        JsonObject order = new JsonObject();
        order.addProperty("orderId", orderId + 1);
        order.addProperty("carId", carId);
        order.addProperty("status", 1);
        order.addProperty("startTime", System.currentTimeMillis());
        state.add("order", order);
        return orderJson(order);
    }

    private static JsonObject giveBack(JsonObject req) {
        int orderId = integer(req, "orderId");
        JsonObject order = rental();
        if (rentedCarId() == null || order.get("orderId").getAsInt() != orderId) return fail("订单不存在");
        JsonObject running = orderJson(order);
        long now = System.currentTimeMillis();
        order.addProperty("status", 2);
        order.addProperty("stopTime", now);
        order.add("minutes", running.get("minutes"));
        order.add("cost", running.get("cost"));
        JsonObject trip = new JsonObject();
        trip.addProperty("orderId", orderId);
        trip.addProperty("carId", order.get("carId").getAsString());
        trip.add("fee", running.get("cost"));
        trip.addProperty("stopTime", now);
        trip.addProperty("invoiced", false);
        list("trips").add(trip);
        return orderJson(order);
    }

    private static JsonObject control(JsonObject req) {
        int orderId = integer(req, "orderId");
        String action = str(req, "action");
        JsonObject order = rental();
        if (rentedCarId() == null || order.get("orderId").getAsInt() != orderId) return fail("订单不存在");
        String done = CONTROLS.get(action);
        if (done == null) return fail("不支持的操作");
        JsonObject command = new JsonObject();
        command.addProperty("orderId", orderId);
        command.addProperty("carId", order.get("carId").getAsString());
        command.addProperty("action", action);
        command.addProperty("time", System.currentTimeMillis());
        list("commands").add(command);
        JsonObject o = ok();
        o.addProperty("errMsg", done);
        return o;
    }

    private static JsonObject vips(JsonObject req) {
        if (list("vips").size() == 0) return fail("暂无会员等级");
        JsonArray vips = new JsonArray();
        for (JsonElement e : list("vips")) {
            JsonObject v = e.getAsJsonObject();
            JsonObject o = new JsonObject();
            o.addProperty("id", v.get("id").getAsInt());
            o.addProperty("name", v.get("name").getAsString());
            o.addProperty("price", v.get("price").getAsDouble());
            o.addProperty("url", base + "vip/page/" + v.get("id").getAsInt());
            vips.add(o);
        }
        JsonObject o = ok();
        o.add("vips", vips);
        return o;
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static String vipPage(String id) {
        JsonObject v = find("vips", "id", id);
        if (v == null) return null;
        String name = escape(v.get("name").getAsString());
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>")
                .append(name).append("</title></head><body><h1>").append(name).append("</h1><p>")
                .append(BigDecimal.valueOf(v.get("price").getAsDouble()).setScale(2, RoundingMode.HALF_UP).toPlainString()).append("元 / ")
                .append(escape(v.get("term").getAsString())).append("</p><ul>");
        for (JsonElement b : v.getAsJsonArray("benefits")) html.append("<li>").append(escape(b.getAsString())).append("</li>");
        return html.append("</ul></body></html>").toString();
    }

    private static String md5(String s) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8)))
                hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String urlEncode(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private static JsonObject payVip(JsonObject req) {
        int vipId = integer(req, "vipId");
        double balance = num(req, "balance");
        int payMethod = integer(req, "payMethod");
        JsonObject vip = find("vips", "id", String.valueOf(vipId));
        if (vip == null) return fail("会员等级不存在");
        BigDecimal price = BigDecimal.valueOf(vip.get("price").getAsDouble());
        if (BigDecimal.valueOf(balance).compareTo(price) != 0) return fail("金额不符");
        if (payMethod != 1 && payMethod != 2) return fail("不支持的支付方式");
        long now = System.currentTimeMillis();
        String tradeNo = String.format("VIP%d%03d", now, list("trades").size() + 1);
        String amount = price.setScale(2, RoundingMode.HALF_UP).toPlainString();
        JsonObject trade = new JsonObject();
        trade.addProperty("tradeNo", tradeNo);
        trade.addProperty("vipId", vipId);
        trade.addProperty("amount", price);
        trade.addProperty("payMethod", payMethod);
        trade.addProperty("paid", false);
        trade.addProperty("createTime", now);
        list("trades").add(trade);
        JsonObject o = ok();
        if (payMethod == 1) {
            o.addProperty("pay_code", "out_trade_no=" + urlEncode(tradeNo) + "&total_amount=" + amount
                    + "&subject=" + urlEncode(vip.get("name").getAsString()));
        } else {
            JsonObject wx = new JsonObject();
            wx.addProperty("partnerid", state.getAsJsonObject("merchant").get("wxPartnerId").getAsString());
            wx.addProperty("prepayid", tradeNo);
            wx.addProperty("noncestr", UUID.randomUUID().toString().replace("-", ""));
            wx.addProperty("timestamp", String.valueOf(now / 1000));
            wx.addProperty("sign", md5("noncestr=" + wx.get("noncestr").getAsString() + "&partnerid=" + wx.get("partnerid").getAsString()
                    + "&prepayid=" + tradeNo + "&timestamp=" + wx.get("timestamp").getAsString()));
            o.addProperty("pay_code", GSON.toJson(wx));
            o.add("wx_code", wx);
        }
        return o;
    }

    private static JsonObject tasks(JsonObject req) {
        JsonObject p = find("packages", "id", String.valueOf(integer(req, "packageId")));
        if (p == null) return fail("套餐不存在");
        JsonArray tasks = new JsonArray();
        for (JsonElement e : p.getAsJsonArray("tasks")) {
            JsonObject t = e.getAsJsonObject(), o = new JsonObject();
            for (String key : new String[]{"id", "title", "reward", "progress", "target"}) o.add(key, t.get(key));
            tasks.add(o);
        }
        JsonObject o = ok();
        o.add("list", tasks);
        return o;
    }

    private static JsonObject wallet(JsonObject req) {
        JsonObject o = ok();
        for (String key : new String[]{"balance", "shareRevenue", "taskRevenue"}) o.add(key, state.getAsJsonObject("wallet").get(key));
        return o;
    }

    private static JsonObject deposit(JsonObject req) {
        if (!state.has("deposit") || state.get("deposit").isJsonNull()) return fail("未查询到押金信息");
        JsonObject o = ok();
        for (String key : new String[]{"refundingId", "balance", "defaultAmount", "isDepositFree"})
            o.add(key, state.getAsJsonObject("deposit").get(key));
        return o;
    }

    private static JsonObject coupons(JsonObject req) {
        if (!state.has("coupons") || state.get("coupons").isJsonNull()) return fail("未查询到优惠券");
        JsonArray coupons = new JsonArray();
        for (JsonElement e : list("coupons")) {
            JsonObject c = e.getAsJsonObject(), o = new JsonObject();
            if (c.get("used").getAsBoolean()) continue;
            for (String key : new String[]{"id", "name", "amount"}) o.add(key, c.get(key));
            coupons.add(o);
        }
        JsonObject o = ok();
        o.add("coupons", coupons);
        return o;
    }

    private static JsonObject license(JsonObject req) {
        JsonObject submission = new JsonObject();
        for (String key : new String[]{"name", "licenseNum", "licenseValidity", "front", "vice", "hand"})
            submission.addProperty(key, str(req, key));
        if (str(req, "name").isEmpty() || str(req, "licenseNum").isEmpty()) return fail("请填写完整信息");
        if (str(req, "front").isEmpty() || str(req, "vice").isEmpty() || str(req, "hand").isEmpty())
            return fail("照片上传失败，请重新拍摄");
        submission.addProperty("submitTime", System.currentTimeMillis());
        user().add("license", submission);
        user().addProperty("driverLicAuthState", 2);
        return ok();
    }

    private static JsonObject invoiceOrders(JsonObject req) {
        List<JsonObject> trips = new ArrayList<>();
        for (JsonElement e : list("trips"))
            if (!e.getAsJsonObject().get("invoiced").getAsBoolean()) trips.add(e.getAsJsonObject());
        trips.sort((a, b) -> Long.compare(b.get("stopTime").getAsLong(), a.get("stopTime").getAsLong()));
        JsonArray orders = new JsonArray();
        for (JsonObject t : trips) {
            JsonObject o = new JsonObject();
            for (String key : new String[]{"orderId", "fee", "stopTime"}) o.add(key, t.get(key));
            orders.add(o);
        }
        JsonObject config = new JsonObject();
        config.add("min", state.getAsJsonObject("invoiceConfig").get("min"));
        config.add("max", state.getAsJsonObject("invoiceConfig").get("max"));
        JsonObject o = ok();
        o.add("config", config);
        o.add("orders", orders);
        return o;
    }
}
