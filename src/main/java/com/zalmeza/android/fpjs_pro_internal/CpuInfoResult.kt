/*
 * Holds CPU details as key-value pairs: shared entries in one list and one list of pairs per
 * processor, while EMPTY holds both lists empty.
 */
package com.zalmeza.android.fpjs_pro_internal

data class CpuInfoResult(
    val commonInfo: List<Pair<String, String>?>,
    val perProcessorInfo: List<List<Pair<String, String>>>,
) {
    override fun toString(): String =
        "CpuInfo(commonInfo=$commonInfo, perProcessorInfo=$perProcessorInfo)"

    companion object {
        val EMPTY = CpuInfoResult(
            commonInfo = emptyList(),
            perProcessorInfo = emptyList(),
        )
    }
}
