/*
 * Wraps a Result2 outcome into a ResultRequest. Each request takes the next id from
 * Identifiers.Source.
 */
package com.zalmeza.android.fpjs_pro_internal

class ResultRequest private constructor(errMsgList: String?, b: BaseRequest.Callback2) : BaseRequest(Identifiers.Source.instance.nextId(), errMsgList, b) {
    companion object {
        fun fromResult(result: Result2): ResultRequest {
            // A Success needs a String value, or the cast throws. A Failure gives a null message
            // with FailureCode.
            return when (result) {
                is Success -> ResultRequest(result.value as String, BaseRequest.Callback2.OkCode)
                is Failure -> {
                    val throwable = result.throwable
                    ResultRequest(null, BaseRequest.Callback2.FailureCode)
                }
            }
        }
    }
}
