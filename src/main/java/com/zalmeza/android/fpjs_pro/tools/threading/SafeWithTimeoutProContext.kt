package com.zalmeza.android.fpjs_pro.tools.threading

import java.util.concurrent.TimeoutException

/**
 * Written for this build from its callers: the scope a provider runs in. run() makes it the thread's
 * current scope; checkTimeout() throws once the current scope's deadline has passed.
 */
class SafeWithTimeoutProContext(private val deadline: Long = Long.MAX_VALUE) {
    fun <T> run(block: (SafeWithTimeoutProContext) -> T): T {
        val previous = current.get()
        current.set(this)
        try {
            return block(this)
        } finally {
            current.set(previous)
        }
    }

    companion object {
        private val current = ThreadLocal<SafeWithTimeoutProContext?>()

        @JvmStatic
        fun checkTimeout() {
            val scope = current.get() ?: return
            if (System.currentTimeMillis() > scope.deadline) throw TimeoutException()
        }
    }
}
