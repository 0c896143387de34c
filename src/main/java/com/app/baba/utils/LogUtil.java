package com.app.baba.utils;

import android.util.Log;

/**
 * Logging facade providing static convenience methods with optional custom tags.
 * All methods are currently no-ops.
 *
 * Available methods:
 * - d(String): Debug log with default tag
 * - d(String, String): Debug log with custom tag
 * - e(String): Error log with default tag
 * - e(String, String): Error log with custom tag
 * - i(String): Info log with default tag
 * - i(String, String): Info log with custom tag
 * - v(String): Verbose log with default tag
 * - v(String, String): Verbose log with custom tag
 * - w(String): Warning log with default tag
 * - w(String, String): Warning log with custom tag
 * - w(String, String, Throwable): Warning log with custom tag, message, and throwable
 * - w(String, Throwable): Warning log with custom tag and throwable
 * - e(String, String, Throwable): Error log with custom tag, message, and throwable
 * - e(String, Throwable): Error log with custom tag and throwable
 * - wtf(String): What a Terrible Failure log with default tag
 * - wtf(String, String): What a Terrible Failure log with custom tag
 */
public class LogUtil {

    /**
     * The default tag is used only by the single-argument overloads.
     */
    private static final String DEFAULT_TAG = "LOGS";

    public static void d(String msg)
    {
    }

    public static void d(String tag, String msg)
    {
    }

    public static void e(String msg)
    {
    }

    /**
     * A literal null as the message would be ambiguous with e(String, Throwable) and would not
     * compile without a cast.
     */
    public static void e(String tag, String msg)
    {
    }

    public static void i(String msg)
    {
    }

    public static void i(String tag, String msg)
    {
    }

    public static void v(String msg)
    {
    }

    public static void v(String tag, String msg)
    {
    }

    public static void w(String msg)
    {
    }

    /**
     * The caller still evaluates the arguments, including string concatenation, even though this
     * body ignores them.
     */
    public static void w(String tag, String msg)
    {
    }

    /**
     * The throwable is accepted but not logged or rethrown. A caller that needs the failure must
     * handle it itself.
     */
    public static void w(String tag, String msg, Throwable t)
    {
    }

    public static void w(String tag, Throwable t)
    {
    }

    public static void wtf(String msg)
    {
    }

    public static void wtf(String tag, String msg)
    {
    }

    public static void e(String tag, String msg, Throwable t)
    {
    }

    public static void e(String tag, Throwable t)
    {
    }

    /**
     * Appends the throwable's message to the given text, writes it to the error log under tag,
     * and records the throwable with Crashlytics.
     */
    public static void appendAndLog(Throwable t, StringBuilder sb, String tag)
    {
        sb.append(t.getMessage());
        Log.e(tag, sb.toString(), t);
        Util.logException(t);
    }
}
