/*
 * Exposes CpuInfoParser.getInfo on a fixed parser as a no-argument function.
 */
package com.zalmeza.android.fpjs_pro_internal

class DeviceInfoProvider(private val owner: CpuInfoParser) : () -> CpuInfoResult {
    override fun invoke(): CpuInfoResult {
        return CpuInfoParser.getInfo(owner)
    }
}
