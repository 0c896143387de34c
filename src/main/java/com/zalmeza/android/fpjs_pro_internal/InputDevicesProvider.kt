package com.zalmeza.android.fpjs_pro_internal

internal class InputDevicesProvider constructor(
    private val inputManagerHolder: InputManagerHolder
) : () -> List<InputDeviceData> {

    override fun invoke(): List<InputDeviceData> {
        // One entry per reported device id, in the order returned; vendor ids become decimal
        // strings.
        return inputManagerHolder.inputManager.inputDeviceIds.map {
            val device = inputManagerHolder.inputManager.getInputDevice(it)
            return@map InputDeviceData(
                name = device!!.name,
                vendor = device.vendorId.toString()
            )
        }
    }
}
