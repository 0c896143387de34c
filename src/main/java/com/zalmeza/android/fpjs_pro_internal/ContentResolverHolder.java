/*
 * Wraps the ContentResolver given at construction in a public final field so it travels as one
 * value. counter and cursor are static and shared by all instances.
 */
package com.zalmeza.android.fpjs_pro_internal;

import android.content.ContentResolver;

public final class ContentResolverHolder {
    public final ContentResolver resolver;
    public static int counter = 0;
    public static int cursor = 1;

    public ContentResolverHolder(ContentResolver resolver) {
        this.resolver = resolver;
    }
}
