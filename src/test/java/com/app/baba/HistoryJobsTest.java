/*
 * Drives the app's history and information screens in Robolectric against a backend from
 * TestBackend.get(), seeding that backend directly rather than through the app. placeBid and
 * declareResults write Single Digit bids and fixed results for the past day DAY, so win and loss
 * outcomes are known in advance. TestSession signs in a user, and each test then reaches its
 * screen through the bid tab, the navigation drawer or a home button. Share and support intents
 * are checked by installing fake receiving apps in the shadow package manager before the tap. The
 * backend flag changed by the support test is put back after every test.
 */
package com.app.baba;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.baba.activities.BidHistoryActivity;
import com.app.baba.activities.ChatWebViewActivity;
import com.app.baba.activities.GameRatesActivity;
import com.app.baba.activities.GameResultsActivity;
import com.app.baba.activities.LoginActivity;
import com.app.baba.activities.MainActivity;
import com.app.baba.activities.NoticeBoardActivity;
import com.app.baba.activities.ReferAndEarnActivity;
import com.app.baba.activities.ReferEarnActivity;
import com.app.baba.activities.ReferListActivity;
import com.app.baba.activities.ShareIdeaActivity;
import com.app.baba.activities.SplashScreenActivity;
import com.app.baba.utils.PrefManager;
import com.google.android.material.navigation.NavigationView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;

import backend.BackendServer;
import backend.BackendState.Bid;

/** History and information: bid history, results, rates, notices, referrals, sharing, support. */
@RunWith(RobolectricTestRunner.class)
public class HistoryJobsTest {
    /** A past day of its own, so its bids and results touch no other test's day. */
    private static final LocalDate DAY = LocalDate.now(ZoneId.of("Asia/Kolkata")).minusDays(3);
    /**
     * Market ids used as the place ids of seeded bids and results; placeBid picks the display name
     * from them.
     */
    private static final int MAIN_BAZAR = 15, KARNATAKA_NIGHT = 16;
    private final BackendServer server = TestBackend.get();

    /**
     * Resets setRsp to true after every test, so the false value set by the WhatsApp and Telegram
     * support test is not left in place.
     */
    @After
    public void inAppSupport() {
        server.setRsp(true);
    }

    /** A Single Digit bid on a market and day, as the stand-in records one. */
    private void placeBid(String phone, int market, LocalDate day, String session, String digit, int points) {
        // The bid is built field by field and appended straight to the user's list, so no app
        // screen or wallet debit is involved.
        Bid b = new Bid();
        b.kind = "main";
        b.placeId = market;
        // Any market id other than KARNATAKA_NIGHT is named Main Bazar.
        b.placeName = market == KARNATAKA_NIGHT ? "Karnataka Night" : "Main Bazar";
        b.gameId = 1;
        b.gameCode = "SINGLE_DIGIT";
        b.gameName = "Single Digit";
        b.session = session;
        b.digits = digit;
        b.points = points;
        // Ids run 1, 2, 3 in the order bids are placed for this phone, because each id is the list
        // size before the add plus one.
        b.id = server.bids(phone).size() + 1;
        b.date = day;
        // Each bid is stamped at noon on its own day, which is what the date filter compares
        // against.
        b.createdAt = LocalDateTime.of(day, java.time.LocalTime.NOON);
        server.user(phone).bids.add(b);
    }

    /** Open 128 (digit 1) and close 370 (digit 0) on DAY and the day before, on Main Bazar and Karnataka Night. */
    private void declareResults() {
        for (int market : new int[]{MAIN_BAZAR, KARNATAKA_NIGHT}) {
            server.declareResult(market, DAY, "128", "370");
            // The day before DAY also gets results, so the other-day bid in the filter test is
            // settled too and is left out only by its date.
            server.declareResult(market, DAY.minusDays(1), "128", "370");
        }
    }

    /**
     * performIdentifierAction runs the menu item's action as if it had been tapped, without
     * opening the drawer.
     */
    private static void drawer(MainActivity main, int item) {
        ((NavigationView) main.findViewById(AppResources.id.nav_view)).getMenu().performIdentifierAction(item, 0);
    }

    private static View row(Activity screen, int list, String text) {
        // rowWith yields null until the row with that text is bound, which keeps await waiting;
        // the row view is returned once found.
        return TestSession.await(() -> TestSession.rowWith(screen.findViewById(list), text));
    }

    private static int rows(Activity screen, int list) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) screen.findViewById(list)).getAdapter();
        // A list with no adapter yet counts as zero rows instead of throwing.
        return adapter == null ? 0 : adapter.getItemCount();
    }

    /** The launcher ran once on this device (it stores the app link the share texts carry), then the user signs in. */
    private MainActivity launchAndSignIn(String phone) {
        // A fresh device comes first, so the splash screen really runs and stores its data.
        TestSession.newDevice();
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        // Waits until getSplashData returns something, because the share texts read the app link
        // from it.
        TestSession.await(() -> new PrefManager(RuntimeEnvironment.getApplication()).getSplashData());
        // The splash screen's own next screen is taken first, so that the sign-in gets the screen that login starts.
        TestSession.nextStarted(splash);
        // The splash screen's intent is already consumed, so nextStarted inside signIn sees the
        // one that login starts.
        return TestSession.signIn(phone);
    }

    @Test
    public void bidHistoryPagesThroughTheBidsWithTheirStatusAndWinnings() {
        String phone = "9811100301";
        server.addUser(phone, TestSession.MPIN);
        // Eleven open bids, i = 0 to 10, on digits 0 to 9 and then 0 again, with 10 to 20 points.
        // Since the open digit is 1, only i = 1 (11 points) wins.
        for (int i = 0; i <= 10; i++) placeBid(phone, KARNATAKA_NIGHT, DAY, "open", String.valueOf(i % 10), 10 + i);
        declareResults();
        BidHistoryActivity history = TestSession.fromBidTab(TestSession.signIn(phone), AppResources.id.bid_history, BidHistoryActivity.class);

        assertTrue(TestSession.shows(row(history, AppResources.id.rv_bidHistory, "Congratulations. You won 104"), "Karnataka Night"));
        assertTrue(TestSession.shows(history.findViewById(AppResources.id.rv_bidHistory), "Better luck next time"));
        // The first page holds 10 of the 11 bids, and the pagination bar shows because there is
        // more.
        assertEquals(10, rows(history, AppResources.id.rv_bidHistory));
        assertEquals(View.VISIBLE, history.findViewById(AppResources.id.paginationView).getVisibility());

        history.findViewById(AppResources.id.nextContainer).performClick();
        // Page two holds the one remaining bid. Every bid except i = 1 lost, so that row shows a
        // loss whichever bid it is.
        TestSession.await(() -> rows(history, AppResources.id.rv_bidHistory) == 1 ? true : null);
        assertTrue(TestSession.shows(row(history, AppResources.id.rv_bidHistory, "Single Digit (Open)"), "Better luck next time"));
    }

    @Test
    public void bidHistoryFilterNarrowsByTypeStatusMarketAndDates() {
        String phone = "9811100302";
        server.addUser(phone, TestSession.MPIN);
        placeBid(phone, KARNATAKA_NIGHT, DAY, "open", "1", 11); // the one kept: an open win on Karnataka Night on DAY
        placeBid(phone, KARNATAKA_NIGHT, DAY, "open", "2", 12); // a loss
        placeBid(phone, KARNATAKA_NIGHT, DAY, "close", "0", 13); // a close win
        placeBid(phone, MAIN_BAZAR, DAY, "open", "1", 14); // another market
        placeBid(phone, KARNATAKA_NIGHT, DAY.minusDays(1), "open", "1", 15); // another day
        declareResults();
        BidHistoryActivity history = TestSession.fromBidTab(TestSession.signIn(phone), AppResources.id.bid_history, BidHistoryActivity.class);
        // All five bids must be listed before filtering, so the count of 1 afterwards comes from
        // the filter and not from a partial load.
        TestSession.await(() -> rows(history, AppResources.id.rv_bidHistory) == 5 ? true : null);

        history.findViewById(AppResources.id.filter).performClick();
        // The filter dialog is found by the market name it lists.
        Dialog filter = TestSession.dialogShowing("Karnataka Night");
        // Each box is clicked once, turning on Open, Win and Karnataka Night.
        for (int box : new int[]{AppResources.id.checkBoxOpen, AppResources.id.check_win, AppResources.id.check_karnataka_night}) {
            filter.findViewById(box).performClick();
        }
        TestSession.pickDate(filter.findViewById(AppResources.id.tvFromDate), DAY);
        TestSession.pickDate(filter.findViewById(AppResources.id.tvToDate), DAY);
        filter.findViewById(AppResources.id.btn_filter).performClick();
        // Only the 11-point open win on digit 1 is left. The close win fails Open, the digit 2 bid
        // fails Win, the Main Bazar bid fails the market and the earlier bid fails the dates.
        TestSession.await(() -> rows(history, AppResources.id.rv_bidHistory) == 1 ? true : null);
        assertTrue(TestSession.shows(history.findViewById(AppResources.id.rv_bidHistory), "Congratulations. You won 104"));
    }

    @Test
    public void anEndedSessionTakesTheHistoryBackToLogin() {
        MainActivity main = TestSession.signIn("9811100312");
        // After this the history's own fetch meets the session-expired dialog.
        server.tokenFor("9811100312"); // the user signed in on another device
        BidHistoryActivity history = TestSession.fromBidTab(main, AppResources.id.bid_history, BidHistoryActivity.class);
        TestSession.dialogShowing("Your session has expired. Please log in again.").findViewById(AppResources.id.btn_login).performClick();
        // The dialog's login button must start LoginActivity from the history screen.
        assertEquals(LoginActivity.class.getName(), TestSession.nextStarted(history).getComponent().getClassName());
    }

    @Test
    public void gameResultsShowTodayThenThePickedDate() {
        // Results are declared before sign-in, so the list has them on its first load.
        declareResults();
        MainActivity main = TestSession.signIn("9811100303");
        drawer(main, AppResources.id.nav_chart);
        GameResultsActivity results = TestSession.openNext(main, GameResultsActivity.class);
        row(results, AppResources.id.results_list, "Karnataka Night");
        // The screen opens on today's date in India time, formatted dd/MM/yyyy.
        assertEquals(LocalDate.now(ZoneId.of("Asia/Kolkata")).format(java.time.format.DateTimeFormatter.ofPattern("dd/MM/yyyy")),
                ((TextView) results.findViewById(AppResources.id.txt_date)).getText().toString());

        TestSession.pickDate(results.findViewById(AppResources.id.txt_date), DAY);
        // After picking DAY, the Karnataka Night row shows open pana 128, digits 1 and 0, then
        // close pana 370.
        TestSession.await(() -> TestSession.shows(TestSession.rowWith(results.findViewById(AppResources.id.results_list),
                "Karnataka Night"), "128-10-370") ? true : null);
    }

    @Test
    public void gameRatesListTheStoredGamesByRate() {
        MainActivity main = TestSession.signIn("9811100304");
        drawer(main, AppResources.id.nav_game_rate);
        GameRatesActivity rates = TestSession.openNext(main, GameRatesActivity.class);
        RecyclerView list = rates.findViewById(AppResources.id.rvGameRates);
        // The Single Digit row shows its rate of 95.
        assertTrue(TestSession.shows(TestSession.rowWith(list, "Single Digit"), "95"));
        // The last laid-out row is Full Sangam.
        assertTrue(TestSession.shows(list.getChildAt(list.getChildCount() - 1), "Full Sangam"));
    }

    @Test
    public void noticeBoardShowsTheContactNumber() {
        MainActivity main = TestSession.signIn("9811100305");
        drawer(main, AppResources.id.nav_notice);
        NoticeBoardActivity notice = TestSession.openNext(main, NoticeBoardActivity.class);
        // The contact line is read exactly, including its label.
        assertEquals("Contact : 919000000001", ((TextView) notice.findViewById(AppResources.id.wp_number)).getText().toString());
    }

    @Test
    public void referAndEarnShowsTheBonusesAndSharesTheInvite() {
        String phone = "9811100306";
        // Telegram is installed as a plain-text share target before launch, so the chooser opened
        // later can offer it.
        install("org.telegram.messenger", IntentFilter.create(Intent.ACTION_SEND, "text/plain"));
        MainActivity main = launchAndSignIn(phone);
        // Waits until the refer button has a click listener, then taps that view.
        TestSession.<View>await(() -> main.findViewById(AppResources.id.btnNewRefer).hasOnClickListeners()
                ? main.findViewById(AppResources.id.btnNewRefer) : null).performClick();
        ReferEarnActivity refer = TestSession.openNext(main, ReferEarnActivity.class);
        // Sign-up, deposit and play-game bonuses of 10, 50 and 20 add up to the ₹80 per friend in
        // the message below.
        assertEquals("10 50 20", ((TextView) refer.findViewById(AppResources.id.tvSignUpAmt)).getText() + " "
                + ((TextView) refer.findViewById(AppResources.id.tvDepositAmt)).getText() + " "
                + ((TextView) refer.findViewById(AppResources.id.tvPlayGameAmt)).getText());
        assertTrue(TestSession.shows(refer.findViewById(AppResources.id.mtvReferMsg), "₹80 per friend"));

        refer.findViewById(AppResources.id.ibWhatsapp).performClick();
        Intent whatsapp = TestSession.nextStarted(refer);
        assertEquals("com.whatsapp", whatsapp.getPackage());
        String text = whatsapp.getStringExtra(Intent.EXTRA_TEXT);
        // The WhatsApp text must carry the user's referral code and the APK link built from the
        // backend's base URL.
        assertTrue(text.contains(server.user(phone).referralCode) && text.contains(server.baseUrl() + "app.apk"));

        refer.findViewById(AppResources.id.clShare).performClick();
        Intent chooser = TestSession.nextStarted(refer);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The first initial intent of the chooser is the Telegram one. Its text must match the
        // WhatsApp text.
        Intent telegram = (Intent) chooser.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS)[0];
        assertEquals("org.telegram.messenger", telegram.getPackage());
        assertEquals(text, telegram.getStringExtra(Intent.EXTRA_TEXT));
    }

    /** An app installed on the device whose activity takes the intents that the filter matches. */
    private static void install(String pkg, IntentFilter filter) {
        // The fake app's activity is named after its package.
        ComponentName activity = new ComponentName(pkg, pkg + ".MainActivity");
        ShadowPackageManager packages = Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        packages.addActivityIfNotPresent(activity);
        // Implicit activity intents only match filters that have the DEFAULT category, so without
        // it the app would never resolve.
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        packages.addIntentFilterForActivity(activity, filter);
    }

    /**
     * Matches https view intents for the given host on any port, since the port is null.
     */
    private static IntentFilter viewing(String host) {
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addDataScheme("https");
        filter.addDataAuthority(host, null);
        return filter;
    }

    @Test
    public void referralCodeIsCopiedAndTheReferralsArePaged() {
        String phone = "9811100307";
        String code = server.addUser(phone, TestSession.MPIN).referralCode;
        // Eleven referred users, 9811100410 to 9811100420, all carrying this user's code.
        for (int i = 10; i <= 20; i++) server.addUser("98111004" + i, TestSession.MPIN).referredBy = code;
        MainActivity main = TestSession.signIn(phone);
        drawer(main, AppResources.id.nav_refer);
        ReferAndEarnActivity refer = TestSession.openNext(main, ReferAndEarnActivity.class);
        assertEquals(code, ((TextView) refer.findViewById(AppResources.id.txt_refer_code)).getText().toString());
        refer.findViewById(AppResources.id.copy_code).performClick();
        ClipboardManager clipboard = (ClipboardManager) refer.getSystemService(Context.CLIPBOARD_SERVICE);
        // Copying puts exactly the code on the clipboard as its first item.
        assertEquals(code, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        refer.findViewById(AppResources.id.btn_refer_list).performClick();
        ReferListActivity list = TestSession.openNext(refer, ReferListActivity.class);
        row(list, AppResources.id.rv_refer_list, "9811100420");
        // 11 referrals at 10 per page make two pages. 9811100420 shows on page one.
        assertEquals("1 / 2", ((TextView) list.findViewById(AppResources.id.btn_now)).getText().toString());
        assertEquals(10, rows(list, AppResources.id.rv_refer_list));
        assertEquals(View.GONE, list.findViewById(AppResources.id.empty_ly).getVisibility());
        list.findViewById(AppResources.id.btn_next).performClick();
        row(list, AppResources.id.rv_refer_list, "9811100410");
        assertEquals("2 / 2", ((TextView) list.findViewById(AppResources.id.btn_now)).getText().toString());
        // Page two holds the single remaining referral, 9811100410.
        assertEquals(1, rows(list, AppResources.id.rv_refer_list));
    }

    @Test
    public void shareAppOffersTheDownloadLink() {
        // launchAndSignIn is needed because the link in the share text comes from the splash data.
        MainActivity main = launchAndSignIn("9811100308");
        drawer(main, AppResources.id.nav_share);
        Intent chooser = TestSession.nextStarted(main);
        // The chooser wraps the ACTION_SEND intent as its EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(": " + server.baseUrl() + "app.apk"));
    }

    @Test
    public void shareIdeaOpensFromTheDrawerAndTakesTheIdea() {
        MainActivity main = TestSession.signIn("9811100309");
        drawer(main, AppResources.id.navShareIdea);
        ShareIdeaActivity idea = TestSession.openNext(main, ShareIdeaActivity.class);
        assertTrue(TestSession.shows(idea.findViewById(AppResources.id.appBar), "Share Idea"));
        ((TextView) idea.findViewById(AppResources.id.etIdea)).setText("A dark theme please");
        idea.findViewById(AppResources.id.btnSubmit).performClick();
        // The first idea is stored on the backend before the thank-you toast is checked.
        TestSession.await(() -> server.user("9811100309").ideas.size() == 1 ? true : null);
        TestSession.await(() -> "Thank you for sharing your idea.".equals(ShadowToast.getTextOfLatestToast()) ? true : null);
        ((TextView) idea.findViewById(AppResources.id.etIdea)).setText(" ");
        idea.findViewById(AppResources.id.btnSubmit).performClick();
        TestSession.await(() -> "The idea field is required.".equals(ShadowToast.getTextOfLatestToast()) ? true : null);
        ((TextView) idea.findViewById(AppResources.id.etIdea)).setText("  More starline hours ");
        idea.findViewById(AppResources.id.btnSubmit).performClick();
        TestSession.await(() -> server.user("9811100309").ideas.size() == 2 ? true : null);
        // The third idea is stored without its leading and trailing spaces, and the blank one is
        // absent. The screen stays open for more ideas.
        assertEquals(java.util.Arrays.asList("A dark theme please", "More starline hours"), server.user("9811100309").ideas);
        assertFalse(idea.isFinishing());
    }

    @Test
    public void whatsappAndTelegramSupportOpenTheirAppsOrSayTheyAreMissing() {
        // setRsp(false) is what makes these buttons open the WhatsApp and Telegram links in this
        // test.
        server.setRsp(false);
        MainActivity main = TestSession.signIn("9811100310");
        // Waits until the WhatsApp button has its click listener before tapping it.
        View whatsapp = TestSession.await(() -> main.findViewById(AppResources.id.llWhatsapp).hasOnClickListeners()
                ? main.findViewById(AppResources.id.llWhatsapp) : null);
        whatsapp.performClick();
        // No app handles wa.me yet, so the tap only toasts.
        assertEquals("WhatsApp not installed", ShadowToast.getTextOfLatestToast());

        String help = "?text=Hello%2C+I+need+help.";
        // Expected links with the prefilled help message URL-encoded.
        Uri wa = Uri.parse("https://wa.me/919000000001" + help), tg = Uri.parse("https://t.me/stand_in_support" + help);
        install("com.whatsapp", viewing("wa.me"));
        install("org.telegram.messenger", viewing("t.me"));
        whatsapp.performClick();
        // With apps now matching the view intents, each tap starts its link.
        assertEquals(wa, TestSession.nextStarted(main).getData());
        main.findViewById(AppResources.id.llTelegram).performClick();
        assertEquals(tg, TestSession.nextStarted(main).getData());
    }

    @Test
    public void liveChatLoadsTheWidgetPageWithTheVisitorAndAsksBeforeLeaving() {
        MainActivity main = TestSession.signIn("9811100311");
        drawer(main, R.id.nav_live_chat);
        ChatWebViewActivity chat = TestSession.openNext(main, ChatWebViewActivity.class);
        WebView page = chat.findViewById(AppResources.id.webView);
        // ShadowWebView loads nothing, so the test checks the recorded URL and then calls
        // onPageFinished itself.
        assertEquals(server.baseUrl() + "chat/stand-in-widget", Shadows.shadowOf(page).getLastLoadedUrl());
        Shadows.shadowOf(page).getWebViewClient().onPageFinished(page, server.baseUrl() + "chat/stand-in-widget");
        assertTrue(Shadows.shadowOf(page).getLastEvaluatedJavascript()
                .contains("name: \"9811100311\",email: \"" + server.user("9811100311").username + "\""));

        chat.getOnBackPressedDispatcher().onBackPressed();
        Dialog exit = TestSession.dialogShowing("Are you sure you want to exit this chat ?");
        ((android.app.AlertDialog) exit).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming the exit dialog finishes the chat screen.
        TestSession.await(() -> chat.isFinishing() ? true : null);
    }
}
