/*
 * Start-up tests from the launcher through SplashScreenActivity: a new device goes to
 * registration, an optional update can be put off and leads to login, and a forced update is
 * downloaded and handed to the package installer. The update tests set the version and force flag
 * the server reports before the splash screen is built. They reset it in finally blocks, so a
 * failed check does not leave an update offered to later tests.
 */
package com.app.baba;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Intent;
import android.database.Cursor;
import android.database.CursorWrapper;
import android.provider.Settings;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import com.app.baba.activities.LoginActivity;
import com.app.baba.activities.RegisterActivity;
import com.app.baba.activities.SplashScreenActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Paths;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void newInstallGoesFromTheLauncherToRegister() {
        // Called for its side effect: the app's addresses point at the server before the splash
        // screen starts.
        TestBackend.get();
        TestSession.newDevice();
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        Intent next = TestSession.nextStarted(splash);
        assertEquals(RegisterActivity.class.getName(), next.getComponent().getClassName());
    }

    /**
     * The server's app-init answer has to be set before setup(), because the splash screen asks
     * for it while starting.
     */
    private static SplashScreenActivity startWithUpdate(String version, boolean force) {
        TestBackend.get().setAppInit(version, force);
        return Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
    }

    private static AlertDialog updateDialog() {
        // The update dialog appears after the app-init reply arrives, so this polls the latest
        // shown dialog until there is one.
        return TestSession.await(() -> (AlertDialog) ShadowDialog.getLatestDialog());
    }

    @Test
    public void anOptionalUpdateCanBeLeftForLater() {
        // Unlike the new-install test, the device is marked registered, so putting off the update
        // leads to LoginActivity and not to registration.
        TestSession.newDevice().setRegistrationStatus(true);
        try {
            SplashScreenActivity splash = startWithUpdate("1.1.10", false);
            updateDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
            assertEquals(LoginActivity.class.getName(), TestSession.nextStarted(splash).getComponent().getClassName());
        } finally {
            TestBackend.get().setAppInit("1.1.6", false);
        }
    }

    /** The platform's download service: as on a device (API 24+), the deprecated local_filename column is refused. */
    @Implements(DownloadManager.class)
    public static class DownloadService extends ShadowDownloadManager {
        @Implementation
        @Override
        protected Cursor query(DownloadManager.Query query) {
            // Wraps the cursor from the normal shadow query. A getString read of the local
            // filename column throws SecurityException, and every other column reads as usual.
            return new CursorWrapper(super.query(query)) {
                @Override
                public String getString(int column) {
                    if (column == getColumnIndex(DownloadManager.COLUMN_LOCAL_FILENAME)) {
                        throw new SecurityException("COLUMN_LOCAL_FILENAME is deprecated");
                    }
                    return super.getString(column);
                }
            };
        }
    }

    /**
     * The Config annotation installs DownloadService for this test only, so the download cursor
     * here behaves as described above.
     */
    @Test
    @Config(shadows = DownloadService.class)
    public void aForcedUpdateDownloadsAndInstallsTheNewApk() throws Exception {
        TestSession.newDevice();
        try {
            SplashScreenActivity splash = startWithUpdate("1.1.10", true);
            AlertDialog dialog = updateDialog();
            // A forced update hides the negative button, so the only way on is to start the
            // update.
            assertNotEquals(View.VISIBLE, dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getVisibility());
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();

            // The download service fetches the stand-in's APK into the request's destination.
            DownloadManager dm = splash.getSystemService(DownloadManager.class);
            // Polls the download service until the app has enqueued a download and returns the id
            // of the first one.
            long id = TestSession.await(() -> {
                try (Cursor all = dm.query(new DownloadManager.Query())) {
                    return all.moveToFirst() ? all.getLong(all.getColumnIndex(DownloadManager.COLUMN_ID)) : null;
                }
            });
            DownloadManager.Request request = ((ShadowDownloadManager) Shadow.extract(dm)).getRequest(id);
            ShadowDownloadManager.ShadowRequest download = Shadow.extract(request);
            // 40 of 100 bytes means the text must end with " 40%" and the bar must be visible,
            // determinate and at 40.
            download.setTotalSize(100);
            download.setBytesSoFar(40);
            download.setStatus(DownloadManager.STATUS_RUNNING);
            TextView progress = splash.findViewById(AppResources.id.txt_update);
            TestSession.await(() -> progress.getText().toString().endsWith(" 40%") ? progress : null);
            ProgressBar bar = splash.findViewById(AppResources.id.progressBar);
            assertEquals(View.VISIBLE, bar.getVisibility());
            assertFalse(bar.isIndeterminate());
            assertEquals(40, bar.getProgress());
            // The bytes at the request's URI are copied to its destination before the status turns
            // successful, so the APK file exists when the app reacts to the finished download.
            try (InputStream in = new URL(download.getUri().toString()).openStream()) {
                Files.copy(in, Paths.get(download.getDestination().getPath()));
            }
            download.setStatus(DownloadManager.STATUS_SUCCESSFUL);

            // Installing needs the user's leave to install from this app first.
            Intent allow = TestSession.nextStarted(splash);
            assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, allow.getAction());
            shadowOf(splash.getPackageManager()).setCanRequestPackageInstalls(true);
            shadowOf(splash).receiveResult(allow, Activity.RESULT_OK, null);
            // The install intent must be ACTION_VIEW with the APK MIME type, and its data must be
            // the FileProvider URI (authority com.app.baba.provider) of the downloaded file.
            Intent install = TestSession.nextStarted(splash);
            assertEquals(Intent.ACTION_VIEW, install.getAction());
            assertEquals("application/vnd.android.package-archive", install.getType());
            assertEquals(FileProvider.getUriForFile(splash, "com.app.baba.provider", new File(download.getDestination().getPath())),
                    install.getData());
        } finally {
            TestBackend.get().setAppInit("1.1.6", false);
        }
    }
}
