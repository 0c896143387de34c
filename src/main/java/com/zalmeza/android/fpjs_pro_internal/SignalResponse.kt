/*
 * Turns a Result into a geolocation BaseRequest that holds a ResultCode and, in some cases, a data
 * map. Instances are built only through fromResult, because the constructor is private. A Failure
 * always yields FailureCode with null data. For a Success, the snapshot's mock flag, its items and
 * its location decide both the code and how much data goes along.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.os.Build
import com.zalmeza.android.fpjs_pro_internal.BaseRequest.ResultCode
import java.util.Locale

class SignalResponse private constructor(
    data: Map<String, Any?>?,
    callback: ResultCode,
) : BaseRequest(SignalKey.Geolocation.key, data, callback) {
    companion object {
        fun fromResult(r: Result): SignalResponse {
            return when (r) {
                is Result.Success -> {
                    val snapshot = r.value
                    val duration = snapshot.duration
                    val session = snapshot.session
                    val hasData = snapshot.items.isNotEmpty()
                    val hasLocation = snapshot.location != null
                    val mock = snapshot.mock
                    // Branch order: mock with items and a location gives OkCode with the full
                    // location fields. Mock with items but no location gives UnsupportedCode with
                    // only count, duration and session. No mock with items gives TimeoutCode, and
                    // mock without items gives DeniedCode. No mock and no items falls through to
                    // FailureCode.
                    return if (mock && hasData && hasLocation) {
                        val l = snapshot.location!!
                        val mappedData = l.run {
                            val lat = this.latitude
                            val long = this.longitude
                            // Optional fields become null when the Location reports them absent.
                            // Vertical accuracy also needs API 26 (O).
                            val accuracy = if (this.hasAccuracy()) this.accuracy else null
                            val altitude = if (this.hasAltitude()) this.altitude else null
                            val vertAccuracy =
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                    if (this.hasVerticalAccuracy()) this.verticalAccuracyMeters else null
                                } else null
                            val isMock = MockLocationDetector.isMock(this)
                            // A null provider becomes an empty string. Otherwise it is lowercased
                            // with Locale.ROOT, so the result does not change with the device
                            // locale.
                            val provider = this.provider?.lowercase(Locale.ROOT) ?: ""
                            val time = this.time
                            val count = ItemCounter.count(snapshot.items)
                            return@run DeviceInfoData().apply {
                                coordinateX = lat
                                coordinateY = long
                                this.accuracy = accuracy
                                this.heading = altitude
                                speed = vertAccuracy
                                isMocked = isMock
                                this.provider = provider
                                timestamp = time
                                this.count = count
                                this.duration = duration
                                this.session = session
                            }
                        }.toMap()
                        SignalResponse(mappedData, ResultCode.OkCode)
                    } else if (mock && hasData && !hasLocation) {
                        val count = ItemCounter.count(snapshot.items)
                        val mappedData = SessionData(count, duration, session).toPairs()
                        SignalResponse(mappedData, ResultCode.UnsupportedCode)
                    } else if (!mock && hasData) {
                        SignalResponse(null, ResultCode.TimeoutCode)
                    } else if (mock && !hasData) {
                        SignalResponse(null, ResultCode.DeniedCode)
                    } else {
                        SignalResponse(null, ResultCode.FailureCode)
                    }
                }
                is Result.Failure -> SignalResponse(null, ResultCode.FailureCode)
            }
        }
    }
}
