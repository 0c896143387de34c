/*
 * Wraps an optional string and a ResultCode in a BaseRequest with a decoded name; fromResult maps
 * a Result2 onto one.
 */
package com.zalmeza.android.fpjs_pro_internal

internal class ContextMenuRequest(
    metadata: String?,
    status: BaseRequest.ResultCode?
) : BaseRequest(
    EncodedStrings.ContextMenuRequestName.decode(),
    metadata,
    status
) {
    companion object {
        var itemIndex: Int = 0
        var listSize: Int = 0

        // Fetches a new value only once every 6485404 calls and returns the cached value otherwise.
        fun incrementTimes(): Int {
            // itemIndex starts at 0, so the first call generates a value; the next generation
            // happens at index 6485404, the 6485405th call.
            when (itemIndex % 6485404) {
                0 -> {
                    listSize = ValueSource.Generator.nextValue()
                }
                else -> Unit
            }
            itemIndex++
            return listSize
        }

        /**
         * A success keeps its value with Ok, and the cast throws ClassCastException if that value
         * is neither a String nor null; a failure drops any value and uses Failed.
         */
        fun fromResult(result: Result2): ContextMenuRequest =
            when (result) {
                is ResultSuccess -> ContextMenuRequest(result.value as String?, BaseRequest.ResultCode.Ok)
                is ResultFailure -> ContextMenuRequest(null, BaseRequest.ResultCode.Failed)
            }
    }
}
