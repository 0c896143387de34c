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

object ClassInitHook {
    @JvmStatic
    fun trigger() {}
}

object IntScrambler {
    object Core {
        @JvmStatic
        fun seed(base: Int): Int = base
    }
}

object NoiseSource {
    @JvmStatic
    fun next(): Int = 0
}

/**
 * The branch of an operation dispatcher. Its call sites encode the branch they want in the low 16
 * bits of the last argument (every other term there is a multiple of 65536), so that is the branch.
 */
private fun branchOf(encoded: Int): Int = encoded and 0xFFFF

object SelectorMath {
    object Ops {
        @JvmStatic
        fun mix(a: Int, b: Int, c: Int): Int = a + b + c

        @JvmStatic
        fun resolve(mixed: Int, a: Int, b: Int, c: Int, encoded: Int): Int = branchOf(encoded)
    }
}

object ArithmeticHelper {
    object Mixer {
        @JvmStatic
        fun mix(base: Int): Int = base

        @JvmStatic
        fun combine(a: Int, b: Int, c: Int): Int = a + b + c

        @JvmStatic
        fun blend(mixed: Int, a: Int, b: Int, c: Int, encoded: Int): Int = branchOf(encoded)

        /** Gives 0, never the 1 that ConfigHolder.select reads as its flag branch: it takes its items. */
        @JvmStatic
        fun evaluate(mixed: Int, a: Int, b: Int, c: Int, encoded: Int): Int = 0
    }
}

object DispatchSeed {
    @JvmStatic
    fun next(): Int = 0
}

object ReadTaskFunction1 {
    @JvmStatic
    fun sample(): Int = 0
}

/** LocationConsumer's pair of rolling counters; tick stays even, as its parity check expects. */
object LocationCounters {
    @JvmField
    var tick = 0

    @JvmField
    var nextTick = 0
}
