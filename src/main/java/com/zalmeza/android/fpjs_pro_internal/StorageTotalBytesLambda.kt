/*
 * Returns the total size in bytes of the file system behind the owner's statFs.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.os.StatFs

private class StorageTotalBytesLambda(private val owner: DeviceMetricsProvider): Function0<Long> {
    override fun invoke(): Long {
        val next = DeviceMetricsProvider.stateD + 69
        DeviceMetricsProvider.stateE = next % 128
        val statFs: StatFs?
        if (next % 2 == 0) {
            statFs = owner.statFs
            28 / 0
        } else {
            statFs = owner.statFs
        }
        // Throws NullPointerException when the owner has no statFs.
        return statFs!!.totalBytes
    }

}
