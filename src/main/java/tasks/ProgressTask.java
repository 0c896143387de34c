package tasks;

import com.app.baba.utils.DownloadApkHelper;

/**
 * Deferred progress report of a DownloadApkHelper, posted to the main thread. The only kind in
 * use is 2: DownloadApkHelper.runPostProgress(helper, percentage).
 */
public final class ProgressTask implements Runnable {
    public final DownloadApkHelper helper;
    public final int percentage;
    public final int kind;

    public ProgressTask(final DownloadApkHelper helper, final int percentage, final int kind) {
        this.helper = helper;
        this.percentage = percentage;
        this.kind = kind;
    }

    @Override
    public final void run() {
        DownloadApkHelper.runPostProgress(this.helper, this.percentage);
    }
}
