package com.zalmeza.android.fpjs_pro_internal

internal class InputDevicesProvider constructor(
    private val inputManagerHolder: InputManagerHolder
) : () -> List<InputDeviceData> {

    override fun invoke(): List<InputDeviceData> {
        // One entry per reported device id still present, in the order returned; vendor ids
        // become decimal strings.
        return inputManagerHolder.inputManager.inputDeviceIds.asList().mapNotNull {
            val device = inputManagerHolder.inputManager.getInputDevice(it)
                ?: return@mapNotNull null
            return@mapNotNull InputDeviceData(
                name = device.name,
                vendor = device.vendorId.toString()
            )
        }
    }
}
