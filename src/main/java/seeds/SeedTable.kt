package seeds

/** Written for this build from its callers: an opaque seed; a plain deterministic number here. */
object SeedTable {
    @JvmStatic
    fun valueFor(key: Int): Int = 0
}
