/*
 * Robolectric tests drive the app's money screens (wallet, add funds and payment page, withdraw,
 * bank details, deposit and withdraw histories, passbook) against the backend from
 * TestBackend.get(). Each test seeds a user under its own phone number, signs in through
 * TestSession, and taps views by id. It then waits with until() for the screen or the server
 * records to reach the expected state. The helpers open an activity from the intent that the
 * previous screen started, and hand a finished payment page's result back to the add-funds screen
 * by hand. They also read the checkout page's HTML to find the href a user would follow.
 */
package com.app.baba;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.app.baba.activities.AddBankDetailsActivity;
import com.app.baba.activities.AddFundWebActivity;
import com.app.baba.activities.AddFundsActivity;
import com.app.baba.activities.DepositHistoryActivity;
import com.app.baba.activities.MainActivity;
import com.app.baba.activities.PassbookActivity;
import com.app.baba.activities.WalletActivity;
import com.app.baba.activities.WithdrawFundsActivity;
import com.app.baba.activities.WithdrawHistoryActivity;
import com.app.baba.fragments.FilterDialogFragment;
import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import backend.BackendServer;
import backend.BackendState;

/** Wallet, add funds and the payment page, withdraw, bank details, deposit/withdraw history, passbook. */
@RunWith(RobolectricTestRunner.class)
public class MoneyJobsTest {

    /**
     * Every test, and the instance helper addBank, seeds and reads users through this one server;
     * the static helpers never touch it.
     */
    private final BackendServer server = TestBackend.get();

    @Test
    public void walletIconOpensTheWalletAndItsShortcuts() {
        String phone = "9100000001";
        server.addUser(phone, TestSession.MPIN);
        server.credit(phone, 750, "Opening balance");
        MainActivity main = TestSession.signIn(phone);
        // The main screen shows the balance as a double, so a credit of 750 reads "750.0"; waiting
        // here lets the sign-in fetch finish first.
        until(() -> "750.0".equals(text(main, AppResources.id.txt_amount)));

        click(main, AppResources.id.walletLayout);
        // The wallet intent is kept because tapping add funds finishes the wallet, and the
        // withdraw check below needs a fresh wallet built from the same intent.
        Intent walletIntent = TestSession.nextStarted(main);
        WalletActivity wallet = open(WalletActivity.class, walletIntent);
        click(wallet, AppResources.id.add_funds);
        assertEquals(AddFundsActivity.class.getName(), TestSession.nextStarted(wallet).getComponent().getClassName());
        assertTrue(wallet.isFinishing());

        wallet = open(WalletActivity.class, walletIntent);
        click(wallet, AppResources.id.withdraw_fund);
        assertEquals(WithdrawFundsActivity.class.getName(), TestSession.nextStarted(wallet).getComponent().getClassName());
    }

    @Test
    public void switchedOffDepositOrWithdrawIsRefusedFromTheWalletAndTheFundsTab() {
        String phone = "9100000009";
        BackendState.User user = server.addUser(phone, TestSession.MPIN);
        // Zero switches both services off for this user before sign-in, so the app sees them off
        // from its first fetch.
        user.isDepositActive = 0;
        user.isWithdrawActive = 0;
        MainActivity main = TestSession.signIn(phone);
        click(main, AppResources.id.walletLayout);
        WalletActivity wallet = TestSession.openNext(main, WalletActivity.class);
        click(wallet, AppResources.id.add_funds);
        // The refusal is only a dialog: the wallet stays open, which is asserted at the end, and
        // nothing further is started.
        TestSession.dialogShowing("Deposit service is deactivated");
        // The withdraw entry of the funds tab on the main screen goes through the same check, so
        // the second refusal appears there.
        click(main, AppResources.id.funds_ly);
        click(main, AppResources.id.withdraw_fund);
        TestSession.dialogShowing("Withdraw service is deactivated");
        assertFalse(wallet.isFinishing());
        // The wallet intent was already taken by openNext, so a null here means neither refusal
        // started any screen from main.
        org.junit.Assert.assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void addFundsWithABonusThroughThePaymentPageCreditsTheWallet() throws Exception {
        String phone = "9100000002";
        MainActivity main = TestSession.signIn(phone);
        AddFundsActivity addFunds = open(AddFundsActivity.class, fundsTab(main, AppResources.id.add_funds));
        // Nothing has been credited to this number, so the wallet reads ₹0.00.
        assertTrue(text(addFunds, AppResources.id.tvWalletAmount).endsWith("₹0.00"));

        click(addFunds, AppResources.id.btn500);
        // The 500 button shows a bonus of 25, that is 5% of 500, which the passbook later lists as
        // "Cash bonus 5% Extra".
        until(() -> text(addFunds, AppResources.id.tvBonusAmount).endsWith("₹25"));
        AddFundWebActivity web = pay(addFunds);
        WebView page = web.findViewById(AppResources.id.webView);
        String checkout = shadowOf(page).getLastLoadedUrl();
        // The tap created exactly one deposit order, and the page loads the server's checkout
        // address for that order's id.
        assertEquals(server.baseUrl() + "checkout/" + server.deposits(phone).get(0).orderId, checkout);

        // Following the page's Pay href, as a tapping user would, makes the page finish with
        // RESULT_OK.
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, link(checkout, "pay"));
        assertEquals(Activity.RESULT_OK, shadowOf(web).getResultCode());
        // Robolectric does not deliver activity results by itself, so returnTo passes the page's
        // result to the add-funds screen.
        returnTo(addFunds, web);

        // 500 paid plus the 25 bonus gives 525, both on screen and in the server wallet.
        until(() -> text(addFunds, AppResources.id.tvWalletAmount).endsWith("₹525.00"));
        assertEquals(525.0, server.wallet(phone), 0);
        assertEquals("Success", server.deposits(phone).get(0).status);
        click(main, AppResources.id.home_btn);
        until(() -> "525.0".equals(text(main, AppResources.id.txt_amount)));
        assertPassbookShows(main, "Cash bonus 5% Extra", "Deposit - " + server.deposits(phone).get(0).orderId);
    }

    @Test
    public void addFundsRefusesTooLittleAndFailedOrCancelledPaymentsCreditNothing() throws Exception {
        String phone = "9100000003";
        MainActivity main = TestSession.signIn(phone);
        AddFundsActivity addFunds = open(AddFundsActivity.class, fundsTab(main, AppResources.id.add_funds));

        ((EditText) addFunds.findViewById(AppResources.id.edAmount)).setText("99");
        // 99 is one below the minimum of 100, so a toast refuses it and no deposit order is
        // created.
        click(addFunds, AppResources.id.add_funds);
        assertEquals("Minimum deposit amount is ₹100", ShadowToast.getTextOfLatestToast());
        assertTrue(server.deposits(phone).isEmpty());

        // Payments left through the page's Fail link, its Cancel link, and back.
        for (String link : new String[] {"fail", "cancel", null}) {
            ((EditText) addFunds.findViewById(AppResources.id.edAmount)).setText("200");
            AddFundWebActivity web = pay(addFunds);
            WebView page = web.findViewById(AppResources.id.webView);
            // A page whose query only names the success address is not a success.
            shadowOf(page).getWebViewClient().onPageFinished(page, shadowOf(page).getLastLoadedUrl() + "?return=" + server.baseUrl() + "payment-success");
            // The page must stay open, since it has not reached the success address itself.
            assertFalse(web.isFinishing());
            if (link != null) {
                shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, link(shadowOf(page).getLastLoadedUrl(), link));
            } else {
                // The null case leaves the page with the back button, without following either
                // link.
                web.getOnBackPressedDispatcher().onBackPressed();
            }
            // All three exits finish the page with RESULT_CANCELED.
            assertEquals(Activity.RESULT_CANCELED, shadowOf(web).getResultCode());
            returnTo(addFunds, web);
            // Each pass creates one order, so the newest is the last in the list; n is a local
            // copy so the lambda can use it.
            int n = server.deposits(phone).size();
            until(() -> "Failed".equals(server.deposits(phone).get(n - 1).status));
        }
        // After three failed orders the wallet is still 0 and the passbook has no lines.
        assertEquals(0.0, server.wallet(phone), 0);
        assertTrue(server.passbook(phone).isEmpty());
    }

    @Test
    public void withdrawFromTheWalletIsConfirmedThenDebitsTheWallet() {
        String phone = "9100000004";
        server.addUser(phone, TestSession.MPIN);
        server.credit(phone, 1000, "Opening balance");
        // The bank account goes straight into server state, so the bank check on withdraw passes
        // without using the add-bank screen.
        addBank(phone);
        MainActivity main = TestSession.signIn(phone);
        until(() -> "1000.0".equals(text(main, AppResources.id.txt_amount)));
        click(main, AppResources.id.walletLayout);
        WalletActivity wallet = TestSession.openNext(main, WalletActivity.class);
        click(wallet, AppResources.id.withdraw_fund);
        WithdrawFundsActivity withdraw = TestSession.openNext(wallet, WithdrawFundsActivity.class);
        // The withdraw screen shows the whole 1000 credited above.
        assertTrue(text(withdraw, AppResources.id.tvAmount).endsWith("₹1000.00"));

        ((EditText) withdraw.findViewById(AppResources.id.edAmount)).setText("1000");
        click(withdraw, AppResources.id.btn_withdraw);
        // A confirmation dialog whose text contains "(₹500)" must be accepted before the request
        // is sent.
        TestSession.dialogShowing("(₹500)").findViewById(AppResources.id.btn_ok).performClick();
        // Waits for both the server's record and the screen's balance, since either may settle
        // first.
        until(() -> server.withdrawals(phone).size() == 1 && text(withdraw, AppResources.id.tvAmount).endsWith("₹0.00"));
        assertEquals(0.0, server.wallet(phone), 0);
        // The withdrawable amount falls to 0 with the wallet, so nothing remains to withdraw.
        assertEquals(0.0, server.withdrawable(phone), 0);
        TestSession.dialogShowing("Withdraw request submitted successfully.").findViewById(AppResources.id.btn_ok).performClick();
        assertTrue(withdraw.isFinishing());
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(main); // back on the main screen
        until(() -> "0.0".equals(text(main, AppResources.id.txt_amount)));
        assertPassbookShows(main, "Withdraw request - " + server.withdrawals(phone).get(0).orderId);
    }

    @Test
    public void withdrawRefusesMoreThanWithdrawableAndShowsTheServersRefusal() {
        String phone = "9100000005";
        server.addUser(phone, TestSession.MPIN);
        server.credit(phone, 600, "Opening balance");
        MainActivity main = TestSession.signIn(phone);
        until(() -> "600.0".equals(text(main, AppResources.id.txt_amount)));
        WithdrawFundsActivity withdraw = open(WithdrawFundsActivity.class, fundsTab(main, AppResources.id.withdraw_fund));
        // The main screen's fragment in content_frame shows the same balance.
        assertEquals("600.0", ((TextView) main.findViewById(AppResources.id.content_frame).findViewById(AppResources.id.txt_amount)).getText());
        EditText amount = withdraw.findViewById(AppResources.id.edAmount);

        // 601 is one over the 600 credited, so the screen refuses it with a toast before asking
        // the server.
        amount.setText("601");
        click(withdraw, AppResources.id.btn_withdraw);
        assertEquals("Amount is more than your withdrawable balance", ShadowToast.getTextOfLatestToast());

        amount.setText("550");
        click(withdraw, AppResources.id.btn_withdraw);
        // 550 passes the local check, and the same confirmation dialog appears first.
        TestSession.dialogShowing("(₹500)").findViewById(AppResources.id.btn_ok).performClick();
        // This user has no bank account, so the server refuses, and its message is shown in a
        // dialog; no withdrawal is recorded and the balance stays 600.
        TestSession.dialogShowing("Please add your bank details first.").findViewById(AppResources.id.btn_ok).performClick();
        assertFalse(withdraw.isFinishing());
        assertTrue(server.withdrawals(phone).isEmpty());
        assertEquals(600.0, server.wallet(phone), 0);
        assertTrue(text(withdraw, AppResources.id.tvAmount).endsWith("₹600.00"));
    }

    @Test
    public void bankDetailsChecksTheFieldsThenAddsTheFirstAccount() {
        String phone = "9100000006";
        MainActivity main = TestSession.signIn(phone);
        AddBankDetailsActivity bank = open(AddBankDetailsActivity.class, fundsTab(main, AppResources.id.add_bank_details));
        // The input form shows only after the bank list has loaded, and this user has none yet.
        until(() -> bank.findViewById(AppResources.id.lyInputs).getVisibility() == View.VISIBLE);
        EditText name = bank.findViewById(AppResources.id.edHolderName);
        EditText number = bank.findViewById(AppResources.id.edAccNum);
        EditText ifsc = bank.findViewById(AppResources.id.edIfsc);
        View add = bank.findViewById(AppResources.id.btnAddBank);

        // A name such as "Ravi" gets an error, while "Ravi Kumar" does not.
        name.setText("Ravi");
        assertEquals("Invalid Name", String.valueOf(name.getError()));
        assertFalse(add.isEnabled());
        name.setText("Ravi Kumar");
        // Seven digits get an error here and eight are accepted a few lines down.
        number.setText("1234567");
        assertEquals("Invalid Account Number", String.valueOf(number.getError()));
        assertFalse(add.isEnabled());
        // Setting a valid name again does not enable the button while the account number is still
        // in error.
        name.setText("Ravi Kumar");
        assertFalse(add.isEnabled());
        number.setText("12345678");
        // "SBIN1001234" gets an error; the lowercase "sbin0001234" is accepted and, as the later
        // check shows, saved in uppercase.
        ifsc.setText("SBIN1001234");
        assertEquals("Invalid IFSC format", String.valueOf(ifsc.getError()));
        assertFalse(add.isEnabled());
        ifsc.setText("sbin0001234");
        assertTrue(add.isEnabled());

        click(bank, AppResources.id.btnAddBank);
        // The screen finishes once the server has saved the account.
        until(bank::isFinishing);
        BackendState.Bank saved = server.banks(phone).get(0);
        assertEquals("Ravi Kumar 12345678 SBIN0001234", saved.holder + " " + saved.number + " " + saved.ifsc);

        // With an account saved, reopening the screen shows the list and hides the input form.
        AddBankDetailsActivity list = open(AddBankDetailsActivity.class, fundsTab(main, AppResources.id.add_bank_details));
        RecyclerView rv = list.findViewById(AppResources.id.rvBankList);
        until(() -> rv.getVisibility() == View.VISIBLE && rv.getAdapter() != null);
        assertEquals(View.GONE, list.findViewById(AppResources.id.lyInputs).getVisibility());
        // The saved account's row is found by the bank name shown in it.
        assertTrue(TestSession.rowWith(rv, "State Bank of India") != null);
    }

    @Test
    public void depositAndWithdrawHistoriesArePaged() {
        String phone = "9100000007";
        BackendState.User user = server.addUser(phone, TestSession.MPIN);
        // 12 deposit and 11 withdraw orders are added directly to state, enough to need a second
        // page in each history.
        for (int i = 1; i <= 12; i++) user.deposits.add(order("DEP-T" + i, "Deposit"));
        for (int i = 1; i <= 11; i++) user.withdrawals.add(order("WD-T" + i, "Withdraw"));
        MainActivity main = TestSession.signIn(phone);

        DepositHistoryActivity deposits = open(DepositHistoryActivity.class, fundsTab(main, AppResources.id.fund_deposit_history));
        RecyclerView rv = deposits.findViewById(AppResources.id.rv_deposit_history);
        // Pages hold 10 rows, newest first. So 12 deposits split 10 and 2, with DEP-T12 on page
        // one and DEP-T2 on page two.
        until(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 10);
        assertTrue(TestSession.rowWith(rv, "DEP-T12") != null);
        click(deposits, AppResources.id.nextContainer);
        until(() -> rv.getAdapter().getItemCount() == 2);
        assertTrue(TestSession.rowWith(rv, "DEP-T2") != null);

        WithdrawHistoryActivity withdrawals = open(WithdrawHistoryActivity.class, fundsTab(main, AppResources.id.fund_withdraw_history));
        RecyclerView wrv = withdrawals.findViewById(AppResources.id.rv_withdraw_history);
        until(() -> wrv.getAdapter() != null && wrv.getAdapter().getItemCount() == 10);
        ViewGroup pages = withdrawals.findViewById(AppResources.id.pageNumContainer);
        // 11 withdrawals give two page numbers; tapping the second shows the single row left,
        // WD-T1.
        assertEquals(2, pages.getChildCount());
        pages.getChildAt(1).performClick();
        until(() -> wrv.getAdapter().getItemCount() == 1);
        assertTrue(TestSession.rowWith(wrv, "WD-T1") != null);
    }

    @Test
    public void passbookFromTheDrawerIsPagedAndFilteredByDate() {
        String phone = "9100000008";
        server.addUser(phone, TestSession.MPIN);
        // Twelve credits of 10 each, one passbook line apiece, fill one full page and two more
        // rows.
        for (int i = 1; i <= 12; i++) server.credit(phone, 10, "Credit " + i);
        List<BackendState.Entry> lines = server.user(phone).passbook;
        // The first line is moved 10 days back and the second and third 5 days back; the other
        // nine stay at now.
        lines.get(0).date = LocalDateTime.now().minusDays(10);
        lines.get(1).date = lines.get(2).date = LocalDateTime.now().minusDays(5);
        MainActivity main = TestSession.signIn(phone);

        PassbookActivity passbook = drawerPassbook(main);
        RecyclerView rv = passbook.findViewById(AppResources.id.rv_passbook);
        until(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 10);
        assertTrue(TestSession.rowWith(rv, "Credit 12") != null);
        click(passbook, AppResources.id.nextContainer);
        // The next page holds the remaining 2 of the 12 lines.
        until(() -> rv.getAdapter().getItemCount() == 2);

        click(passbook, AppResources.id.filter);
        FilterDialogFragment filter = (FilterDialogFragment) passbook.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof FilterDialogFragment).findFirst().get();
        View dialog = filter.requireView();
        // For the passbook, the filter dialog hides its game type, game status and market
        // sections.
        for (int id : new int[] {AppResources.id.llGameTypes, AppResources.id.llGameStatus, AppResources.id.llMarket}) {
            assertEquals(View.GONE, dialog.findViewById(id).getVisibility());
        }
        // From 6 to 4 days ago takes in only the two lines set 5 days back, Credit 2 and Credit 3.
        // Credit 1 at 10 days back and the nine at now fall outside.
        TestSession.pickDate(dialog.findViewById(AppResources.id.tvFromDate), LocalDate.now().minusDays(6));
        TestSession.pickDate(dialog.findViewById(AppResources.id.tvToDate), LocalDate.now().minusDays(4));
        dialog.findViewById(AppResources.id.btn_filter).performClick();
        until(() -> rv.getAdapter().getItemCount() == 2 && TestSession.rowWith(rv, "Credit 3") != null);
        assertTrue(TestSession.rowWith(rv, "Credit 2") != null);
        // The two matching lines fit on one page, so the pagination bar is hidden.
        assertEquals(View.GONE, passbook.findViewById(AppResources.id.paginationView).getVisibility());
    }

    // ---------------------------------------------------------------- helpers

    /** Enters the funds tab of the main screen and taps one of its entries; the screen it starts. */
    private static Intent fundsTab(MainActivity main, int entry) {
        click(main, AppResources.id.funds_ly);
        click(main, entry);
        // The started intent is returned without launching anything; callers build the screen from
        // it with open.
        return TestSession.nextStarted(main);
    }

    /** Taps "add funds" on the add-funds screen and opens the payment page it starts. */
    private static AddFundWebActivity pay(AddFundsActivity addFunds) {
        click(addFunds, AppResources.id.add_funds);
        Intent intent = TestSession.nextStarted(addFunds);
        // The add-funds tap must lead to the payment page and not to another screen.
        assertEquals(AddFundWebActivity.class.getName(), intent.getComponent().getClassName());
        return open(AddFundWebActivity.class, intent);
    }

    /** The payment page has closed: its result goes back to the add-funds screen. */
    private static void returnTo(AddFundsActivity addFunds, AddFundWebActivity web) {
        assertTrue(web.isFinishing());
        // receiveResult pairs the result with the request made by the payment page's own intent,
        // so the add-funds screen handles it as a normal result.
        shadowOf(addFunds).receiveResult(web.getIntent(), shadowOf(web).getResultCode(), shadowOf(web).getResultIntent());
    }

    /** The href of the stand-in checkout page's link with this id (Pay, Fail or Cancel, as the user taps it). */
    private static String link(String checkout, String id) throws Exception {
        String html;
        // The checkout page is fetched over HTTP from the test server, the same content the
        // WebView would load.
        try (InputStream in = new URL(checkout).openStream()) {
            html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        // The pattern needs the id attribute directly before href in the same tag, as the checkout
        // page writes its links.
        Matcher m = Pattern.compile("id=\"" + id + "\" href=\"([^\"]+)\"").matcher(html);
        assertTrue(html, m.find());
        // The href is HTML-escaped, so "&amp;" is turned back into "&" before the query is used as
        // a real address.
        return m.group(1).replace("&amp;", "&");
    }

    /**
     * Writes an account straight into server state, skipping the add-bank screen, for tests that
     * only need one to exist.
     */
    private void addBank(String phone) {
        BackendState.Bank b = new BackendState.Bank();
        b.id = 900;
        b.holder = "Asha Rao";
        b.number = "123456789012";
        b.ifsc = "HDFC0001234";
        b.createdAt = LocalDateTime.now();
        server.user(phone).banks.add(b);
    }

    /**
     * Builds a 500 UPI order of the given request type dated now; the history tests tell rows
     * apart only by the order id.
     */
    private static BackendState.Order order(String id, String type) {
        BackendState.Order o = new BackendState.Order();
        o.orderId = id;
        o.amount = 500;
        o.mode = "UPI";
        o.requestType = type;
        o.createdAt = LocalDateTime.now();
        return o;
    }

    /** Opens the passbook from the drawer. */
    private static PassbookActivity drawerPassbook(MainActivity main) {
        NavigationView nav = main.findViewById(AppResources.id.nav_view);
        // Runs the drawer's passbook action directly, without opening the drawer first.
        nav.getMenu().performIdentifierAction(AppResources.id.nav_passbook, 0);
        return TestSession.openNext(main, PassbookActivity.class);
    }

    /** Opens the passbook from the drawer: it shows these lines on its first page. */
    private static void assertPassbookShows(MainActivity main, String... lines) {
        // Only the first page is searched, so the lines checked must be among the newest ten.
        RecyclerView rv = drawerPassbook(main).findViewById(AppResources.id.rv_passbook);
        until(() -> rv.getAdapter() != null);
        for (String line : lines) assertTrue(line, TestSession.rowWith(rv, line) != null);
    }

    /**
     * setup() takes the activity through create, start and resume and makes it visible, so its
     * views can be tapped at once.
     */
    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        // Idling the main looper runs the work the click posted, so the caller sees its effects
        // straight away.
        ShadowLooper.idleMainLooper();
    }

    private static String text(Activity a, int id) {
        // Throws ClassCastException if the id names a view that is not a TextView.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void until(java.util.function.BooleanSupplier cond) {
        // Wraps the condition so the supplier gives true once it holds and null until then, the
        // form TestSession.await takes.
        TestSession.await(() -> cond.getAsBoolean() ? true : null);
    }
}
