package com.zalmeza.android.fpjs_pro_internal

/*
 * Written for this build from their callers: the SDK's opaque counters and seeds. Their values only
 * steer between equivalent branches, so they are plain deterministic numbers here.
 */

object IntSource {
    @JvmStatic
    fun value(): Int = 0
}

object RuntimeValues {
    object Source {
        @JvmStatic
        fun read(): Int = 0
    }
}

/** A decoder's position in its input. */
class StreamCursor {
    @JvmField
    var position = 0
}

/** A decoder's position and length. */
class DecodeCursor {
    @JvmField
    var position = 0

    @JvmField
    var length = 0
}

object OpaqueValues {
    @JvmStatic
    fun next(): Int = 0
}

/** seed() and mix() give plain numbers; compare() gives 0, never the 1 that would re-enter a dispatcher. */
object Mixer {
    fun seed(): Int = 0

    fun mix(a: Int, b: Int, c: Int): Int = a + b + c

    fun compare(a: Int, b: Int, c: Int, d: Int, e: Int): Int = 0
}

object IntScrambler {
    object Core {
        @JvmStatic
        fun seed(value: Int): Int = value
    }
}

object ArithmeticHelper {
    object Mixer {
        @JvmStatic
        fun mix(value: Int): Int = value
    }
}

object ClassInitHook {
    @JvmStatic
    fun trigger() {}
}
