/*
 * Reads one global system setting as a String, using the resolver held by a ContentResolverHolder.
 * invoke calls readSetting, which takes the resolver, looks up the setting name from
 * Dispatchers.GlobalSettingName and returns the value. Both methods step companion counters, and
 * ContentResolverHolder's counters, modulo 128.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.provider.Settings

internal class GlobalSettingLambda(private val holder: ContentResolverHolder) : () -> String {
    fun readSetting(): String {
        index = (extra + 107) % 128
        val step = (ContentResolverHolder.index + 93) % 128
        ContentResolverHolder.counter = step
        val resolver = holder.resolver
        ContentResolverHolder.index = (step + 73) % 128
        // Each !! turns a missing resolver, or a null result from Settings.Global.getString for an
        // unset setting, into a NullPointerException.
        val setting = Settings.Global.getString(resolver!!, Dispatchers.GlobalSettingName.instance.value())!!
        index = (extra + 117) % 128
        return setting
    }

    companion object {
        @JvmField
        var extra: Int = 0

        @JvmField
        var index: Int = 1
    }

    override fun invoke(): String {
        val step = index + 39
        extra = step % 128
        if (step % 2 != 0) {
            readSetting()
            throw NullPointerException()
        }
        val setting = readSetting()
        extra = (index + 49) % 128
        return setting
    }
}
