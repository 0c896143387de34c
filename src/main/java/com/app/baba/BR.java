/*
 * Fixed integer ids for data-binding variables, one index per layout variable, with _all as 0.
 */
package com.app.baba;

public class BR {
    public static final int _all = 0;
    public static final int bonus = 1;
    public static final int games = 2;
    public static final int hours = 3;
    public static final int message = 4;
    public static final int replyMessage = 5;
    public static final int userData = 6;
    public static final int viewmodel = 7;
    public static final int vm = 8;
    public static final int vmDlg = 9;
}
