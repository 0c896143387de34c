package com.zalmeza.android.fpjs_pro_internal

class DeviceInfoProvider(private val owner: CpuInfoParser) : () -> CpuInfo {
    override fun invoke(): CpuInfo {
        return CpuInfoParser.getInfo(owner)
    }
}
