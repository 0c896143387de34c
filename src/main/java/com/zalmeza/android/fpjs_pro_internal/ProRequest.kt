/*
 * A BaseRequest sent to the Request endpoint path, carrying the given signals and callback
 * unchanged.
 */
package com.zalmeza.android.fpjs_pro_internal

internal class ProRequest(payload: List<Signal>, callback: Callback2) : BaseRequest(
    url = ApiEndpoints.Request.path(),
    payload = payload,
    callback = callback
) {
    companion object
}
