package callbacks;

import com.app.baba.utils.DownloadApkHelper;

/**
 * Deferred failure report of a DownloadApkHelper, posted to the main thread. The only kind in use
 * is 8: DownloadApkHelper.runPostFailure(helper, reason, throwable).
 */
public final class FailureTask implements Runnable {
    public final DownloadApkHelper helper;
    public final String reason;
    public final Throwable throwable;
    public final int kind;

    public FailureTask(final DownloadApkHelper helper, final String reason, final Throwable throwable, final int kind) {
        this.helper = helper;
        this.reason = reason;
        this.throwable = throwable;
        this.kind = kind;
    }

    @Override
    public final void run() {
        DownloadApkHelper.runPostFailure(this.helper, this.reason, this.throwable);
    }
}
