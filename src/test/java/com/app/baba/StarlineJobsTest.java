/*
 * Robolectric tests that drive the starline and jackpot screens against the BackendServer from
 * TestBackend.get(). Each test seeds the server with users, a 500 deposit, hour times, declared
 * results or bids written straight into a user's list. It then signs in through TestSession and
 * clicks through the screens. Because work finishes asynchronously, each check polls with
 * TestSession.await until the server or a view reaches the expected state. The server sits in a
 * static field and outlives single tests, so every test uses its own phone number and its bids and
 * wallet checks stay separate.
 */
package com.app.baba;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.app.baba.activities.MainActivity;
import com.app.baba.starlinejackpot.activities.JackpotActivity;
import com.app.baba.starlinejackpot.activities.JackpotBidHistoryActivity;
import com.app.baba.starlinejackpot.activities.JackpotResultActivity;
import com.app.baba.starlinejackpot.activities.StarlineActivity;
import com.app.baba.starlinejackpot.activities.StarlineBidHistoryActivity;
import com.app.baba.starlinejackpot.activities.StarlineResultActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Locale;

import backend.BackendServer;
import backend.BackendState.Bid;

/**
 * Starline and jackpot: the hours, the notification switch, the games of an hour and their bids, the
 * bid histories and the results.
 */
@RunWith(RobolectricTestRunner.class)
public class StarlineJobsTest {
    /**
     * Every TestBackend.get() call also points the app's Constants and ipify/chat system
     * properties at this server, so building the field here sets the app's addresses before any
     * screen opens.
     */
    private final BackendServer server = TestBackend.get();

    /**
     * Runs before each test and sets the bid buffer to zero minutes, so the open hour from
     * openHour, which can be under a minute ahead near midnight, is used with no buffer applied.
     */
    @Before
    public void noBidBuffer() {
        server.setBidBufferMinutes(0);
    }

    /**
     * Puts the buffer back to 5 minutes after each test, so later tests on the same shared server
     * see that value again.
     */
    @After
    public void defaultBidBuffer() {
        server.setBidBufferMinutes(5);
    }

    /** An hour time ("hh:mm a") still open for bids today: half an hour ahead, or 11:59 PM late at night. */
    static String openHour() throws InterruptedException {
        // Times are taken in Asia/Kolkata, the zone these tests also use for bid timestamps and
        // result dates.
        ZoneId india = ZoneId.of("Asia/Kolkata");
        while (LocalTime.now(india).isAfter(LocalTime.of(23, 58, 30))) Thread.sleep(1000); // no hour is open then
        LocalTime now = LocalTime.now(india);
        // At 14:10 this gives 14:40, formatted "02:40 PM". At 23:40, adding 30 minutes would wrap
        // to 00:10, so 23:59 ("11:59 PM") is used to stay on today.
        LocalTime open = now.isAfter(LocalTime.of(23, 29)) ? LocalTime.of(23, 59) : now.plusMinutes(30);
        // Locale.US fixes the AM/PM marker as "AM"/"PM", so the string matches the hour row text
        // the tests search for.
        return open.format(DateTimeFormatter.ofPattern("hh:mm a", Locale.US));
    }

    /** A user with 500 in the wallet, signed in, on the main screen. */
    private MainActivity signIn(String phone) {
        // The 500 credit sets the starting balance, so each later wallet check is 500 minus the
        // points submitted, e.g. 10 + 20 gives 470.0.
        server.addUser(phone, TestSession.MPIN);
        server.credit(phone, 500, "Deposit");
        return TestSession.signIn(phone);
    }

    /**
     * Clicks a button on the main screen and returns the activity that the click started, as found
     * by TestSession.openNext.
     */
    private static <T extends Activity> T open(MainActivity main, int homeButton, Class<T> screen) {
        main.findViewById(homeButton).performClick();
        return TestSession.openNext(main, screen);
    }

    /**
     * The lambda yields null while the list view is missing or has no row containing the text, and
     * yields the matching row once it shows up; that row is what the await returns.
     */
    private static View row(Activity screen, int list, String text) {
        return TestSession.await(() -> screen.findViewById(list) == null ? null : TestSession.rowWith(screen.findViewById(list), text));
    }

    /**
     * Sets the text in one call, so any listener on the field sees the whole string at once and
     * not one key at a time.
     */
    private static void type(Activity screen, int field, String text) {
        ((TextView) screen.findViewById(field)).setText(text);
    }

    /** Taps the hour, then the game, and lands on the bid screen of that game. */
    private static void openGame(Activity screen, int hours, String hour, String game) {
        // The hour row's llPlayGame view opens the game list and a game row opens its bid screen.
        // Both appear inside the same activity, so the waits and later lookups all go through
        // screen. The final wait ends once bid_add exists.
        row(screen, hours, hour).findViewById(AppResources.id.llPlayGame).performClick();
        row(screen, AppResources.id.rvStarLineGames, game).performClick();
        TestSession.await(() -> screen.findViewById(AppResources.id.bid_add));
    }

    /**
     * Hour 1 is set half an hour ahead and so is running. Hour 2 is set to 12:00 AM, which is
     * already past at any time of day, so it shows as closed together with its declared result.
     */
    @Test
    public void starlineHoursShowTheirStateAndResultAndTheSwitchIsSavedOnTheServer() throws Exception {
        // The user's jackpot notifications are turned off while the starline switch is expected
        // checked, so the switch's state comes from the starline setting and not the jackpot one.
        server.addUser("9811100201", TestSession.MPIN).jackpotNotify = 0;
        String open = openHour();
        server.setHourTime(false, 1, open);
        server.setHourTime(false, 2, "12:00 AM");
        server.declareHourResult(false, 2, "128");
        StarlineActivity starline = open(signIn("9811100201"), AppResources.id.btnStarline, StarlineActivity.class);

        assertTrue(TestSession.shows(row(starline, AppResources.id.rvStarlineItems, open), "Betting Running"));
        View closed = row(starline, AppResources.id.rvStarlineItems, "12:00 AM");
        assertTrue(TestSession.shows(closed, "Betting Closed") && TestSession.shows(closed, "128-1"));

        CompoundButton notify = starline.findViewById(AppResources.id.smNotification);
        assertTrue(notify.isChecked());
        // Turning the switch off is checked on the server side: the await ends only once the
        // user's starlineNotify has become 0, and only then is the toast read.
        notify.performClick();
        TestSession.await(() -> server.user("9811100201").starlineNotify == 0 ? true : null);
        assertEquals("Starline notification disabled successfully.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void starlineBidsAreSubmittedAndDebitTheWallet() throws Exception {
        String open = openHour();
        server.setHourTime(false, 1, open);
        StarlineActivity starline = open(signIn("9811100202"), AppResources.id.btnStarline, StarlineActivity.class);
        openGame(starline, AppResources.id.rvStarlineItems, open, "Single Pana");
        // Each pair is {digits, points}; the two bids cost 10 + 20 = 30, which leaves 500 - 30 =
        // 470 in the confirmation dialog.
        for (String[] bid : new String[][]{{"128", "10"}, {"137", "20"}}) {
            // The field is first given one digit and then extended in place through its Editable
            // to the full three digits, so the digits go in as an edit of existing text and not as
            // one whole setText.
            type(starline, AppResources.id.ed_single_dg, bid[0].substring(0, 1));
            ((EditText) starline.findViewById(AppResources.id.ed_single_dg)).getText().replace(0, 1, bid[0]);
            type(starline, AppResources.id.edPoints, bid[1]);
            starline.findViewById(AppResources.id.bid_add).performClick();
        }
        starline.findViewById(AppResources.id.submit).performClick();
        // The confirmation dialog is found by the balance it shows after the bids, 470.0, and must
        // also show the 30.0 total.
        Dialog confirm = TestSession.dialogShowing("470.0");
        assertTrue(TestSession.shows(confirm.getWindow().getDecorView(), "30.0"));
        confirm.findViewById(AppResources.id.btnBidSubmit).performClick();

        // The bids reach the server asynchronously, so this polls until both are stored; they come
        // back in the order they were added (128 first).
        List<Bid> bids = TestSession.await(() -> server.bids("9811100202").size() == 2 ? server.bids("9811100202") : null);
        // kind, placeId, gameCode, digits and points joined by spaces: a starline bid on hour 1,
        // Single Pana, 128 for 10 points.
        assertEquals("starline 1 SINGLE_PANA 128 10", bids.get(0).kind + " " + bids.get(0).placeId + " " + bids.get(0).gameCode
                + " " + bids.get(0).digits + " " + bids.get(0).points);
        assertEquals("137 20", bids.get(1).digits + " " + bids.get(1).points);
        assertEquals(470.0, server.wallet("9811100202"), 0.001);
        // The app bar balance also refreshes to 470.0 after the submit, which may take some looper
        // turns, so it is polled too.
        TestSession.await(() -> TestSession.shows(starline.findViewById(AppResources.id.appBar), "470.0") ? true : null);
    }

    @Test
    public void singleDigitGridAndMotorNumbersMakeTheirBids() throws Exception {
        String open = openHour();
        server.setHourTime(false, 1, open);
        StarlineActivity starline = open(signIn("9811100210"), AppResources.id.btnStarline, StarlineActivity.class);
        openGame(starline, AppResources.id.rvStarlineItems, open, "Single Digit");
        // In the Single Digit grid no bid_add is clicked: entering points in the rows for 5 and 7
        // is enough to make those bids, and they cost 30 together.
        for (String[] bid : new String[][]{{"5", "10"}, {"7", "20"}}) {
            ((TextView) row(starline, AppResources.id.rvSingleDigit, bid[0]).findViewById(AppResources.id.etPoint)).setText(bid[1]);
        }
        starline.findViewById(AppResources.id.submit).performClick();
        TestSession.dialogShowing("470.0").findViewById(AppResources.id.btnBidSubmit).performClick();
        TestSession.await(() -> server.bids("9811100210").size() == 2 ? true : null);

        // The game list is still reachable from the same activity after a submit, so the test
        // moves straight on to SP Motor.
        row(starline, AppResources.id.rvStarLineGames, "SP Motor").performClick();
        TestSession.await(() -> starline.findViewById(AppResources.id.bid_add));
        // Motor digits 1234 expand into one bid for each three-digit choice in ascending order
        // (123, 124, 134, 234). At 10 points each that costs 40, so the dialog shows 470 - 40 =
        // 430.0.
        type(starline, AppResources.id.ed_single_dg, "1234");
        type(starline, AppResources.id.edPoints, "10");
        starline.findViewById(AppResources.id.bid_add).performClick();
        starline.findViewById(AppResources.id.submit).performClick();
        TestSession.dialogShowing("430.0").findViewById(AppResources.id.btnBidSubmit).performClick();

        // 2 single-digit bids plus 4 motor bids make 6 in all; only then is the list read and
        // joined.
        TestSession.await(() -> server.bids("9811100210").size() == 6 ? true : null);
        StringBuilder digits = new StringBuilder();
        for (Bid b : server.bids("9811100210")) digits.append(b.gameCode).append(' ').append(b.digits).append(' ').append(b.points).append(", ");
        assertEquals("SINGLE_DIGIT 5 10, SINGLE_DIGIT 7 20, SP_MOTOR 123 10, SP_MOTOR 124 10, SP_MOTOR 134 10, SP_MOTOR 234 10, ",
                digits.toString());
        assertEquals(430.0, server.wallet("9811100210"), 0.001);
    }

    @Test
    public void closedHoursBadDigitsAndAmountsAboveTheBalanceAreRefused() throws Exception {
        String open = openHour();
        server.setHourTime(false, 1, open);
        server.setHourTime(false, 2, "12:00 AM");
        StarlineActivity starline = open(signIn("9811100203"), AppResources.id.btnStarline, StarlineActivity.class);

        // Clicking play on the 12:00 AM hour, already past today, opens the "Closed for today"
        // dialog. Its btn_login button closes it, and the game list must never appear.
        row(starline, AppResources.id.rvStarlineItems, "12:00 AM").findViewById(AppResources.id.llPlayGame).performClick();
        TestSession.dialogShowing("Closed for today").findViewById(AppResources.id.btn_login).performClick();
        assertNull(starline.findViewById(AppResources.id.rvStarLineGames));

        openGame(starline, AppResources.id.rvStarlineItems, open, "Single Pana");
        // Three equal digits are not kept in the Single Pana field: it is left empty.
        type(starline, AppResources.id.ed_single_dg, "111");
        assertEquals("", ((TextView) starline.findViewById(AppResources.id.ed_single_dg)).getText().toString());
        // Two digits fit in the field but are refused when added, with the toast "Digits not
        // accepted".
        type(starline, AppResources.id.ed_single_dg, "12");
        type(starline, AppResources.id.edPoints, "10");
        starline.findViewById(AppResources.id.bid_add).performClick();
        assertEquals("Digits not accepted", ShadowToast.getTextOfLatestToast());

        type(starline, AppResources.id.ed_single_dg, "128");
        // 600 points is above the 500 balance. The bid is still added locally, but the submit
        // shows the add-funds dialog and nothing reaches the server.
        type(starline, AppResources.id.edPoints, "600");
        starline.findViewById(AppResources.id.bid_add).performClick();
        starline.findViewById(AppResources.id.submit).performClick();
        TestSession.dialogShowing("You don't have required Bid Amount. Please Add Fund !!");
        assertTrue(server.bids("9811100203").isEmpty());

        // Back from the bid screen returns to the game list, where DP Motor is picked next.
        starline.getOnBackPressedDispatcher().onBackPressed();
        row(starline, AppResources.id.rvStarLineGames, "DP Motor").performClick();
        TestSession.await(() -> starline.findViewById(AppResources.id.bid_add));
        // Motor digits 1123 are refused with "Invalid motor number" once the bid is added.
        type(starline, AppResources.id.ed_single_dg, "1123");
        type(starline, AppResources.id.edPoints, "10");
        starline.findViewById(AppResources.id.bid_add).performClick();
        assertEquals("Invalid motor number", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anHourThatClosesBeforeTheSubmitIsRefusedByTheServer() throws Exception {
        String open = openHour();
        server.setHourTime(false, 1, open);
        StarlineActivity starline = open(signIn("9811100209"), AppResources.id.btnStarline, StarlineActivity.class);
        openGame(starline, AppResources.id.rvStarlineItems, open, "Single Pana");
        type(starline, AppResources.id.ed_single_dg, "128");
        type(starline, AppResources.id.edPoints, "10");
        starline.findViewById(AppResources.id.bid_add).performClick();
        // The hour is moved to 12:00 AM after the bid was added in the app but before the submit.
        // The app still sends it, and the server refuses it with a message naming the new time; no
        // bid is stored and the wallet stays at 500.
        server.setHourTime(false, 1, "12:00 AM");
        starline.findViewById(AppResources.id.submit).performClick();
        TestSession.dialogShowing("490.0").findViewById(AppResources.id.btnBidSubmit).performClick();

        TestSession.dialogShowing("Bidding is closed for 12:00 AM.");
        assertTrue(server.bids("9811100209").isEmpty());
        assertEquals(500.0, server.wallet("9811100209"), 0.001);
    }

    @Test
    public void jackpotJodiBidsAreSubmittedAndItsSwitchIsSaved() throws Exception {
        // The reverse of the starline test: starline notifications are off, so the checked jackpot
        // switch shows the jackpot setting only.
        server.addUser("9811100204", TestSession.MPIN).starlineNotify = 0;
        String open = openHour();
        server.setHourTime(true, 1, open);
        JackpotActivity jackpot = open(signIn("9811100204"), AppResources.id.btnJackpot, JackpotActivity.class);
        // Waits for the jackpot hour row to load before the Jodi title text is read.
        row(jackpot, AppResources.id.rvJackpotItems, open);
        assertEquals("Jodi : 1-950", ((TextView) jackpot.findViewById(AppResources.id.mtvJodiTitle)).getText().toString());

        assertTrue(((CompoundButton) jackpot.findViewById(AppResources.id.smNotification)).isChecked());
        jackpot.findViewById(AppResources.id.smNotification).performClick();
        TestSession.await(() -> server.user("9811100204").jackpotNotify == 0 ? true : null);

        openGame(jackpot, AppResources.id.rvJackpotItems, open, "Jodi");
        // A jodi bid of 45 for 20 points leaves 500 - 20 = 480.0.
        type(jackpot, AppResources.id.ed_single_dg, "45");
        type(jackpot, AppResources.id.edPoints, "20");
        jackpot.findViewById(AppResources.id.bid_add).performClick();
        jackpot.findViewById(AppResources.id.submit).performClick();
        TestSession.dialogShowing("480.0").findViewById(AppResources.id.btnBidSubmit).performClick();

        Bid bid = TestSession.await(() -> server.bids("9811100204").isEmpty() ? null : server.bids("9811100204").get(0));
        assertEquals("jackpot 1 JODI 45 20", bid.kind + " " + bid.placeId + " " + bid.gameCode + " " + bid.digits + " " + bid.points);
        assertEquals(480.0, server.wallet("9811100204"), 0.001);
    }

    /** A starline (Single Pana) or jackpot (Jodi) bid of this user on an hour, placed today, as the stand-in records one. */
    private void placeBid(String phone, boolean jackpot, int hour, String digits) {
        // The Bid is written straight into the user's list on the server, without the app and
        // without debiting the wallet. Hours are 1-based, so hour n takes its time from list entry
        // n - 1.
        Bid b = new Bid();
        b.kind = jackpot ? "jackpot" : "starline";
        b.placeId = hour;
        b.placeName = (jackpot ? "Jackpot " : "Starline ") + (jackpot ? server.jackpotHours() : server.starlineHours()).get(hour - 1).time;
        b.gameId = jackpot ? 31 : 22;
        b.gameCode = jackpot ? "JODI" : "SINGLE_PANA";
        b.gameName = jackpot ? "Jodi" : "Single Pana";
        b.session = "";
        b.digits = digits;
        b.points = 10;
        // The id is one more than the user's current bid count, so a user's bids get ids 1, 2, 3
        // in the order placed.
        b.id = server.bids(phone).size() + 1;
        // createdAt and date are both taken as now in Asia/Kolkata, so the bid counts as placed
        // today for the history screens.
        b.createdAt = java.time.LocalDateTime.now(ZoneId.of("Asia/Kolkata"));
        b.date = b.createdAt.toLocalDate();
        server.user(phone).bids.add(b);
    }

    @Test
    public void starlineBidHistoryShowsTheBidsAndFiltersThemByHour() {
        String phone = "9811100205";
        server.addUser(phone, TestSession.MPIN);
        // Two starline bids on hours 1 and 3. Only hour 3 gets a result, 137, which equals that
        // bid's digits, so that bid wins and the hour-1 bid is still open.
        placeBid(phone, false, 1, "128");
        placeBid(phone, false, 3, "137");
        server.declareHourResult(false, 3, "137");
        StarlineBidHistoryActivity history = TestSession.fromBidTab(TestSession.signIn(phone), AppResources.id.cvStarlineBidHistory,
                StarlineBidHistoryActivity.class);
        // The open bid shows "Best of luck"; the winning 10-point bid shows "Congratulations. You
        // won 1500".
        assertTrue(TestSession.shows(row(history, AppResources.id.rv_bidHistory, "128"), "Best of luck"));
        assertTrue(TestSession.shows(row(history, AppResources.id.rv_bidHistory, "137"), "Congratulations. You won 1500"));

        history.findViewById(AppResources.id.filter).performClick();
        Dialog filter = TestSession.dialogShowing("Starline Hours");
        ViewGroup hours = filter.findViewById(AppResources.id.llDynaCheckBox);
        // The filter's check boxes load asynchronously, so this waits until all 12 are present.
        // They are in hour order, so child 2 is hour 3, which its text checks against the server's
        // hour list.
        TextView third = TestSession.await(() -> hours.getChildCount() == 12 ? (TextView) hours.getChildAt(2) : null);
        assertEquals(server.starlineHours().get(2).time, third.getText().toString());
        third.performClick();
        filter.findViewById(AppResources.id.btn_filter).performClick();
        // With only hour 3 picked, the hour-1 bid (128) must leave the list while the hour-3 bid
        // (137) stays.
        TestSession.await(() -> TestSession.rowWith(history.findViewById(AppResources.id.rv_bidHistory), "128") == null ? true : null);
        assertTrue(TestSession.shows(history.findViewById(AppResources.id.rv_bidHistory), "137"));
    }

    @Test
    public void jackpotBidHistoryOpensFromTheJackpotScreenAndFiltersByHour() throws Exception {
        String phone = "9811100206";
        server.addUser(phone, TestSession.MPIN);
        // Jackpot bids on hours 1 and 2. Each row shows "Jackpot " plus its hour's time, the
        // placeName that placeBid builds.
        placeBid(phone, true, 1, "67");
        placeBid(phone, true, 2, "89");
        JackpotActivity jackpot = open(TestSession.signIn(phone), AppResources.id.btnJackpot, JackpotActivity.class);
        TestSession.<View>await(() -> jackpot.findViewById(AppResources.id.ibHistory)).performClick();
        JackpotBidHistoryActivity history = TestSession.openNext(jackpot, JackpotBidHistoryActivity.class);
        assertTrue(TestSession.shows(row(history, AppResources.id.rv_bidHistory, "67"), "Jackpot " + server.jackpotHours().get(0).time));

        history.findViewById(AppResources.id.filter).performClick();
        Dialog filter = TestSession.dialogShowing("Jackpot Hours");
        ViewGroup hours = filter.findViewById(AppResources.id.llDynaCheckBox);
        // Child 1 is hour 2, so filtering on it drops the hour-1 bid (67) and keeps 89.
        TextView second = TestSession.await(() -> hours.getChildCount() == 12 ? (TextView) hours.getChildAt(1) : null);
        assertEquals(server.jackpotHours().get(1).time, second.getText().toString());
        second.performClick();
        filter.findViewById(AppResources.id.btn_filter).performClick();
        TestSession.await(() -> TestSession.rowWith(history.findViewById(AppResources.id.rv_bidHistory), "67") == null ? true : null);
        assertTrue(TestSession.shows(history.findViewById(AppResources.id.rv_bidHistory), "89"));
    }

    @Test
    public void starlineResultsShowTodayAndThePickedDate() {
        LocalDate today = LocalDate.now(ZoneId.of("Asia/Kolkata"));
        // Hour 4 (list entry 3) gets today's result through the server. Yesterday's result is put
        // straight into that hour's results map keyed by date, so the date picker has something to
        // show.
        server.declareHourResult(false, 4, "245");
        server.starlineHours().get(3).results.put(today.minusDays(1), "356");
        StarlineResultActivity results = TestSession.fromBidTab(TestSession.signIn("9811100207"), AppResources.id.cvStarlineResult,
                StarlineResultActivity.class);
        String hour = server.starlineHours().get(3).time;
        assertTrue(TestSession.shows(row(results, AppResources.id.results_list, "245-1"), hour));
        // The date field starts on today, formatted dd/MM/yyyy.
        assertEquals(today.format(DateTimeFormatter.ofPattern("dd/MM/yyyy")),
                ((TextView) results.findViewById(AppResources.id.txt_date)).getText().toString());

        // Picking yesterday reloads the list with that day's result for the same hour.
        TestSession.pickDate(results.findViewById(AppResources.id.txt_date), today.minusDays(1));
        assertTrue(TestSession.shows(row(results, AppResources.id.results_list, "356-4"), hour));
    }

    @Test
    public void jackpotResultsShowTodaysJodis() {
        // A jackpot result of 72 for hour 4 is shown in a row together with that hour's time (list
        // entry 3).
        server.declareHourResult(true, 4, "72");
        JackpotResultActivity results = TestSession.fromBidTab(TestSession.signIn("9811100208"), AppResources.id.cvJackpotResult,
                JackpotResultActivity.class);
        assertTrue(TestSession.shows(row(results, AppResources.id.results_list, "72"), server.jackpotHours().get(3).time));
    }
}
