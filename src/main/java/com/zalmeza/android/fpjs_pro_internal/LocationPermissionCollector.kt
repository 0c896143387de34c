/*
 * Builds the list of location permission markers that the probe reports as permitted: KnownMarkers
 * for fine location, then CoarseMarkers for coarse location. The list is empty when neither is
 * reported and holds both, in that order, when both are. The companion counters state1 and state2
 * are shared by every instance, stepped modulo 128 through each call, and never enter the list.
 */
package com.zalmeza.android.fpjs_pro_internal

import com.zalmeza.android.fpjs_pro.tools.threading.SafeWithTimeoutProContext

private class LocationPermissionCollector(private val permissionChecker: FpjsReflectionProbe) : Function1<SafeWithTimeoutProContext, List<LocationPermission>>{
    override fun invoke(p1: SafeWithTimeoutProContext): List<LocationPermission> {
        state1 = (state2 + 43) % 128
        // This overwrites the value just set, so state1 ends as state2 plus 23 modulo 128; from
        // state2 0 it is 23.
        state1 = (((state2 or 0x17) shl 1) - (state2 xor 0x17)) % 128
        val list = buildList<LocationPermission> {
            if (FpjsReflectionProbe.isPermitted(permissionChecker, "android.permission.ACCESS_FINE_LOCATION")) {
                val next = (state1 xor 0x3d) + ((state1 and 0x3d) shl 1)
                state2 = next % 128
                if (next % 2 != 0) {
                    add(LocationPermission.KnownMarkers)
                    throw NullPointerException()
                }
                add(LocationPermission.KnownMarkers)
            }
            // Checked after fine location, so when both markers are present the coarse one always
            // comes second.
            if (FpjsReflectionProbe.isPermitted(permissionChecker, "android.permission.ACCESS_COARSE_LOCATION")) {
                val next = state1 + 105
                state2 = next % 128
                if (next % 2 != 0) {
                    add(LocationPermission.CoarseMarkers)
                    throw NullPointerException()
                }
                add(LocationPermission.CoarseMarkers)
            }
        }
        state2 = (state1 + 39) % 128
        val next = (state2 xor 0x6d) + ((state2 and 0x6d) shl 1)
        state1 = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return list
    }

    companion object {
        @JvmField
        var state2 = 0
        @JvmField
        var state1 = 1
    }
}
