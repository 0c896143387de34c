/*
 * Applies a mapper to every element of a list in order and returns a new list of the results, with
 * the same size and order. Shared counters state1 and state2 step modulo 128 per call and per
 * element without touching the results.
 */
package com.zalmeza.android.fpjs_pro_internal

private class MapListLambda(private val mapper: Function1<Any?, Any?>) : Function1<List<*>, List<*>> {
    companion object {
        @JvmField
        var state1 = 0
        @JvmField
        var state2 = 1
        private const val key1 = 0x51
    }
    override fun invoke(p1: List<*>): List<*> {
        state2 = ((state1 xor 0x1b) + ((state1 and 0x1b) shl 1)).rem(128)
        // Presized to the input length so adding every result needs no regrowth; an empty input
        // gives an empty list.
        val collection = ArrayList<Any?>(p1.size)
        for (item in p1) {
            state2 = (state1 + 71) % 128
            // An exception from the mapper leaves the loop at once and propagates to the caller,
            // so no partial list is returned.
            val mapped = mapper.invoke(item)
            collection.add(mapped)
            state2 = ((state1 + 115)) % 128
        }
        val next = ((state2 or key1) shl 1) - (state2 xor key1)
        state1 = next % 128
        if (next % 2 != 0) {
            null!!
        }
        state1 = (state2 + 11) % 128
        return collection
    }
}
