/*
 * Stand-in for the app's backend server and the other outside addresses the app calls: the REST
 * API of RetrofitAPI (base URL, server_2 and chat_host all point here), GET api/app-init, the
 * payment checkout page, the APK download, a public-IP echo (like ipify), an IP geolocation answer
 * (like ip-api.com/json/), a live-chat page (like tawk.to/chat/<id>), game icons and support
 * attachments. It runs in-process on 127.0.0.1 (JDK HttpServer), keeps its state in memory
 * (BackendState) and speaks the app's protocol: multipart part "p" (or "hash_code") holding
 * AESEncryption.encrypt(json), the {success, message, data} envelope with data encrypted where the
 * app decrypts it, JSON error bodies with a non-2xx status, and Bearer tokens.
 */
package backend;

import backend.BackendState.Bank;
import backend.BackendState.Bid;
import backend.BackendState.CashBonus;
import backend.BackendState.Conversation;
import backend.BackendState.Entry;
import backend.BackendState.Game;
import backend.BackendState.Hour;
import backend.BackendState.Market;
import backend.BackendState.Order;
import backend.BackendState.User;

import com.app.baba.utils.AESEncryption;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Clock;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class BackendServer {
    static final ZoneId KOLKATA = ZoneId.of("Asia/Kolkata");
    static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("dd/MM/yyyy", Locale.US);
    static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("dd/MM/yyyy hh:mm a", Locale.US);
    static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss", Locale.US);
    static final DateTimeFormatter HOUR = DateTimeFormatter.ofPattern("hh:mm a", Locale.US);
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("HH:mm:ss", Locale.US);
    static final int PAGE_SIZE = 10;
    static final int MAX_POINTS = 10000;
    /** Answer to a missing or unknown token; the app treats a message holding "Route" as logged out. */
    static final String UNAUTHENTICATED = "Route [login] not defined.";
    static final Set<String> LANGUAGES = Set.of("english", "hindi", "gujarati", "tamil", "kannada", "marathi");
    static final Set<String> QUERY_FLAGS = Set.of("DEPOSIT", "WITHDRAW", "BIDS", "RESULT", "OTHER");
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");

    private final HttpServer http;
    private final ExecutorService executor;
    private final BackendState state = new BackendState();
    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final SecureRandom random = new SecureRandom();
    private final List<Map<String, Object>> outbox = new ArrayList<>();
    private volatile Consumer<Map<String, Object>> messageSink;
    private Clock clock = Clock.system(KOLKATA);

    private String appVersion = "1.1.6";
    private boolean forceUpdate;
    private int bidBufferMinutes = 5;
    private int minDeposit = 100, maxDeposit = 50000, minWithdraw = 500, maxWithdraw = 25000;
    /** Paid to the referrer when a referred user signs up, first deposits, first plays. */
    private int signUpBonus = 10, depositBonus = 50, playGameBonus = 20;
    private boolean rsp = true;
    private String headline = "24*7 Help. Available languages English, Hindi, Gujarati, Tamil, Kannada, Marathi.";
    private List<Map<String, Object>> notifications = new ArrayList<>();
    private boolean showBonusPopup;
    private String bonusAmount = "0";

    private BackendServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", this::handle);
    }

    /** Starts the server on 127.0.0.1; port 0 picks a free port. */
    public static BackendServer start(int port) {
        try {
            BackendServer s = new BackendServer(port);
            // Each support message the stand-in accepts or changes goes to the Firestore path the chat screen listens on.
            s.setMessageSink(m -> com.google.firebase.firestore.FirebaseFirestore.getInstance()
                    .collection("support_chats/" + m.get("user_id") + "/messages").document(String.valueOf(m.get("id"))).set(m));
            s.http.start();
            System.out.println("[backend] listening on " + s.baseUrl());
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("backend stand-in could not start", e);
        }
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** "http://127.0.0.1:<port>/" */
    public String baseUrl() {
        return base() + "/";
    }

    private String base() {
        return "http://127.0.0.1:" + port();
    }

    // ------------------------------------------------------------------ HTTP plumbing

    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;

        Fail(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    static final class Part {
        String name, filename, contentType;
        byte[] data;

        String text() {
            return new String(data, StandardCharsets.UTF_8);
        }
    }

    static final class Req {
        String method, path, contentType, authorization;
        Map<String, String> query = new LinkedHashMap<>();
        byte[] body;
        Map<String, Part> parts;
        Part file;
    }

    static final class Resp {
        final int status;
        final String type;
        final byte[] body;

        Resp(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }
    }

    private void handle(HttpExchange ex) {
        Resp resp;
        try {
            Req r = new Req();
            r.method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
            r.path = ex.getRequestURI().getRawPath().replaceAll("/{2,}", "/").replaceFirst("^/", "");
            r.path = URLDecoder.decode(r.path, StandardCharsets.UTF_8);
            String q = ex.getRequestURI().getRawQuery();
            if (q != null) {
                for (String kv : q.split("&")) {
                    int i = kv.indexOf('=');
                    String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8);
                    r.query.put(k, i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
                }
            }
            r.contentType = ex.getRequestHeaders().getFirst("Content-Type");
            r.authorization = ex.getRequestHeaders().getFirst("Authorization");
            r.body = ex.getRequestBody().readAllBytes();
            synchronized (state) {
                try {
                    resp = route(r);
                } catch (Fail f) {
                    resp = json(f.status, failure(f.getMessage()));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            resp = json(500, failure("Server error: " + e));
        }
        try {
            ex.getResponseHeaders().set("Content-Type", resp.type);
            ex.sendResponseHeaders(resp.status, resp.body.length == 0 ? -1 : resp.body.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(resp.body);
            }
        } catch (IOException e) {
            System.out.println("[backend] could not answer " + ex.getRequestURI() + ": " + e);
        } finally {
            ex.close();
        }
        flush();
    }

    private Resp route(Req r) {
        String p = r.path;
        boolean get = r.method.equals("GET"), post = r.method.equals("POST");
        if (p.endsWith("/") && p.startsWith("api/")) p = p.substring(0, p.length() - 1);
        if (get) {
            switch (p) {
                case "api/app-init": return json(200, appInit());
                case "api/markets": return json(200, markets(r));
                case "api/cash-bonuses": return json(200, cashBonuses(r));
                case "api/starline/hours-game": return json(200, hoursGame(r, false, true));
                case "api/jackpot/hours-game": return json(200, hoursGame(r, true, true));
                case "api/starline/active-hours": return json(200, hoursGame(r, false, false));
                case "api/jackpot/active-hours": return json(200, hoursGame(r, true, false));
                case "ipify":
                case "ipify64": return new Resp(200, "text/plain; charset=utf-8", bytes("127.0.0.1"));
                case "app.apk": return new Resp(200, "application/vnd.android.package-archive", bytes("PK\u0003\u0004stand-in apk"));
                case "payment-success": return gatewayReturn(r, "Success");
                case "payment-failure":
                case "payment/cancel": return gatewayReturn(r, "Failed");
                default:
            }
            if (p.startsWith("ip-api/json")) return json(200, geolocation());
            if (p.startsWith("checkout/")) return checkout(p.substring("checkout/".length()));
            if (p.startsWith("chat/")) return html(200, "Live chat", "<p id=\"widget\">Chat widget " + esc(p.substring(5))
                    + "</p><script>var Tawk_API = Tawk_API || {}; Tawk_API.visitor = Tawk_API.visitor || {};</script>");
            if (p.startsWith("img/")) return new Resp(200, "image/png", PNG);
            if (p.startsWith("files/")) return file(p);
        }
        if (post) {
            switch (p) {
                case "api/register": return json(200, register(r));
                case "api/verify": return json(200, verify(r));
                case "api/forget-mpin": return json(200, forgetMpin(r));
                case "api/set-mpin": return json(200, setMpin(r));
                case "api/login": return json(200, login(r));
                case "api/send-otp": return json(200, sendOtp(r));
                case "api/verify-otp-set-pin": return json(200, resetMpin(r));
                case "api/bids": return json(200, mainBids(r));
                case "api/starline/bid": return json(200, hourBids(r, false));
                case "api/jackpot/bid": return json(200, hourBids(r, true));
                case "api/starline-notify": return json(200, notify(r, false));
                case "api/jackpot-notify": return json(200, notify(r, true));
                case "api/bid-history": return json(200, mainBidHistory(r));
                case "api/starline/bid-history": return json(200, hourBidHistory(r, false));
                case "api/jackpot/bid-history": return json(200, hourBidHistory(r, true));
                case "api/results": return json(200, mainResults(r));
                case "api/starline/results": return json(200, hourResults(r, false));
                case "api/jackpot/results": return json(200, hourResults(r, true));
                case "api/passbooks": return json(200, passbook(r));
                case "api/deposit-list": return json(200, orderList(r, false));
                case "api/withdraw-list": return json(200, orderList(r, true));
                case "api/bank-list": return json(200, bankList(r));
                case "api/add-bank": return json(200, addBank(r));
                case "api/referrals": return json(200, referrals(r));
                case "api/settings": return json(200, settings(r));
                case "api/share-idea": return json(200, shareIdea(r));
                case "api/deposit": return json(200, deposit(r));
                case "api/update-transaction": return json(200, updateTransaction(r));
                case "api/withdraw": return json(200, withdraw(r));
                case "api/support/select-query": return json(200, selectQuery(r));
                case "api/support/message": return json(200, supportMessage(r));
                case "api/support/mark-read": return json(200, markRead(r));
                case "api/support/submit-rating": return json(200, submitRating(r));
                case "api/support/online-status": return json(200, onlineStatus(r));
                default:
            }
        }
        throw new Fail(404, "Not found: " + r.method + " /" + r.path);
    }

    private static byte[] bytes(String s) {
        return s.getBytes(StandardCharsets.UTF_8);
    }

    private Resp json(int status, Object body) {
        return new Resp(status, "application/json; charset=utf-8", bytes(gson.toJson(body)));
    }

    private static Resp html(int status, String title, String content) {
        return new Resp(status, "text/html; charset=utf-8", bytes("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>"
                + esc(title) + "</title></head><body><h1>" + esc(title) + "</h1>" + content + "</body></html>"));
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static Map<String, Object> failure(String message) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("success", false);
        m.put("message", message);
        return m;
    }

    private static Map<String, Object> ok(String message) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("success", true);
        m.put("message", message);
        return m;
    }

    /** The envelope with data = AESEncryption.encrypt(json of data). */
    private Map<String, Object> ok(String message, Object data) {
        Map<String, Object> m = ok(message);
        try {
            m.put("data", AESEncryption.encrypt(gson.toJson(data)));
        } catch (Exception e) {
            throw new IllegalStateException("encryption failed", e);
        }
        return m;
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /** Parts of a multipart/form-data body (text or binary); the first part with a file name is r.file. */
    private static Map<String, Part> parts(Req r) {
        if (r.parts != null) return r.parts;
        r.parts = new LinkedHashMap<>();
        String type = r.contentType == null ? "" : r.contentType;
        Matcher bm = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(type);
        if (!type.toLowerCase(Locale.ROOT).startsWith("multipart/") || !bm.find()) return r.parts;
        byte[] delim = ("--" + bm.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        byte[] body = r.body;
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            if (start + 1 < body.length && body[start] == '\r' && body[start + 1] == '\n') start += 2;
            int next = indexOf(body, delim, start);
            if (next < 0) break;
            int end = next >= 2 && body[next - 2] == '\r' && body[next - 1] == '\n' ? next - 2 : next;
            int headerEnd = indexOf(body, new byte[]{'\r', '\n', '\r', '\n'}, start);
            if (headerEnd >= 0 && headerEnd <= end) {
                Part part = new Part();
                for (String line : new String(body, start, headerEnd - start, StandardCharsets.UTF_8).split("\r\n")) {
                    String lower = line.toLowerCase(Locale.ROOT);
                    if (lower.startsWith("content-disposition:")) {
                        Matcher n = Pattern.compile("(?:^|;)\\s*name=\"([^\"]*)\"").matcher(line.substring(20));
                        if (n.find()) part.name = n.group(1);
                        Matcher f = Pattern.compile("filename=\"([^\"]*)\"").matcher(line);
                        if (f.find()) part.filename = f.group(1);
                    } else if (lower.startsWith("content-type:")) {
                        part.contentType = line.substring(13).trim();
                    }
                }
                part.data = Arrays.copyOfRange(body, headerEnd + 4, end);
                if (part.filename != null && r.file == null) r.file = part;
                if (part.name != null) r.parts.putIfAbsent(part.name, part);
            }
            pos = next;
        }
        return r.parts;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) if (data[i + j] != pattern[j]) continue outer;
            return i;
        }
        return -1;
    }

    /** The decrypted JSON of the multipart part `name` (the app's "p", or "hash_code" for send-otp). */
    private static JsonObject payload(Req r, String name) {
        Part part = parts(r).get(name);
        if (part == null) throw new Fail(422, "The " + name + " field is required.");
        try {
            JsonElement e = JsonParser.parseString(AESEncryption.decrypt(part.text().trim()));
            if (!e.isJsonObject()) throw new Fail(400, "Invalid payload.");
            return e.getAsJsonObject();
        } catch (Fail f) {
            throw f;
        } catch (Exception e) {
            throw new Fail(400, "Invalid payload.");
        }
    }

    private static JsonObject payload(Req r) {
        return payload(r, "p");
    }

    /** A plain JSON request body (support endpoints). */
    private static JsonObject jsonBody(Req r) {
        try {
            JsonElement e = JsonParser.parseString(new String(r.body, StandardCharsets.UTF_8));
            if (e.isJsonObject()) return e.getAsJsonObject();
        } catch (Exception ignored) {
            // falls through to the error below
        }
        throw new Fail(400, "Invalid JSON body.");
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        if (e == null || e.isJsonNull()) return null;
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static String text(JsonObject o, String key) {
        String s = str(o, key);
        return s == null ? "" : s.trim();
    }

    private static int num(String value, String field) {
        try {
            double d = Double.parseDouble(value.trim());
            if (d != Math.rint(d)) throw new NumberFormatException();
            return (int) d;
        } catch (RuntimeException e) {
            throw new Fail(422, "The " + field + " must be a whole number.");
        }
    }

    private static int required(JsonObject o, String key) {
        String v = str(o, key);
        if (v == null || v.trim().isEmpty()) throw new Fail(422, "The " + key + " field is required.");
        return num(v, key);
    }

    private static int page(JsonObject o) {
        String v = str(o, "page");
        return v == null || v.trim().isEmpty() ? 1 : Math.max(1, num(v, "page"));
    }

    /** "1"/"0", true/false, 1/0; null when absent. */
    private static Integer flag(JsonObject o, String key) {
        String v = str(o, key);
        if (v == null) return null;
        switch (v.trim().toLowerCase(Locale.ROOT)) {
            case "1": case "true": return 1;
            case "0": case "false": return 0;
            default: throw new Fail(422, "The " + key + " field must be 1 or 0.");
        }
    }

    private static LocalDate date(String v, String field) {
        if (v == null || v.trim().isEmpty()) return null;
        try {
            return LocalDate.parse(v.trim(), DATE);
        } catch (DateTimeParseException e) {
            try {
                return LocalDate.parse(v.trim());
            } catch (DateTimeParseException e2) {
                throw new Fail(422, "The " + field + " is not a valid date (dd/MM/yyyy).");
            }
        }
    }

    private static Set<String> csv(String v) {
        Set<String> out = new HashSet<>();
        if (v != null) for (String s : v.split(",")) if (!s.trim().isEmpty()) out.add(s.trim().toLowerCase(Locale.ROOT));
        return out;
    }

    static String phone(String raw) {
        if (raw == null) return "";
        String d = raw.replaceAll("\\D", "");
        return d.length() > 10 ? d.substring(d.length() - 10) : d;
    }

    private static double round2(double v) {
        return Math.round(v * 100) / 100.0;
    }

    private LocalDateTime now() {
        return LocalDateTime.now(clock.withZone(KOLKATA));
    }

    private LocalDate today() {
        return now().toLocalDate();
    }

    private <T> Map<String, Object> paged(List<T> all, int page, Function<T, Object> item) {
        int last = Math.max(1, (all.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        List<Object> items = new ArrayList<>();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(all.size(), page * PAGE_SIZE); i++) items.add(item.apply(all.get(i)));
        return map("current_page", page, "last_page", last, "next_page", page < last ? page + 1 : null,
                "previous_page", page > 1 ? page - 1 : null, "items", items);
    }

    private static <T> List<T> newestFirst(List<T> list, Predicate<T> keep) {
        List<T> out = new ArrayList<>();
        for (T t : list) if (keep.test(t)) out.add(t);
        Collections.reverse(out);
        return out;
    }

    private static boolean inRange(LocalDate d, LocalDate from, LocalDate to) {
        return (from == null || !d.isBefore(from)) && (to == null || !d.isAfter(to));
    }

    // ------------------------------------------------------------------ users and sessions

    private User auth(Req r) {
        String h = r.authorization;
        User u = h != null && h.startsWith("Bearer ") ? state.tokens.get(h.substring(7).trim()) : null;
        if (u == null) throw new Fail(401, UNAUTHENTICATED);
        return u;
    }

    private void checkUserId(User u, JsonObject p) {
        String id = str(p, "user_id");
        if (id != null && !id.trim().isEmpty() && num(id, "user_id") != u.id) throw new Fail(403, "User mismatch.");
    }

    private User known(String rawPhone) {
        String ph = phone(rawPhone);
        if (ph.isEmpty()) throw new Fail(422, "The phone field is required.");
        User u = state.usersByPhone.get(ph);
        if (u == null) throw new Fail(404, "This mobile number is not registered.");
        return u;
    }

    private void issueOtp(User u) {
        u.otp = u.lastOtp = String.format("%04d", random.nextInt(10000));
        u.otpExpiry = now().plusMinutes(10);
        System.out.println("[backend] OTP for " + u.phone + ": " + u.otp);
    }

    private void checkOtp(User u, String otp) {
        if (otp == null || otp.trim().isEmpty()) throw new Fail(422, "The otp field is required.");
        if (u.otp == null || now().isAfter(u.otpExpiry)) throw new Fail(422, "OTP expired. Please request a new one.");
        if (!u.otp.equals(otp.trim())) throw new Fail(422, "Invalid OTP.");
        u.otp = null;
    }

    private static String mpin(JsonObject p) {
        String m = text(p, "mpin");
        if (!m.matches("\\d{4}")) throw new Fail(422, "MPIN must be 4 digits.");
        return m;
    }

    private String newToken(User u) {
        state.tokens.values().removeIf(x -> x == u);
        byte[] b = new byte[20];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder(u.id + "|");
        for (byte x : b) sb.append(String.format("%02x", x));
        state.tokens.put(sb.toString(), u);
        return sb.toString();
    }

    private User newUser(String ph) {
        User u = new User();
        u.id = state.nextUserId++;
        u.phone = ph;
        u.username = "User" + u.id;
        u.createdAt = now();
        do {
            u.referralCode = "BB" + Integer.toString(100000 + random.nextInt(900000), 36).toUpperCase(Locale.ROOT);
        } while (state.userByReferralCode(u.referralCode) != null);
        state.usersByPhone.put(ph, u);
        return u;
    }

    private Map<String, Object> register(Req r) {
        JsonObject p = payload(r);
        String ph = phone(str(p, "phone"));
        if (!ph.matches("[6-9]\\d{9}")) throw new Fail(422, "Please enter a valid 10 digit mobile number.");
        User u = state.usersByPhone.get(ph);
        String referer = text(p, "referer_code").toUpperCase(Locale.ROOT);
        if (u == null || u.status.equals("pending")) {
            User referrer = referer.isEmpty() ? null : state.userByReferralCode(referer);
            if (!referer.isEmpty() && (referrer == null || referrer.phone.equals(ph) || !referrer.status.equals("active")))
                throw new Fail(422, "Invalid referral code.");
            if (u == null) u = newUser(ph);
            u.referredBy = referrer == null ? null : referrer.referralCode;
        }
        if (u.isAccountActive != 1) throw new Fail(403, "Your account has been blocked. Please contact support.");
        u.registration = p;
        issueOtp(u);
        return ok("OTP sent to your mobile number.");
    }

    private Map<String, Object> verify(Req r) {
        JsonObject p = payload(r);
        User u = known(str(p, "phone"));
        checkOtp(u, str(p, "otp"));
        u.otpVerified = true;
        return ok("OTP verified successfully.");
    }

    private Map<String, Object> forgetMpin(Req r) {
        User u = known(str(payload(r), "phone"));
        issueOtp(u);
        return ok("OTP sent to your mobile number.");
    }

    private Map<String, Object> setMpin(Req r) {
        JsonObject p = payload(r);
        User u = known(str(p, "phone"));
        String mpin = mpin(p);
        if (!u.otpVerified) throw new Fail(422, "Please verify the OTP first.");
        u.otpVerified = false;
        u.mpin = mpin;
        if (u.status.equals("pending")) {
            u.status = "active";
            referralBonus(u, signUpBonus, "sign up");
        }
        return ok("MPIN set successfully.", loginResponse(u, newToken(u)));
    }

    private Map<String, Object> login(Req r) {
        JsonObject p = payload(r);
        String raw = str(p, "phone") != null ? str(p, "phone") : str(p, "mobile");
        User u = known(raw);
        if (!u.status.equals("active")) throw new Fail(422, "Please complete your registration first.");
        if (u.isAccountActive != 1) throw new Fail(403, "Your account has been blocked. Please contact support.");
        String mpin = text(p, "mpin");
        if (mpin.isEmpty()) throw new Fail(422, "The mpin field is required.");
        if (!mpin.equals(u.mpin)) throw new Fail(422, "Invalid MPIN.");
        return ok("Login successful.", loginResponse(u, newToken(u)));
    }

    private Map<String, Object> sendOtp(Req r) {
        User u = auth(r);
        if (parts(r).containsKey("hash_code")) payload(r, "hash_code");
        issueOtp(u);
        return ok("OTP sent to your mobile number.");
    }

    private Map<String, Object> resetMpin(Req r) {
        User u = auth(r);
        JsonObject p = payload(r);
        String mpin = mpin(p);
        checkOtp(u, str(p, "otp"));
        u.mpin = mpin;
        return ok("MPIN updated successfully.");
    }

    private Map<String, Object> userJson(User u) {
        return map("id", String.valueOf(u.id), "username", u.username, "name", u.username, "email", "", "phone", u.phone,
                "is_deposit_active", u.isDepositActive, "is_app_active", u.isAppActive, "is_play_active", u.isPlayActive,
                "is_withdraw_active", u.isWithdrawActive, "is_account_active", u.isAccountActive,
                "referral_code", u.referralCode, "main_notify", u.mainNotify, "game_notify", u.gameNotify,
                "starline_notify", u.starlineNotify, "jackpot_notify", u.jackpotNotify, "language", u.language,
                "cash_wallet", round2(u.wallet), "assigned_agent_id", u.assignedAgentId, "ticket_raised", u.ticketRaised,
                "last_ticket_close", u.lastTicketClose);
    }

    private Map<String, Object> gameJson(Game g, boolean rateAsText) {
        String stamp = STAMP.format(LocalDateTime.of(2024, 1, 1, 0, 0));
        return map("id", g.id, "name", g.name, "code", g.code, "allowed_digits", g.allowedDigits,
                "rate", rateAsText ? (Object) String.valueOf(g.rate) : (Object) g.rate,
                "icon_url", base() + "/img/" + g.code.toLowerCase(Locale.ROOT) + ".png",
                "is_full_session", g.isFullSession, "status", 1, "created_at", stamp, "updated_at", stamp);
    }

    private Map<String, Object> loginResponse(User u, String token) {
        List<Object> games = new ArrayList<>();
        for (Game g : state.games) games.add(gameJson(g, false));
        return map("access_token", token, "token_type", "Bearer", "user", userJson(u), "games", games,
                "notification", notifications, "sign_up_bonus", String.valueOf(signUpBonus),
                "deposit_bonus", String.valueOf(depositBonus), "play_game_bonus", String.valueOf(playGameBonus),
                "is_show_bonus_popup", showBonusPopup, "bonus_amount", bonusAmount, "rsp", rsp, "tawk_widget_id", "stand-in-widget",
                "whatsapp_no", "919000000001", "telegram_no", "stand_in_support",
                "server_1", base(), "server_1_modules", "auth,markets,funds,starline,jackpot", "server_2", base(),
                "server_2_modules", "bids,bid-history,results", "min_deposit", String.valueOf(minDeposit),
                "max_deposit", String.valueOf(maxDeposit), "min_withdraw", String.valueOf(minWithdraw),
                "max_withdraw", String.valueOf(maxWithdraw), "chat_host", base(),
                "refer_message", "Invite friends and earn up to ₹" + (signUpBonus + depositBonus + playGameBonus) + " per friend!",
                "bid_buffer_minutes", String.valueOf(bidBufferMinutes));
    }

    private Map<String, Object> appInit() {
        return map("version_name", appVersion, "app_link", base() + "/app.apk", "force", forceUpdate);
    }

    // ------------------------------------------------------------------ wallet

    private void book(User u, boolean credit, double amount, String particular) {
        Entry e = new Entry();
        e.date = now();
        e.type = credit ? "credit" : "debit";
        e.particular = particular;
        e.previous = round2(u.wallet);
        e.amount = round2(amount);
        u.wallet = round2(credit ? u.wallet + amount : u.wallet - amount);
        e.current = u.wallet;
        u.passbook.add(e);
    }

    private void referralBonus(User referee, int amount, String why) {
        User referrer = referee.referredBy == null ? null : state.userByReferralCode(referee.referredBy);
        if (referrer == null || amount <= 0) return;
        book(referrer, true, amount, "Referral bonus (" + why + ") - " + referee.phone);
        referee.referralEarning += amount;
    }

    private Map<String, Object> wallet(User u) {
        return map("balance", round2(u.wallet), "withdrawable_balance", String.valueOf(round2(u.withdrawable)));
    }

    // ------------------------------------------------------------------ markets and main bids

    /** True while now (Asia/Kolkata) is not past lastTime minus the bid buffer (no wrap past midnight). */
    private boolean beforeCutoff(LocalTime lastTime) {
        return now().toLocalTime().toSecondOfDay() <= lastTime.toSecondOfDay() - bidBufferMinutes * 60L;
    }

    private boolean openSessionOpen(Market m) {
        String[] res = m.results.get(today());
        return m.holiday == 0 && (res == null || res[0] == null) && beforeCutoff(LocalTime.parse(m.openBidLastTime, TIME));
    }

    private boolean closeSessionOpen(Market m) {
        String[] res = m.results.get(today());
        return m.holiday == 0 && (res == null || res[1] == null) && beforeCutoff(LocalTime.parse(m.closeBidLastTime, TIME));
    }

    private Map<String, Object> marketJson(Market m) {
        boolean closed = !closeSessionOpen(m);
        String stamp = STAMP.format(LocalDateTime.of(2024, 1, 1, 0, 0));
        return map("id", m.id, "name", m.name, "open_bid_time", m.openBidTime, "close_bid_time", m.closeBidTime,
                "open_bid_last_time", m.openBidLastTime, "close_bid_last_time", m.closeBidLastTime, "is_closed", closed,
                "status", 1, "status_label", m.holiday == 1 ? "Holiday" : closed ? "Betting is Closed for Today" : "Betting is Running Now",
                "formatted_result", BackendState.formattedResult(m.results.get(today())),
                "result_diff_minute", String.valueOf(m.resultDiffMinutes), "holiday", m.holiday, "category", "main",
                "payment_time", null, "market_open_time", m.openBidTime, "days", map("saturday", "1", "sunday", "1"),
                "created_at", stamp, "updated_at", stamp);
    }

    private Map<String, Object> markets(Req r) {
        User u = auth(r);
        List<Object> list = new ArrayList<>();
        for (Market m : state.markets.values()) list.add(marketJson(m));
        Map<String, Object> data = wallet(u);
        data.put("markets", list);
        data.put("headline_text", headline);
        data.put("is_deposit_active", u.isDepositActive);
        data.put("is_app_active", u.isAppActive);
        data.put("is_play_active", u.isPlayActive);
        data.put("is_withdraw_active", u.isWithdrawActive);
        data.put("is_account_active", u.isAccountActive);
        return ok("Markets fetched successfully.", data);
    }

    private static Game game(List<Game> games, int id) {
        for (Game g : games) if (g.id == id) return g;
        throw new Fail(404, "Game not found.");
    }

    private static JsonArray bidItems(JsonObject p) {
        JsonElement e = p.get("bids");
        if (e == null || !e.isJsonArray() || e.getAsJsonArray().size() == 0) throw new Fail(422, "Please add at least one bid.");
        return e.getAsJsonArray();
    }

    private static int points(String v) {
        if (v == null || v.trim().isEmpty()) throw new Fail(422, "Please enter points.");
        int n = num(v, "points");
        if (n < 1) throw new Fail(422, "Minimum 1 Point Allowed!");
        if (n > MAX_POINTS) throw new Fail(422, "Maximum " + MAX_POINTS + " points allowed per bid.");
        return n;
    }

    private void checkCanPlay(User u) {
        if (u.isPlayActive != 1 || u.isAppActive != 1)
            throw new Fail(403, "Game play service is deactivated for your account. Please contact support.");
    }

    private void placeBids(User u, List<Bid> bids, int total, String particular) {
        if (total > u.wallet) throw new Fail(422, "Insufficient wallet balance.");
        book(u, false, total, particular);
        u.withdrawable = round2(Math.max(0, u.withdrawable - total));
        for (Bid b : bids) {
            b.id = state.nextBidId++;
            b.userId = u.id;
            b.date = today();
            b.createdAt = now();
            u.bids.add(b);
        }
        if (!u.firstBidDone) {
            u.firstBidDone = true;
            referralBonus(u, playGameBonus, "first game");
        }
    }

    private Map<String, Object> mainBids(Req r) {
        User u = auth(r);
        JsonObject p = payload(r);
        checkUserId(u, p);
        checkCanPlay(u);
        Market m = state.markets.get(required(p, "market_id"));
        if (m == null) throw new Fail(404, "Market not found.");
        Game g = game(state.games, required(p, "game_id"));
        if (m.holiday == 1) throw new Fail(422, "Market is closed today.");
        List<Bid> bids = new ArrayList<>();
        int total = 0;
        for (JsonElement e : bidItems(p)) {
            JsonObject it = e.getAsJsonObject();
            Bid b = new Bid();
            b.kind = "main";
            b.placeId = m.id;
            b.placeName = m.name;
            b.gameId = g.id;
            b.gameCode = g.code;
            b.gameName = g.name;
            b.digits = text(it, "digits");
            b.openPana = text(it, "open_pana");
            b.closePana = text(it, "close_pana");
            b.points = points(str(it, "points"));
            b.request = p;
            b.item = it;
            String err = BackendState.checkBidValue(g.code, b.digits, b.openPana, b.closePana);
            if (err != null) throw new Fail(422, err + ".");
            String session = text(it, "game_session").toLowerCase(Locale.ROOT);
            if (g.isFullSession == 1) {
                b.session = "full";
                if (!openSessionOpen(m)) throw new Fail(422, "Open bidding is closed for this market.");
            } else if (session.equals("open")) {
                b.session = session;
                if (!openSessionOpen(m)) throw new Fail(422, "Open bidding is closed for this market.");
            } else if (session.equals("close")) {
                b.session = session;
                if (!closeSessionOpen(m)) throw new Fail(422, "Close bidding is closed for this market.");
            } else {
                throw new Fail(422, "Invalid game session " + session + ".");
            }
            total += b.points;
            bids.add(b);
        }
        placeBids(u, bids, total, "Bid placed - " + m.name + " (" + g.name + ")");
        return ok("Bid placed successfully.");
    }

    private Map<String, Object> bidJson(Bid b) {
        String type = b.gameName + ("open".equals(b.session) || "close".equals(b.session)
                ? " (" + Character.toUpperCase(b.session.charAt(0)) + b.session.substring(1) + ")" : "");
        return map("bid_date", DATE.format(b.date), "bid_id", String.valueOf(b.id), "digits", BackendState.shownDigits(b),
                "game_type", type, "points", b.points, "status", b.status, "title", b.placeName,
                "transaction_date", DATE_TIME.format(b.createdAt), "win_amount", (int) Math.floor(b.winAmount));
    }

    private Map<String, Object> mainBidHistory(Req r) {
        User u = auth(r);
        JsonObject p = payload(r);
        Set<String> sessions = csv(str(p, "game_type")), statuses = csv(str(p, "game_status")), markets = csv(str(p, "market_ids"));
        LocalDate from = date(str(p, "from_date"), "from_date"), to = date(str(p, "to_date"), "to_date");
        List<Bid> list = newestFirst(u.bids, b -> b.kind.equals("main")
                && (sessions.isEmpty() || sessions.contains(b.session)) && (statuses.isEmpty() || statuses.contains(b.status))
                && (markets.isEmpty() || markets.contains(String.valueOf(b.placeId))) && inRange(b.date, from, to));
        return ok("Bid history fetched successfully.", paged(list, page(p), this::bidJson));
    }

    private Map<String, Object> mainResults(Req r) {
        auth(r);
        LocalDate d = date(str(payload(r), "date"), "date");
        if (d == null) throw new Fail(422, "The date field is required.");
        List<Object> list = new ArrayList<>();
        for (Market m : state.markets.values()) list.add(map("id", m.id, "name", m.name, "result", BackendState.formattedResult(m.results.get(d))));
        return ok("Results fetched successfully.", list);
    }

    /** Settles the pending main-market bids of market m on date d against its result. */
    private void settleMain(Market m, LocalDate d) {
        String[] res = m.results.get(d);
        for (User u : state.usersByPhone.values()) {
            for (Bid b : u.bids) {
                if (!b.kind.equals("main") || b.placeId != m.id || !b.date.equals(d) || !b.status.equals("pending")) continue;
                Boolean won = BackendState.mainOutcome(b, res[0], res[1]);
                if (won != null) settle(u, b, won, game(state.games, b.gameId).rate);
            }
        }
    }

    private void settle(User u, Bid b, boolean won, int rate) {
        b.status = won ? "win" : "loss";
        if (won) {
            b.winAmount = round2(b.points * rate / 10.0);
            book(u, true, b.winAmount, "Win - " + b.placeName + " (" + b.gameName + ") " + BackendState.shownDigits(b));
            u.withdrawable = round2(u.withdrawable + b.winAmount);
        }
    }

    // ------------------------------------------------------------------ starline and jackpot

    private Map<Integer, Hour> hours(boolean jackpot) {
        return jackpot ? state.jackpotHours : state.starlineHours;
    }

    private boolean hourOpen(Hour h) {
        return !h.results.containsKey(today()) && beforeCutoff(LocalTime.parse(h.time.toUpperCase(Locale.ROOT), HOUR));
    }

    private String hourResult(Hour h, LocalDate d, boolean jackpot) {
        String res = h.results.get(d);
        if (jackpot) return res == null ? "**" : res;
        return res == null ? "***-*" : res + "-" + BackendState.panaDigit(res);
    }

    private Map<String, Object> hoursGame(Req r, boolean jackpot, boolean withGames) {
        auth(r);
        List<Object> hours = new ArrayList<>();
        for (Hour h : hours(jackpot).values()) {
            boolean open = hourOpen(h);
            hours.add(map("id", h.id, "time", h.time, "status", open ? 1 : 0, "label", open ? "Betting Running" : "Betting Closed",
                    "result", hourResult(h, today(), jackpot)));
        }
        Map<String, Object> data = map("hours", hours);
        if (withGames) {
            List<Object> games = new ArrayList<>();
            for (Game g : jackpot ? state.jackpotGames : state.starlineGames) games.add(gameJson(g, true));
            data.put("games", games);
        }
        return ok((jackpot ? "Jackpot" : "Starline") + " data fetched successfully.", data);
    }

    private Map<String, Object> hourBids(Req r, boolean jackpot) {
        User u = auth(r);
        JsonObject p = payload(r);
        checkUserId(u, p);
        checkCanPlay(u);
        String kind = jackpot ? "jackpot" : "starline";
        Hour h = hours(jackpot).get(required(p, kind + "_id"));
        if (h == null) throw new Fail(404, (jackpot ? "Jackpot" : "Starline") + " time not found.");
        Game g = game(jackpot ? state.jackpotGames : state.starlineGames, required(p, "game_id"));
        if (!hourOpen(h)) throw new Fail(422, "Bidding is closed for " + h.time + ".");
        List<Bid> bids = new ArrayList<>();
        int total = 0;
        for (JsonElement e : bidItems(p)) {
            JsonObject it = e.getAsJsonObject();
            Bid b = new Bid();
            b.kind = kind;
            b.placeId = h.id;
            b.placeName = (jackpot ? "Jackpot " : "Starline ") + h.time;
            b.gameId = g.id;
            b.gameCode = g.code;
            b.gameName = g.name;
            b.session = "";
            b.digits = text(it, jackpot ? "jodi" : "digit");
            b.points = points(str(it, "amount"));
            b.request = p;
            b.item = it;
            String err = BackendState.checkBidValue(g.code, b.digits, "", "");
            if (err != null) throw new Fail(422, err + ".");
            total += b.points;
            bids.add(b);
        }
        placeBids(u, bids, total, b(jackpot) + " bid - " + h.time + " (" + g.name + ")");
        return ok("Bid placed successfully.");
    }

    private static String b(boolean jackpot) {
        return jackpot ? "Jackpot" : "Starline";
    }

    private Map<String, Object> notify(Req r, boolean jackpot) {
        User u = auth(r);
        Integer on = flag(payload(r), jackpot ? "jackpot_notify" : "starline_notify");
        if (on == null) throw new Fail(422, "The " + (jackpot ? "jackpot" : "starline") + "_notify field is required.");
        if (jackpot) u.jackpotNotify = on;
        else u.starlineNotify = on;
        return ok(b(jackpot) + " notification " + (on == 1 ? "enabled" : "disabled") + " successfully.");
    }

    private Map<String, Object> hourBidHistory(Req r, boolean jackpot) {
        User u = auth(r);
        JsonObject p = payload(r);
        String kind = jackpot ? "jackpot" : "starline";
        Set<String> statuses = csv(str(p, "game_status")), ids = csv(str(p, kind + "_ids"));
        LocalDate from = date(str(p, "from_date"), "from_date"), to = date(str(p, "to_date"), "to_date");
        List<Bid> list = newestFirst(u.bids, x -> x.kind.equals(kind) && (statuses.isEmpty() || statuses.contains(x.status))
                && (ids.isEmpty() || ids.contains(String.valueOf(x.placeId))) && inRange(x.date, from, to));
        return ok(b(jackpot) + " bid history fetched successfully.", paged(list, page(p), this::bidJson));
    }

    private Map<String, Object> hourResults(Req r, boolean jackpot) {
        auth(r);
        LocalDate d = date(str(payload(r), "date"), "date");
        if (d == null) throw new Fail(422, "The date field is required.");
        List<Object> list = new ArrayList<>();
        for (Hour h : hours(jackpot).values()) list.add(map("id", h.id, "name", h.time, "result", hourResult(h, d, jackpot)));
        return ok(b(jackpot) + " results fetched successfully.", list);
    }

    // ------------------------------------------------------------------ funds

    private Map<String, Object> passbook(Req r) {
        User u = auth(r);
        JsonObject p = payload(r);
        LocalDate from = date(str(p, "from_date"), "from_date"), to = date(str(p, "to_date"), "to_date");
        List<Entry> list = newestFirst(u.passbook, e -> inRange(e.date.toLocalDate(), from, to));
        return ok("Passbook fetched successfully.", paged(list, page(p), e -> map("previous_amount", e.previous,
                "transaction_amount", e.amount, "current_amount", e.current, "transaction_date", DATE_TIME.format(e.date),
                "type", e.type, "particular", e.particular)));
    }

    private Map<String, Object> orderList(Req r, boolean withdrawals) {
        User u = auth(r);
        JsonObject p = payload(r);
        List<Order> list = newestFirst(withdrawals ? u.withdrawals : u.deposits, o -> true);
        return ok((withdrawals ? "Withdraw" : "Deposit") + " history fetched successfully.", paged(list, page(p), o -> map(
                "amount", o.amount, "datetime", DATE_TIME.format(o.createdAt), "deposit_mode", o.mode, "order_id", o.orderId,
                "request_type", o.requestType, "status", o.status)));
    }

    private Map<String, Object> bankJson(Bank b) {
        String stamp = STAMP.format(b.createdAt);
        return map("id", b.id, "user_id", b.userId, "ac_holder_name", b.holder, "ac_number", b.number, "bank_ifsc", b.ifsc,
                "bank_name", b.bankName, "bank_branch", b.branch, "is_active", 1, "created_at", stamp, "updated_at", stamp);
    }

    private Map<String, Object> bankList(Req r) {
        User u = auth(r);
        List<Object> list = new ArrayList<>();
        for (Bank b : u.banks) list.add(bankJson(b));
        return ok("Bank list fetched successfully.", list);
    }

    private Map<String, Object> addBank(Req r) {
        User u = auth(r);
        JsonObject p = payload(r);
        String holder = text(p, "ac_holder_name"), number = text(p, "ac_number"), ifsc = text(p, "bank_ifsc").toUpperCase(Locale.ROOT);
        if (!holder.matches("[A-Za-z][A-Za-z .]{1,49}")) throw new Fail(422, "Please enter a valid account holder name.");
        if (!number.matches("\\d{8,18}")) throw new Fail(422, "Please enter a valid account number.");
        if (!ifsc.matches("[A-Z]{4}0[A-Z0-9]{6}")) throw new Fail(422, "Please enter a valid IFSC code.");
        for (Bank b : u.banks) if (b.number.equals(number)) throw new Fail(422, "This bank account is already added.");
        Bank b = new Bank();
        b.id = state.nextBankId++;
        b.userId = u.id;
        b.holder = holder;
        b.number = number;
        b.ifsc = ifsc;
        Map<String, String> names = Map.of("SBIN", "State Bank of India", "HDFC", "HDFC Bank", "ICIC", "ICICI Bank",
                "UTIB", "Axis Bank", "PUNB", "Punjab National Bank", "BARB", "Bank of Baroda", "KKBK", "Kotak Mahindra Bank");
        b.bankName = names.getOrDefault(ifsc.substring(0, 4), ifsc.substring(0, 4) + " Bank");
        b.branch = "Branch " + ifsc.substring(5);
        b.createdAt = now();
        u.banks.add(b);
        return ok("Bank details added successfully.");
    }

    private Map<String, Object> referrals(Req r) {
        User u = auth(r);
        JsonObject p = payload(r);
        List<User> list = newestFirst(new ArrayList<>(state.usersByPhone.values()), x -> u.referralCode.equals(x.referredBy));
        return ok("Referrals fetched successfully.", paged(list, page(p), x -> map("phone", x.phone, "username", x.username,
                "date", DATE.format(x.createdAt), "earning", x.referralEarning)));
    }

    private Map<String, Object> settings(Req r) {
        User u = auth(r);
        JsonObject p = payload(r);
        String lang = text(p, "language").toLowerCase(Locale.ROOT);
        if (!lang.isEmpty() && !LANGUAGES.contains(lang)) throw new Fail(422, "Invalid language.");
        Integer main = flag(p, "main_notify"), game = flag(p, "game_notify"), star = flag(p, "starline_notify"), jack = flag(p, "jackpot_notify");
        if (!lang.isEmpty()) u.language = lang;
        if (main != null) u.mainNotify = main;
        if (game != null) u.gameNotify = game;
        if (star != null) u.starlineNotify = star;
        if (jack != null) u.jackpotNotify = jack;
        return ok("Settings updated successfully.");
    }

    private Map<String, Object> shareIdea(Req r) {
        User u = auth(r);
        String idea = text(payload(r), "idea").trim();
        if (idea.isEmpty()) throw new Fail(422, "The idea field is required.");
        u.ideas.add(idea);
        return ok("Thank you for sharing your idea.");
    }

    private int amount(JsonObject p) {
        String v = str(p, "amount");
        if (v == null || v.trim().isEmpty()) throw new Fail(422, "The amount field is required.");
        return num(v, "amount");
    }

    private CashBonus bonus(int id) {
        for (CashBonus c : state.cashBonuses) if (c.id == id) return c;
        return null;
    }

    private Map<String, Object> cashBonuses(Req r) {
        auth(r);
        List<Object> list = new ArrayList<>();
        for (CashBonus c : state.cashBonuses) {
            int bonus = c.minDeposit * c.percentage / 100;
            list.add(map("id", c.id, "title", c.title, "image", base() + "/img/bonus" + c.id + ".png", "min_deposit", c.minDeposit,
                    "max_deposit", c.maxDeposit, "percentage", c.percentage, "bonus", bonus, "total", c.minDeposit + bonus, "status", 1));
        }
        Map<String, Object> m = ok("Cash bonuses fetched successfully.");
        m.put("status", true);
        m.put("data", list);
        return m;
    }

    private Map<String, Object> deposit(Req r) {
        User u = auth(r);
        JsonObject p = payload(r);
        if (u.isDepositActive != 1 || u.isAppActive != 1)
            throw new Fail(403, "Deposit service is deactivated for your account. Please contact support.");
        int amount = amount(p);
        if (amount < minDeposit) throw new Fail(422, "Minimum deposit amount is ₹" + minDeposit + ".");
        if (amount > maxDeposit) throw new Fail(422, "Maximum deposit amount is ₹" + maxDeposit + ".");
        String bonusId = str(p, "bonus_id") != null ? str(p, "bonus_id") : str(p, "cash_bonus_id");
        Order o = new Order();
        if (bonusId != null && !bonusId.trim().isEmpty()) {
            CashBonus c = bonus(num(bonusId, "bonus_id"));
            if (c == null || amount < c.minDeposit || amount > c.maxDeposit) throw new Fail(422, "This bonus is not valid for the amount.");
            o.bonusId = c.id;
        }
        o.orderId = "DEP" + String.format("%06d", state.nextOrderNo++);
        o.amount = amount;
        o.mode = text(p, "mode").isEmpty() ? "UPI" : text(p, "mode");
        o.requestType = "Deposit";
        o.createdAt = now();
        u.deposits.add(o);
        state.orders.put(o.orderId, o);
        return ok("Order created successfully.", map("order_id", o.orderId, "checkoutUrl", base() + "/checkout/" + o.orderId,
                "intent", "", "isIntent", false, "amount", amount));
    }

    private static String outcome(String status) {
        if (status == null) return null;
        switch (status.trim().toLowerCase(Locale.ROOT)) {
            case "success": case "successful": case "completed": case "paid": case "1": case "true": return "Success";
            case "failed": case "failure": case "fail": case "cancel": case "cancelled": case "canceled": case "0": case "false": return "Failed";
            default: throw new Fail(422, "Invalid status " + status + ".");
        }
    }

    private Map<String, Object> updateTransaction(Req r) {
        User u = auth(r);
        JsonObject p = payload(r);
        String id = text(p, "order_id");
        if (id.isEmpty()) throw new Fail(422, "The order_id field is required.");
        Order o = state.orders.get(id);
        if (o == null || !u.deposits.contains(o)) throw new Fail(404, "Transaction not found.");
        if (o.status.equals("Pending")) {
            String result = o.gatewayResult != null ? o.gatewayResult : outcome(str(p, "status"));
            if (result == null) throw new Fail(422, "The status field is required.");
            o.status = result;
            if (result.equals("Success")) {
                book(u, true, o.amount, "Deposit - " + o.orderId);
                u.withdrawable = round2(u.withdrawable + o.amount);
                CashBonus c = o.bonusId == null ? null : bonus(o.bonusId);
                if (c != null) book(u, true, o.amount * c.percentage / 100, "Cash bonus " + c.title + " - " + o.orderId);
                if (!u.firstDepositDone) {
                    u.firstDepositDone = true;
                    referralBonus(u, depositBonus, "first deposit");
                }
            }
        }
        Map<String, Object> data = wallet(u);
        data.put("order_id", o.orderId);
        data.put("status", o.status);
        return ok(o.status.equals("Success") ? "Payment successful. ₹" + o.amount + " added to your wallet." : "Payment failed.", data);
    }

    private Resp checkout(String orderId) {
        Order o = state.orders.get(orderId);
        if (o == null || !o.requestType.equals("Deposit")) return html(404, "Order not found", "<p>Unknown order.</p>");
        String q = "?order_id=" + esc(o.orderId);
        return html(200, "Checkout", "<p>Order " + esc(o.orderId) + "</p><p>Amount: ₹" + o.amount + "</p><p>Status: " + o.status
                + "</p><p><a id=\"pay\" href=\"" + base() + "/payment-success" + q + "\">Pay</a></p><p><a id=\"fail\" href=\""
                + base() + "/payment-failure" + q + "\">Fail</a></p><p><a id=\"cancel\" href=\"" + base() + "/payment/cancel" + q
                + "\">Cancel</a></p>");
    }

    private Resp gatewayReturn(Req r, String result) {
        Order o = state.orders.get(r.query.getOrDefault("order_id", ""));
        if (o == null) return html(404, "Order not found", "<p>Unknown order.</p>");
        if (o.status.equals("Pending") && o.gatewayResult == null) o.gatewayResult = result;
        return html(200, result.equals("Success") ? "Payment successful" : "Payment failed", "<p>Order " + esc(o.orderId) + "</p>");
    }

    private Map<String, Object> withdraw(Req r) {
        User u = auth(r);
        JsonObject p = payload(r);
        if (u.isWithdrawActive != 1 || u.isAppActive != 1)
            throw new Fail(403, "Withdraw service is deactivated for your account. Please contact support.");
        int amount = amount(p);
        if (amount < minWithdraw) throw new Fail(422, "Minimum withdraw amount is ₹" + minWithdraw + ".");
        if (amount > maxWithdraw) throw new Fail(422, "Maximum withdraw amount is ₹" + maxWithdraw + ".");
        Bank bank = null;
        String bankId = str(p, "bank_id");
        for (Bank b : u.banks) if (bankId == null || bankId.trim().isEmpty() || String.valueOf(b.id).equals(bankId.trim())) {
            bank = b;
            break;
        }
        if (bank == null) throw new Fail(422, u.banks.isEmpty() ? "Please add your bank details first." : "Bank account not found.");
        if (amount > u.withdrawable || amount > u.wallet) throw new Fail(422, "Insufficient withdrawable balance.");
        Order o = new Order();
        o.orderId = "WD" + String.format("%06d", state.nextOrderNo++);
        o.amount = amount;
        o.mode = "Bank Transfer";
        o.requestType = "Withdraw";
        o.bankId = bank.id;
        o.createdAt = now();
        u.withdrawals.add(o);
        state.orders.put(o.orderId, o);
        book(u, false, amount, "Withdraw request - " + o.orderId);
        u.withdrawable = round2(u.withdrawable - amount);
        Map<String, Object> data = wallet(u);
        data.put("order_id", o.orderId);
        data.put("amount", amount);
        data.put("status", o.status);
        return ok("Withdraw request submitted successfully.", data);
    }

    // ------------------------------------------------------------------ support chat

    private User supportUser(JsonObject o) {
        String id = text(o, "user_id").isEmpty() ? text(o, "sender_id") : text(o, "user_id");
        User u = null;
        if (!id.isEmpty()) {
            try {
                u = state.userById(num(id, "user_id"));
            } catch (Fail ignored) {
                // not numeric: fall back to the phone
            }
        }
        if (u == null && !text(o, "phone").isEmpty()) u = state.usersByPhone.get(phone(text(o, "phone")));
        if (u == null) throw new Fail(404, "User not found.");
        return u;
    }

    private Conversation openConversation(User u, String flag) {
        for (Conversation c : state.conversations.values()) if (c.userId == u.id && c.status.equals("open")) return c;
        Conversation c = new Conversation();
        c.id = state.nextConversationId++;
        c.userId = u.id;
        c.queryFlag = flag;
        state.conversations.put(c.id, c);
        u.ticketRaised = 1;
        u.assignedAgentId = 1;
        return c;
    }

    private Conversation conversation(JsonObject o, User u) {
        String id = text(o, "conversation_id");
        if (id.isEmpty() || id.equals("0") || id.equals("null")) return u == null ? null : openConversation(u, "OTHER");
        Conversation c = state.conversations.get((long) num(id, "conversation_id"));
        if (c == null || (u != null && c.userId != u.id)) throw new Fail(404, "Conversation not found.");
        return c;
    }

    private Map<String, Object> selectQuery(Req r) {
        JsonObject o = jsonBody(r);
        String flag = text(o, "query_flag").toUpperCase(Locale.ROOT);
        if (!QUERY_FLAGS.contains(flag)) throw new Fail(422, "Please select a valid query type.");
        User u = supportUser(o);
        Conversation c = openConversation(u, flag);
        c.queryFlag = flag;
        Map<String, Object> m = ok("Query selected successfully.");
        m.put("data", String.valueOf(c.id));
        m.put("conversation_id", c.id);
        m.put("assigned_agent_id", u.assignedAgentId);
        m.put("ticket_raised", u.ticketRaised);
        m.put("last_ticket_close", u.lastTicketClose);
        return m;
    }

    private Map<String, Object> supportMessage(Req r) {
        JsonObject o = new JsonObject();
        if (r.contentType != null && r.contentType.toLowerCase(Locale.ROOT).startsWith("multipart/")) {
            for (Part part : parts(r).values()) if (part.filename == null) o.addProperty(part.name, part.text());
        } else {
            o = jsonBody(r);
        }
        User u = supportUser(o);
        Conversation c = conversation(o, u);
        if (!c.status.equals("open")) throw new Fail(422, "This conversation is closed. Please start a new query.");
        Part file = r.file;
        String type = text(o, "type").isEmpty() ? (file == null ? "text" : "image") : text(o, "type").toLowerCase(Locale.ROOT);
        String body = text(o, "body");
        if (type.equals("text") && body.isEmpty()) throw new Fail(422, "The body field is required.");
        if (!type.equals("text") && file == null) throw new Fail(422, "The image field is required.");
        if (file != null && file.data.length > 5 * 1024 * 1024) throw new Fail(422, "The file may not be greater than 5 MB.");
        List<Map<String, Object>> attachments = new ArrayList<>();
        if (file != null) {
            long fileId = state.nextFileId++;
            String name = file.filename.isEmpty() ? "file" + fileId : file.filename.replaceAll("[/\\\\]", "_");
            String mime = file.contentType != null ? file.contentType : name.matches("(?i).*\\.(jpe?g)") ? "image/jpeg" : "application/octet-stream";
            state.files.put(fileId + "/" + name, file.data);
            attachments.add(map("id", fileId, "mime_type", mime, "file_size", (long) file.data.length,
                    "storage_path", base() + "/files/" + fileId + "/" + name, "file_name", name));
        }
        Map<String, Object> msg = addMessage(c, "user", String.valueOf(u.id), type, body, attachments, text(o, "reply_to_message_id"));
        Map<String, Object> m = ok("Message sent successfully.");
        m.put("message_id", msg.get("id"));
        m.put("conversation_id", c.id);
        m.put("status", "sent");
        m.put("created_at", STAMP.format(now()));
        return m;
    }

    private Map<String, Object> addMessage(Conversation c, String senderType, String senderId, String type, String body,
                                           List<Map<String, Object>> attachments, String replyTo) {
        Map<String, Object> msg = map("id", state.nextMessageId++, "conversation_id", c.id, "sender_type", senderType,
                "sender_id", senderId, "type", type, "body", body, "attachments", attachments,
                "created_at", now().atZone(KOLKATA).toInstant().toEpochMilli(), "is_read", false,
                "reply_to_message_id", null, "reply_to_text", null, "reply_to_sender_type", null, "reply_to_sender_id", null,
                "replied_to", null, "phone", state.userById(c.userId).phone, "phone_code", "91", "user_id", String.valueOf(c.userId));
        if (replyTo != null && !replyTo.isEmpty() && !replyTo.equals("0")) {
            Map<String, Object> target = null;
            for (Map<String, Object> m : c.messages) if (String.valueOf(m.get("id")).equals(replyTo)) target = m;
            if (target == null) throw new Fail(404, "The message being replied to was not found.");
            msg.put("reply_to_message_id", replyTo);
            msg.put("reply_to_text", target.get("body"));
            msg.put("reply_to_sender_type", target.get("sender_type"));
            msg.put("reply_to_sender_id", target.get("sender_id"));
            msg.put("replied_to", gson.toJson(map("id", target.get("id"), "sender_type", target.get("sender_type"),
                    "sender_id", target.get("sender_id"), "sender_name", "user".equals(target.get("sender_type")) ? "You" : "Support",
                    "message", target.get("body"), "body", target.get("body"), "type", target.get("type"))));
        }
        c.messages.add(msg);
        outbox.add(new LinkedHashMap<>(msg));
        return msg;
    }

    private Map<String, Object> markRead(Req r) {
        JsonObject o = jsonBody(r);
        Conversation c = conversation(o, null);
        if (c == null) throw new Fail(422, "The conversation_id field is required.");
        if ((!text(o, "phone").isEmpty() || !text(o, "sender_id").isEmpty()) && supportUser(o).id != c.userId)
            throw new Fail(403, "This conversation belongs to another user.");
        int n = 0;
        for (Map<String, Object> m : c.messages) {
            if (!"user".equals(m.get("sender_type")) && Boolean.FALSE.equals(m.get("is_read"))) {
                m.put("is_read", true);
                outbox.add(new LinkedHashMap<>(m));
                n++;
            }
        }
        return ok(n + " message(s) marked as read.");
    }

    private Map<String, Object> submitRating(Req r) {
        JsonObject o = jsonBody(r);
        String v = str(o, "rating") != null ? str(o, "rating") : str(o, "stars");
        if (v == null || v.trim().isEmpty()) throw new Fail(422, "The rating field is required.");
        int rating = num(v, "rating");
        if (rating < 1 || rating > 5) throw new Fail(422, "The rating must be between 1 and 5.");
        User u = text(o, "user_id").isEmpty() && text(o, "sender_id").isEmpty() && text(o, "phone").isEmpty() ? null : supportUser(o);
        Conversation c = text(o, "conversation_id").isEmpty() ? null : conversation(o, u);
        if (c == null && u != null) {
            for (Conversation x : state.conversations.values()) if (x.userId == u.id) c = x;
        }
        if (c == null) throw new Fail(404, "Conversation not found.");
        c.rating = rating;
        c.ratingRequest = o;
        c.status = "closed";
        User owner = state.userById(c.userId);
        owner.ticketRaised = 0;
        owner.assignedAgentId = null;
        owner.lastTicketClose = STAMP.format(now());
        return ok("Thank you for your feedback.");
    }

    private Map<String, Object> onlineStatus(Req r) {
        JsonObject o = jsonBody(r);
        User u = supportUser(o);
        String status = str(o, "status") != null ? str(o, "status") : str(o, "is_online") != null ? str(o, "is_online") : str(o, "online");
        if (status == null) throw new Fail(422, "The status field is required.");
        u.onlineStatus = status;
        return ok("Status updated.");
    }

    private Resp file(String path) {
        byte[] data = state.files.get(path.substring("files/".length()));
        if (data == null) throw new Fail(404, "File not found.");
        String lower = path.toLowerCase(Locale.ROOT);
        return new Resp(200, lower.endsWith(".png") ? "image/png" : lower.matches(".*\\.jpe?g") ? "image/jpeg" : "application/octet-stream", data);
    }

    private Map<String, Object> geolocation() {
        return map("status", "success", "country", "India", "countryCode", "IN", "region", "MH", "regionName", "Maharashtra",
                "city", "Mumbai", "zip", "400001", "lat", 19.076, "lon", 72.8777, "timezone", "Asia/Kolkata",
                "isp", "Loopback", "org", "Loopback", "as", "AS0 Loopback", "query", "127.0.0.1");
    }

    /** Delivers the support messages added or changed by the last request to the sink, outside the lock. */
    private void flush() {
        List<Map<String, Object>> out;
        synchronized (state) {
            out = new ArrayList<>(outbox);
            outbox.clear();
        }
        Consumer<Map<String, Object>> sink = messageSink;
        if (sink != null) for (Map<String, Object> m : out) sink.accept(m);
    }

    // ------------------------------------------------------------------ state for tests and the start command

    /** Receives every support message added (user or agent) and every message whose is_read changed, as a map of its fields. */
    public void setMessageSink(Consumer<Map<String, Object>> sink) {
        messageSink = sink;
    }

    public void setClock(Clock clock) {
        synchronized (state) {
            this.clock = clock;
        }
    }

    public void setAppInit(String versionName, boolean force) {
        synchronized (state) {
            appVersion = versionName;
            forceUpdate = force;
        }
    }

    public void setBidBufferMinutes(int minutes) {
        synchronized (state) {
            bidBufferMinutes = minutes;
        }
    }

    public void setRsp(boolean inAppSupport) {
        synchronized (state) {
            rsp = inAppSupport;
        }
    }

    /** The login response's "notification" list (maps of the NotificationData fields). */
    public void setNotifications(List<Map<String, Object>> list) {
        synchronized (state) {
            notifications = new ArrayList<>(list);
        }
    }

    /** The login response's is_show_bonus_popup and bonus_amount. */
    public void setBonusPopup(boolean show, String amount) {
        synchronized (state) {
            showBonusPopup = show;
            bonusAmount = amount;
        }
    }

    public void setHeadline(String text) {
        synchronized (state) {
            headline = text;
        }
    }

    public void setLimits(int minDeposit, int maxDeposit, int minWithdraw, int maxWithdraw) {
        synchronized (state) {
            this.minDeposit = minDeposit;
            this.maxDeposit = maxDeposit;
            this.minWithdraw = minWithdraw;
            this.maxWithdraw = maxWithdraw;
        }
    }

    /** The OTP last issued to this phone (register, forget-mpin, send-otp), or null. */
    public String lastOtp(String phone) {
        synchronized (state) {
            User u = state.usersByPhone.get(phone(phone));
            return u == null ? null : u.lastOtp;
        }
    }

    /** The user record (live object: read it, or set its flags); null when the phone is unknown. */
    public User user(String phone) {
        synchronized (state) {
            return state.usersByPhone.get(phone(phone));
        }
    }

    /** Creates an active user with this MPIN (as register + verify + set-mpin would) and returns it. */
    public User addUser(String phone, String mpin) {
        synchronized (state) {
            String ph = phone(phone);
            User u = state.usersByPhone.get(ph);
            if (u == null) u = newUser(ph);
            u.status = "active";
            u.mpin = mpin;
            return u;
        }
    }

    /** A valid Bearer token for this user (a new login: earlier tokens of the user stop working). */
    public String tokenFor(String phone) {
        synchronized (state) {
            User u = state.usersByPhone.get(phone(phone));
            return u == null ? null : newToken(u);
        }
    }

    public double wallet(String phone) {
        synchronized (state) {
            return user(phone).wallet;
        }
    }

    public double withdrawable(String phone) {
        synchronized (state) {
            return user(phone).withdrawable;
        }
    }

    /** Credits the wallet (and the withdrawable balance) with a passbook line. */
    public void credit(String phone, double amount, String particular) {
        synchronized (state) {
            User u = user(phone);
            book(u, true, amount, particular);
            u.withdrawable = round2(u.withdrawable + amount);
        }
    }

    public List<Bid> bids(String phone) {
        synchronized (state) {
            return new ArrayList<>(user(phone).bids);
        }
    }

    public List<Entry> passbook(String phone) {
        synchronized (state) {
            return new ArrayList<>(user(phone).passbook);
        }
    }

    public List<Order> deposits(String phone) {
        synchronized (state) {
            return new ArrayList<>(user(phone).deposits);
        }
    }

    public List<Order> withdrawals(String phone) {
        synchronized (state) {
            return new ArrayList<>(user(phone).withdrawals);
        }
    }

    public List<Bank> banks(String phone) {
        synchronized (state) {
            return new ArrayList<>(user(phone).banks);
        }
    }

    /** Approves (Success) or rejects (Failed, amount refunded) a pending withdrawal. */
    public void settleWithdrawal(String orderId, boolean approve) {
        synchronized (state) {
            Order o = state.orders.get(orderId);
            if (o == null || !o.requestType.equals("Withdraw") || !o.status.equals("Pending")) throw new IllegalArgumentException(orderId);
            o.status = approve ? "Success" : "Failed";
            if (!approve) {
                for (User u : state.usersByPhone.values()) {
                    if (u.withdrawals.contains(o)) {
                        book(u, true, o.amount, "Withdraw refund - " + o.orderId);
                        u.withdrawable = round2(u.withdrawable + o.amount);
                    }
                }
            }
        }
    }

    public List<Market> markets() {
        synchronized (state) {
            return new ArrayList<>(state.markets.values());
        }
    }

    /** Adds a market with open/close bid times "HH:mm:ss" (also used as the last bid times). */
    public Market addMarket(String name, String openTime, String closeTime) {
        synchronized (state) {
            LocalTime.parse(openTime, TIME);
            LocalTime.parse(closeTime, TIME);
            return state.addMarket(name, openTime, closeTime);
        }
    }

    /** Sets a market's open and close bid times and last bid times ("HH:mm:ss"). */
    public void setMarketTimes(int marketId, String openTime, String closeTime) {
        synchronized (state) {
            Market m = state.markets.get(marketId);
            LocalTime.parse(openTime, TIME);
            LocalTime.parse(closeTime, TIME);
            m.openBidTime = m.openBidLastTime = openTime;
            m.closeBidTime = m.closeBidLastTime = closeTime;
        }
    }

    public void setMarketHoliday(int marketId, boolean holiday) {
        synchronized (state) {
            state.markets.get(marketId).holiday = holiday ? 1 : 0;
        }
    }

    /** Declares today's result of a market (closePana may be null for the open result only) and settles its bids. */
    public void declareResult(int marketId, String openPana, String closePana) {
        declareResult(marketId, null, openPana, closePana);
    }

    public void declareResult(int marketId, LocalDate date, String openPana, String closePana) {
        synchronized (state) {
            LocalDate d = date == null ? today() : date;
            if (BackendState.panaType(openPana) == null || (closePana != null && BackendState.panaType(closePana) == null))
                throw new IllegalArgumentException("not a pana");
            Market m = state.markets.get(marketId);
            m.results.put(d, new String[]{openPana, closePana});
            settleMain(m, d);
        }
    }

    public List<Hour> starlineHours() {
        synchronized (state) {
            return new ArrayList<>(state.starlineHours.values());
        }
    }

    public List<Hour> jackpotHours() {
        synchronized (state) {
            return new ArrayList<>(state.jackpotHours.values());
        }
    }

    /** Sets a starline (jackpot = false) or jackpot hour's time, "hh:mm a". */
    public void setHourTime(boolean jackpot, int hourId, String time) {
        synchronized (state) {
            hours(jackpot).get(hourId).time = LocalTime.parse(time.toUpperCase(Locale.ROOT), HOUR).format(HOUR);
        }
    }

    /** Declares today's result of a starline hour (a pana) or jackpot hour (a jodi) and settles its bids. */
    public void declareHourResult(boolean jackpot, int hourId, String result) {
        synchronized (state) {
            if (jackpot ? !BackendState.isJodi(result) : BackendState.panaType(result) == null)
                throw new IllegalArgumentException(result);
            Hour h = hours(jackpot).get(hourId);
            h.results.put(today(), result);
            String kind = jackpot ? "jackpot" : "starline";
            for (User u : state.usersByPhone.values()) {
                for (Bid x : u.bids) {
                    if (x.kind.equals(kind) && x.placeId == h.id && x.date.equals(today()) && x.status.equals("pending"))
                        settle(u, x, BackendState.hourOutcome(x, result), game(jackpot ? state.jackpotGames : state.starlineGames, x.gameId).rate);
                }
            }
        }
    }

    /** The support conversation id of this user's open (or latest) conversation, or null. */
    public Long conversationOf(String phone) {
        synchronized (state) {
            User u = user(phone);
            Long id = null;
            for (Conversation c : state.conversations.values()) if (u != null && c.userId == u.id) id = c.id;
            return id;
        }
    }

    public Conversation conversation(long id) {
        synchronized (state) {
            return state.conversations.get(id);
        }
    }

    /** Copies of the messages of a conversation, oldest first. */
    public List<Map<String, Object>> supportMessages(long conversationId) {
        synchronized (state) {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> m : state.conversations.get(conversationId).messages) out.add(new LinkedHashMap<>(m));
            return out;
        }
    }

    /** The support agent closes a conversation: its user is asked to rate it (ticket_raised 2). */
    public void closeConversation(long conversationId) {
        synchronized (state) {
            Conversation c = state.conversations.get(conversationId);
            c.status = "closed";
            User owner = state.userById(c.userId);
            owner.ticketRaised = 2;
            owner.assignedAgentId = null;
        }
    }

    /** Adds a support agent's text message to a conversation (and hands it to the sink). */
    public Map<String, Object> addAgentMessage(long conversationId, String body) {
        Map<String, Object> msg;
        synchronized (state) {
            msg = new LinkedHashMap<>(addMessage(state.conversations.get(conversationId), "agent", "1", "text", body,
                    new ArrayList<>(), null));
        }
        flush();
        return msg;
    }
}
