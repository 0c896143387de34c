/*
 * Sets the owner's durationMillis to IdSource.current() when invoked, but routes the work through
 * dispatch, which lets BranchSelector decide between doing the assignment and calling itself again
 * with fresh keys. invoke packs the lambda into an argument array and feeds dispatch four values
 * drawn from ReadTaskFunction1 plus two fixed keys. The return tells which path ran at the top
 * level: null after the assignment, Unit after a re-entry.
 */
package com.zalmeza.android.fpjs_pro_internal

import branching.BranchSelector

private class FieldAssignmentLambda(private val owner: DeviceMetrics) : Function0<Unit?> {
    override fun invoke(): Unit? {
        val args = arrayOf<Any?>(this)
        // Draw order matters: first and second are taken here, then the third and fourth while the
        // argument list is evaluated, becoming z and high, while second goes in last as extra.
        val first = ReadTaskFunction1.nextValue()
        val second = ReadTaskFunction1.nextValue()
        return dispatch(
            args, -1599548390, first, ReadTaskFunction1.nextValue(), 1599548390,
            ReadTaskFunction1.nextValue(), second
        )
    }

    companion object {
        // Either does the assignment or re-enters with other keys, as the selector decides
        fun dispatch(args: Array<Any?>, x: Int, y: Int, z: Int, low: Int, high: Int, extra: Int): Unit? {
            val notLow = low.inv()
            val combined = x or y or notLow
            val notX = x.inv()
            val partial = y.inv() or notLow
            // By De Morgan, highTerm equals (y and low) or not x, and mixedTerm equals low and (x
            // xor y), checked bit by bit.
            val highTerm = partial.inv() or notX
            val mixedTerm = (y or (notX or notLow)).inv() or (partial or x).inv()
            val mixed = BranchSelector.mix(high, -167119771, 2053704882 * z + (low + x + extra))
            val result: Unit?
            if (BranchSelector.select(
                    mixed, 1163984896,
                    high * -1784727723 + (z * 927583762 + (extra * -1228230607
                        + (mixedTerm * 86 + (highTerm * 86 + (combined * -86 + (x * -1228230521 + (low * -1228230693 - 288632672))))))),
                    992935936,
                    1278279680 * mixed + (-1639972864 * high + (511705088 * z + (-1589641216 * extra + (-1203980746 * mixedTerm
                        + (highTerm * -1203980746 + (1203980746 * combined + (1501345335 * x + (-385660469 * low - 1543503872))))))))
                ) != 1
            ) {
                // The nested call's own result is dropped, so this level reports Unit whatever
                // path the nested call took. args[0] must hold a FieldAssignmentLambda or the cast
                // throws ClassCastException.
                val nested = arrayOf<Any?>(args[0] as FieldAssignmentLambda)
                val first = ReadTaskFunction1.nextValue()
                val second = ReadTaskFunction1.nextValue()
                dispatch(
                    nested, 659411446, first, ReadTaskFunction1.nextValue(), -659411445,
                    ReadTaskFunction1.nextValue(), second
                )
                result = Unit
            } else {
                (args[0] as FieldAssignmentLambda).owner.durationMillis = IdSource.current()
                result = null
            }
            return result
        }
    }
}
