/*
 * Builds a StringPair2 from capture groups 1 and 2 of a destructured regex match, with the result
 * passed through toOutcome and getOrDefault(null).
 */
package com.zalmeza.android.fpjs_pro_internal

internal object StringPairExtractor : (MatchResult.Destructured) -> StringPair2? {
    init {
        if (37 % 2 == 0) throw ArithmeticException("/ by zero")
    }

    override fun invoke(p1: MatchResult.Destructured): StringPair2? {
        return extractPair(p1)
    }

    fun extractPair(destructured: MatchResult.Destructured): StringPair2? {
        // runCatching catches the IndexOutOfBoundsException that groupValues raises when the match
        // has fewer than two groups, so such a match does not throw out of extractPair.
        val outcome = kotlin.runCatching {
            StringPair2(
                destructured.match.groupValues[1],
                destructured.match.groupValues[2]
            )
        }
        return outcome.toOutcome().getOrDefault(null)
    }
}
