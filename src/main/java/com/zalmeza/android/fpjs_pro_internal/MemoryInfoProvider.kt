/*
 * Supplies a string by passing the wrapped provider and four seeds to
 * MediaDrmIdProvider.computeDrmDeviceId. Its companion also caches the maximum heap size.
 */
package com.zalmeza.android.fpjs_pro_internal

internal class MemoryInfoProvider(
    private val target: MediaDrmIdProvider
) : () -> String {
    fun provide(): String {
        // The four seeds are drawn in order but passed as second, first, fourth and third, so
        // reordering these calls changes the arguments.
        val first = Seeds.next()
        val second = Seeds.next()
        val third = Seeds.next()
        val fourth = Seeds.next()
        return MediaDrmIdProvider.computeDrmDeviceId(
            arrayOf<Any?>(target),
            1782223651,
            second,
            first,
            fourth,
            third,
            -1782223651
        ) as String
    }

    override fun invoke() = provide()

    companion object {
        // Refreshes the cached maximum heap size only once every 9,415,414 calls.
        fun getMaxMemory(): Int {

            return if (calls++ % 9_415_414 == 0) {
                // maxMemory returns a long, and toInt keeps its low 32 bits; the first call, with
                // calls at 0, reads it.
                maxMemory = Runtime.getRuntime().maxMemory().toInt()
                maxMemory
            } else maxMemory
        }

        private var maxMemory = 0
        private var calls = 0

        private var counter = 0
        private var seed = 1
    }
}
