/*
 * Runs the app's account screens end to end under Robolectric against a test backend, checking
 * both what the user sees (the next started activity, dialogs, toasts, field errors) and what the
 * backend or PrefManager stored. Each test builds a screen, fills fields with type, presses views
 * with click, and follows navigation with open. open asserts the started intent's target class
 * before building that activity. Waits go through TestSession.await, whose lambdas return null
 * until their condition holds, and the awaited value is what they then return. Flows chain screen
 * to screen: register gives the OTP screen, and a correct OTP leads to SetMPINActivity and then
 * MainActivity. Each test uses its own phone number.
 */
package com.app.baba;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.app.baba.activities.LoginActivity;
import com.app.baba.activities.MainActivity;
import com.app.baba.activities.OTPActivity;
import com.app.baba.activities.RegisterActivity;
import com.app.baba.activities.ResetMPINActivity;
import com.app.baba.activities.SetMPINActivity;
import com.app.baba.activities.SettingsActivity;
import com.app.baba.activities.SplashScreenActivity;
import com.app.baba.dialogs.ForceLogoutDialogFragment;
import com.app.baba.models.LoginResponse;
import com.app.baba.notification.MyFirebaseMessagingService;
import com.app.baba.utils.AppSignatureHelper;
import com.app.baba.utils.LocaleHelper;
import com.app.baba.utils.PrefManager;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import backend.BackendServer;
import backend.BackendState;

/** The account jobs: register, OTP, MPIN, login, reset, settings, logout, push messages. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    /**
     * The cast throws ClassCastException if the id names a view that is not an EditText, and
     * setText replaces the field's whole content.
     */
    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /**
     * performClick runs the view's own click listener synchronously on the test thread, as a tap
     * would.
     */
    private static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        // A wrong target fails here with both class names, before Robolectric builds an activity
        // of the wrong type.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // setup() takes the activity through create, start and resume and makes it visible, so its
        // views exist when the test reads them.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The message of the error dialog (dialog_error) once one shows. */
    private static String errorShown() {
        // A missing latest dialog, one no longer showing, or one without txt_msg all count as no
        // error yet, so the wait continues.
        return TestSession.await(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            TextView msg = d == null || !d.isShowing() ? null : d.findViewById(AppResources.id.txt_msg);
            return msg == null ? null : msg.getText().toString();
        });
    }

    private static String toastShown(String text) {
        // Only an exact match with the latest toast ends the wait; an older or different toast
        // keeps the lambda at null.
        return TestSession.await(() -> text.equals(ShadowToast.getTextOfLatestToast()) ? text : null);
    }

    /** The register screen of a new device whose user allowed notifications. */
    private static RegisterActivity registerScreen() {
        TestBackend.get();
        TestSession.newDevice();
        // The permission is granted before the activity is built, so RegisterActivity already
        // finds it granted when it is created.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS);
        return Robolectric.buildActivity(RegisterActivity.class).setup().get();
    }

    /** A new device: the register screen, the number typed (and a referral code), submitted once the IP lookups are back; returns the OTP screen. */
    private static OTPActivity register(String phone, String referral) {
        RegisterActivity screen = registerScreen();
        type(screen, AppResources.id.ed_number, phone);
        if (referral != null) {
            // The referral field is hidden at first; clicking txt4 must show ly_refer_code before
            // the code can be typed into it.
            click(screen, AppResources.id.txt4);
            assertEquals(View.VISIBLE, screen.findViewById(AppResources.id.ly_refer_code).getVisibility());
            type(screen, AppResources.id.ed_refrenlCode, referral);
        }
        // Submitting waits until both IP lookups have answered, because the registration body
        // carries ip4 and ip6.
        TestSession.await(() -> screen.getIp4() != null && screen.getIp6() != null ? screen : null);
        click(screen, AppResources.id.btn_otp);
        return open(OTPActivity.class, TestSession.nextStarted(screen));
    }

    private static void enterOtp(OTPActivity screen, String otp) {
        int[] boxes = {AppResources.id.otpBox1, AppResources.id.otpBox2, AppResources.id.otpBox3, AppResources.id.otpBox4};
        // Types one character into each of the four boxes in order; for example, "4821" puts "4"
        // in box 1 and "1" in box 4. An otp shorter than four characters makes substring throw.
        for (int i = 0; i < 4; i++) type(screen, boxes[i], otp.substring(i, i + 1));
    }

    @Test
    public void registerWithAReferralCodeSendsTheDeviceData() {
        BackendServer server = TestBackend.get();
        String code = server.addUser("9822200001", "1111").referralCode;
        // The referral code is sent lower-cased, and referredBy is expected to hold the original
        // spelling, so the code is matched whatever its case.
        register("9822200002", code.toLowerCase());
        BackendState.User user = server.user("9822200002");
        assertEquals(code, user.referredBy);
        JsonObject sent = user.registration;
        assertEquals("91", sent.get("code").getAsString());
        assertEquals("127.0.0.1", sent.get("ip4").getAsString());
        assertEquals("127.0.0.1", sent.get("ip6").getAsString());
        assertEquals("Mumbai", sent.getAsJsonObject("ip_geolocation").get("city").getAsString());
        // hash_code must equal the first signature that AppSignatureHelper computes for the same
        // application.
        assertEquals(new AppSignatureHelper(RuntimeEnvironment.getApplication()).getAppSignatures().get(0),
                sent.get("hash_code").getAsString());
        // For these keys only their presence is checked; just device_id and fingerprint_data have
        // fixed expected values.
        for (String key : new String[]{"device_id", "fingerprint_data", "fcm_token", "brand", "model", "sdk_int"}) {
            assertTrue(key, sent.has(key));
        }
        // The fingerprint SDK ends in its error here, so the app's fallback is sent.
        assertEquals("", sent.get("device_id").getAsString());
        assertEquals("{}", sent.get("fingerprint_data").getAsString());
        assertEquals("9822200002", new PrefManager(RuntimeEnvironment.getApplication()).getMobileNumber());
    }

    @Test
    public void registerRefusesAMissingNumberAndAnUnknownReferralCode() {
        RegisterActivity screen = registerScreen();
        // The empty-number toast is expected as soon as the screen opens, and a click with the
        // field still empty gives the second toast.
        toastShown("Please enter mobile number");
        click(screen, AppResources.id.btn_otp);
        toastShown("Enter Valid Number");
        type(screen, AppResources.id.ed_number, "9822200012");
        click(screen, AppResources.id.txt4);
        type(screen, AppResources.id.ed_refrenlCode, "NOSUCHCODE");
        click(screen, AppResources.id.btn_otp);
        // A rejected referral ends in the error dialog with no screen started and no OTP issued,
        // so the code is checked before any OTP is sent.
        assertEquals("Invalid referral code.", errorShown());
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertNull(TestBackend.get().lastOtp("9822200012"));
    }

    @Test
    public void verifyTheOtpAfterAWrongOneAndAResend() {
        BackendServer server = TestBackend.get();
        OTPActivity otp = register("9822200003", null);
        String first = server.lastOtp("9822200003");
        // Picks a code that differs from the one issued: "0000", or "1111" when "0000" is the
        // issued code.
        enterOtp(otp, first.equals("0000") ? "1111" : "0000");
        assertEquals("Invalid OTP.", errorShown());
        // Advancing the main looper 50 seconds is expected to bring the resend link back to
        // "Resend OTP" so that it can be tapped.
        ShadowLooper.idleMainLooper(50, TimeUnit.SECONDS);
        assertEquals("Resend OTP", ((TextView) otp.findViewById(AppResources.id.resend_otp)).getText().toString());
        click(otp, AppResources.id.resend_otp);
        toastShown("OTP Resend Successfully!");
        // Filling the fourth box submits the OTP on its own; no button is clicked.
        enterOtp(otp, server.lastOtp("9822200003"));
        open(SetMPINActivity.class, TestSession.nextStarted(otp));
    }

    @Test
    public void setTheMpinStoresTheSessionAndOpensTheMainScreen() {
        BackendServer server = TestBackend.get();
        OTPActivity otp = register("9822200004", null);
        // The language is set on the backend before the OTP is entered, and the locale persisted
        // later must match it.
        server.user("9822200004").language = "hindi";
        enterOtp(otp, server.lastOtp("9822200004"));
        SetMPINActivity mpin = open(SetMPINActivity.class, TestSession.nextStarted(otp));
        // A two-digit MPIN in both fields is refused with a toast when Next is clicked.
        type(mpin, AppResources.id.mpin, "12");
        type(mpin, AppResources.id.con_mpin, "12");
        click(mpin, AppResources.id.btn_next);
        toastShown("Please enter Mpin.");
        // A matching four-digit pair moves on to MainActivity with no further click.
        type(mpin, AppResources.id.mpin, "4321");
        type(mpin, AppResources.id.con_mpin, "4321");
        open(MainActivity.class, TestSession.nextStarted(mpin));
        assertEquals("4321", server.user("9822200004").mpin);
        PrefManager prefs = PrefManager.getInstance();
        assertTrue(prefs.isLoggedIn() && prefs.isRegistered());
        LoginResponse session = prefs.getLoginResponse();
        assertEquals("9822200004", prefs.getUsers().getPhone());
        assertFalse(session.getGames().isEmpty());
        // These session fields are read from the stored LoginResponse and come from the backend's
        // login answer.
        assertEquals("500", session.getMinWithdraw());
        assertEquals("hindi", LocaleHelper.getPersisted(mpin));
    }

    @Test
    public void logInWithTheMpinOnALaterStart() {
        TestBackend.get().addUser("9822200005", "2468");
        // A device already marked registered, with a saved number, starts at the splash, which
        // must route to LoginActivity.
        TestSession.newDevice().setRegistrationStatus(true);
        PrefManager.getInstance().setMobileNumber("9822200005");
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        LoginActivity login = open(LoginActivity.class, TestSession.nextStarted(splash));
        type(login, AppResources.id.ed_mpin, "1357");
        click(login, AppResources.id.btn_login);
        assertEquals("Invalid MPIN.", errorShown());
        type(login, AppResources.id.ed_mpin, "2468");
        click(login, AppResources.id.btn_login);
        open(MainActivity.class, TestSession.nextStarted(login));
        assertTrue(PrefManager.getInstance().isLoggedIn());
    }

    @Test
    public void resetTheMpinByOtpAndLogInWithTheNewOne() {
        BackendServer server = TestBackend.get();
        TestSession.signIn("9822200006");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, AppResources.id.forgot_mpin);
        ResetMPINActivity reset = open(ResetMPINActivity.class, TestSession.nextStarted(login));
        // The reset screen requests an OTP when it opens, so the test waits until the backend has
        // issued one for this number.
        String otp = TestSession.await(() -> server.lastOtp("9822200006"));
        type(reset, AppResources.id.etOTP, otp);
        type(reset, AppResources.id.etNewPass, "9753");
        type(reset, AppResources.id.etConfirmPass, "9753");
        click(reset, AppResources.id.btnSubmit);
        toastShown("MPIN updated successfully.");
        // A successful reset finishes the reset screen and returns to the same login screen, which
        // must then accept the new MPIN.
        assertTrue(reset.isFinishing());
        type(login, AppResources.id.ed_mpin, "9753");
        click(login, AppResources.id.btn_login);
        open(MainActivity.class, TestSession.nextStarted(login));
    }

    @Test
    public void theMpinFormsRefuseAShortOrUnconfirmedMpin() {
        TestSession.signIn("9822200013");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, AppResources.id.ed_mpin, "12");
        click(login, AppResources.id.btn_login);
        toastShown("Please enter 4 digit MPIN");
        click(login, AppResources.id.forgot_mpin);
        ResetMPINActivity reset = open(ResetMPINActivity.class, TestSession.nextStarted(login));
        type(reset, AppResources.id.etOTP, TestSession.await(() -> TestBackend.get().lastOtp("9822200013")));
        click(reset, AppResources.id.btnSubmit);
        // getError gives a CharSequence, which may be null; String.valueOf turns it into text so
        // that it can be compared.
        assertEquals("Enter MPIN", String.valueOf(((EditText) reset.findViewById(AppResources.id.etNewPass)).getError()));
        type(reset, AppResources.id.etNewPass, "1111");
        type(reset, AppResources.id.etConfirmPass, "2222");
        click(reset, AppResources.id.btnSubmit);
        toastShown("MPIN not same");
        assertNull(shadowOf(login).getNextStartedActivity());
        // The refused attempts leave the backend's MPIN at the one that signIn set up.
        assertEquals(TestSession.MPIN, TestBackend.get().user("9822200013").mpin);
    }

    private static void drawer(MainActivity main, int item) {
        ((NavigationView) main.findViewById(AppResources.id.nav_view)).getMenu().performIdentifierAction(item, 0);
    }

    private static Intent fromDrawer(MainActivity main, int item) {
        drawer(main, item);
        return TestSession.nextStarted(main);
    }

    @Test
    public void settingsChangeTheLanguageAndTheNotificationFlags() {
        BackendServer server = TestBackend.get();
        MainActivity main = TestSession.signIn("9822200007");
        SettingsActivity settings = open(SettingsActivity.class, fromDrawer(main, AppResources.id.nav_settings));
        click(settings, AppResources.id.radio_hindi);
        // Clicking each switch toggles it; the expected flags below show the game and jackpot
        // flags ending at 0 while main and starline stay at 1.
        click(settings, AppResources.id.switch_game_noti);
        click(settings, AppResources.id.switch_jackpot_noti);
        click(settings, AppResources.id.btn_save);
        // Saving restarts MainActivity, and the restarted instance must carry the new locale.
        MainActivity restarted = open(MainActivity.class, TestSession.nextStarted(settings));
        BackendState.User user = server.user("9822200007");
        assertEquals("hindi", user.language);
        assertEquals(1, user.mainNotify);
        assertEquals(0, user.gameNotify);
        assertEquals(1, user.starlineNotify);
        assertEquals(0, user.jackpotNotify);
        assertEquals("hi", restarted.getResources().getConfiguration().getLocales().get(0).getLanguage());
        // The label is awaited because it may be filled in after the activity is set up, and it
        // must show its Hindi text.
        TextView addMoney = TestSession.await(() -> restarted.findViewById(AppResources.id.add_money_txt));
        assertEquals("पैसे जोड़ें", addMoney.getText().toString());
        assertEquals(0, PrefManager.getInstance().getUsers().getGameNotify());
    }

    @Test
    public void logoutFromTheDrawer() {
        MainActivity main = TestSession.signIn("9822200008");
        drawer(main, AppResources.id.nav_logout);
        // The logout item opens a confirmation dialog, and its btnDlgLogout button completes the
        // logout.
        Dialog dialog = TestSession.await(ShadowDialog::getLatestDialog);
        dialog.findViewById(AppResources.id.btnDlgLogout).performClick();
        open(LoginActivity.class, TestSession.nextStarted(main));
        assertFalse(PrefManager.getInstance().isLoggedIn());
    }

    private static void forcedLogoutLeadsToLogin(androidx.fragment.app.FragmentActivity screen) {
        // The forced-logout dialog is looked up by its fragment tag and awaited until it is
        // attached.
        ForceLogoutDialogFragment dialog = TestSession.await(() ->
                (ForceLogoutDialogFragment) screen.getSupportFragmentManager().findFragmentByTag("custom_progress_dialog"));
        // A back press must leave the dialog showing; idling the looper lets any queued dismissal
        // run before that check.
        dialog.getDialog().onBackPressed();
        ShadowLooper.idleMainLooper();
        assertTrue(dialog.getDialog().isShowing());
        dialog.getDialog().findViewById(AppResources.id.btn_login).performClick();
        open(LoginActivity.class, TestSession.nextStarted(screen));
    }

    @Test
    public void inactivityAndASessionRefusedByTheServerForceALogout() {
        MainActivity idle = TestSession.signIn("9822200009");
        // Five idle minutes on the main looper are expected to trigger the forced logout.
        ShadowLooper.idleMainLooper(5, TimeUnit.MINUTES);
        forcedLogoutLeadsToLogin(idle);

        MainActivity main = TestSession.signIn("9822200010");
        // After the backend is asked for a token for this number, the next save is expected to be
        // refused as a session the server no longer accepts, forcing the logout.
        TestBackend.get().tokenFor("9822200010");
        SettingsActivity settings = open(SettingsActivity.class, fromDrawer(main, AppResources.id.nav_settings));
        click(settings, AppResources.id.btn_save);
        forcedLogoutLeadsToLogin(settings);
    }

    @Test
    public void losingTheNetworkShowsTheNoInternetDialog() {
        MainActivity main = TestSession.signIn("9822200011");
        ConnectivityManager cm = main.getSystemService(ConnectivityManager.class);
        // Every network callback the app registered is told that the active network was lost, as
        // the platform would do.
        for (ConnectivityManager.NetworkCallback callback : shadowOf(cm).getNetworkCallbacks()) {
            callback.onLost(cm.getActiveNetwork());
        }
        // The no-internet dialog is recognised by its btn_ok view; other dialogs keep the wait
        // going.
        Dialog dialog = TestSession.await(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.findViewById(AppResources.id.btn_ok) != null ? d : null;
        });
        dialog.findViewById(AppResources.id.btn_ok).performClick();
        open(LoginActivity.class, TestSession.nextStarted(main));
    }

    @Test
    public void aPushMessageIsShownAndItsTapOpensLogin() throws Exception {
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        // The gcm.n.e flag and the gcm.notification keys give the message a notification title and
        // body in the form the Firebase library reads.
        service.onMessageReceived(new RemoteMessage.Builder("stand-in@fcm.googleapis.com").addData("gcm.n.e", "1")
                .addData("gcm.notification.title", "Result declared").addData("gcm.notification.body", "Kalyan: 128-1").build());
        NotificationManager nm = service.getSystemService(NotificationManager.class);
        Notification posted = shadowOf(nm).getAllNotifications().get(0);
        // bigContentView is a RemoteViews; applying it into a FrameLayout inflates the expanded
        // layout so that its text views can be read.
        ViewGroup expanded = (ViewGroup) posted.bigContentView.apply(service, new FrameLayout(service));
        assertEquals("Result declared", ((TextView) expanded.findViewById(AppResources.id.customTitle)).getText().toString());
        assertEquals("Kalyan: 128-1", ((TextView) expanded.findViewById(AppResources.id.customBody)).getText().toString());
        // Firing the notification's content intent must start LoginActivity, which is read back
        // from the application's started activities.
        posted.contentIntent.send();
        Intent tap = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), tap.getComponent().getClassName());
    }
}
