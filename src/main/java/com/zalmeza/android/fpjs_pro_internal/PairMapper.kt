/*
 * Maps a StringPair to a two-entry map keyed by the names of FieldKey.PairKey and
 * FieldKey.PairValue.
 */
package com.zalmeza.android.fpjs_pro_internal

object PairMapper : (StringPair) -> Map<String, String?> {
    override fun invoke(p1: StringPair): Map<String, String?> {
        return p1.toMap()
    }

    private fun StringPair.toMap() =
        mapOf(
            FieldKey.PairKey.keyName() to this.key,
            FieldKey.PairValue.keyName() to this.value,
        )
}
