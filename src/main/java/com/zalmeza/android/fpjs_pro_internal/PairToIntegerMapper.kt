package com.zalmeza.android.fpjs_pro_internal

/**
 * Returns the value of the second pair when the strings of the first two pairs are blank, otherwise null.
 */
internal class PairToIntegerMapper : (List<Pair<String, Int>>) -> Int? {

    override fun invoke(pairs: List<Pair<String, Int>>): Int? {
        return map(pairs)
    }

    /**
     * Needs at least two pairs or the indexing throws; pairs after the second, and the first
     * pair's Int, are ignored.
     */
    private fun map(pairs: List<Pair<String, Int>>): Int? {
        val key = pairs[0].first
        val keyOrNull = pairs[1].first
        val value = pairs[1].second

        // Whitespace-only counts as blank: [("", 0), (" ", 5)] gives 5, while [("a", 0), ("", 5)]
        // gives null.
        return if (key.isBlank() && keyOrNull.isBlank()) {
            value
        } else {
            null
        }
    }
}
