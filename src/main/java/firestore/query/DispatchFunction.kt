/*
 * Dispatches on kind to one of six unrelated conversions, casting both the argument and the stored
 * context to that branch's types. One branch builds a map value with direction and expression
 * entries. Another prunes time-keyed string sets in a state object and records how many survive.
 * The others delegate to FingerprintHelper, recover from a session DataStore corruption, or format
 * an indexed entry as text.
 */
package firestore.query

import android.content.Context
import android.util.Log
import com.app.baba.utils.FingerprintHelper
import com.zalmeza.android.fpjs_pro.ZalmeZaProResponse
import com.google.firestore.v1.Value
import f5.H_2
import f5.I_2
import java.util.Collections
import java.util.HashSet
import java.util.Objects
import l5.E_2
import stats.TimeKeyFormatter

class DispatchFunction(
    @JvmField val kind: Int,
    @JvmField val context: Any?,
) : (Any?) -> Any? {

    override fun invoke(document: Any?): Any? {
        when (kind) {
            0 -> {
                return Q4.m_2((context as ViewAnimationGroup).value)
            }
            1 -> {
                val pair = document as PairErrorP
                val userDataReader = context as O3.e_2
                val value = Value.d0()
                    .also { builder ->
                        builder.g(E_2.B().also { m ->
                            m.e("direction", pair.direction.proto)
                            // The expression is serialized through the same userDataReader held as
                            // context.
                            m.e("expression", pair.expression.toProto(userDataReader))
                        })
                    }
                    .b()
                return value
            }
            2 -> {
                val state = document as Y.b_2
                val formatter = context as TimeKeyFormatter
                var totalCount = 0L

                // Each set entry keeps only the current time key; the number of kept entries is stored separately.
                for ((key, value) in state.a()) {
                    if (value is Set<*>) {
                        @Suppress("UNCHECKED_CAST")
                        val castKey = key as Y.e_2<Set<String>>
                        @Suppress("UNCHECKED_CAST")
                        val castValue = value as Set<String>
                        // The current key is recomputed for each set entry, not once before the
                        // loop.
                        val currentTimeKey = formatter.format(System.currentTimeMillis())
                        if (castValue.contains(currentTimeKey)) {
                            val newTimeKeys = HashSet<String>(1)
                            newTimeKeys.add(Objects.requireNonNull(currentTimeKey))
                            // The replacement set is unmodifiable and holds exactly one element.
                            state.d(castKey, Collections.unmodifiableSet(newTimeKeys))
                            totalCount++
                        } else {
                            // A set lacking the current key is removed entirely rather than
                            // emptied.
                            state.c(castKey)
                        }
                    }
                }

                // Example: three set entries, two containing the current key, leave two single-key
                // sets, drop the third, and store 2 under COUNT_KEY.
                val totalKey = TimeKeyFormatter.COUNT_KEY
                if (totalCount == 0L) {
                    // With no surviving sets, the count key is removed instead of being stored as
                    // 0.
                    state.c(totalKey)
                } else {
                    state.d(totalKey, totalCount)
                }
                return null
            }
            3 -> {
                return FingerprintHelper.onPrefetchResult(
                    context as Context,
                    document as ZalmeZaProResponse
                )
            }
            4 -> {
                val exception = document as U.c_2
                Log.w("FirebaseSessions", "CorruptionException in session data DataStore", exception)
                val holder = context as I_2
                // Returns a freshly built H_2 instead of rethrowing, so the caller receives a
                // value after the corruption is logged.
                return H_2(holder.a.a(null), null, null)
            }
            else -> {
                val index = document as Int
                val ref = context as u6.m_2
                // For index 2 this yields ref.e[2] followed by ": " and the b() text of ref.k(2).
                return ref.e[index] + ": " + ref.k(index).b()
            }
        }
    }

}
