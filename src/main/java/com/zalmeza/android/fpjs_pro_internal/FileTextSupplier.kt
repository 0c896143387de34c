/*
 * Reads a file at a decoded path fully as UTF-8 and returns it trimmed; a missing or unreadable
 * file throws.
 */
package com.zalmeza.android.fpjs_pro_internal

import java.io.File
import kotlin.text.Charsets

internal object FileTextSupplier : () -> String {
    fun readFileText(): String =
        String(File(EncodedStrings.FilePath.decode()).readBytes(), Charsets.UTF_8).trim()

    override fun invoke(): String = readFileText()
}
