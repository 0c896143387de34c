/*
 * Records a start timestamp and an end durationMs later, then reports time left until that end;
 * each stays null if its input is null.
 */
package com.zalmeza.android.fpjs_pro_internal

class TimeSample private constructor (
    val start: Long?,
    val end: Long?
) {
    companion object {
        fun create(durationMs: Int?): TimeSample {
            val captureTimeStart = currentTimestamp()
            val captureTimeEnd = durationMs?.toLong()?.let { captureTimeStart?.plus(it) }
            return TimeSample(captureTimeStart, captureTimeEnd)
        }
    }

    /**
     * With end 5000 and now 3200 this returns 1800; it goes negative once end has passed.
     */
    fun durationFromNow(): Long? = end?.let { endTime -> currentTimestamp()?.let { endTime - it } }
}
