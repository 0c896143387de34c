/*
 * Declares a BaseRequest named by Dispatchers.StringRequestName that carries an optional String
 * response and a callback. Its constructor is private, so instances come only from this class.
 */
package com.zalmeza.android.fpjs_pro_internal

internal class StringValueRequest private constructor(
    responce: String?,
    onFinish: BaseRequest.Callback2
) : BaseRequest(
    Dispatchers.StringRequestName.instance.value(),
    responce,
    onFinish
) {
    companion object {
        @JvmField
        var counter: Int = 0

        @JvmField
        var index: Int = 1

        init {
            if (ArithmeticHelper.Mixer.probe(0, -118, 1, 2) == 0) {
                27.div(0)
            }
        }
    }
}
