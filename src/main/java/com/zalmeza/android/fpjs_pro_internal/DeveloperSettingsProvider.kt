/*
 * Reads two global settings, developer options and ADB, as booleans keyed by their signal keys.
 * Each is read through the holder's config with the holder's context.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.provider.Settings

internal class DeveloperSettingsProvider constructor(
    private val contextHolder: ContextHolder
) : () -> Map<String, Boolean> {

    override fun invoke(): Map<String, Boolean> {
        // Each call builds a new mutable map holding these two entries.
        val result = mutableMapOf<String, Boolean>()
        result[SignalKey.DevelopmentSettingsEnabled.key] = contextHolder.config.isGlobalSettingEnabled(contextHolder.context, Settings.Global.DEVELOPMENT_SETTINGS_ENABLED)
        result[SignalKey.AdbEnabled.key] = contextHolder.config.isGlobalSettingEnabled(contextHolder.context, Settings.Global.ADB_ENABLED)
        return result
    }
}
