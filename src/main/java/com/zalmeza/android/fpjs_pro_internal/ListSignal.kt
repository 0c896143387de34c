/*
 * Builds a list-valued signal request under the list signal name. Its companion normalizes word
 * lists and caches the process CPU time.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.os.Process

class ListSignal(list: List<String>, callback: BaseRequest.Callback2) : BaseRequest(
    Dispatchers.ListSignalName.instance.value(),
    list, callback
) {

    companion object ListNormalizerCompanion {

        var counter = 0
        var seed = 1

        private var cpuTime = 0
        private var cpuCalls = 0

        init {
            val i = HashHelper.combine(0, -36, 1, 2)
            if (i == 0) {

                throw NullPointerException()
            }
        }

        /**
         * Each string has pattern matches replaced, is split into lines and loses its blank lines.
         * It is then rejoined with the separator, and duplicates are removed while keeping
         * first-occurrence order.
         */
        fun normalizeWords(list: List<String>): Result2 =
            try {
                val strs: MutableList<String> = ArrayList(list.size)

                list.forEach { str -> strs.add(str.replace(Regex(Dispatchers.CleanupPattern.instance.value()), Dispatchers.CleanupReplacement.instance.value()).lines().filter { it.isNotBlank() }.joinToString(Dispatchers.JoinSeparator.instance.value())) }

                Success(strs.distinct())
            } catch (e: Throwable) {
                // Any exception raised while normalizing, including one from the pattern, comes
                // back as a Failure instead of being thrown.
                Failure(e)
            }

        // Refreshes the cached CPU time only once every 5,530,352 calls.
        fun getCpuTime(): Int {

            // The first call, with cpuCalls at 0, reads the clock. toInt keeps only the low 32
            // bits of the millisecond count.
            return if (cpuCalls++ % 5_530_352 == 0) {
                cpuTime = Process.getElapsedCpuTime().toInt()
                cpuTime
            } else cpuTime
        }
    }
}
