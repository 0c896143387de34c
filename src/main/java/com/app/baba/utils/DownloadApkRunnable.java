package com.app.baba.utils;

/**
 * Background step of a DownloadApkHelper: kind 0 runs the download, any other kind resumes a
 * download left from an earlier run.
 */
public final class DownloadApkRunnable implements Runnable {
    public final DownloadApkHelper helper;
    public final int kind;

    public DownloadApkRunnable(final DownloadApkHelper helper, final int kind) {
        this.helper = helper;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                DownloadApkHelper.runDownloadApk(this.helper);
                return;
            default:
                DownloadApkHelper.runResumeIfNeeded(this.helper);
                return;
        }
    }
}
