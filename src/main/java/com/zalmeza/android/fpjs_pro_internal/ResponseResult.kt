/*
 * Turns an `Outcome` holding a map into a `BaseRequest` with a fixed name. A success keeps the map
 * and gets `OkCode`; a failure gets null items and `FailureCode`, and the error itself is
 * discarded.
 */
package com.zalmeza.android.fpjs_pro_internal

class ResponseResult private constructor(
    responseResult: Map<String, Any?>?,
    callback: BaseRequest.Status,
) : BaseRequest(
    name = StringTable.ResponseResultName.stringValue(),
    items = responseResult,
    callback = callback
) {
    companion object {
        /**
         * The constructor is private, so this is the only way to create a `ResponseResult`.
         */
        fun fromResult(value: Outcome<Map<String, Any?>>): ResponseResult {
            return when (value) {
                is Success -> {
                    ResponseResult(
                        responseResult = value.value,
                        callback = BaseRequest.Status.OkCode
                    )
                }

                is Failure -> {
                    ResponseResult(
                        responseResult = null,
                        callback = BaseRequest.Status.FailureCode
                    )
                }
            }
        }
    }
}
