/*
 * Orders objects lexicographically as Strings; any non-String argument throws ClassCastException.
 */
package com.app.baba.activities;

import java.util.Comparator;

public final class StringComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return ((String) obj).compareTo((String) obj2);
    }
}
