/*
 * Holds an input device's name and vendor; the vendor is exposed only through vendor().
 */
package com.zalmeza.android.fpjs_pro_internal

data class InputDeviceData(
        val name: String,
        private val vendor: String
) {
    fun vendor() = vendor
}
