package com.app.baba;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.app.baba.activities.LoginActivity;
import com.app.baba.activities.MainActivity;
import com.app.baba.utils.PrefManager;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.Supplier;

/** Drives the app the way a user reaches a screen: the MPIN login of a registered device, then the main screen. */
public final class TestSession {
    public static final String MPIN = "1234";

    private TestSession() {}

    /**
     * A device as freshly installed: PrefManager's singleton is rebuilt on this test's application, so no
     * state of an earlier test (kept in the static) is read.
     */
    public static PrefManager newDevice() {
        return new PrefManager(org.robolectric.RuntimeEnvironment.getApplication());
    }

    /** A registered user on the stand-in, this device registered to their number, logged in through LoginActivity. */
    public static MainActivity signIn(String phone) {
        TestBackend.get().addUser(phone, MPIN);
        PrefManager prefs = newDevice();
        prefs.setRegistrationStatus(true);
        prefs.setMobileNumber(phone);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(AppResources.id.ed_mpin)).setText(MPIN);
        ((TextView) login.findViewById(AppResources.id.btn_login)).performClick();
        Intent main = await(() -> Shadows.shadowOf(login).getNextStartedActivity());
        return Robolectric.buildActivity(MainActivity.class, main).setup().get();
    }

    /** Idles the main looper while background calls to the stand-in finish, until the value shows up (10 s at most). */
    public static <T> T await(Supplier<T> value) {
        T result = null;
        for (int i = 0; i < 200 && result == null; i++) {
            ShadowLooper.idleMainLooper();
            result = value.get();
            if (result == null) {
                try {
                    Thread.sleep(50);
                } catch (InterruptedException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        assertNotNull("timed out", result);
        return result;
    }

    /** The next activity that the given one started, once it has started it. */
    public static Intent nextStarted(Activity activity) {
        return await(() -> Shadows.shadowOf(activity).getNextStartedActivity());
    }

    /** The row of a list (RecyclerView, ListView, grid) that shows the text, once the list is laid out; null if none. */
    public static android.view.View rowWith(android.view.ViewGroup list, String text) {
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(8000, android.view.View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 8000);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (shows(list.getChildAt(i), text)) return list.getChildAt(i);
        }
        return null;
    }

    /** Whether the view, or a view inside it, is a TextView whose text contains the given text. */
    public static boolean shows(android.view.View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return true;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) if (shows(group.getChildAt(i), text)) return true;
        }
        return false;
    }

    /** The dialog on screen that shows the text, once it shows up. */
    public static android.app.Dialog dialogShowing(String text) {
        return await(() -> {
            for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
                if (d.isShowing() && shows(d.getWindow().getDecorView(), text)) return d;
            }
            return null;
        });
    }

    /** Taps a date field and picks the date in the date picker it opens. */
    public static void pickDate(android.view.View field, java.time.LocalDate date) {
        field.performClick();
        android.app.DatePickerDialog picker = (android.app.DatePickerDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        picker.updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The screen that the given one started, created and resumed. */
    public static <T extends Activity> T openNext(Activity from, Class<T> screen) {
        return Robolectric.buildActivity(screen, nextStarted(from)).setup().get();
    }

    /** The main screen's bid tab, then one of its cards (bid histories and results). */
    public static <T extends Activity> T fromBidTab(MainActivity main, int card, Class<T> screen) {
        main.findViewById(AppResources.id.bid_ly).performClick();
        TestSession.<android.view.View>await(() -> main.findViewById(card)).performClick();
        return openNext(main, screen);
    }
}
