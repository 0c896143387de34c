/*
 * Drives the home screen, market dialogs, games list and bid screen in Robolectric against a
 * backend from TestBackend.get(). setUp gives each test a fresh phone and a zero bid buffer;
 * tearDown restores the buffer and clears the notification and bonus popup that tests set. home
 * seeds and signs in a user, and marketRow and gamesOf find a market by its stored position, force
 * its row to bind, tap it and build the started activity by hand. bidScreen, add, session and
 * digitPoints fill a bid screen, and submitAndConfirm sends it. The resulting backend bids are
 * flattened by bidsOf into pipe strings, so they can be compared with the GAMES table.
 */
package com.app.baba;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.baba.activities.GamesListActivity;
import com.app.baba.activities.LoginActivity;
import com.app.baba.activities.MainActivity;
import com.app.baba.activities.SetBidActivity;
import com.app.baba.models.LoginResponse;
import com.app.baba.models.MarketModel;
import com.app.baba.utils.PrefManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Consumer;

import backend.BackendServer;
import backend.BackendState.Bid;
import backend.BackendState.Market;

/**
 * The home screen's markets, wallet, headline, banner and bonus popup, the market
 * dialogs, the games list of a market and bids of every game type, each reached from the home
 * screen after an MPIN login. The tests run with no bid buffer, so a market whose last bid times are
 * 23:59:58/23:59:59 is open, and one whose times are 00:00:00 is past them, at any hour of the day.
 */
@RunWith(RobolectricTestRunner.class)
public class MarketsJobsTest {
    /**
     * Bid times passed to addMarket. MIDNIGHT as the open time puts the open session past while
     * CLOSE keeps the close session running.
     */
    private static final String OPEN = "23:59:58", CLOSE = "23:59:59", MIDNIGHT = "00:00:00";
    /**
     * Counter behind the per-test phone: the first test gets 7011000001, the next 7011000002.
     */
    private static final AtomicInteger SEQ = new AtomicInteger();
    private BackendServer backend;
    private String phone;

    @Before
    public void setUp() {
        backend = TestBackend.get();
        // With a zero buffer, OPEN and CLOSE stay open at any hour.
        backend.setBidBufferMinutes(0);
        phone = "70110000" + String.format("%02d", SEQ.incrementAndGet());
    }

    @After
    public void tearDown() {
        // Puts the buffer back to 5 and clears the notifications and bonus popup that the home
        // test turns on.
        backend.setBidBufferMinutes(5);
        backend.setNotifications(List.of());
        backend.setBonusPopup(false, "0");
    }

    /** Signs in a user holding `wallet` and returns the main screen once the home market list shows. */
    private MainActivity home(double wallet) {
        backend.addUser(phone, TestSession.MPIN);
        // The opening balance is a credit, so the wallet starts at exactly `wallet`.
        backend.credit(phone, wallet, "opening balance");
        MainActivity main = TestSession.signIn(phone);
        // Returns only once the market list has an adapter, so callers can look up rows.
        TestSession.await(() -> markets(main).getAdapter());
        return main;
    }

    private static RecyclerView markets(Activity main) {
        return main.findViewById(AppResources.id.rvMarket);
    }

    /** The bound row of the item at `pos`, scrolled into view. */
    private static View row(RecyclerView rv, int pos) {
        // Scrolls, measures and lays out at a fixed 1080 by 1920, so that the position gets a
        // bound view holder. findViewHolderForAdapterPosition only returns holders for laid-out
        // positions.
        rv.scrollToPosition(pos);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    private static View marketRow(MainActivity main, String name) {
        List<MarketModel> list = PrefManager.getInstance().getMarketList();
        // The position in PrefManager's stored market list is used as the adapter position, so
        // both must share one order.
        for (int i = 0; i < list.size(); i++) if (list.get(i).getName().equals(name)) return row(markets(main), i);
        throw new AssertionError("no market " + name);
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String text(Dialog d, int id) {
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    /** The showing dialog that holds the view `id`. */
    private static Dialog shown(int id) {
        // Idles the main looper first, so dialogs posted by a click are already showing.
        ShadowLooper.idleMainLooper();
        // Returns the first showing dialog that contains the view; closed dialogs are skipped.
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing() && d.findViewById(id) != null) return d;
        throw new AssertionError("no dialog shows " + id);
    }

    /** Taps the market on the home screen and opens the games list it starts. */
    private static GamesListActivity gamesOf(MainActivity main, String market) {
        marketRow(main, market).performClick();
        Intent next = TestSession.nextStarted(main);
        // Building the activity from the captured intent runs create, start and resume with the
        // extras the app put in it.
        return Robolectric.buildActivity(GamesListActivity.class, next).setup().get();
    }

    private static List<String> gameNames(GamesListActivity games) {
        RecyclerView rv = games.findViewById(AppResources.id.rv_gamesList);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++)
            names.add(((TextView) row(rv, i).findViewById(AppResources.id.game_name)).getText().toString());
        return names;
    }

    /** Taps the game in the games list and opens the bid screen it starts. */
    private static SetBidActivity bidScreen(GamesListActivity games, String game) {
        RecyclerView rv = games.findViewById(AppResources.id.rv_gamesList);
        // A name not in the list gives index -1, and the holder lookup then fails.
        row(rv, gameNames(games).indexOf(game)).performClick();
        Intent next = TestSession.nextStarted(games);
        return Robolectric.buildActivity(SetBidActivity.class, next).setup().get();
    }

    /** Types a bid into the bid screen (whole values, as the dropdowns set them) and taps Add. */
    private static void add(SetBidActivity s, String digit, String open, String close, String points) {
        // An empty string leaves a field blank, which is how the shorter overload skips both
        // panas.
        type(s, AppResources.id.ed_single_dg, digit);
        type(s, AppResources.id.ed_open_pana, open);
        type(s, AppResources.id.ed_close_pana, close);
        type(s, AppResources.id.edPoints, points);
        s.findViewById(AppResources.id.bid_add).performClick();
    }

    private static void add(SetBidActivity s, String digit, String points) {
        add(s, digit, "", "", points);
    }

    private static void type(Activity a, int id, String value) {
        EditText field = a.findViewById(id);
        field.getText().clear();
        // Appends one character at a time, so any text watcher on the field sees each keystroke as
        // in typing.
        for (char c : value.toCharArray()) field.getText().append(c);
    }

    /** Taps the delete button of the added bid at `pos`. */
    private static void deleteRow(SetBidActivity s, int pos) {
        ListView list = s.findViewById(AppResources.id.list_bids);
        // getView with no recycled view builds a fresh row for that position and taps its delete
        // button.
        list.getAdapter().getView(pos, null, list).findViewById(AppResources.id.delete).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static void submitAndConfirm(SetBidActivity s) {
        s.findViewById(AppResources.id.submit).performClick();
        // The second tap confirms in the dialog that the first tap opens.
        shown(AppResources.id.btnBidSubmit).findViewById(AppResources.id.btnBidSubmit).performClick();
    }

    /** The message of the error dialog showing, which is then closed with its OK button. */
    private static String errorShown() {
        Dialog d = shown(AppResources.id.txt_msg);
        String msg = text(d, AppResources.id.txt_msg);
        // Closes the dialog with OK, so a later lookup does not find it again.
        d.findViewById(AppResources.id.btn_ok).performClick();
        return msg;
    }

    /** Picks the session in the open/close dialog of the bid screen. */
    private static void session(SetBidActivity s, int container) {
        s.findViewById(AppResources.id.txt_game_type).performClick();
        // Taps the chosen session's container inside the picker opened from txt_game_type.
        shown(container).findViewById(container).performClick();
    }

    /** The points typed against one digit of the single-digit grid. */
    private static void digitPoints(SetBidActivity s, int digit, String points) {
        RecyclerView rv = s.findViewById(AppResources.id.rvSingleDigit);
        ((EditText) row(rv, digit).findViewById(AppResources.id.etPoint)).setText(points);
    }

    /** errorShown() once the answer of a background call has opened the dialog. */
    private static String awaitError() {
        return TestSession.await(() -> {
            try {
                return errorShown();
            } catch (AssertionError notYet) {
                return null;
            }
        });
    }

    private static List<String> bidsOf(BackendServer backend, String phone, String code) {
        List<String> out = new ArrayList<>();
        for (Bid b : backend.bids(phone))
            if (b.gameCode.equals(code)) out.add(b.digits + "|" + b.session + "|" + b.openPana + "|" + b.closePana + "|" + b.points);
        return out;
    }

    @Test
    public void homeShowsMarketsWalletHeadlineBannerAndBonusPopup() {
        backend.addMarket("MJ Home Open", OPEN, CLOSE);
        Market closed = backend.addMarket("MJ Home Closed", MIDNIGHT, MIDNIGHT);
        // The declared result shows on the row as 128-10-550.
        backend.declareResult(closed.id, "128", "550");
        backend.setHeadline("Markets headline");
        backend.setNotifications(List.of(Map.of("imageUrl", "", "title", "Diwali offer", "message", "Double bonus today",
                "type", "offer", "is_show", true)));
        backend.setBonusPopup(true, "50");
        MainActivity main = home(750);

        View openRow = marketRow(main, "MJ Home Open");
        assertEquals("Betting is Running Now", text(openRow, AppResources.id.tvBidStatus));
        assertEquals("***-**-***", text(openRow, AppResources.id.tvMarketResult));
        // An open time of 23:59:58 shows as 11:59 PM.
        assertEquals("11:59 PM", text(openRow, AppResources.id.tvOpenBidTime));
        View closedRow = marketRow(main, "MJ Home Closed");
        assertEquals("Betting is Closed for Today", text(closedRow, AppResources.id.tvBidStatus));
        assertEquals("128-10-550", text(closedRow, AppResources.id.tvMarketResult));

        assertEquals("750.0", text(main, AppResources.id.txt_amount));
        // The credited 750 is also what PrefManager stores as withdrawable.
        assertEquals("750.0", PrefManager.getInstance().getWithdrawbleAmount());
        assertEquals("Markets headline", text(main, AppResources.id.desc_txt));
        assertEquals("Diwali offer", text(main, AppResources.id.tvTitle));
        assertEquals("Double bonus today", text(main, AppResources.id.tvMessage));
        main.findViewById(AppResources.id.btnClose).performClick();
        assertNull(main.findViewById(AppResources.id.tvTitle));
        // Closing the notification removes its view and records a force-close for the offer type.
        assertTrue(PrefManager.getInstance().getForceCloseByNotificationType("offer"));

        Dialog bonus = shown(AppResources.id.txt_desc);
        assertTrue(text(bonus, AppResources.id.txt_desc).endsWith("₹50"));
        bonus.findViewById(AppResources.id.btn_ok).performClick();
        assertFalse(bonus.isShowing());
        // OK closes the bonus popup and stores its status as seen.
        assertTrue(PrefManager.getInstance().getBonusStatus());
    }

    @Test
    public void homeSendsASessionTheServerNoLongerKnowsBackToLogin() {
        MainActivity main = home(100);
        // A stored login without a WhatsApp number still sets up the home screen and its fetch.
        LoginResponse session = PrefManager.getInstance().getLoginResponse();
        // Saves the stored login without a WhatsApp number before the refresh below.
        session.setWhatsapp_no(null);
        PrefManager.getInstance().saveLoginResponse(session);
        // A new token for the phone leaves the one the app holds unknown to the server, so the
        // home refresh fails.
        backend.tokenFor(phone);
        main.findViewById(AppResources.id.home_btn).performClick();
        assertEquals("Route [login] not defined.", awaitError());
        assertEquals(LoginActivity.class.getName(), TestSession.nextStarted(main).getComponent().getClassName());
    }

    @Test
    public void infoAndClosedMarketDialogsShowTheBidAndResultTimes() {
        backend.addMarket("MJ Info Open", OPEN, CLOSE);
        Market closed = backend.addMarket("MJ Info Closed", "10:15:00", "12:45:00");
        backend.declareResult(closed.id, "128", "550");
        // With isAppActive at 0, tapping an open market shows the deactivated error instead of
        // starting the games list.
        backend.addUser(phone, TestSession.MPIN).isAppActive = 0;
        MainActivity main = home(100);

        marketRow(main, "MJ Info Open").findViewById(AppResources.id.imgInfo).performClick();
        Dialog info = shown(AppResources.id.tvMarketTitle);
        assertEquals("MJ Info Open", text(info, AppResources.id.tvMarketTitle));
        assertEquals("Betting is Running Now", text(info, AppResources.id.tvMarketOpenCloseStatus));
        assertEquals(View.GONE, info.findViewById(AppResources.id.img_open_close).getVisibility());
        assertEquals("11:59 PM", text(info, AppResources.id.ed_open_bid_time));
        info.findViewById(AppResources.id.btn_login).performClick();
        assertFalse(info.isShowing());

        marketRow(main, "MJ Info Closed").performClick();
        Dialog dlg = shown(AppResources.id.tvMarketTitle);
        assertEquals("Betting is Closed for Today", text(dlg, AppResources.id.tvMarketOpenCloseStatus));
        assertEquals(View.VISIBLE, dlg.findViewById(AppResources.id.img_open_close).getVisibility());
        assertEquals("10:15 AM", text(dlg, AppResources.id.ed_open_bid_time));
        // The result times show as the bid times plus ten minutes: 10:15 gives 10:25 and 12:45
        // gives 12:55.
        assertEquals("10:25 AM", text(dlg, AppResources.id.ed_open_result_time));
        assertEquals("12:45 PM", text(dlg, AppResources.id.ed_close_bid_time));
        assertEquals("12:55 PM", text(dlg, AppResources.id.ed_close_result_time));
        // A closed market's tap shows its dialog and starts nothing.
        assertNull(shadowOf(main).getNextStartedActivity());
        dlg.findViewById(AppResources.id.btn_login).performClick();

        marketRow(main, "MJ Info Open").performClick();
        assertEquals("Game play service is deactivated for your account. Please contact support.", errorShown());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void gamesListDropsTheOpenOnlyGamesOnceTheOpenBidTimeOrResultHasPassed() {
        backend.addMarket("MJ Games Before", OPEN, CLOSE);
        backend.addMarket("MJ Games After", MIDNIGHT, CLOSE);
        Market result = backend.addMarket("MJ Games Result", OPEN, CLOSE);
        // Declaring only the open result closes the open session the same way a past open time
        // does.
        backend.declareResult(result.id, "128", null);
        MainActivity main = home(100);

        GamesListActivity before = gamesOf(main, "MJ Games Before");
        assertEquals("MJ Games Before", text(before, AppResources.id.title));
        assertEquals("100.0", text(before, AppResources.id.txt_amount));
        assertEquals(List.of("Single Digit", "Jodi Digit", "Single Pana", "Double Pana", "Triple Pana", "SP Motor", "DP Motor",
                "Odd Even", "Red Bracket", "Half Sangam A", "Half Sangam B", "Full Sangam"), gameNames(before));
        List<String> closeOnly = List.of("Single Digit", "Single Pana", "Double Pana", "Triple Pana", "SP Motor", "DP Motor", "Odd Even");
        // After open, 7 of the 12 games remain. Jodi Digit, Red Bracket and all three Sangam
        // games, 5 in all, are dropped.
        assertEquals(closeOnly, gameNames(gamesOf(main, "MJ Games After")));
        assertEquals(closeOnly, gameNames(gamesOf(main, "MJ Games Result")));
    }

    /** One row per game type: the game's name, what the user enters, the bids the stand-in then holds. */
    private static final Object[][] GAMES = {
            {"Single Digit", (Consumer<SetBidActivity>) s -> { digitPoints(s, 3, "10"); digitPoints(s, 7, "20"); },
                    List.of("3|open|||10", "7|open|||20")},
            {"Jodi Digit", (Consumer<SetBidActivity>) s -> add(s, "45", "10"), List.of("45|full|||10")},
            {"Single Pana", (Consumer<SetBidActivity>) s -> { add(s, "128", "10"); session(s, AppResources.id.containerClose); add(s, "137", "15"); },
                    List.of("128|open|||10", "137|close|||15")},
            {"Double Pana", (Consumer<SetBidActivity>) s -> add(s, "112", "10"), List.of("112|open|||10")},
            {"Triple Pana", (Consumer<SetBidActivity>) s -> add(s, "555", "10"), List.of("555|open|||10")},
            {"SP Motor", (Consumer<SetBidActivity>) s -> { add(s, "1234", "5"); add(s, "7425", "5"); },
                    List.of("123|open|||5", "124|open|||5", "134|open|||5", "234|open|||5",
                            "742|open|||5", "745|open|||5", "725|open|||5", "425|open|||5")},
            {"DP Motor", (Consumer<SetBidActivity>) s -> { add(s, "123", "5"); add(s, "642", "5"); },
                    List.of("112|open|||5", "113|open|||5", "122|open|||5", "133|open|||5", "223|open|||5", "233|open|||5",
                            "422|open|||5", "442|open|||5", "622|open|||5", "644|open|||5", "662|open|||5", "664|open|||5")},
            {"Odd Even", (Consumer<SetBidActivity>) s -> { s.findViewById(AppResources.id.even_radio).performClick(); add(s, "", "5"); },
                    List.of("0|open|||5", "2|open|||5", "4|open|||5", "6|open|||5", "8|open|||5")},
            {"Red Bracket", (Consumer<SetBidActivity>) s -> add(s, "16", "10"), List.of("16|full|||10")},
            {"Half Sangam A", (Consumer<SetBidActivity>) s -> add(s, "5", "", "123", "10"), List.of("5|full||123|10")},
            {"Half Sangam B", (Consumer<SetBidActivity>) s -> add(s, "3", "128", "", "10"), List.of("3|full|128||10")},
            {"Full Sangam", (Consumer<SetBidActivity>) s -> { add(s, "", "124", "458", "20"); deleteRow(s, 0); add(s, "", "123", "457", "10"); },
                    List.of("66|full|123|457|10")},
    };

    @Test
    @SuppressWarnings("unchecked")
    public void bidsOfEveryGameTypeReachTheServerAndDebitTheWallet() {
        Market market = backend.addMarket("MJ Bids", OPEN, CLOSE);
        MainActivity main = home(1000);
        GamesListActivity games = gamesOf(main, "MJ Bids");
        // Tracks the expected balance across games: 1000 less 250 over all twelve leaves 750.
        double wallet = 1000;
        for (Object[] game : GAMES) {
            String name = (String) game[0];
            List<String> expected = (List<String>) game[2];
            SetBidActivity s = bidScreen(games, name);
            // Only Odd Even shows the odd and even radio group.
            assertEquals(name, name.equals("Odd Even") ? View.VISIBLE : View.GONE, s.findViewById(AppResources.id.rl_odd_even).getVisibility());
            ((Consumer<SetBidActivity>) game[1]).accept(s);
            int total = 0;
            // Sums the points field of each expected bid. SP Motor, for example, is 8 bids of 5,
            // which makes 40.
            for (String b : expected) total += Integer.parseInt(b.substring(b.lastIndexOf('|') + 1));
            // txt_total_bid counts bids, not points, so SP Motor shows 8.
            assertEquals(name, String.valueOf(expected.size()), text(s, AppResources.id.txt_total_bid));

            s.findViewById(AppResources.id.submit).performClick();
            Dialog confirm = shown(AppResources.id.btnBidSubmit);
            assertEquals(name, String.valueOf(expected.size()), text(confirm, AppResources.id.total_bid));
            // For Single Digit the confirm dialog shows 1000 less 30, which is 970.0.
            assertEquals(name, String.valueOf(wallet - total), text(confirm, AppResources.id.after_deduction_amount));
            // The game code from the screen's intent selects this game's bids on the backend.
            String code = s.getIntent().getStringExtra("game_code");
            confirm.findViewById(AppResources.id.btnBidSubmit).performClick();
            TestSession.await(() -> s.isFinishing() ? true : null);
            assertEquals("Bid placed successfully.", ShadowToast.getTextOfLatestToast());
            assertEquals(name, new HashSet<>(expected), new HashSet<>(bidsOf(backend, phone, code)));
            // The set comparison ignores order, and the size check catches duplicates that a set
            // would hide.
            assertEquals(name, expected.size(), bidsOf(backend, phone, code).size());
            wallet -= total;
            assertEquals(name, wallet, backend.wallet(phone), 0);
            assertEquals(name, wallet, PrefManager.getInstance().getWalletAmount(), 0);
        }
        // Motor panas typed out of order are the same panas as the result's: 742 wins on 247.
        backend.declareResult(market.id, "247", null);
        for (Bid b : backend.bids(phone))
            if (b.gameCode.equals("SP_MOTOR")) assertEquals(b.digits, b.digits.equals("742") ? "win" : "loss", b.status);
    }

    @Test
    public void bidScreenRefusesWhatItsRulesAndTheServerForbid() {
        backend.addMarket("MJ Rules", OPEN, CLOSE);
        backend.addMarket("MJ Rules Late", MIDNIGHT, CLOSE);
        MainActivity main = home(100);
        GamesListActivity games = gamesOf(main, "MJ Rules");

        SetBidActivity motor = bidScreen(games, "SP Motor");
        add(motor, "1123", "10");
        // 1123 repeats a digit and is refused by toast.
        assertEquals("Invalid Motor Number", ShadowToast.getTextOfLatestToast());
        SetBidActivity dp = bidScreen(games, "DP Motor");
        add(dp, "9876543210", "1");
        // Ten digits give 90 DP Motor panas, as three digits gave 6 in the table: n digits give n
        // times (n minus 1).
        assertEquals("90", text(dp, AppResources.id.txt_total_bid));
        SetBidActivity jodi = bidScreen(games, "Jodi Digit");
        add(jodi, "5", "10");
        assertEquals("Digits not accepted", ShadowToast.getTextOfLatestToast());
        add(jodi, "45", "0");
        assertEquals("Minimum 1 Point Allowed!", ShadowToast.getTextOfLatestToast());
        // Neither refused entry added a bid, so the totals bar stays hidden.
        assertEquals(View.GONE, jodi.findViewById(AppResources.id.total_bid_ly).getVisibility());

        add(jodi, "45", "500");
        jodi.findViewById(AppResources.id.submit).performClick();
        // 500 points against a wallet of 100 are refused on submit, before any server call.
        assertEquals("You don't have required Bid Amount. Please Add Fund !!", errorShown());
        deleteRow(jodi, 0);
        assertEquals("0", text(jodi, AppResources.id.txt_total_bid));
        // Deleting the only bid hides the totals bar again.
        assertEquals(View.GONE, jodi.findViewById(AppResources.id.total_bid_ly).getVisibility());

        backend.user(phone).isPlayActive = 0;
        add(jodi, "45", "10");
        submitAndConfirm(jodi);
        assertEquals("Game play service is deactivated for your account. Please contact support.", awaitError());
        // The server refused the play, so no bid was stored.
        assertTrue(backend.bids(phone).isEmpty());
        // Play is turned back on so the late-market bid below can go through.
        backend.user(phone).isPlayActive = 1;

        SetBidActivity late = bidScreen(gamesOf(main, "MJ Rules Late"), "Single Pana");
        // With the open time past, the bid screen starts on the CLOSE session.
        assertEquals("CLOSE", text(late, AppResources.id.txt_game_type));
        late.findViewById(AppResources.id.txt_game_type).performClick();
        Dialog sessions = shown(AppResources.id.containerOpen);
        assertFalse(sessions.findViewById(AppResources.id.containerOpen).isEnabled());
        // The open choice is disabled and says why.
        assertEquals("Open Bid is closed for today", text(sessions, AppResources.id.tvOpenStatus));
        sessions.dismiss();
        add(late, "128", "10");
        submitAndConfirm(late);
        TestSession.await(() -> late.isFinishing() ? true : null);
        // The one stored bid is the close-session Single Pana 128.
        assertEquals(List.of("128|close|||10"), bidsOf(backend, phone, "SINGLE_PANA"));
    }
}
