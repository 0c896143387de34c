/*
 * Builds a request whose payload is a list of two-entry maps, one per LabeledTimestamp, each
 * holding the item's label and timestamp under fixed keys. fromList converts the items in input
 * order and wraps them with an OK status code. It also advances the companion's listRound and
 * listStep counters, which persist across calls.
 */
package com.zalmeza.android.fpjs_pro_internal

internal class PairList private constructor(
    data: List<Map<String, Any?>>
) : BaseRequest(Constants2.PairListName.key(), data, BaseRequest.StatusCode.OkCode)
{
    companion object PairListFactory
    {
        @JvmField
        var listRound = 0

        @JvmField
        var listStep = 1

        @JvmStatic
        fun fromList(list: List<LabeledTimestamp>): PairList
        {
            // Presized to the input size; an empty input list yields an empty payload.
            val entries = ArrayList<Map<String, Any?>>(list.size)
            val iterator = list.iterator()
            listStep = (listRound + 111) % 128
            while (iterator.hasNext())
            {
                val step = listStep
                // The xor plus shifted-and form equals step + 109, so listRound = (step + 109) %
                // 128; for example, step 20 gives 1.
                listRound = ((step xor 0x6d) + ((step and 0x6d) shl 1)) % 128
                val item = iterator.next()
                val labelKey = Constants2.LabelKey.key()
                var check = LabeledTimestamp.checkCounter
                // The expression equals check + 81, so an odd LabeledTimestamp.checkCounter makes
                // the loop throw NullPointerException at the first item; only an even counter lets
                // entries be added.
                if ((((check or 0x51) shl 1) - (check xor 0x51)) % 2 == 0)
                {
                    throw NullPointerException()
                }
                check += 57
                if (check % 2 == 0)
                {
                    throw ArithmeticException("/ by zero")
                }
                entries.add(
                    mapOf<String, Any?>(
                        Pair(labelKey, item.label),
                        Pair(Constants2.TimestampKey.key(), item.timestamp)
                    )
                )
            }
            val pairList = PairList(entries)
            val round = listRound
            // (round and 9) + (round or 9) equals round + 9, so an odd listRound gives an even sum
            // and the built list is discarded by the throw below.
            val next = (round and 9) + (round or 9)
            listStep = next % 128
            if (next % 2 == 0)
            {
                throw NullPointerException()
            }
            return pairList
        }
    }
}
