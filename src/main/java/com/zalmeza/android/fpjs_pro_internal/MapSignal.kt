/*
 * Builds a map-valued signal request under the map signal name; BaseRequest wraps the map to JSON.
 */
package com.zalmeza.android.fpjs_pro_internal

class MapSignal(map: Map<String, Any>, callback: BaseRequest.Callback2) : BaseRequest(
    Dispatchers.MapSignalName.instance.value(),
    map, callback
) {

    companion object MapSignalCompanion {

        var counter = 0
        var seed = 1
    }
}
