/*
 * Turns the system's network interfaces into ConfigEntry values holding each name and up state.
 */
package com.zalmeza.android.fpjs_pro_internal

import java.net.NetworkInterface
import java.util.Collections

class NetworkInterfaceLister : () -> List<ConfigEntry> {
    override fun invoke(): List<ConfigEntry> {
        return Collections.list(NetworkInterface.getNetworkInterfaces())
            .mapNotNull {
                // An interface whose entry cannot be built is skipped rather than failing the
                // whole list.
                runCatching { ConfigEntry(it.name, it.isUp) }.getOrNull()
            }
    }
}
