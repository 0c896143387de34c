/*
 * Builds a request that holds one integer per flag, in the same order, always with the OK result
 * code; fromFlags is the only way to create it.
 */
package com.zalmeza.android.fpjs_pro_internal

internal class TimeZoneFilter private constructor(
    list: List<Int>
) : BaseRequest<List<Int>>(
    SdkStrings.TimeZoneFilterName.text(),
    list,
    BaseRequest.ResultCode.OkCode
) {
    companion object {
        fun List<FlagValue>.fromFlags(): TimeZoneFilter {
            return TimeZoneFilter(
                map {
                    // For example, [Denied, Granted] maps to [1, 0].
                    when (it) {
                        FlagValue.Granted -> 0
                        FlagValue.Denied -> 1
                    }
                }
            )
        }
    }
}
