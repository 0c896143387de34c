/*
 * Stand-in for the app's backend data: the in-memory records behind BackendServer (users, OTPs,
 * tokens, wallet and passbook, markets and results, starline/jackpot hours, games, bids, deposits,
 * withdrawals, bank accounts, referrals, support conversations) and the game rules the server
 * checks bids against and settles them by. Nothing is persisted.
 */
package backend;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class BackendState {

    public static final class User {
        public int id;
        public String phone;
        public String username;
        public String mpin;
        /** "pending" until the first MPIN is set, then "active". */
        public String status = "pending";
        /** The OTP waiting to be used (cleared once used) and the last one issued. */
        public String otp, lastOtp;
        public LocalDateTime otpExpiry;
        public boolean otpVerified;
        public String referralCode;
        public String referredBy;
        public String language = "english";
        public int mainNotify = 1, gameNotify = 1, starlineNotify = 1, jackpotNotify = 1;
        public int isDepositActive = 1, isAppActive = 1, isPlayActive = 1, isWithdrawActive = 1, isAccountActive = 1;
        public double wallet;
        public double withdrawable;
        public Integer assignedAgentId;
        public int ticketRaised;
        public String lastTicketClose;
        public String onlineStatus;
        public boolean firstDepositDone, firstBidDone;
        public int referralEarning;
        public LocalDateTime createdAt;
        /** The register payload as received (device, ip, fcm token, geolocation). */
        public JsonObject registration;
        public final List<Entry> passbook = new ArrayList<>();
        public final List<Bid> bids = new ArrayList<>();
        public final List<Order> deposits = new ArrayList<>();
        public final List<Order> withdrawals = new ArrayList<>();
        public final List<Bank> banks = new ArrayList<>();
        /** The ideas shared from the app's Share Ideas screen, oldest first. */
        public final List<String> ideas = new ArrayList<>();
    }

    public static final class Game {
        public final int id;
        public final String name, code, allowedDigits;
        public final int rate, isFullSession;

        Game(int id, String name, String code, int rate, int isFullSession, String allowedDigits) {
            this.id = id;
            this.name = name;
            this.code = code;
            this.rate = rate;
            this.isFullSession = isFullSession;
            this.allowedDigits = allowedDigits;
        }
    }

    public static final class Market {
        public int id;
        public String name;
        /** HH:mm:ss; the *_last_time values are the bid cut-offs, the *_bid_time ones are shown. */
        public String openBidTime, closeBidTime, openBidLastTime, closeBidLastTime;
        public int holiday;
        public int resultDiffMinutes = 10;
        /** date → {openPana, closePana}; a null entry means not declared yet. */
        public final Map<LocalDate, String[]> results = new LinkedHashMap<>();
    }

    /** A starline or jackpot hour: time "hh:mm a", results per date (pana or jodi). */
    public static final class Hour {
        public int id;
        public String time;
        public final Map<LocalDate, String> results = new LinkedHashMap<>();
    }

    public static final class Bid {
        /** "main", "starline" or "jackpot". */
        public String kind;
        public long id;
        public int userId;
        /** Market id, or starline/jackpot hour id. */
        public int placeId;
        public String placeName;
        public int gameId;
        public String gameCode, gameName;
        public String session;
        public String digits, openPana, closePana;
        public int points;
        public LocalDate date;
        public LocalDateTime createdAt;
        /** "pending", "win" or "loss". */
        public String status = "pending";
        public double winAmount;
        /** The request's decrypted JSON and this bid's own object in it, as received. */
        public JsonObject request, item;
    }

    /** A passbook line. */
    public static final class Entry {
        public LocalDateTime date;
        public String type, particular;
        public double previous, amount, current;
    }

    /** A deposit or a withdrawal. */
    public static final class Order {
        public String orderId;
        public int amount;
        public String mode, requestType;
        /** "Pending", "Success" or "Failed". */
        public String status = "Pending";
        /** What the payment page reported (GET payment-success / payment-failure), if anything. */
        public String gatewayResult;
        public Integer bonusId;
        public Integer bankId;
        public LocalDateTime createdAt;
    }

    public static final class Bank {
        public int id, userId;
        public String holder, number, ifsc, bankName, branch;
        public LocalDateTime createdAt;
    }

    public static final class CashBonus {
        public int id, minDeposit, maxDeposit, percentage;
        public String title;
    }

    public static final class Conversation {
        public long id;
        public int userId;
        public String queryFlag;
        public String status = "open";
        public Integer rating;
        public JsonObject ratingRequest;
        public final List<Map<String, Object>> messages = new ArrayList<>();
    }

    // ---- state ----
    final Map<String, User> usersByPhone = new LinkedHashMap<>();
    final Map<String, User> tokens = new LinkedHashMap<>();
    final Map<Integer, Market> markets = new LinkedHashMap<>();
    final Map<Integer, Hour> starlineHours = new LinkedHashMap<>();
    final Map<Integer, Hour> jackpotHours = new LinkedHashMap<>();
    final List<Game> games = new ArrayList<>();
    final List<Game> starlineGames = new ArrayList<>();
    final List<Game> jackpotGames = new ArrayList<>();
    final List<CashBonus> cashBonuses = new ArrayList<>();
    final Map<String, Order> orders = new LinkedHashMap<>();
    final Map<Long, Conversation> conversations = new LinkedHashMap<>();
    final Map<String, byte[]> files = new LinkedHashMap<>();
    int nextUserId = 1, nextMarketId = 1, nextBankId = 1;
    long nextBidId = 1, nextOrderNo = 1, nextConversationId = 1, nextMessageId = 1, nextFileId = 1;

    User userById(int id) {
        for (User u : usersByPhone.values()) if (u.id == id) return u;
        return null;
    }

    User userByReferralCode(String code) {
        for (User u : usersByPhone.values()) if (code.equalsIgnoreCase(u.referralCode)) return u;
        return null;
    }

    // ---- game rules ----
    static final List<String> ALL_PANAS = new ArrayList<>();
    static final Set<String> RED_BRACKETS = new LinkedHashSet<>();

    static {
        // A pana is written as three digits in ascending order, 0 counting as 10 ("128", "550", "190").
        for (int a = 1; a <= 10; a++)
            for (int b = a; b <= 10; b++)
                for (int c = b; c <= 10; c++)
                    ALL_PANAS.add("" + a % 10 + b % 10 + c % 10);
        for (int d = 0; d < 10; d++) {
            RED_BRACKETS.add("" + d + d);
            RED_BRACKETS.add("" + d + (d + 5) % 10);
        }
    }

    /** A pana's written form: its digits in ascending order, 0 counting as 10 ("742" is the pana "247"). */
    static String written(String s) {
        if (s == null) return null;
        char[] digits = s.replace('0', ':').toCharArray();
        Arrays.sort(digits);
        return new String(digits).replace(':', '0');
    }

    static boolean samePana(String a, String b) {
        return written(a).equals(written(b));
    }

    /** "SP", "DP", "TP", or null when s is not a pana; its digits may come in any order. */
    static String panaType(String s) {
        if (s == null || !ALL_PANAS.contains(written(s))) return null;
        int distinct = (int) s.chars().distinct().count();
        return distinct == 3 ? "SP" : distinct == 2 ? "DP" : "TP";
    }

    static int panaDigit(String pana) {
        return (pana.charAt(0) + pana.charAt(1) + pana.charAt(2) - 3 * '0') % 10;
    }

    static String panas(String type) {
        List<String> out = new ArrayList<>();
        for (String p : ALL_PANAS) if (type.equals(panaType(p))) out.add(p);
        return String.join(",", out);
    }

    static String range(int n, int width) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < n; i++) out.add(String.format("%0" + width + "d", i));
        return String.join(",", out);
    }

    static boolean isDigit(String s) {
        return s != null && s.matches("[0-9]");
    }

    static boolean isJodi(String s) {
        return s != null && s.matches("[0-9]{2}");
    }

    /** Checks one bid's value(s) against its game; returns an error message or null. */
    static String checkBidValue(String code, String digits, String openPana, String closePana) {
        switch (code) {
            case "SINGLE_DIGIT":
            case "ODD_EVEN":
                return isDigit(digits) ? null : "Invalid digit " + digits;
            case "JODI_DIGIT":
            case "JODI":
                return isJodi(digits) ? null : "Invalid jodi " + digits;
            case "RED_BRACKET":
                return RED_BRACKETS.contains(digits) ? null : "Invalid red bracket " + digits;
            case "SINGLE_PANA":
            case "SP_MOTOR":
                return "SP".equals(panaType(digits)) ? null : "Invalid single pana " + digits;
            case "DOUBLE_PANA":
            case "DP_MOTOR":
                return "DP".equals(panaType(digits)) ? null : "Invalid double pana " + digits;
            case "TRIPLE_PANA":
            case "TRIPPLE_PANA":
                return "TP".equals(panaType(digits)) ? null : "Invalid triple pana " + digits;
            case "HALF_SANGAM_A":
                return isDigit(digits) && panaType(closePana) != null ? null : "Invalid half sangam " + digits + "-" + closePana;
            case "HALF_SANGAM_B":
                return isDigit(digits) && panaType(openPana) != null ? null : "Invalid half sangam " + openPana + "-" + digits;
            case "FULL_SANGAM":
                return panaType(openPana) != null && panaType(closePana) != null ? null : "Invalid full sangam " + openPana + "-" + closePana;
            default:
                return "Unknown game " + code;
        }
    }

    /** The digits as the history shows them. */
    static String shownDigits(Bid b) {
        switch (b.gameCode) {
            case "HALF_SANGAM_A": return b.digits + "-" + b.closePana;
            case "HALF_SANGAM_B": return b.openPana + "-" + b.digits;
            case "FULL_SANGAM": return b.openPana + "-" + b.closePana;
            default: return b.digits;
        }
    }

    /**
     * Outcome of a main-market bid for a result (openPana, closePana; either may be null while
     * undeclared): Boolean.TRUE win, FALSE loss, null not decidable yet.
     */
    static Boolean mainOutcome(Bid b, String openPana, String closePana) {
        String open = openPana == null ? null : String.valueOf(panaDigit(openPana));
        String close = closePana == null ? null : String.valueOf(panaDigit(closePana));
        switch (b.gameCode) {
            case "JODI_DIGIT":
            case "RED_BRACKET":
                return open == null || close == null ? null : b.digits.equals(open + close);
            case "HALF_SANGAM_A":
                return open == null || close == null ? null : b.digits.equals(open) && samePana(b.closePana, closePana);
            case "HALF_SANGAM_B":
                return open == null || close == null ? null : samePana(b.openPana, openPana) && b.digits.equals(close);
            case "FULL_SANGAM":
                return open == null || close == null ? null : samePana(b.openPana, openPana) && samePana(b.closePana, closePana);
            default:
                String pana = "close".equals(b.session) ? closePana : openPana;
                if (pana == null) return null;
                return b.digits.length() == 1 ? b.digits.equals(String.valueOf(panaDigit(pana))) : samePana(b.digits, pana);
        }
    }

    /** Outcome of a starline (pana result) or jackpot (jodi result) bid. */
    static boolean hourOutcome(Bid b, String result) {
        if ("jackpot".equals(b.kind)) return b.digits.equals(result);
        return b.digits.length() == 1 ? b.digits.equals(String.valueOf(panaDigit(result))) : samePana(b.digits, result);
    }

    static String formattedResult(String[] r) {
        String open = r == null || r[0] == null ? null : r[0];
        String close = r == null || r[1] == null ? null : r[1];
        return (open == null ? "***" : open) + "-"
                + (open == null ? "*" : String.valueOf(panaDigit(open)))
                + (close == null ? "*" : String.valueOf(panaDigit(close))) + "-"
                + (close == null ? "***" : close);
    }

    BackendState() {
        String one = range(10, 1), jodi = range(100, 2), sp = panas("SP"), dp = panas("DP"), tp = panas("TP");
        String all = String.join(",", ALL_PANAS), red = String.join(",", RED_BRACKETS);
        // Rates are paid per 10 points: 10 points on Single Digit win 95.
        games.add(new Game(1, "Single Digit", "SINGLE_DIGIT", 95, 0, one));
        games.add(new Game(2, "Jodi Digit", "JODI_DIGIT", 950, 1, jodi));
        games.add(new Game(3, "Single Pana", "SINGLE_PANA", 1500, 0, sp));
        games.add(new Game(4, "Double Pana", "DOUBLE_PANA", 3000, 0, dp));
        games.add(new Game(5, "Triple Pana", "TRIPPLE_PANA", 10000, 0, tp));
        games.add(new Game(6, "SP Motor", "SP_MOTOR", 1500, 0, one));
        games.add(new Game(7, "DP Motor", "DP_MOTOR", 3000, 0, one));
        games.add(new Game(8, "Odd Even", "ODD_EVEN", 95, 0, one));
        games.add(new Game(9, "Red Bracket", "RED_BRACKET", 950, 1, red));
        games.add(new Game(10, "Half Sangam A", "HALF_SANGAM_A", 10000, 1, one));
        games.add(new Game(11, "Half Sangam B", "HALF_SANGAM_B", 10000, 1, one));
        games.add(new Game(12, "Full Sangam", "FULL_SANGAM", 100000, 1, all));
        starlineGames.add(new Game(21, "Single Digit", "SINGLE_DIGIT", 95, 0, one));
        starlineGames.add(new Game(22, "Single Pana", "SINGLE_PANA", 1500, 0, sp));
        starlineGames.add(new Game(23, "Double Pana", "DOUBLE_PANA", 3000, 0, dp));
        starlineGames.add(new Game(24, "Triple Pana", "TRIPLE_PANA", 10000, 0, tp));
        starlineGames.add(new Game(25, "SP Motor", "SP_MOTOR", 1500, 0, one));
        starlineGames.add(new Game(26, "DP Motor", "DP_MOTOR", 3000, 0, one));
        jackpotGames.add(new Game(31, "Jodi", "JODI", 950, 1, jodi));
        jackpotGames.add(new Game(32, "Red Bracket", "RED_BRACKET", 950, 1, red));

        String[][] defaults = {
                {"Time Bazar", "13:00:00", "14:00:00"}, {"Sridevi", "11:35:00", "12:35:00"},
                {"Madhur Day", "13:30:00", "14:30:00"}, {"Milan Day", "15:00:00", "17:00:00"},
                {"Rajdhani Day", "15:00:00", "17:00:00"}, {"Supreme Day", "15:30:00", "17:30:00"},
                {"Kalyan", "16:00:00", "18:00:00"}, {"Karnataka Day", "10:00:00", "11:00:00"},
                {"Sridevi Night", "19:00:00", "20:00:00"}, {"Madhur Night", "20:30:00", "22:30:00"},
                {"Supreme Night", "20:35:00", "22:35:00"}, {"Milan Night", "21:00:00", "23:00:00"},
                {"Rajdhani Night", "21:25:00", "23:35:00"}, {"Kalyan Night", "21:25:00", "23:35:00"},
                {"Main Bazar", "21:35:00", "23:55:00"}, {"Karnataka Night", "18:00:00", "19:00:00"}};
        for (String[] d : defaults) addMarket(d[0], d[1], d[2]);
        for (int h = 10; h <= 21; h++) {
            addHour(starlineHours, LocalTime.of(h, 0));
            addHour(jackpotHours, LocalTime.of(h, 30));
        }
        addBonus(1, "5% Extra", 500, 4999, 5);
        addBonus(2, "10% Extra", 5000, 50000, 10);
    }

    Market addMarket(String name, String openTime, String closeTime) {
        Market m = new Market();
        m.id = nextMarketId++;
        m.name = name;
        m.openBidTime = m.openBidLastTime = openTime;
        m.closeBidTime = m.closeBidLastTime = closeTime;
        markets.put(m.id, m);
        return m;
    }

    private static void addHour(Map<Integer, Hour> hours, LocalTime t) {
        Hour h = new Hour();
        h.id = hours.size() + 1;
        h.time = t.format(BackendServer.HOUR);
        hours.put(h.id, h);
    }

    private void addBonus(int id, String title, int min, int max, int pct) {
        CashBonus b = new CashBonus();
        b.id = id;
        b.title = title;
        b.minDeposit = min;
        b.maxDeposit = max;
        b.percentage = pct;
        cashBonuses.add(b);
    }
}
