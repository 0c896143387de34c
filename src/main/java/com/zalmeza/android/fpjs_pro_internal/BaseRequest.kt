/*
 * Wraps a named signal value and a status code into one JSON object. The value is converted to a
 * JSON-compatible form once, at construction. The status is one of a fixed set of code objects.
 */
package com.zalmeza.android.fpjs_pro_internal

import org.json.JSONObject

open class BaseRequest(
    val name: String,
    map: Any?,
    val status: Callback2
) {
    /**
     * JSONObject.wrap returns null for input it cannot convert, and a null map also ends up here.
     * Such input falls back to JSONObject.NULL, so value is never null.
     */
    val value: Any = JSONObject.wrap(map) ?: JSONObject.NULL

    fun toJson(): JSONObject =
        JSONObject(
            mapOf(
                Dispatchers.CodeKey.instance.value() to status.code,
                Dispatchers.ValueKey.instance.value() to value
            )
        )

    /**
     * Status codes are 0 for OK, and -1 to -4 for unsupported, failure, timeout and denied.
     */
    sealed class Callback2(val code: Int) {
        object OkCode : Callback2(0) {
            init {
                if (HashHelper.combine(1, -104, 1, 2) != 0) {
                    throw NullPointerException()
                }
            }
        }

        object UnsupportedCode : Callback2(-1)

        object FailureCode : Callback2(-2)

        object TimeoutCode : Callback2(-3)

        object DeniedCode : Callback2(-4)

        companion object ResultCodeCompanion
    }
}
