package com.app.baba.utils;

/**
 * Enum representing key analytics events or contexts used throughout the app.
 * Helps maintain consistent tagging when logging events.
 */
public enum Events {
    /** Represents events related to APK installation processes. */
    APK_INSTALL,
    LOGS;
}
