/*
 * Stand-in for the app's backend (the server that runs rides, wallets and plans), and for the two
 * outside web APIs the app calls (geocoding, weather). A small HTTP server on the JDK's
 * com.sun.net.httpserver that answers every endpoint NetworkService declares from the request and
 * a small in-memory state. Replies use the app's envelope {code, message, data}; errors come back
 * with HTTP 400 and their code, a missing or unknown token with HTTP 401 and code UNAUTHORIZED.
 * The app is pointed at it with the system property beltavik.backend.url (see NetSettings), and at
 * its socket (RideSocket, ride and service pushes) with beltavik.socket.url.
 * Start: java -cp <classes> backend.BackendServer [port]   (default 8080).
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.time.LocalTime;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.Executors;

public final class BackendServer {

    public static final String OK = "OK";
    public static final String UNAUTHORIZED = "UNAUTHORIZED";
    public static final String E_PAYMENT_FAILURE = "E_PAYMENT_FAILURE";
    public static final String E_INSUFFICIENT_BALANCE = "E_INSUFFICIENT_BALANCE";
    public static final String E_NO_RIDE_POSSIBLE = "E_NO_RIDE_POSSIBLE";
    public static final String E_DUPLICATE = "E_DUPLICATE";
    public static final String ERROR = "ERROR";
    static final String NO_ANSWER = "The vehicle did not answer. Move closer and try again.";

    static final int RESERVED = 1, UNLOCK_REQUESTED = 2, STARTED = 3, COMPLETED = 4, CANCELLED = 5;
    static final double UNLOCK_FARE = 1.0, PER_MINUTE = 0.5, PAUSE_PER_MINUTE = 0.2, RESERVE_PER_MINUTE = 0.2;
    static final int RESERVE_LIMIT_MIN = 10, RESERVE_FREE_MIN = 5, PAUSE_LIMIT_MIN = 15;
    static final double MIN_WALLET_FOR_RIDE = 5.0;
    static final long WALLET_VALID_DAYS = 30;                              // credit expires this long after the last one
    static final double ZONE_HALF_SIDE = 0.05;                            // the zone: a square around the centre

    /** A failed request: HTTP status, body code and message. */
    static final class Failure extends RuntimeException {
        final int status;
        final String code;

        Failure(int status, String code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }
    }

    static Failure fail(String code, String message) {
        return new Failure(400, code, message);
    }

    private final HttpServer server;
    private final RideSocket socket;
    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();

    // ---- state ----
    final Map<String, JsonObject> users = new LinkedHashMap<>();          // id -> user
    final Map<String, String> tokens = new HashMap<>();                   // token -> user id
    final Map<String, String> otps = new HashMap<>();                     // login id -> otp
    final Map<String, String> loginCountryCodes = new HashMap<>();        // login id -> country code it signed in with
    final Map<String, String> captchas = new HashMap<>();                 // username -> captcha
    final Map<String, JsonObject> scooters = new LinkedHashMap<>();       // id -> scooter
    final Map<String, JsonObject> rides = new LinkedHashMap<>();          // id -> ride
    final Map<String, String> rideOwner = new HashMap<>();                // ride id -> user id
    final Map<String, JsonObject> plans = new LinkedHashMap<>();          // id -> plan
    final Map<String, List<JsonObject>> invoices = new HashMap<>();       // user id -> plan invoices
    final Map<String, List<JsonObject>> transactions = new HashMap<>();   // user id -> wallet rows
    final Map<String, List<JsonObject>> benefits = new HashMap<>();       // user id -> referral/points rows
    final Map<String, List<JsonObject>> disputes = new HashMap<>();       // user id -> disputes
    final Map<String, Double> vouchers = new HashMap<>();                 // code -> amount (unused ones)
    final Map<String, Double> promoDiscounts = new HashMap<>();           // code -> ride discount
    final Map<String, byte[]> files = new HashMap<>();                    // path -> bytes
    final List<JsonObject> feedback = new ArrayList<>();
    final List<JsonObject> reports = new ArrayList<>();
    final List<JsonObject> commands = new ArrayList<>();                  // commands sent to vehicles
    final Map<String, JsonObject> payments = new HashMap<>();             // card payment id -> user and amount
    private boolean cardPaymentsSucceed;                                  // the payment service's answer: never paid here
    double centerLat = 25.2854, centerLng = 51.5310;
    LocalTime serviceStart, serviceEnd;                                   // service hours; none: always open

    private BackendServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend");
            t.setDaemon(true);
            return t;
        }));
        socket = new RideSocket(this, port == 0 ? 0 : port + 1);
        seed();
    }

    /** Starts a server on [port] and its socket on the next port (0 picks free ones). */
    public static BackendServer start(int port) throws IOException {
        BackendServer backend = new BackendServer(port);
        backend.server.start();
        try {
            backend.socket.open();
        } catch (InterruptedException e) {
            throw new IOException(e);
        }
        return backend;
    }

    public static void main(String[] args) throws IOException {
        BackendServer backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Backend stand-in listening on " + backend.url() + ", its socket on " + backend.socketUrl());
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** Where the app opens its socket (the setting beltavik.socket.url takes this form). */
    public String socketUrl() {
        return "http://127.0.0.1:" + socket.getPort();
    }

    public void stop() {
        server.stop(0);
        try {
            socket.close();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** The operator's service hours; outside them the socket tells riders the service is closed. */
    public synchronized void setServiceHours(LocalTime start, LocalTime end) {
        serviceStart = start;
        serviceEnd = end;
    }

    /** A vehicle's link to the backend comes or goes (the stand-in of its own modem). */
    public synchronized void vehicleConnected(String id, boolean connected) {
        scooterByAny(id).addProperty("connectionStatus", connected);
    }

    /** A vehicle reports where it stands (the stand-in of its own tracker). */
    public synchronized void vehicleAt(String id, double lat, double lng) {
        scooterByAny(id).add("currentLocation", point(lng, lat));
    }

    /** The one-time password last sent to [loginId] (the stand-in of the SMS or mail). */
    public synchronized String sentOtp(String loginId) {
        return otps.get(loginId);
    }

    /** The issue reports riders sent, oldest first. */
    public synchronized List<JsonObject> reports() {
        return new ArrayList<>(reports);
    }

    /** The feedback riders sent, oldest first. */
    public synchronized List<JsonObject> feedback() {
        return new ArrayList<>(feedback);
    }

    /** The commands riders sent to their vehicles (ring, lights...), oldest first. */
    public synchronized List<JsonObject> commands() {
        return new ArrayList<>(commands);
    }

    /** Moves a reservation's start [seconds] back (the stand-in of the time it has been held). */
    public synchronized void reservedAgo(String rideId, long seconds) {
        rides.get(rideId).addProperty("reservedDateTime", iso(System.currentTimeMillis() - seconds * 1000));
    }

    private void seed() {
        String[][] scooterSeed = {{"0.002", "0.001", "1"}, {"-0.003", "0.002", "1"}, {"0.004", "-0.004", "2"}, {"-0.001", "-0.006", "3"}, {"0.03", "0.03", "1"}};
        for (int i = 0; i < scooterSeed.length; i++) {
            JsonObject s = new JsonObject();
            String id = "scooter" + (i + 1);
            s.addProperty("id", id);
            s.addProperty("qrNumber", "QR" + (1001 + i));
            s.addProperty("imei", "86000000000" + (1001 + i));
            s.addProperty("type", Integer.parseInt(scooterSeed[i][2]));
            s.addProperty("batteryLevel", 90 - i * 10);
            s.addProperty("lockStatus", true);
            s.addProperty("connectionStatus", true);
            s.add("currentLocation", point(centerLng + Double.parseDouble(scooterSeed[i][1]), centerLat + Double.parseDouble(scooterSeed[i][0])));
            scooters.put(id, s);
        }
        addPlan("plan1", "Daily pass", 1, 60, 2, 1, 10.0);
        addPlan("plan2", "Weekly pass", 1, 600, 2, 7, 45.0);
        vouchers.put("WELCOME20", 20.0);
        vouchers.put("GIFT50", 50.0);
        promoDiscounts.put("RIDE10", 10.0);
        promoDiscounts.put("WEEKEND25", 25.0);
    }

    private void addPlan(String id, String name, int limitType, int limitValue, int expirationType, int expirationValue, double price) {
        JsonObject p = new JsonObject();
        p.addProperty("id", id);
        p.addProperty("name", name);
        p.addProperty("description", name + ": " + limitValue + " ride minutes");
        p.addProperty("limitType", limitType);
        p.addProperty("limitValue", limitValue);
        p.addProperty("expirationType", expirationType);
        p.addProperty("expirationValue", expirationValue);
        p.addProperty("planType", 1);
        p.addProperty("price", price);
        JsonObject vt = new JsonObject();
        vt.addProperty("vehicleType", 1);
        vt.addProperty("price", price);
        p.add("vehicleTypes", vt);
        plans.put(id, p);
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        int status = 200;
        JsonObject reply;
        String contentType = "application/json";
        byte[] raw = null;
        try {
            Request req = new Request(ex);
            Object result;
            synchronized (this) {
                result = route(req);
            }
            if (result instanceof String html) {
                contentType = "text/html";
                raw = html.getBytes(StandardCharsets.UTF_8);
                reply = null;
            } else {
                reply = (JsonObject) result;
            }
        } catch (Failure f) {
            status = f.status;
            reply = envelope(f.code, f.getMessage(), null);
        } catch (RuntimeException e) {
            status = 500;
            reply = envelope(ERROR, "Server error: " + e, null);
        }
        if (raw == null) raw = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", contentType + "; charset=utf-8");
        ex.sendResponseHeaders(status, raw.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(raw);
        }
    }

    static JsonObject envelope(String code, String message, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        if (data != null) o.add("data", data);
        return o;
    }

    static JsonObject ok(String message, JsonElement data) {
        return envelope(OK, message, data);
    }

    /** One parsed request: verb, path below /api/v1, query, headers and body fields. */
    final class Request {
        final String method;
        final String path;
        final Map<String, String> query = new HashMap<>();
        final Map<String, String> form = new HashMap<>();
        final HttpExchange ex;
        JsonObject body = new JsonObject();
        byte[] fileBytes;
        String fileName;

        Request(HttpExchange ex) throws IOException {
            this.ex = ex;
            method = ex.getRequestMethod();
            String p = ex.getRequestURI().getPath();
            path = p.startsWith("/api/v1") ? p.substring("/api/v1".length()) : p;
            parsePairs(ex.getRequestURI().getRawQuery(), query);
            byte[] bytes = readAll(ex.getRequestBody());
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            String text = new String(bytes, StandardCharsets.UTF_8);
            if (type.startsWith("multipart/")) {
                parseMultipart(bytes, type);
            } else if (type.startsWith("application/x-www-form-urlencoded")) {
                parsePairs(text, form);
            } else if (!text.isBlank()) {
                JsonElement e = JsonParser.parseString(text);
                if (e.isJsonObject()) body = e.getAsJsonObject();
            }
        }

        String header(String name) {
            return ex.getRequestHeaders().getFirst(name);
        }

        /** The first of [keys] the body (or form) holds, as text; null when none. */
        String str(String... keys) {
            for (String k : keys) {
                if (form.containsKey(k)) return form.get(k);
                JsonElement e = body.get(k);
                if (e != null && !e.isJsonNull()) return e.isJsonPrimitive() ? e.getAsString() : e.toString();
            }
            return null;
        }

        String required(String... keys) {
            String v = str(keys);
            if (v == null || v.isBlank()) throw fail(ERROR, keys[0] + " is required");
            return v;
        }

        double num(double fallback, String... keys) {
            String v = str(keys);
            try {
                return v == null ? fallback : Double.parseDouble(v);
            } catch (NumberFormatException e) {
                throw fail(ERROR, keys[0] + " must be a number");
            }
        }

        boolean bool(String key) {
            return Boolean.parseBoolean(str(key));
        }

        private void parseMultipart(byte[] bytes, String type) {
            String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
            String all = new String(bytes, StandardCharsets.ISO_8859_1);
            for (String part : all.split(java.util.regex.Pattern.quote(boundary))) {
                int headEnd = part.indexOf("\r\n\r\n");
                if (headEnd < 0) continue;
                String head = part.substring(0, headEnd);
                String content = part.substring(headEnd + 4);
                if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
                java.util.regex.Matcher m = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
                if (m.find()) {
                    fileName = m.group(1);
                    fileBytes = content.getBytes(StandardCharsets.ISO_8859_1);
                }
            }
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    static void parsePairs(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) return;
        for (String pair : text.split("&")) {
            int i = pair.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), StandardCharsets.UTF_8);
            String v = i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8);
            into.put(k, v);
        }
    }

    // ---- routing ----

    private Object route(Request r) {
        String p = r.path;
        switch (p) {
            // outside web APIs
            case "/maps/api/geocode/json": return geocode(r);
            case "/data/2.5/weather": return weather(r);
            // open endpoints
            case "/version": return ok("", obj("version", "1.0", "isForceUpdate", false));
            case "/customer/get-project-config": return ok("", obj("isSystemEnableLanguage", false));
            case "/auth/generate-captcha": return generateCaptcha(r);
            case "/auth/captcha-verify": return verifyCaptcha(r);
            case "/customer/login": return signIn(r);
            case "/customer/forgot-password": return sendOtp(r.required("email", "username"), "OTP sent to your email");
            case "/customer/resend-otp": return sendOtp(r.required("email", "username", "mobile"), "OTP sent again");
            case "/customer/mobile-verification-otp": return sendOtp(r.required("mobile"), "OTP sent to your mobile");
            case "/customer/validate-reset-password-otp": return validateOtp(r);
            case "/customer/reset-password": return resetPassword(r);
            case "/customer/verify-master-login": return verifyMasterLogin(r);
            case "/customer/create": return signUp(r);
            case "/customer/check-social-auth": return checkSocialAuth(r);
            case "/customer/social-auth": return socialAuth(r);
            case "/customer/procedure/list": return procedures();
            case "/faqs/paginate": return page(r, faqs());
            case "/upload-file": return upload(r);
            case "/noqoody/payment-callback": return paymentCallback(r);
            default: break;
        }
        if (p.startsWith("/static-page/")) return staticPage(p.substring("/static-page/".length()));
        if (p.startsWith("/noqoody/pay/")) return paymentPage(p.substring("/noqoody/pay/".length()));
        JsonObject user = authorise(r);
        String uid = user.get("id").getAsString();
        switch (p) {
            case "/customer/logout": tokens.values().remove(uid); return ok("Logged out", null);
            case "/customer/upsert-playerId": user.addProperty("playerId", r.header("playerid")); return ok("", null);
            case "/customer/update-profile": return updateProfile(r, user);
            case "/customer/update-password-by-user": return changePassword(r, user);
            case "/customer/location-update":
                user.add("location", point(r.num(0, "long", "lng"), r.num(0, "lat")));
                return ok("", null);
            case "/customer/sync": return sync(user);
            case "/customer/ride-booking/find-nearby-scooters": return nearby(r);
            case "/customer/ride-booking/get-fare-data": return fareData(r);
            case "/customer/ride-booking/fare-calculation": return fareCalculation(r);
            case "/customer/google-direction": return direction(r);
            case "/customer/ride-booking/reserve-ride": return reserve(r, user);
            case "/customer/ride-booking/start-ride": return startRide(r, user);
            case "/customer/report/verify-vehicle": return ok("", withFare(scooterByAny(r.required("scooterId", "qrNumber", "vehicleId"))));
            case "/customer/ride-booking/pause-ride": return pause(r, user, true);
            case "/customer/ride-booking/resume-ride": return pause(r, user, false);
            case "/customer/ride-booking/cancel-ride": return cancel(r, user);
            case "/customer/ride-booking/stop-ride": return stop(r, user);
            case "/customer/ride-booking/make-payment": return makePayment(r, user);
            case "/customer/ride-booking/send-command": return command(r, user);
            case "/customer/ride-booking/ride-list": return page(r, pastRides(uid));
            case "/customer/rating-review/upsert": return rate(r, user);
            case "/scooters/unlock": return ok("Unlock requested", null);
            case "/scooters/paymentreceipt": return receipt(r, user);
            case "/customer/ride-parking-fine": return ok("", obj("isCaptureParkingImage", true));
            case "/booking-pass/list": return packages(r, user);
            case "/booking-pass/buy": return buyPlan(r, user);
            case "/customer/book-plan/user-active-plans": return activePlans(user);
            case "/customer/book-plan/cancel-plan": return cancelPlan(user);
            case "/customer/book-plan/renew-plan": return renewPlan(user);
            case "/customer/book-plan/plan-invoice-list": return page(r, list(invoices, uid), "invoiceList", "totalItems");
            case "/customer/add-card": return addCard(r, user);
            case "/customer/remove-card": return removeCard(r, user);
            case "/customer/set-default-customer-card": return defaultCard(r, user);
            case "/customer/wallet/add-balance": return addBalance(r, user);
            case "/customer/wallet/transaction-list": return page(r, list(transactions, uid));
            case "/customer/referral-benefit/paginate": return page(r, list(benefits, uid));
            case "/customer/promo-code/apply": return applyCode(r, user);
            case "/customer/promo-code/remove": return removePromo(r, user);
            case "/customer/promo-code/list": return promoList();
            case "/feedback/give-feedback": feedback.add(r.body); return ok("Thank you for your feedback", null);
            case "/customer/report/add": reports.add(r.body); return ok("Issue reported", null);
            case "/customer/ride-complaint-dispute/create": return createDispute(r, uid);
            case "/customer/ride-complaint-dispute/list": return page(r, list(disputes, uid));
            case "/customer/ride-complaint-dispute/cancel": return cancelDispute(r, uid);
            case "/docs/submit": user.add("submittedDocument", r.body); return ok("Document submitted", null);
            default: throw new Failure(404, ERROR, "No endpoint " + r.method + " " + p);
        }
    }

    private JsonObject authorise(Request r) {
        String uid = userOfToken(r.header("Authorization"));
        if (uid == null) throw new Failure(401, UNAUTHORIZED, "Your session has expired, please sign in again.");
        return users.get(uid);
    }

    /** The signed-in user an Authorization header names, or null. */
    String userOfToken(String auth) {
        String token = auth == null ? null : auth.replaceFirst("^Bearer ", "");
        String uid = token == null ? null : tokens.get(token);
        return uid != null && users.containsKey(uid) ? uid : null;
    }

    /** The state of the vehicle of the rider's ride being unlocked or running, as the socket pushes it; else null. */
    JsonObject rideVehicleState(String uid) {
        JsonObject ride = activeRide(uid);
        if (ride == null || ride.get("status").getAsInt() < UNLOCK_REQUESTED) return null;
        JsonObject scooter = rideVehicle(ride);
        double[] at = lngLat(scooter.get("currentLocation"));
        boolean outside = Math.abs(at[0] - centerLng) > ZONE_HALF_SIDE || Math.abs(at[1] - centerLat) > ZONE_HALF_SIDE;
        return obj("isVehicleOutsideZone", outside, "connectionStatus", scooter.get("connectionStatus").getAsBoolean(),
                "batteryLevel", scooter.get("batteryLevel").getAsInt(), "currentLocation", scooter.get("currentLocation").deepCopy());
    }

    // ---- helpers ----

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) put(o, (String) kv[i], kv[i + 1]);
        return o;
    }

    static void put(JsonObject o, String k, Object v) {
        if (v == null) o.add(k, null);
        else if (v instanceof JsonElement e) o.add(k, e);
        else if (v instanceof Number n) o.addProperty(k, n);
        else if (v instanceof Boolean b) o.addProperty(k, b);
        else o.addProperty(k, v.toString());
    }

    static JsonObject point(double lng, double lat) {
        JsonArray c = new JsonArray();
        c.add(lng);
        c.add(lat);
        return obj("type", "Point", "coordinates", c);
    }

    static String now() {
        return iso(System.currentTimeMillis());
    }

    static String iso(long millis) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date(millis));
    }

    static long millis(JsonObject o, String key) {
        try {
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH);
            f.setTimeZone(TimeZone.getTimeZone("UTC"));
            return f.parse(o.get(key).getAsString()).getTime();
        } catch (Exception e) {
            return System.currentTimeMillis();
        }
    }

    static double round2(double v) {
        return Math.round(v * 100.0) / 100.0;
    }

    /** Distance in metres between two points. */
    static double metres(double lat1, double lng1, double lat2, double lng2) {
        double r = 6371000, dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * r * Math.asin(Math.sqrt(a));
    }

    /** [lng, lat] from a JSON array, a "lat,lng" string or an object with latitude/longitude. */
    static double[] lngLat(JsonElement e) {
        if (e == null || e.isJsonNull()) return null;
        if (e.isJsonArray()) return new double[]{e.getAsJsonArray().get(0).getAsDouble(), e.getAsJsonArray().get(1).getAsDouble()};
        if (e.isJsonObject()) {
            JsonObject o = e.getAsJsonObject();
            if (o.has("coordinates")) return lngLat(o.get("coordinates"));
            return new double[]{o.get("longitude").getAsDouble(), o.get("latitude").getAsDouble()};
        }
        String[] parts = e.getAsString().split(",");
        return new double[]{Double.parseDouble(parts[1].trim()), Double.parseDouble(parts[0].trim())};
    }

    static List<JsonObject> list(Map<String, List<JsonObject>> map, String uid) {
        return map.computeIfAbsent(uid, k -> new ArrayList<>());
    }

    private JsonObject page(Request r, List<JsonObject> all) {
        return page(r, all, "list", "count");
    }

    /** One page of [all], newest first, as {listKey: [...], countKey: total}. */
    private JsonObject page(Request r, List<JsonObject> all, String listKey, String countKey) {
        int pageNo = Math.max(1, (int) r.num(1, "page"));
        int limit = Math.max(1, (int) r.num(20, "limit"));
        JsonArray items = new JsonArray();
        for (int i = all.size() - 1 - (pageNo - 1) * limit, n = 0; i >= 0 && n < limit; i--, n++) items.add(all.get(i));
        JsonObject data = obj(listKey, items, countKey, all.size());
        if (!"totalItems".equals(countKey)) data.addProperty("totalItems", all.size());
        return ok("", data);
    }

    private String newId(String prefix) {
        return prefix + UUID.randomUUID().toString().replace("-", "").substring(0, 12);
    }

    private String digits(int n) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < n; i++) b.append(random.nextInt(10));
        return b.toString();
    }

    private double wallet(JsonObject user) {
        return user.get("walletAmount").getAsDouble();
    }

    private void moveMoney(JsonObject user, double amount, String remark) {
        user.addProperty("walletAmount", round2(wallet(user) + amount));
        list(transactions, user.get("id").getAsString()).add(obj("id", newId("tx"), "amount", round2(amount),
                "type", amount >= 0 ? 1 : 2, "remark", remark, "walletAmount", wallet(user), "createdAt", now()));
        if (amount > 0) user.add("expireDate", obj("dateTime", iso(System.currentTimeMillis() + WALLET_VALID_DAYS * 86_400_000L)));
    }

    // ---- accounts ----

    private JsonObject findUser(String loginId) {
        for (JsonObject u : users.values()) {
            if (loginId.equalsIgnoreCase(str(u, "email")) || loginId.equals(str(u, "mobile"))) return u;
        }
        return null;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private JsonObject newUser(String email, String mobile, String countryCode) {
        JsonObject u = new JsonObject();
        String id = newId("user");
        u.addProperty("id", id);
        u.addProperty("uniqueId", id);
        u.addProperty("name", "");
        u.addProperty("email", email);
        u.addProperty("mobile", mobile);
        u.addProperty("countryCode", countryCode);
        u.addProperty("primaryLoggedInType", email != null ? 1 : 2);
        u.addProperty("senderReferralCode", "REF" + digits(6));   // the rider's own code, to share
        u.addProperty("isGuestUser", false);
        u.addProperty("isRegisteredFirstTime", true);
        u.addProperty("walletAmount", 0.0);
        u.add("cards", new JsonArray());
        JsonArray emails = new JsonArray();
        if (email != null) emails.add(obj("email", email));
        u.add("emails", emails);
        JsonArray mobiles = new JsonArray();
        if (mobile != null) mobiles.add(obj("mobile", mobile, "countryCode", countryCode));
        u.add("mobiles", mobiles);
        users.put(id, u);
        return u;
    }

    private JsonObject session(JsonObject user, String message) {
        String token = newId("jwt") + digits(8);
        tokens.put(token, user.get("id").getAsString());
        return ok(message, obj("token", obj("jwt", token), "user", user.deepCopy()));
    }

    private JsonObject signIn(Request r) {
        String loginId = r.required("username", "loginId");
        loginCountryCodes.put(loginId, r.str("countryCode"));
        return sendOtp(loginId, "OTP sent");
    }

    private JsonObject sendOtp(String loginId, String message) {
        String otp = digits(4);
        otps.put(loginId, otp);
        System.out.println("[backend] OTP for " + loginId + ": " + otp);
        return ok(message, null);
    }

    private void checkOtp(String loginId, String otp) {
        if (loginId == null || otp == null || !otp.equals(otps.get(loginId))) throw fail(ERROR, "The code is not valid");
    }

    private JsonObject validateOtp(Request r) {
        String loginId = r.str("email", "username", "mobile");
        String otp = r.required("otp");
        if (loginId == null) {
            loginId = otps.entrySet().stream().filter(e -> e.getValue().equals(otp)).map(Map.Entry::getKey).findFirst().orElse(null);
        }
        checkOtp(loginId, otp);
        return ok("The code is valid", null);
    }

    private JsonObject resetPassword(Request r) {
        String loginId = r.required("email", "username");
        JsonObject user = findUser(loginId);
        if (user == null) throw fail(ERROR, "No account for " + loginId);
        String otp = r.str("otp");
        if (otp != null) checkOtp(loginId, otp);
        user.addProperty("password", r.required("password", "newPassword"));
        otps.remove(loginId);
        return ok("Password changed", null);
    }

    private JsonObject verifyMasterLogin(Request r) {
        String loginId = r.required("loginId", "username");
        checkOtp(loginId, r.required("masterOTP", "otp"));
        otps.remove(loginId);
        JsonObject user = findUser(loginId);
        if (user == null) {
            boolean isEmail = loginId.contains("@");
            String countryCode = r.str("countryCode");
            user = newUser(isEmail ? loginId : null, isEmail ? null : loginId, countryCode != null ? countryCode : loginCountryCodes.get(loginId));
        } else {
            user.addProperty("isRegisteredFirstTime", false);
        }
        return session(user, "Signed in");
    }

    private JsonObject signUp(Request r) {
        String email = r.str("email");
        String mobile = r.str("phoneNo", "mobile");
        if ((email != null && findUser(email) != null) || (mobile != null && findUser(mobile) != null)) {
            throw fail(E_DUPLICATE, "An account with these details already exists");
        }
        JsonObject user = newUser(email, mobile, r.str("countryCode"));
        String first = r.str("firstName"), last = r.str("lastName");
        user.addProperty("name", ((first == null ? "" : first) + " " + (last == null ? "" : last)).trim());
        user.addProperty("dob", r.str("dob"));
        user.addProperty("password", r.str("password"));
        if (r.body.has("documents")) user.add("documents", r.body.get("documents"));
        return session(user, "Account created");
    }

    private JsonObject socialUser(String type, String socialId) {
        for (JsonObject u : users.values()) {
            if (socialId != null && socialId.equals(str(u, "socialId")) && type.equals(str(u, "socialType"))) return u;
        }
        return null;
    }

    private JsonObject checkSocialAuth(Request r) {
        JsonObject user = socialUser(r.required("type"), r.required("socialId"));
        if (user == null) throw fail(ERROR, "No account is linked to this sign-in");
        user.addProperty("isRegisteredFirstTime", false);
        return session(user, "Signed in");
    }

    private JsonObject socialAuth(Request r) {
        String type = r.required("type"), socialId = r.required("socialId");
        JsonObject user = socialUser(type, socialId);
        if (user == null) {
            String email = r.str("email");
            user = email != null ? findUser(email) : null;
            if (user == null) user = newUser(email, null, null);
            user.addProperty("socialId", socialId);
            user.addProperty("socialType", type);
            if (r.str("name") != null) user.addProperty("name", r.str("name"));
        }
        return session(user, "Signed in");
    }

    private JsonObject generateCaptcha(Request r) {
        String code = Integer.toString(10000 + random.nextInt(90000), 36).toUpperCase(Locale.ENGLISH);
        captchas.put(String.valueOf(r.str("username")), code);
        return ok("", obj("captchaCode", code));
    }

    private JsonObject verifyCaptcha(Request r) {
        String expected = captchas.remove(String.valueOf(r.str("username")));
        if (expected == null || !expected.equalsIgnoreCase(String.valueOf(r.str("captchaCode")))) throw fail(ERROR, "The code does not match");
        return ok("Verified", null);
    }

    private JsonObject updateProfile(Request r, JsonObject user) {
        for (Map.Entry<String, JsonElement> e : r.body.entrySet()) {
            if (e.getValue().isJsonNull()) continue;
            switch (e.getKey()) {
                case "firstName": case "name": user.add("name", e.getValue()); break;
                case "image": user.add("profileImage", e.getValue()); break;
                case "emails":
                    user.add("emails", e.getValue());
                    JsonArray em = e.getValue().getAsJsonArray();
                    if (em.size() > 0) user.add("email", em.get(0).getAsJsonObject().get("email"));
                    break;
                case "mobiles":
                    user.add("mobiles", e.getValue());
                    JsonArray mo = e.getValue().getAsJsonArray();
                    if (mo.size() > 0) {
                        user.add("mobile", mo.get(0).getAsJsonObject().get("mobile"));
                        user.add("countryCode", mo.get(0).getAsJsonObject().get("countryCode"));
                    }
                    break;
                case "referralCode":   // the code that invited the rider
                    if (str(user, "referralCode") == null) creditReferral(user, e.getValue().getAsString());
                    user.add("referralCode", e.getValue());
                    break;
                default: user.add(e.getKey(), e.getValue());
            }
        }
        user.addProperty("isRegisteredFirstTime", false);
        return ok("Profile updated", user.deepCopy());
    }

    private JsonObject changePassword(Request r, JsonObject user) {
        String old = r.str("oldPassword", "currentPassword");
        if (str(user, "password") != null && !str(user, "password").equals(old)) throw fail(ERROR, "The current password is wrong");
        user.addProperty("password", r.required("newPassword", "password"));
        return ok("Password changed", null);
    }

    private JsonObject sync(JsonObject user) {
        String uid = user.get("id").getAsString();
        JsonObject setting = obj(
                "mobileConfig", obj("riderCanAddCards", true, "isBookingPassFeatureActive", true, "showGeoFenceInApp", true),
                "walletConfig", obj("walletDenominationList", denominations(), "minWalletAmountForRide", MIN_WALLET_FOR_RIDE),
                "referralConfig", obj("senderBenefitType", 1, "senderBenefit", 5.0, "receiverBenefitType", 1, "receiverBenefit", 5.0),
                "basicRadius", 5000, "rideReserveTimeLimit", RESERVE_LIMIT_MIN, "rideReserveTimeFreeLimit", 100 * RESERVE_FREE_MIN / RESERVE_LIMIT_MIN,
                "pauseTimeLimit", PAUSE_LIMIT_MIN);
        JsonObject data = obj("setting", setting, "user", user.deepCopy(),
                "consentCategory", obj("consentItems", new JsonArray(), "deletedIds", new JsonArray()),
                "disputeCategory", obj("disputeItems", disputeCategories(), "deletedIds", new JsonArray()),
                "masters", obj("list", new JsonArray()), "reportCategory", obj("list", new JsonArray()),
                "zones", new JsonArray());
        JsonObject active = activeRide(uid);
        if (active != null) data.add("activeRide", active);
        for (JsonObject ride : ridesOf(uid)) {
            if (ride.get("status").getAsInt() >= COMPLETED && !ride.get("isPaid").getAsBoolean()) data.add("pendingPaymentRide", ride);
        }
        return ok("", data);
    }

    private JsonArray denominations() {
        JsonArray a = new JsonArray();
        for (double amount : new double[]{10, 20, 50}) a.add(obj("title", String.valueOf((int) amount), "amount", amount, "bonusValue", 0));
        return a;
    }

    private JsonArray disputeCategories() {
        JsonArray a = new JsonArray();
        a.add(obj("id", "dc1", "name", "Wrong fare", "isActive", true));
        a.add(obj("id", "dc2", "name", "Vehicle problem", "isActive", true));
        return a;
    }

    // ---- outside APIs ----

    private JsonObject geocode(Request r) {
        // Only latlng is read; a key parameter is ignored, whereas the public geocoding API
        // refuses a request without a valid key.
        String latlng = r.query.get("latlng");
        if (latlng == null || !latlng.contains(",")) return obj("status", "INVALID_REQUEST", "results", new JsonArray());
        double[] p = lngLat(new com.google.gson.JsonPrimitive(latlng));
        JsonArray results = new JsonArray();
        // The formatted_address is the coordinates themselves to five decimals, latitude first,
        // not a street address as the public API gives, and the result has no address components:
        // "25.2854,51.5310" gives "25.28540, 51.53100".
        results.add(obj("formatted_address", String.format(Locale.ENGLISH, "%.5f, %.5f", p[1], p[0]),
                "geometry", obj("location", obj("lat", p[1], "lng", p[0]))));
        return obj("status", "OK", "results", results);
    }

    private JsonObject weather(Request r) {
        // Only lat and lon are read; the key is ignored, whereas the public weather API answers
        // 401 without a valid one.
        String lat = r.query.get("lat"), lon = r.query.get("lon");
        // This error still goes out with HTTP 200, since route returns it normally, while the
        // public weather API sends it with HTTP 400.
        if (lat == null || lon == null) return obj("cod", 400, "message", "Nothing to geocode");
        double la = Double.parseDouble(lat);
        // The temperature is not a reading: it is 300 less 0.4 per degree of latitude, in kelvin
        // like the public API's default units, so latitude 25.2854 gives 289.89 whatever the
        // longitude or time.
        double temp = round2(300.0 - Math.abs(la) * 0.4);
        JsonArray w = new JsonArray();
        // Every answer reports a clear sky (condition 800), and its name is the latitude to two
        // decimals with lon as sent, such as "25.29,51.5310", not the city name the public API
        // gives.
        w.add(obj("id", 800, "main", "Clear", "description", "clear sky", "icon", "01d"));
        return obj("cod", 200, "name", String.format(Locale.ENGLISH, "%.2f,%s", la, lon), "weather", w, "main", obj("temp", temp));
    }

    // ---- pages, files, payments ----

    private JsonObject staticPage(String code) {
        String title = code.replace('_', ' ').toLowerCase(Locale.ENGLISH);
        return ok("", obj("code", code, "title", title, "description", "<h1>" + title + "</h1><p>The " + title + " of this service.</p>"));
    }

    private JsonObject procedures() {
        JsonArray a = new JsonArray();
        String[][] steps = {{"Find a vehicle on the map", "Pick a vehicle near you and reserve it if you need time to reach it."},
                {"Scan its QR code to unlock", "Point the camera at the code on the handlebar, or type the code under it."},
                {"Park in a parking zone and end the ride", "Leave the vehicle upright in a parking zone and take a photo of it."}};
        for (int i = 0; i < steps.length; i++) a.add(obj("id", "proc" + (i + 1), "title", steps[i][0], "description", steps[i][1], "sequence", i + 1));
        return ok("", obj("list", a));
    }

    private List<JsonObject> faqs() {
        List<JsonObject> l = new ArrayList<>();
        l.add(obj("id", "faq1", "question", "How do I earn points?", "answer", "Invite friends with your referral code."));
        l.add(obj("id", "faq2", "question", "How do I use points?", "answer", "Points are taken off your next ride."));
        return l;
    }

    private JsonObject upload(Request r) {
        if (r.fileBytes == null) throw fail(ERROR, "No file was sent");
        String name = r.fileName == null || r.fileName.isEmpty() ? "file" : r.fileName.replaceAll(".*/", "");
        String path = "/uploads/" + newId("f") + "-" + name;
        files.put(path, r.fileBytes);
        JsonArray list = new JsonArray();
        list.add(obj("absolutePath", path, "name", name, "size", r.fileBytes.length));
        return ok("File uploaded", obj("files", list));
    }

    /**
     * The card-payment page: the payment service is not reachable here, so every payment ends
     * unpaid (cardPaymentsSucceed stays false; nothing here sets it).
     */
    private String paymentPage(String paymentId) {
        return "<html><body><p>Payment " + paymentId + (cardPaymentsSucceed ? " completed." : " could not be completed.") + "</p>"
                + "<script>location.href='/api/v1/noqoody/payment-callback?success=" + cardPaymentsSucceed + "&id=" + paymentId + "';</script></body></html>";
    }

    /** Where the payment page ends: a payment the service completed credits its wallet, once. */
    private Object paymentCallback(Request r) {
        JsonObject payment = payments.get(r.query.get("id"));
        if (cardPaymentsSucceed && payment != null && !payment.has("paid")) {
            payment.addProperty("paid", true);
            moveMoney(users.get(str(payment, "userId")), payment.get("amount").getAsDouble(), "Card top-up");
            return "<html><body><p>Payment completed.</p></body></html>";
        }
        if ("GET".equals(r.method)) return "<html><body><p>Payment not completed.</p></body></html>";
        throw fail(E_PAYMENT_FAILURE, "The payment was not completed");
    }

    private JsonObject addBalance(Request r, JsonObject user) {
        double amount = r.num(0, "amount");
        if (amount <= 0) throw fail(ERROR, "Enter an amount");
        String paymentId = newId("pay");
        payments.put(paymentId, obj("userId", user.get("id").getAsString(), "amount", amount));
        String link = "http://" + r.header("Host") + "/api/v1/noqoody/pay/" + paymentId;
        return ok("Complete the payment", obj("walletAmount", wallet(user), "isGuestUser", false,
                "paymentData", obj("id", paymentId, "amount", amount, "paymentLink", link)));
    }

    private JsonObject addCard(Request r, JsonObject user) {
        String token = r.required("cardToken");
        JsonArray cards = user.getAsJsonArray("cards");
        // The payment service's token ("tok_<BRAND>_<id><last4>") names the card's brand and last digits.
        String[] parts = token.split("_");
        JsonObject card = obj("id", newId("card"), "last4", token.length() >= 4 ? token.substring(token.length() - 4) : token,
                "brand", parts.length == 3 ? parts[1] : "CARD", "isDefault", cards.size() == 0);
        cards.add(card);
        return ok("Card added", obj("card", card, "cards", cards));
    }

    private JsonObject removeCard(Request r, JsonObject user) {
        String id = r.required("cardId");
        JsonArray cards = user.getAsJsonArray("cards");
        for (int i = 0; i < cards.size(); i++) {
            if (id.equals(str(cards.get(i).getAsJsonObject(), "id"))) {
                cards.remove(i);
                return ok("Card removed", null);
            }
        }
        throw fail(ERROR, "No such card");
    }

    private JsonObject defaultCard(Request r, JsonObject user) {
        String id = r.required("cardId", "id");
        boolean found = false;
        for (JsonElement c : user.getAsJsonArray("cards")) {
            boolean match = id.equals(str(c.getAsJsonObject(), "id"));
            c.getAsJsonObject().addProperty("isDefault", match);
            found |= match;
        }
        if (!found) throw fail(ERROR, "No such card");
        return ok("Default card set", null);
    }

    private JsonObject applyCode(Request r, JsonObject user) {
        String code = r.required("promoCode", "code").toUpperCase(Locale.ENGLISH);
        String rideId = r.str("rideId");
        if (rideId != null) {
            JsonObject ride = ownRide(rideId, user);
            Double discount = promoDiscounts.get(code);
            if (discount == null) throw fail(ERROR, "This promo code is not valid");
            ride.addProperty("promoCodeText", code);
            ride.addProperty("isPromoCodeApplied", true);
            ride.addProperty("appliedOfferDetail", discount.intValue() + "% off this ride");
            return ok("Promo code applied", ride);
        }
        Double amount = vouchers.remove(code);
        if (amount == null) throw fail(ERROR, "This voucher code is not valid or was already used");
        moveMoney(user, amount, "Voucher " + code);
        return ok("Voucher redeemed", obj("amount", amount, "user", user.deepCopy()));
    }

    private JsonObject removePromo(Request r, JsonObject user) {
        JsonObject ride = ownRide(r.required("rideId"), user);
        ride.add("promoCodeText", null);
        ride.addProperty("isPromoCodeApplied", false);
        ride.add("appliedOfferDetail", null);
        return ok("Promo code removed", ride);
    }

    private JsonObject promoList() {
        JsonArray a = new JsonArray();
        promoDiscounts.forEach((code, d) -> a.add(obj("id", code, "code", code, "discount", d, "description", d.intValue() + "% off a ride")));
        return ok("", obj("list", a));
    }

    // ---- plans ----

    /** The passes of the vehicle type asked for, and the rider's current pass of that type. */
    private JsonObject packages(Request r, JsonObject user) {
        int type = (int) r.num(1, "vehicleType");
        JsonArray list = new JsonArray();
        plans.values().forEach(p -> list.add(planFor(p, type)));
        JsonArray current = new JsonArray();
        JsonObject active = currentInvoice(user.get("id").getAsString());
        if (active != null && planType(active.getAsJsonObject("planData")) == type) current.add(obj("vehicleType", type,
                "expirationEndDateTime", active.get("expirationEndDateTime"),
                "remainingTimeLimit", active.get("remainingTimeLimit"), "planData", active.get("planData")));
        return ok("", obj("packageList", list, "totalItems", list.size(), "currentBookingPassIds", current));
    }

    /** A pass as offered for one vehicle type. */
    private static JsonObject planFor(JsonObject plan, int vehicleType) {
        JsonObject copy = plan.deepCopy();
        copy.getAsJsonObject("vehicleTypes").addProperty("vehicleType", vehicleType);
        return copy;
    }

    private static int planType(JsonObject plan) {
        return plan.getAsJsonObject("vehicleTypes").get("vehicleType").getAsInt();
    }

    private JsonObject currentInvoice(String uid) {
        for (JsonObject inv : list(invoices, uid)) if (inv.get("status").getAsInt() == 1) return inv;
        return null;
    }

    private JsonObject nextInvoice(String uid) {
        for (JsonObject inv : list(invoices, uid)) if (inv.get("status").getAsInt() == 2) return inv;
        return null;
    }

    private JsonObject buyPlan(Request r, JsonObject user) {
        JsonObject plan = plans.get(r.required("planId", "id"));
        if (plan == null) throw fail(ERROR, "No such plan");
        plan = planFor(plan, (int) r.num(1, "vehicleType"));
        String uid = user.get("id").getAsString();
        if (nextInvoice(uid) != null) throw fail(E_DUPLICATE, "A next plan is already bought");
        double price = plan.get("price").getAsDouble();
        if (wallet(user) < price) throw fail(E_INSUFFICIENT_BALANCE, "Your wallet balance is too low for this plan");
        moveMoney(user, -price, "Plan " + plan.get("name").getAsString());
        JsonObject inv = invoice(plan, currentInvoice(uid) == null ? 1 : 2);
        list(invoices, uid).add(inv);
        return ok("Plan bought", obj("walletAmount", wallet(user), "amount", price));
    }

    private JsonObject invoice(JsonObject plan, int status) {
        int type = plan.get("expirationType").getAsInt();   // BOOKING_PASS_EXPIRATION_TYPES: 1 hour, 2 day, 3 month
        ChronoUnit unit = type == 1 ? ChronoUnit.HOURS : type == 2 ? ChronoUnit.DAYS : ChronoUnit.MONTHS;
        long end = ZonedDateTime.now(ZoneOffset.UTC).plus(plan.get("expirationValue").getAsLong(), unit).toInstant().toEpochMilli();
        return obj("id", newId("inv"), "planData", plan.deepCopy(), "status", status, "amount", plan.get("price"),
                "remainingTimeLimit", plan.get("limitValue"), "createdAt", now(),
                "expirationEndDateTime", iso(end));
    }

    private JsonObject activePlans(JsonObject user) {
        String uid = user.get("id").getAsString();
        return ok("", obj("currentPlan", currentInvoice(uid), "nextPlan", nextInvoice(uid)));
    }

    private JsonObject cancelPlan(JsonObject user) {
        String uid = user.get("id").getAsString();
        JsonObject inv = nextInvoice(uid) != null ? nextInvoice(uid) : currentInvoice(uid);
        if (inv == null) throw fail(ERROR, "There is no plan to cancel");
        inv.addProperty("status", 3);
        if (inv.get("remainingTimeLimit").getAsInt() == inv.getAsJsonObject("planData").get("limitValue").getAsInt()) {
            moveMoney(user, inv.get("amount").getAsDouble(), "Plan refund");
        }
        return ok("Plan cancelled", obj("walletAmount", wallet(user)));
    }

    private JsonObject renewPlan(JsonObject user) {
        String uid = user.get("id").getAsString();
        JsonObject current = currentInvoice(uid);
        if (current == null) throw fail(ERROR, "There is no plan to renew");
        JsonObject plan = current.getAsJsonObject("planData");
        double price = plan.get("price").getAsDouble();
        if (wallet(user) < price) throw fail(E_INSUFFICIENT_BALANCE, "Your wallet balance is too low to renew this plan");
        moveMoney(user, -price, "Plan renewal");
        list(invoices, uid).add(invoice(plan, nextInvoice(uid) == null ? 2 : 1));
        return ok("Plan renewed", obj("walletAmount", wallet(user), "amount", price));
    }

    // ---- rides ----

    private JsonObject nearby(Request r) {
        double[] at = lngLat(r.body.get("currentLocation"));
        if (at == null) throw fail(ERROR, "currentLocation is required");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject s : scooters.values()) {
            double[] p = lngLat(s.get("currentLocation"));
            if (!s.has("rideId") && metres(at[1], at[0], p[1], p[0]) <= 5000) found.add(s);
        }
        found.sort((a, b) -> {
            double[] pa = lngLat(a.get("currentLocation")), pb = lngLat(b.get("currentLocation"));
            return Double.compare(metres(at[1], at[0], pa[1], pa[0]), metres(at[1], at[0], pb[1], pb[0]));
        });
        JsonArray list = new JsonArray();
        for (JsonObject s : found) list.add(withFare(s));
        return ok("", obj("list", list));
    }

    /** A vehicle as the app reads it: a copy of its record with its zone's fare data. */
    private JsonObject withFare(JsonObject scooter) {
        JsonObject copy = scooter.deepCopy();
        copy.add("fareData", fare());
        return copy;
    }

    private JsonObject fare() {
        return obj("id", "zone1", "unlockFare", UNLOCK_FARE, "perMinuteFare", PER_MINUTE, "pausePerMinuteFare", PAUSE_PER_MINUTE,
                "rideReserveFare", RESERVE_PER_MINUTE, "rideReserveTimeLimit", RESERVE_LIMIT_MIN,
                "rideReserveTimeFreeLimit", 100 * RESERVE_FREE_MIN / RESERVE_LIMIT_MIN, "pauseTimeLimit", PAUSE_LIMIT_MIN);
    }

    private JsonObject zone() {
        JsonArray outline = new JsonArray();
        double d = ZONE_HALF_SIDE;
        double[][] corners = {{-d, -d}, {d, -d}, {d, d}, {-d, d}, {-d, -d}};
        for (double[] c : corners) {
            JsonArray pt = new JsonArray();
            pt.add(centerLng + c[0]);
            pt.add(centerLat + c[1]);
            outline.add(pt);
        }
        return obj("id", "zone1", "name", "City centre", "zoneCoordinate", outline);
    }

    private JsonObject fareData(Request r) {
        String id = r.str("vehicleId", "scooterId", "id");
        if (id != null) scooterByAny(id);
        return ok("", obj("fareData", fare(), "zone", zone()));
    }

    private JsonObject fareCalculation(Request r) {
        double minutes = r.num(0, "time");
        double km = r.num(0, "distance");
        double total = round2(UNLOCK_FARE + PER_MINUTE * minutes);
        JsonObject f = fare();
        f.addProperty("distance", km);
        f.addProperty("time", minutes);
        f.addProperty("totalFare", total);
        return ok("", obj("fareData", f));
    }

    private JsonObject direction(Request r) {
        double[] from = lngLat(r.body.get("from")), to = lngLat(r.body.get("to"));
        if (from == null || to == null) throw fail(ERROR, "from and to are required");
        double m = metres(from[1], from[0], to[1], to[0]);
        boolean driving = "driving".equalsIgnoreCase(r.str("mode"));
        long seconds = Math.round(m / (driving ? 8.0 : 1.3));
        JsonArray points = new JsonArray();
        for (int i = 0; i <= 4; i++) {
            points.add(obj("latitude", from[1] + (to[1] - from[1]) * i / 4, "longitude", from[0] + (to[0] - from[0]) * i / 4));
        }
        JsonArray legs = new JsonArray();
        legs.add(obj("distance", obj("value", Math.round(m), "text", Math.round(m) + " m"), "duration", obj("value", seconds, "text", (seconds / 60) + " min")));
        JsonArray routes = new JsonArray();
        routes.add(obj("legs", legs, "summary", "Direct", "overviewPolyline", obj("points", points)));
        return ok("", obj("routes", routes, "timeInMinute", Math.max(1, seconds / 60)));
    }

    private JsonObject scooterByAny(String key) {
        for (JsonObject s : scooters.values()) {
            if (key.equals(str(s, "id")) || key.equals(str(s, "qrNumber")) || key.equals(str(s, "imei"))) return s;
        }
        throw fail(ERROR, "No vehicle " + key);
    }

    private List<JsonObject> ridesOf(String uid) {
        List<JsonObject> l = new ArrayList<>();
        rides.forEach((id, ride) -> {
            if (uid.equals(rideOwner.get(id))) l.add(ride);
        });
        return l;
    }

    /** The rider's finished rides (ended or cancelled), oldest first. */
    private List<JsonObject> pastRides(String uid) {
        List<JsonObject> l = ridesOf(uid);
        l.removeIf(ride -> ride.get("status").getAsInt() < COMPLETED);
        return l;
    }

    private JsonObject activeRide(String uid) {
        for (JsonObject ride : ridesOf(uid)) {
            // A reservation held past its limit has expired: it ends as a cancelled one, its fare due.
            if (ride.get("status").getAsInt() == RESERVED && System.currentTimeMillis() >= reservationEnd(ride)) endReservation(ride, users.get(uid), false);
            if (ride.get("status").getAsInt() < COMPLETED) return ride;
        }
        return null;
    }

    private JsonObject ownRide(String rideId, JsonObject user) {
        JsonObject ride = rides.get(rideId);
        if (ride == null || !user.get("id").getAsString().equals(rideOwner.get(rideId))) throw fail(ERROR, "No such ride");
        return ride;
    }

    private JsonObject newRide(JsonObject user, JsonObject scooter, int status) {
        String uid = user.get("id").getAsString();
        if (activeRide(uid) != null) throw fail(E_DUPLICATE, "You already have a ride");
        if (scooter.has("rideId")) throw fail(E_NO_RIDE_POSSIBLE, "This vehicle is not available");
        if (wallet(user) < MIN_WALLET_FOR_RIDE) {
            throw fail(E_NO_RIDE_POSSIBLE, "Add at least " + MIN_WALLET_FOR_RIDE + " to your wallet to ride");
        }
        String id = newId("ride");
        JsonObject ride = obj("id", id, "status", status, "isPaused", false, "isRequested", false, "isPaid", false,
                "scooterItem", withFare(scooter), "fareData", fare(), "zoneId", zone(), "stopOverTrack", new JsonArray(),
                "rideType", 1, "isPromoCodeApplied", false);
        scooter.addProperty("rideId", id);
        rides.put(id, ride);
        rideOwner.put(id, uid);
        return ride;
    }

    private JsonObject reserve(Request r, JsonObject user) {
        JsonObject scooter = scooterByAny(r.required("vehicleId", "scooterId"));
        JsonObject ride = newRide(user, scooter, RESERVED);
        ride.addProperty("reservedDateTime", now());
        return ok("Vehicle reserved", ride);
    }

    private JsonObject startRide(Request r, JsonObject user) {
        JsonObject scooter = scooterByAny(r.required("scooterId", "qrNumber", "vehicleId"));
        if (!scooter.get("connectionStatus").getAsBoolean()) {
            // The vehicle did not answer the unlock: nothing starts or is kept, and the rider may retry.
            return ok("The vehicle did not answer", obj("id", newId("ride"), "status", UNLOCK_REQUESTED, "isRequested", false,
                    "isPaused", false, "scooterItem", withFare(scooter), "error", obj("message", NO_ANSWER)));
        }
        JsonObject ride = activeRide(user.get("id").getAsString());
        if (ride != null && ride.get("status").getAsInt() == RESERVED
                && str(ride.getAsJsonObject("scooterItem"), "id").equals(str(scooter, "id"))) {
            ride.addProperty("reserveFare", reserveFare(ride, System.currentTimeMillis()));
        } else {
            ride = newRide(user, scooter, STARTED);
        }
        ride.addProperty("status", STARTED);
        ride.addProperty("startDateTime", now());
        scooter.addProperty("lockStatus", false);
        ride.add("scooterItem", withFare(scooter));
        return ok("Ride started", ride);
    }

    private double reserveFare(JsonObject ride, long at) {
        if (!ride.has("reservedDateTime")) return 0;
        double minutes = (at - millis(ride, "reservedDateTime")) / 60000.0;
        return round2(Math.max(0, minutes - RESERVE_FREE_MIN) * RESERVE_PER_MINUTE);
    }

    private JsonObject runningRide(Request r, JsonObject user) {
        JsonObject ride = ownRide(r.required("rideId", "id"), user);
        if (ride.get("status").getAsInt() != STARTED) throw fail(ERROR, "The ride is not running");
        return ride;
    }

    private JsonObject pause(Request r, JsonObject user, boolean pause) {
        JsonObject ride = runningRide(r, user);
        JsonArray track = ride.getAsJsonArray("stopOverTrack");
        if (pause) {
            if (ride.get("isPaused").getAsBoolean()) throw fail(ERROR, "The ride is already paused");
            track.add(obj("pauseTime", now(), "duration", 0));
            // The pause limit in seconds: the app adds it to the pause's start.
            ride.addProperty("maxPauseEndDateTimeInSeconds", PAUSE_LIMIT_MIN * 60L);
        } else {
            if (!ride.get("isPaused").getAsBoolean()) throw fail(ERROR, "The ride is not paused");
            // A vehicle out of reach cannot be unlocked: the ride stays paused with the reason.
            if (!rideVehicle(ride).get("connectionStatus").getAsBoolean()) {
                ride.add("error", obj("message", NO_ANSWER));
                return ok("The vehicle did not answer", ride);
            }
            ride.remove("error");
            JsonObject last = track.get(track.size() - 1).getAsJsonObject();
            last.addProperty("duration", (System.currentTimeMillis() - millis(last, "pauseTime")) / 1000);
            ride.remove("maxPauseEndDateTimeInSeconds");
        }
        ride.addProperty("isPaused", pause);
        return ok(pause ? "Ride paused" : "Ride resumed", ride);
    }

    /** The fleet's own record of the ride's vehicle (the ride keeps a copy). */
    private JsonObject rideVehicle(JsonObject ride) {
        return scooters.get(str(ride.getAsJsonObject("scooterItem"), "id"));
    }

    private void release(JsonObject ride) {
        JsonObject scooter = rideVehicle(ride);
        scooter.remove("rideId");
        scooter.addProperty("lockStatus", true);
    }

    private JsonObject cancel(Request r, JsonObject user) {
        JsonObject ride = ownRide(r.required("rideId", "id"), user);
        if (ride.get("status").getAsInt() != RESERVED) throw fail(ERROR, "Only a reservation can be cancelled");
        endReservation(ride, user, r.bool("autoDeduct"));
        return ok("Reservation cancelled", ride);
    }

    private long reservationEnd(JsonObject ride) {
        return millis(ride, "reservedDateTime") + RESERVE_LIMIT_MIN * 60_000L;
    }

    /** Ends a reservation now, or at its limit if that has passed; the wallet pays when [pay] is set. */
    private void endReservation(JsonObject ride, JsonObject user, boolean pay) {
        long end = Math.min(System.currentTimeMillis(), reservationEnd(ride));
        double due = reserveFare(ride, end);
        ride.addProperty("status", CANCELLED);
        ride.addProperty("endDateTime", iso(end));
        ride.add("fareSummary", obj("subTotal", due));
        release(ride);
        settle(ride, user, due, pay || due == 0);
    }

    /** Marks the ride paid, taking the amount from the wallet when [pay] is set and it covers it. */
    private void settle(JsonObject ride, JsonObject user, double due, boolean pay) {
        if (due == 0) {
            ride.addProperty("isPaid", true);
        } else if (pay && wallet(user) >= due) {
            moveMoney(user, -due, "Ride " + str(ride, "id"));
            ride.addProperty("isPaid", true);
        }
    }

    private JsonObject stop(Request r, JsonObject user) {
        JsonObject ride = runningRide(r, user);
        if (ride.get("isPaused").getAsBoolean()) pause(r, user, false);
        long end = System.currentTimeMillis();
        double pausedSeconds = 0;
        for (JsonElement t : ride.getAsJsonArray("stopOverTrack")) pausedSeconds += t.getAsJsonObject().get("duration").getAsDouble();
        double rideMinutes = Math.max(0, (end - millis(ride, "startDateTime")) / 1000.0 - pausedSeconds) / 60.0;
        double total = UNLOCK_FARE + PER_MINUTE * rideMinutes + PAUSE_PER_MINUTE * pausedSeconds / 60.0
                + (ride.has("reserveFare") ? ride.get("reserveFare").getAsDouble() : 0);
        String promo = str(ride, "promoCodeText");
        if (promo != null && promoDiscounts.containsKey(promo)) total = total * (100 - promoDiscounts.get(promo)) / 100;
        total = round2(total);
        ride.addProperty("status", COMPLETED);
        ride.addProperty("endDateTime", iso(end));
        ride.addProperty("scooterImage", r.str("scooterImage"));
        ride.add("fareSummary", obj("subTotal", total));
        release(ride);
        boolean autoDeduct = r.bool("autoDeduct");
        settle(ride, user, total, autoDeduct);
        // With autoDeduct the caller reads {ride, paymentData}; without, the ride itself.
        return ok("Ride ended", autoDeduct ? payment(ride, total) : ride);
    }

    private JsonObject makePayment(Request r, JsonObject user) {
        JsonObject ride = ownRide(r.required("rideId", "id"), user);
        if (ride.get("status").getAsInt() < COMPLETED) throw fail(ERROR, "The ride is not finished");
        if (ride.get("isPaid").getAsBoolean()) throw fail(E_DUPLICATE, "This ride is already paid");
        double due = ride.getAsJsonObject("fareSummary").get("subTotal").getAsDouble();
        if (wallet(user) < due) throw fail(E_INSUFFICIENT_BALANCE, "Your wallet balance is too low to pay this ride");
        settle(ride, user, due, true);
        return ok("Ride paid", payment(ride, due));
    }

    /** A ride with its payment: status 1 paid, 0 still due. */
    private JsonObject payment(JsonObject ride, double amount) {
        return obj("ride", ride, "paymentData", obj("id", newId("pay"), "amount", amount,
                "status", ride.get("isPaid").getAsBoolean() ? 1 : 0, "createdAt", now()));
    }

    private JsonObject command(Request r, JsonObject user) {
        JsonObject scooter = scooterByAny(r.required("vehicleId", "scooterId"));
        JsonObject ride = activeRide(user.get("id").getAsString());
        if (ride == null || !str(ride.getAsJsonObject("scooterItem"), "id").equals(str(scooter, "id"))) {
            throw fail(ERROR, "This vehicle is not in your ride");
        }
        commands.add(r.body);
        return ok("Command " + r.str("command") + " sent", null);
    }

    private JsonObject rate(Request r, JsonObject user) {
        JsonObject ride = ownRide(r.required("rideId", "id"), user);
        ride.addProperty("rating", r.num(0, "rating"));
        ride.addProperty("review", r.str("review", "comment"));
        return ok("Thank you for rating", null);
    }

    private JsonObject receipt(Request r, JsonObject user) {
        JsonObject ride = ownRide(r.required("rideId", "id"), user);
        if (ride.get("status").getAsInt() < COMPLETED) throw fail(ERROR, "The ride is not finished");
        if (!ride.get("isPaid").getAsBoolean()) throw fail(ERROR, "This ride is not paid yet");
        return ok("", payment(ride, ride.getAsJsonObject("fareSummary").get("subTotal").getAsDouble()));
    }

    // ---- disputes ----

    private JsonObject createDispute(Request r, String uid) {
        String rideId = r.required("rideId");
        ownRide(rideId, users.get(uid));
        JsonObject d = obj("id", newId("disp"), "rideId", rideId, "categoryId", r.required("categoryId", "disputeCategoryId"),
                "description", r.required("description", "comment"), "status", 1, "createdAt", now());
        d.add("images", r.body.has("images") ? r.body.get("images") : new JsonArray());
        list(disputes, uid).add(d);
        return ok("Dispute created", null);
    }

    private JsonObject cancelDispute(Request r, String uid) {
        String id = r.required("disputeId", "id");
        for (JsonObject d : list(disputes, uid)) {
            if (id.equals(str(d, "id"))) {
                if (d.get("status").getAsInt() != 1) throw fail(ERROR, "The dispute is already closed");
                d.addProperty("status", 3);
                return ok("Dispute cancelled", null);
            }
        }
        throw fail(ERROR, "No such dispute");
    }

    // ---- referrals ----

    /** Rewards the owner of [code] when a user first names it as the code that invited them. */
    private void creditReferral(JsonObject newUser, String code) {
        for (JsonObject u : users.values()) {
            if (code.equals(str(u, "senderReferralCode")) && u != newUser) {
                list(benefits, u.get("id").getAsString()).add(obj("id", newId("ref"), "invitedUserId", str(newUser, "id"),
                        "name", str(newUser, "name"), "amount", 5.0, "benefit", 1, "status", 2, "createdAt", now()));
                moveMoney(u, 5.0, "Referral");
            }
        }
    }
}
