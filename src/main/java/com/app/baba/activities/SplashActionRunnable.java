/*
 * Runs one of three SplashScreenActivity steps chosen by an int action code: 0 fetches app init, 1
 * opens the next screen, and any other value continues with stored data.
 */
package com.app.baba.activities;

public final class SplashActionRunnable implements Runnable {
    public final int action;
    public final SplashScreenActivity activity;

    public SplashActionRunnable(SplashScreenActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // There is no validation, so unknown codes such as 2 or -1 all fall to the stored-data
        // branch.
        switch (action) {
            case 0:
                SplashScreenActivity.runFetchAppInit(activity);
                return;
            case 1:
                SplashScreenActivity.runOpenNextScreen(activity);
                return;
            default:
                SplashScreenActivity.runContinueWithStoredData(activity);
        }
    }
}
