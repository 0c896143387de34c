package mixing

/** Written for this build from its callers: an opaque mixer of four ints; a plain sum here. */
object IntMixer {
    @JvmStatic
    fun mix(a: Int, b: Int, c: Int, d: Int): Int = a + b + c + d
}
