/*
 * Writes a byte array to a named file under the storage path when invoked, first creating the
 * directory and the file if they are missing.
 */
package com.zalmeza.android.fpjs_pro_internal

import java.io.File
import java.io.FileOutputStream

internal class FileWriteTask(private val storage: FileSource, private val fileName: String, private val data: ByteArray) : Function0<Unit> {
    private fun writeFile() {
        // storage.path must be non-null, or the !! throws.
        val dir = File(storage.path!!)

        if (!dir.exists()) {
            dir.mkdirs()
        }

        val fileFullPath = File("${storage.path}/$fileName")

        if (!fileFullPath.exists()) {
            fileFullPath.createNewFile()
        }
        val stream = FileOutputStream(fileFullPath)

        // use closes the stream even when write throws.
        stream.use {
            it.write(data)
        }
    }

    override fun invoke() {
        writeFile()
    }
}
