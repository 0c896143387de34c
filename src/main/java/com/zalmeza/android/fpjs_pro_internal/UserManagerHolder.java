/*
 * Holds one UserManager. The static getUserManager returns the manager from the holder passed in
 * while stepping the shared cursor and lastIndex counters.
 */
package com.zalmeza.android.fpjs_pro_internal;

import android.os.UserManager;

public final class UserManagerHolder {
    public final UserManager userManager;
    public static int lastIndex = 0;
    public static int cursor = 1;

    public UserManagerHolder(UserManager manager) {
        this.userManager = manager;
    }

    public static final UserManager getUserManager(UserManagerHolder holder) {
        int sum = lastIndex + 39;
        int next = sum % 128;
        cursor = next;
        if (sum % 2 == 0) {
            int trap = 47 / 0;
        }
        // (n & 31) + (n | 31) equals n + 31, so starting from lastIndex 0, cursor becomes 39 and
        // lastIndex becomes 70.
        lastIndex = ((next & 31) + (next | 31)) % 128;
        // A null holder throws NullPointerException here, after the counters have already moved.
        return holder.userManager;
    }
}
