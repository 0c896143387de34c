/*
 * Starts an APK download through the system DownloadManager, tracks it, and reports progress,
 * success or failure to one listener through a handler bound to the main looper. downloadApk
 * enqueues a request, stores its ID in SharedPreferences and starts a polling thread;
 * resumeIfNeeded reloads a stored ID and polls it the same way. Each poller queries the download
 * every half second and turns its status into listener posts. On any terminal state it clears
 * isDownloading and the stored ID. The static run methods forward to private bodies, so code
 * holding only a helper reference can run them.
 */
package com.app.baba.utils;

import tasks.ProgressTask;

import callbacks.FailureTask;

import android.app.DownloadManager;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.NonNull;

import java.io.File;

public class DownloadApkHelper {

    private static final String TAG = "DownloadHelper";
    private static final String PREFS_NAME = "download_prefs";
    private static final String KEY_DOWNLOAD_ID = "download_id";
    /**
     * Wait before the first file check in verifyAndPostSuccessBody. Sleeps happen only between
     * checks, so with 3 attempts the worst case is 300 + 2 × 100 = 500 ms before failure is
     * posted.
     */
    private static final long FILE_ACCESS_DELAY_MS = 300;
    private static final long FILE_ACCESS_RETRY_DELAY_MS = 100;
    /**
     * Counts total checks, not retries after the first: 3 means one check plus two retries.
     */
    private static final int MAX_FILE_ACCESS_RETRIES = 3;
    
    private final DownloadManager downloadManager;
    /**
     * -1 means no download. It is set from enqueue in downloadApk or from preferences in
     * resumeIfNeeded, and the polling threads read this field rather than a parameter.
     */
    private long downloadId = -1;
    private final DownloadListener listener;
    private final Context context;
    private final Handler mainHandler;
    /**
     * Volatile because polling threads write it and caller threads read it. It blocks duplicate
     * starts, and both poll loops test it each pass, so clearing it ends a loop at its next check.
     */
    private volatile boolean isDownloading = false;

    /**
     * Callbacks are delivered through tasks posted to the main-looper handler. An exception thrown
     * inside a callback is caught and logged by the matching post body.
     */
    public interface DownloadListener {
        void onProgress(int percentage);
        void onSuccess(String filePath);
        void onFailure(@NonNull String reason, Throwable error);
    }

    /**
     * Keeps the application context, not the passed one, so the helper does not hold on to an
     * Activity. The handler is bound to the main looper so that background polling threads can
     * post to it.
     */
    public DownloadApkHelper(Context context, DownloadListener listener) {
        this.context = context.getApplicationContext();
        this.downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        this.listener = listener;
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Cleans up old downloaded APK files to save storage space.
     * Removes all previous APK files before starting a new download.
     */
    private void cleanOldApks() {
        // Only regular files in the app's external Downloads directory whose names start with
        // "Baba777" and end in ".apk" are removed. An APK saved under a URL-derived name without
        // that prefix is kept. Any error is only logged, so cleanup never stops a download from
        // starting.
        try {
            // getExternalFilesDir returns null when shared storage is unavailable; then nothing is
            // deleted.
            File downloadsDir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
            if (downloadsDir != null && downloadsDir.exists()) {
                File[] files = downloadsDir.listFiles();
                if (files != null) {
                    for (File file : files) {
                        if (file.isFile()
                                && file.getName().startsWith("Baba777")
                                && file.getName().endsWith(".apk")) {
                                
                            // A failed delete is only logged and the loop moves on to the next
                            // file.
                            boolean deleted = file.delete();
                            Log.d(TAG, "Deleted old APK: " + file.getName() + " -> " + deleted);
                        }
                    }
                }
            }
        } catch (Exception e) {
            Util.logException(e);
        }
    }

    /**
     * Saves the download ID to SharedPreferences for resume functionality.
     */
    private void saveDownloadId(long id) {
        // apply() writes asynchronously. A failure here is logged only, so resume support is lost
        // but the download goes on.
        try {
            context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                    .edit()
                    .putLong(KEY_DOWNLOAD_ID, id)
                    .apply();
        } catch (Exception e) {
            Util.logException(e);
        }
    }

    /**
     * Retrieves a saved download ID from SharedPreferences.
     */
    private long getSavedDownloadId() {
        try {
            // -1 means nothing is saved, the same value downloadId uses for no download.
            return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                    .getLong(KEY_DOWNLOAD_ID, -1);
        } catch (Exception e) {
            Util.logException(e);
            return -1;
        }
    }

    /**
     * Clears the saved download ID from SharedPreferences.
     * Called when download completes or fails.
     */
    private void clearDownloadId() {
        // Removing the key makes getSavedDownloadId return its -1 default.
        try {
            context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                    .edit()
                    .remove(KEY_DOWNLOAD_ID)
                    .apply();
        } catch (Exception e) {
            Util.logException(e);
        }
    }

    /**
     * Resumes an ongoing or failed download (if any ID is saved).
     */
    public void resumeIfNeeded() {
        try {
            long savedId = getSavedDownloadId();
            // Does nothing when no ID is saved or a poll already runs, so repeated calls never
            // start a second poller.
            if (savedId == -1 || isDownloading) return;

            // Set before the thread starts, because the poll loop exits at once if the flag is
            // false.
            isDownloading = true;
            downloadId = savedId;
            new Thread(new DownloadApkRunnable(this, 1)).start();
        } catch (Exception e) {
            postFailure("Failed to resume download: " + e.getMessage(), e);
        }
    }

    /**
     * Downloads a new APK from the given URL.
     * Prevents duplicate downloads if one is already in progress.
     * 
     * @param apkUrl The URL of the APK file to download.
     */
    public void downloadApk(String apkUrl) {
        try {
            // A null or blank URL is reported through the listener instead of a thrown exception,
            // and no state is touched.
            if (apkUrl == null || apkUrl.trim().isEmpty()) {
                postFailure("Invalid APK URL provided.", null);
                return;
            }

            // Prevent duplicate downloads
            if (isDownloading) {
                Log.d(TAG, "Download already in progress, skipping duplicate request");
                return;
            }

            // Clean up old APK files before starting new download
            cleanOldApks();

            Uri uri = Uri.parse(apkUrl);
            String fileName = uri.getLastPathSegment();
            
            // Fallback filename if URL doesn't contain a valid filename
            if (fileName == null || fileName.trim().isEmpty()) {
                // The fallback looks like "Baba777_1700000000000.apk", which matches the pattern
                // that cleanOldApks deletes on the next call.
                fileName = "Baba777_" + System.currentTimeMillis() + ".apk";
            }

            DownloadManager.Request request = new DownloadManager.Request(uri);
            request.setTitle("Downloading Update");
            request.setDescription("Downloading the latest version of the app.");
            // The system notification stays visible during the download and after it completes.
            request.setNotificationVisibility(
                DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);

            // Wi-Fi or mobile, metered allowed, roaming refused; while roaming the system can hold
            // the download, and the pollers simply keep waiting on PAUSED.
            request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE);
            request.setAllowedOverMetered(true);
            request.setAllowedOverRoaming(false);

            // Use app-specific external storage directory - no runtime permission needed
            request.setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, fileName);

            // The ID must be stored before the polling thread starts, since that thread reads
            // downloadId.
            downloadId = downloadManager.enqueue(request);
            isDownloading = true;
            
            // Save download ID for resume functionality
            saveDownloadId(downloadId);
            // Gives the listener a starting value; polling posts progress only once the download
            // is RUNNING with a known total.
            postProgress(0);

            new Thread(new DownloadApkRunnable(this, 0)).start();
            
        } catch (Exception e) {
            postFailure("Failed to start download: " + e.getMessage(), e);
            // Resetting the flag after a failure lets a later call try again.
            isDownloading = false;
        }
    }

    /**
     * Resolves the actual file path from a DownloadManager URI.
     * Handles both file:// and content:// URIs.
     * 
     * @param uriString The URI string from DownloadManager.
     * @return The absolute file path, or null if resolution fails.
     */
    private String resolveFilePath(String uriString) {
        // Null is returned here, and the caller then posts "file path could not be resolved".
        if (uriString == null || uriString.isEmpty()) {
            return null;
        }

        try {
            Uri uri = Uri.parse(uriString);
            String scheme = uri.getScheme();

            // Handle file:// URIs
            if ("file".equals(scheme)) {
                return uri.getPath();
            }

            // Handle content:// URIs
            if ("content".equals(scheme)) {
                // Search the Downloads directory for the file
                File downloadsDir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
                // A content URI carries no file path here, so the newest .apk of any name in the
                // app's Downloads directory is taken instead. For example, with a.apk modified at
                // 1000 and b.apk at 2000, b.apk is chosen. Because the start value is 0, files
                // with a zero timestamp are never picked, and on a tie the first file listed wins.
                if (downloadsDir != null && downloadsDir.exists()) {
                    // Get the most recently modified APK in Downloads directory
                    File[] files = downloadsDir.listFiles();
                    if (files != null) {
                        File mostRecent = null;
                        long lastModified = 0;
                        for (File file : files) {
                            if (file.isFile() && file.getName().endsWith(".apk") 
                                    && file.lastModified() > lastModified) {
                                lastModified = file.lastModified();
                                mostRecent = file;
                            }
                        }
                        // The chosen file is also checked for readability before its path is
                        // returned.
                        if (mostRecent != null && mostRecent.exists() && mostRecent.canRead()) {
                            return mostRecent.getAbsolutePath();
                        }
                    }
                }
                
                // If we can't resolve the file path, log and return null
                Log.w(TAG, "Could not resolve file path from content URI: " + uriString);
                return null;
            }

            // Fallback: try to extract path directly
            String path = uri.getPath();
            Log.w(TAG, "Unknown URI scheme: " + scheme + ", path: " + path);
            return path;
        } catch (Exception e) {
            // Parse errors become null, just like an unresolvable URI.
            Log.e(TAG, "Error resolving file path from URI: " + uriString, e);
            return null;
        }
    }

    /**
     * Notifies the listener of a failure on the main thread.
     */
    private void postFailure(String reason, Throwable t) {
        // The listener is never called on the caller's thread; a FailureTask is queued on the main
        // looper instead.
        mainHandler.post(new FailureTask(this, reason, t, 8));
    }

    private void postProgress(int p) {
        // Called from polling threads, at most once per poll pass.
        mainHandler.post(new ProgressTask(this, p, 2));
    }

    private void postSuccess(String filePath) {
        // Built with 1 and posted to the main looper. verifyAndPostSuccessWithRetry builds the
        // same class with 0 and runs it on a new thread.
        mainHandler.post(new DownloadApkUrlRunnable(this, filePath, 1));
    }

    /**
     * Verifies file accessibility and notifies listener in background thread.
     * Includes retry logic to handle file system synchronization delays.
     * Also ensures a small delay to allow DownloadManager to finish flushing.
     */
    private void verifyAndPostSuccessWithRetry(String filePath) {
        // A separate thread keeps the verification sleeps off both the polling thread and the main
        // thread.
        new Thread(new DownloadApkUrlRunnable(this, filePath, 0)).start();
    }

    /**
     * These static methods only forward to private bodies; they hold no logic of their own.
     */
    public static void runDownloadApk(DownloadApkHelper helper) {
        helper.downloadApkBody();
    }

    public static void runPostFailure(DownloadApkHelper helper, String reason, Throwable error) {
        helper.postFailureBody(reason, error);
    }

    public static void runPostProgress(DownloadApkHelper helper, int percentage) {
        helper.postProgressBody(percentage);
    }

    public static void runPostSuccess(DownloadApkHelper helper, String filePath) {
        helper.postSuccessBody(filePath);
    }

    public static void runResumeIfNeeded(DownloadApkHelper helper) {
        helper.resumeIfNeededBody();
    }

    public static void runVerifyAndPostSuccess(DownloadApkHelper helper, String filePath) {
        helper.verifyAndPostSuccessBody(filePath);
    }

    /**
     * The loop ends on success, failure, a missing row, any exception, an interrupt during the
     * pause, or when isDownloading is cleared elsewhere.
     */
    private void downloadApkBody() {
        // The APK_INSTALL event is logged once, before the first query.
        Util.eventLog(Events.APK_INSTALL, "APK Installation starts");
        boolean downloading = true;
        // Polls the download until it completes, fails or is aborted
        while (downloading && isDownloading) {
            Cursor cursor = null;
            try {
                cursor = downloadManager.query(new DownloadManager.Query().setFilterById(downloadId));
                // An empty result means DownloadManager no longer has this ID, for example because
                // the download was cancelled; the else branch then reports it as cancelled.
                if (cursor != null && cursor.moveToFirst()) {
                    int statusIndex = cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS);
                    int status = cursor.getInt(statusIndex);

                    switch (status) {
                        case DownloadManager.STATUS_SUCCESSFUL:
                            // State and the stored ID are cleared before the path is resolved, so
                            // a resolution failure cannot leave an ID for a later resume to pick
                            // up.
                            isDownloading = false;
                            downloading = false;
                            clearDownloadId();

                            // Get the actual file path from the URI
                            String filePath = null;
                            try {
                                // getColumnIndex returns -1 for an absent column instead of
                                // throwing.
                                int fileNameIndex = cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_FILENAME);
                                if (fileNameIndex >= 0) {
                                    filePath = cursor.getString(fileNameIndex);
                                }
                            } catch (Exception e) {
                                // Column might not exist, fall back to URI parsing
                                Log.d(TAG, "COLUMN_LOCAL_FILENAME not available, using URI", e);
                            }

                            // Fallback: parse URI if COLUMN_LOCAL_FILENAME not available
                            if (filePath == null || filePath.isEmpty()) {
                                // If this column is missing, getColumnIndexOrThrow throws. The
                                // outer catch then posts an "Error:" failure and clears state.
                                int uriIndex = cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_LOCAL_URI);
                                String uriString = cursor.getString(uriIndex);
                                if (uriString != null) {
                                    filePath = resolveFilePath(uriString);
                                }
                            }

                            if (filePath != null && !filePath.isEmpty()) {
                                File downloadedFile = new File(filePath);
                                // Checked once with no delay, retry or length test, unlike the
                                // resume path, which uses verifyAndPostSuccessWithRetry.
                                if (downloadedFile.exists() && downloadedFile.canRead()) {
                                    // Both posts go to the same handler in this order, so the
                                    // listener sees 100 before onSuccess.
                                    postProgress(100);
                                    postSuccess(filePath);
                                } else {
                                    postFailure("Download completed but file is not accessible: " + filePath, null);
                                }
                            } else {
                                postFailure("Download completed but file path could not be resolved.", null);
                            }
                            break;

                        case DownloadManager.STATUS_FAILED:
                            // COLUMN_REASON holds a DownloadManager ERROR_ constant or an HTTP
                            // status code, and it is reported as a bare number.
                            int reasonIndex = cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_REASON);
                            int failureReason = cursor.getInt(reasonIndex);
                            isDownloading = false;
                            downloading = false;
                            clearDownloadId();
                            postFailure("Download failed (Reason: " + failureReason + ")", null);
                            break;

                        case DownloadManager.STATUS_RUNNING:
                            int bytesIndex = cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR);
                            int totalIndex = cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES);

                            long bytesDownloaded = cursor.getLong(bytesIndex);
                            long bytesTotal = cursor.getLong(totalIndex);
                            // A total of -1 (unknown size) or 0 skips the post. For example,
                            // 3,500,000 of 10,000,000 bytes gives 350,000,000 / 10,000,000 = 35;
                            // multiplying before dividing keeps integer precision, and long
                            // arithmetic keeps the product from overflowing.
                            if (bytesTotal > 0) {
                                int progress = (int) ((bytesDownloaded * 100) / bytesTotal);
                                postProgress(progress);
                            }
                            break;

                        case DownloadManager.STATUS_PAUSED:
                        // No post is made for these states; the loop just polls again after the
                        // pause.
                        case DownloadManager.STATUS_PENDING:
                            // Downloads are managed by the system; just wait
                            break;
                    }
                } else {
                    isDownloading = false;
                    downloading = false;
                    clearDownloadId();
                    postFailure("Download was cancelled or is no longer available.", null);
                }
            } catch (IllegalStateException e) {
                // Handled the same way as other exceptions but with its own message prefix; the
                // failure is posted before state is cleared.
                postFailure("Download aborted: " + e.getMessage(), e);
                isDownloading = false;
                downloading = false;
                clearDownloadId();
            } catch (Exception e) {
                postFailure("Error: " + e.getMessage(), e);
                isDownloading = false;
                downloading = false;
                clearDownloadId();
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
            // An interrupt returns without posting anything and leaves isDownloading and the
            // stored ID unchanged.
            if (!pauseBeforeNextPoll()) {
                return;
            }
        }
    }

    /**
     * Waits half a second before the next poll of the download: without a pause, the progress posts
     * flood the main thread's queue. False once the polling thread is interrupted.
     */
    private static boolean pauseBeforeNextPoll() {
        try {
            Thread.sleep(500);
            return true;
        } catch (InterruptedException e) {
            // Catching the exception clears the thread's interrupt status; callers only return.
            return false;
        }
    }

    private void postFailureBody(String reason, Throwable error) {
        // A throwing callback is logged rather than allowed to escape onto the thread running this
        // body.
        try {
            listener.onFailure(reason, error);
        } catch (Exception e) {
            Log.e(TAG, "Error in onFailure callback", e);
        }
    }

    private void postProgressBody(int p) {
        try {
            listener.onProgress(p);
        } catch (Exception e) {
            Log.e(TAG, "Error in onProgress callback", e);
        }
    }

    private void postSuccessBody(String filePath) {
        try {
            listener.onSuccess(filePath);
        } catch (Exception e) {
            Log.e(TAG, "Error in onSuccess callback", e);
        }
    }

    /**
     * Polls like downloadApkBody, but on success hands the path to verifyAndPostSuccessWithRetry
     * instead of checking the file inline. It logs no APK_INSTALL event, and every exception goes
     * through one catch.
     */
    private void resumeIfNeededBody() {
        boolean downloading = true;
        while (downloading && isDownloading) {
            Cursor cursor = null;
            try {
                DownloadManager.Query query = new DownloadManager.Query().setFilterById(downloadId);
                cursor = downloadManager.query(query);

                if (cursor != null && cursor.moveToFirst()) {
                    int statusIndex = cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS);
                    int status = cursor.getInt(statusIndex);

                    switch (status) {
                        case DownloadManager.STATUS_SUCCESSFUL:
                            isDownloading = false;
                            downloading = false;
                            clearDownloadId();
                            
                            // Get the actual file path from the URI
                            String filePath = null;
                            try {
                                int fileNameIndex = cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_FILENAME);
                                if (fileNameIndex >= 0) {
                                    filePath = cursor.getString(fileNameIndex);
                                }
                            } catch (Exception e) {
                                // Column might not exist, fall back to URI parsing
                                Log.d(TAG, "COLUMN_LOCAL_FILENAME not available, using URI", e);
                            }
                            
                            // Fallback: parse URI if COLUMN_LOCAL_FILENAME not available
                            if (filePath == null || filePath.isEmpty()) {
                                int uriIndex = cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_LOCAL_URI);
                                String uriString = cursor.getString(uriIndex);
                                if (uriString != null) {
                                    filePath = resolveFilePath(uriString);
                                }
                            }
                            
                            // An empty path counts as unresolved, just as null does.
                            if (filePath != null && !filePath.isEmpty()) {
                                // Verify file is actually accessible before notifying
                                verifyAndPostSuccessWithRetry(filePath);
                            } else {
                                postFailure("Download completed but file path could not be resolved.", null);
                            }
                            break;

                        case DownloadManager.STATUS_FAILED:
                            int reasonIndex = cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_REASON);
                            int failureReason = cursor.getInt(reasonIndex);
                            isDownloading = false;
                            downloading = false;
                            clearDownloadId();
                            postFailure("Download failed (Reason: " + failureReason + ")", null);
                            break;

                        case DownloadManager.STATUS_RUNNING:
                            int bytesIndex = cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR);
                            int totalIndex = cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES);

                            long bytesDownloaded = cursor.getLong(bytesIndex);
                            long bytesTotal = cursor.getLong(totalIndex);

                            if (bytesTotal > 0) {
                                int progress = (int) ((bytesDownloaded * 100) / bytesTotal);
                                postProgress(progress);
                            }
                            break;

                        case DownloadManager.STATUS_PENDING:
                        case DownloadManager.STATUS_PAUSED:
                            // Downloads are managed by the system; just wait
                            break;
                    }
                } else {
                    isDownloading = false;
                    downloading = false;
                    clearDownloadId();
                    postFailure("Download was cancelled or is no longer available.", null);
                }
            } catch (Exception e) {
                postFailure("Error: " + e.getMessage(), e);
                isDownloading = false;
                downloading = false;
                clearDownloadId();
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
            if (!pauseBeforeNextPoll()) {
                return;
            }
        }
    }

    /**
     * Sleeps FILE_ACCESS_DELAY_MS, then checks the file up to three times, 100 ms apart. For
     * example, if the file appears on the second check, the log reads "after 2 attempt(s)" and
     * about 400 ms have passed.
     */
    private void verifyAndPostSuccessBody(String filePath) {
        try {
            // Small delay to ensure DownloadManager has finished flushing to disk
            Thread.sleep(FILE_ACCESS_DELAY_MS);

            File downloadedFile = new File(filePath);
            int retryCount = 0;
            boolean fileAccessible = false;

            // Retry file access check with a fixed delay
            while (retryCount < MAX_FILE_ACCESS_RETRIES) {
                // A file that exists but has zero length still counts as not ready.
                if (downloadedFile.exists() && downloadedFile.canRead() && downloadedFile.length() > 0) {
                    fileAccessible = true;
                    Log.d(TAG, "File accessible after " + (retryCount + 1) + " attempt(s): " + filePath);
                    break;
                }

                retryCount++;
                // There is no sleep after the last failed check, so failure is posted right after
                // the third attempt.
                if (retryCount < MAX_FILE_ACCESS_RETRIES) {
                    Log.d(TAG, "File not accessible yet, retrying... (attempt " + retryCount + "/" + MAX_FILE_ACCESS_RETRIES + ")");
                    Thread.sleep(FILE_ACCESS_RETRY_DELAY_MS);
                }
            }

            if (fileAccessible) {
                postProgress(100);
                postSuccess(filePath);
            } else {
                Log.e(TAG, "File not accessible after " + MAX_FILE_ACCESS_RETRIES + " attempts: " + filePath);
                postFailure("Download completed but file is not accessible: " + filePath, null);
            }
        } catch (InterruptedException e) {
            // Restores the interrupt status that catching cleared, so code further up this thread
            // can still see it.
            Thread.currentThread().interrupt();
            Log.e(TAG, "File verification interrupted", e);
            postFailure("File verification interrupted", e);
        } catch (Exception e) {
            Log.e(TAG, "Error verifying file accessibility", e);
            postFailure("Error verifying downloaded file: " + e.getMessage(), e);
        }
    }
}
