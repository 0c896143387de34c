/*
 * Holds an immutable name and enabled flag; two static int counters sit beside them, and the class
 * initializer sets revision to 1.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class ConfigEntry
{
    public static int sequence;
    public static int revision;
    static {
        ConfigEntry.revision = 1;
    }

    public final String name;
    public final boolean enabled;

    public ConfigEntry(final String name, final boolean enabled) {
        this.name = name;
        this.enabled = enabled;
    }
}
