package com.zalmeza.android.fpjs_pro_internal

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
Series of methods to parse date time from string
 */
class DateTimeParser {

    /**
     * Parse date, nanosecond remainder and optional offset from strings to nanoseconds since the epoch
     */
    fun parseDateTime(
        strDate: String,
        strRemainder: String,
        strOffset: String?
    ) = try {
        val simpleDateFormat = SimpleDateFormat(SdkStrings.DateFormatPattern.text(), Locale.US).apply {
            // If the zone lookup throws, the fallback zone is used to read strDate.
            val timeZone = try {
                Success(TimeZone.getTimeZone(SdkStrings.TimeZoneId.text()))
            } catch (e: Throwable) {
                Failure(e)
            }.getOr(TimeZone.getTimeZone(SdkStrings.FallbackTimeZoneId.text()))
            calendar.timeZone = timeZone
        }
        // parse yields milliseconds since the epoch, so multiplying by 1_000_000 turns them into
        // nanoseconds.
        val seconds = simpleDateFormat.parse(strDate)!!.time
        val nanoseconds = strRemainder.toLong()
        // A malformed offset counts as zero instead of failing the whole parse.
        val offsetNanoseconds = strOffset?.let { parseOffset(it).getOrNull() } ?: 0L
        // Example: 2_000 ms, remainder "5" and offset "+0100" give 2_000_000_005 -
        // 3_600_000_000_000.
        Success(seconds * 1000000 + nanoseconds + offsetNanoseconds)
    } catch (e: Throwable) {
        Failure(e)
    }

    /**
     * Validate and parse offset from string
     */
    fun parseOffset(strOffset: String) = try {
        // Only ±HHMM is accepted, with hours 00-23 and minutes 00-59.
        require(strOffset.length == 5)
        val sign = strOffset[0]
        require(sign in listOf('-', '+'))
        val offset = strOffset.substring(startIndex = 1, endIndex = 5)
        offset.forEach {
            require(it.isDigit())
        }
        val hours = strOffset.substring(startIndex = 1, endIndex = 3).toLong()
        require(hours in 0 until 24)
        val minutes = strOffset.substring(startIndex = 3, endIndex = 5).toLong()
        require(minutes in 0 until 60)
        val negativeSign = when (sign) {
            '+' -> false
            '-' -> true
            else -> throw Exception()
        }
        // the offset is subtracted, so a positive offset gives a negative value
        Success(((hours * 60 + minutes) * 60 * 1_000_000_000).let {
            // Example: "+0130" is (1*60+30)*60*1e9 = 5_400_000_000_000, returned negated.
            if (negativeSign) it else -it
        })
    } catch (e: Throwable) {
        Failure(e)
    }

    companion object {
        /**
         * Find a date in the text with the regex and parse it
         */
        @JvmStatic
        fun parseWithRegex(
            self: DateTimeParser,
            text: String,
            regex: String
        ) = try {
            val result = Regex(
                regex +
                        "(.*?)" +
                        "(${SdkStrings.RegexSuffix.text()})"
            ).find(text)

            // Group numbers count across the caller's regex, the lazy gap and the suffix. A
            // missing date or remainder throws and becomes Failure.
            val dateStr = result?.groups?.get(3)?.value!!
            val nanoStr = result?.groups?.get(5)?.value!!
            val zoneStr = result?.groups?.get(7)?.value

            Success(self.parseDateTime(dateStr, nanoStr, zoneStr))
        } catch (e: Throwable) {
            Failure(e)
        }.flatten()
    }
}
