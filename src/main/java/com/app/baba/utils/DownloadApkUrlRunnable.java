package com.app.baba.utils;

/**
 * Success step of a DownloadApkHelper for a file path: kind 0 verifies the file and then reports
 * success, any other kind reports success directly.
 */
public final class DownloadApkUrlRunnable implements Runnable {
    public final DownloadApkHelper helper;
    public final String filePath;
    public final int kind;

    public DownloadApkUrlRunnable(final DownloadApkHelper helper, final String filePath, final int kind) {
        this.helper = helper;
        this.filePath = filePath;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                DownloadApkHelper.runVerifyAndPostSuccess(this.helper, this.filePath);
                return;
            default:
                DownloadApkHelper.runPostSuccess(this.helper, this.filePath);
                return;
        }
    }
}
