/*
 * Holds a file upload callback and a mode number as a Runnable. When run, it passes the callback
 * to one of four static FileHandler methods, chosen by the mode.
 */
package com.app.baba.chat.handler;

public final class FileCallbackTask implements Runnable {
    public final int mode;

    public final FileHandler.FileUploadCallback callback;

    public FileCallbackTask(FileHandler.FileUploadCallback callback, int mode) {
        this.mode = mode;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // Modes 0, 1 and 2 each have their own target method. Any other value, including negative
        // ones, falls through to notifyCallback.
        switch (mode) {
            case 0:
                FileHandler.UploadWorker.invokeCallback(callback);
                return;
            case 1:
                FileHandler.postCallback(callback);
                return;
            case 2:
                FileHandler.deliverCallback(callback);
                return;
            default:
                FileHandler.notifyCallback(callback);
                return;
        }
    }
}
