/*
 * Sets the owner's limitMillis to IdSource.current() when invoked with an Int, using a keyed
 * dispatch that BranchSelector steers between the assignment and a re-entry with new keys. invoke
 * packs the lambda and its argument into an array and draws four values from OpenContextMenu.
 * Unlike FieldAssignmentLambda, a select result other than 1 leads to the assignment here, and 1
 * leads to the re-entry. Null means the field was set at this level; Unit means the call was
 * passed on.
 */
package com.zalmeza.android.fpjs_pro_internal

import branching.BranchSelector
import openContextMenu.OpenContextMenu

private class IdAssignmentLambda(private val owner: DeviceMetrics) : Function1<Int, Unit?> {
    override fun invoke(p1: Int): Unit? {
        val args = arrayOf<Any?>(this, p1)
        val first = OpenContextMenu.nextValue()
        val second = OpenContextMenu.nextValue()
        val third = OpenContextMenu.nextValue()
        // The fourth draw becomes x, the third y, the second z and the first extra, so reordering
        // the draws changes which value each key receives.
        return dispatch(args, OpenContextMenu.nextValue(), third, second, 34959929, -34959928, first)
    }

    companion object {
        // Either does the assignment or re-enters with other keys, as the selector decides
        fun dispatch(args: Array<Any?>, x: Int, y: Int, z: Int, low: Int, high: Int, extra: Int): Unit? {
            val notLow = low.inv()
            // lowTerm simplifies to (low and not high) or extra, and highTerm below to (high and
            // extra) or low.
            val lowTerm = (notLow or high).inv() or extra
            val notHigh = high.inv()
            val notExtra = extra.inv()
            val highTerm = (notHigh or notExtra).inv() or low
            // Bit by bit, mixedTerm is high xor extra where low is clear, and high and extra where
            // low is set.
            val mixedTerm = (extra or (notHigh or low)).inv() or (notLow or notHigh or notExtra).inv() or
                (notExtra or high or low).inv()
            val mixed = BranchSelector.mix(x, -453318476, -104759182 * y + (high + low + z))
            val result: Unit?
            if (BranchSelector.select(
                    mixed, 297664512,
                    x * -1618605404 + (y * 722567050 + (z * -1431886867
                        + (mixedTerm * 122 + (highTerm * 244 + (lowTerm * -122 + (low * -1431886989 + (high * -1431886989 - 1507491630))))))),
                    -277217280,
                    1022754816 * mixed + (1180696576 * x + (711983104 * y + (1324875776 * z + (-179255518 * mixedTerm
                        + (-358511036 * highTerm + (179255518 * lowTerm + (1504131295 * low + (high * 1504131295 + 1805123584))))))))
                ) != 1
            ) {
                val lambda = args[0] as IdAssignmentLambda
                (args[1] as Number).toInt()
                lambda.owner.limitMillis = IdSource.current()
                result = null
            } else {
                // The Int argument is carried into the nested array so a deeper level that assigns
                // still finds both slots it casts.
                val nested = arrayOf<Any?>(args[0] as IdAssignmentLambda, (args[1] as Number).toInt())
                val first = OpenContextMenu.nextValue()
                val second = OpenContextMenu.nextValue()
                val third = OpenContextMenu.nextValue()
                dispatch(nested, OpenContextMenu.nextValue(), third, second, 876205485, -876205485, first)
                result = Unit
            }
            return result
        }
    }
}
