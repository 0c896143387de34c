package com.app.baba.chat.handler;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import com.app.baba.utils.LogUtil;

/**
 * Opens chat attachments in another app, and names and types them from their URL or file name.
 */
public class FileHandler {

    /**
     * Told how an attachment upload went. FileCallbackTask runs these on the thread it is posted to.
     */
    public interface FileUploadCallback {
        void onUploadStarted();

        void onUploadSuccess();

        void onUploadFailed();
    }

    private final Context context;

    public FileHandler(Context context) {
        this.context = context;
    }

    /**
     * The last path segment of the URL, without query or fragment and URL-decoded, e.g.
     * "https://host/files/report%201.pdf?x=1" gives "report 1.pdf". A URL with no usable segment
     * gives "file".
     */
    public static String getFileNameFromUrl(String url) {
        if (url == null || url.isEmpty()) {
            return "file";
        }
        String name = Uri.parse(url).getLastPathSegment();
        return name == null || name.isEmpty() ? "file" : name;
    }

    /**
     * The MIME type registered for the file name's extension, or the any-type wildcard when there is
     * no extension or it is unknown.
     */
    public static String getMimeTypeFromFileName(String fileName) {
        if (fileName != null) {
            int dot = fileName.lastIndexOf('.');
            if (dot >= 0 && dot < fileName.length() - 1) {
                String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileName.substring(dot + 1).toLowerCase());
                if (type != null) {
                    return type;
                }
            }
        }
        return "*/*";
    }

    /**
     * Asks another app to show the file at url as mimeType. Without such an app a toast names the
     * file instead.
     */
    public void openFile(String url, String fileName, String mimeType) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse(url), mimeType);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            LogUtil.e("FileHandler", "No app to open " + fileName, e);
            Toast.makeText(context, "No app found to open " + fileName, Toast.LENGTH_SHORT).show();
        }
    }

    // Entry points used by FileCallbackTask.
    public static void postCallback(FileUploadCallback callback) {
        callback.onUploadStarted();
    }

    public static void deliverCallback(FileUploadCallback callback) {
        callback.onUploadSuccess();
    }

    public static void notifyCallback(FileUploadCallback callback) {
        callback.onUploadFailed();
    }

    /** The upload worker's report back to the caller's thread. */
    public static final class UploadWorker {
        private UploadWorker() {
        }

        public static void invokeCallback(FileUploadCallback callback) {
            callback.onUploadFailed();
        }
    }
}
