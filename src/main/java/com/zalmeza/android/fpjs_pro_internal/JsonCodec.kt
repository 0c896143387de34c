/*
 * Converts a list of `DeviceMetrics` to and from the bytes of a JSON array of objects, one object
 * per metric. Each JSON key name is read from `StringTable` once per codec instance. Both
 * directions return an `Outcome`, so a serialisation or parsing error comes back as a `Failure`
 * rather than being thrown.
 */
package com.zalmeza.android.fpjs_pro_internal

import org.json.JSONArray

class JsonCodec {
    /**
     * `lazy` looks up each key on first use and reuses it afterwards, so a codec that only
     * serialises never touches keys it does not need.
     */
    private val tagKey: Lazy<String> = lazy { StringTable.TagKey.stringValue() }
    private val labelKey: Lazy<String> = lazy { StringTable.LabelKey.stringValue() }
    private val countKey: Lazy<String> = lazy { StringTable.CountKey.stringValue() }
    private val startMillisKey: Lazy<String> = lazy { StringTable.StartMillisKey.stringValue() }
    private val endMillisKey: Lazy<String> = lazy { StringTable.EndMillisKey.stringValue() }
    private val durationMillisKey: Lazy<String> = lazy { StringTable.DurationMillisKey.stringValue() }
    private val offsetMillisKey: Lazy<String> = lazy { StringTable.OffsetMillisKey.stringValue() }
    private val limitMillisKey: Lazy<String> = lazy { StringTable.LimitMillisKey.stringValue() }
    private val levelKey: Lazy<String> = lazy { StringTable.LevelKey.stringValue() }
    private val timeoutMillisKey: Lazy<String> = lazy { StringTable.TimeoutMillisKey.stringValue() }

    fun serialize(value: List<DeviceMetrics>): Outcome<ByteArray> {
        return runCatching {
            // Each metric becomes one map with the same ten keys that `deserialize` reads back.
            val entries = value.map {
                mapOf(
                    tagKey.value to it.tag,
                    labelKey.value to it.label,
                    countKey.value to it.count,
                    startMillisKey.value to it.startMillis,
                    endMillisKey.value to it.endMillis,
                    durationMillisKey.value to it.durationMillis,
                    offsetMillisKey.value to it.offsetMillis,
                    limitMillisKey.value to it.limitMillis,
                    levelKey.value to it.level,
                    timeoutMillisKey.value to it.timeoutMillis,
                )
            }
            // `toByteArray()` encodes as UTF-8, which matches `String(value)` in `deserialize`.
            JSONArray(entries).toString().toByteArray()
        }.toOutcome()
    }

    /**
     * Any element that is not a JSON object makes `getJSONObject` throw, which turns the whole
     * result into a `Failure` rather than skipping that element.
     */
    fun deserialize(value: ByteArray): Outcome<List<DeviceMetrics>> {
        return runCatching {
            val strValue = String(value)
            val jArray = JSONArray(strValue)
            (0 until jArray.length())
                .mapNotNull { index -> jArray.getJSONObject(index) }
                .map { js ->
                    DeviceMetrics(
                        tag = getStringOrNull(tagKey.value, js),
                        label = getStringOrNull(labelKey.value, js),
                        count = getIntOrNull(countKey.value, js),
                        startMillis = getLongOrNull(startMillisKey.value, js),
                        endMillis = getLongOrNull(endMillisKey.value, js),
                        durationMillis = getLongOrNull(durationMillisKey.value, js),
                        offsetMillis = getLongOrNull(offsetMillisKey.value, js),
                        limitMillis = getLongOrNull(limitMillisKey.value, js),
                        timeoutMillis = getLongOrNull(timeoutMillisKey.value, js)
                    ).apply {
                        // `level` is assigned after construction and only when the helper finds a
                        // value. When it returns null, the `return@apply` keeps whatever `level`
                        // the `DeviceMetrics` constructor gave.
                        level = getIntOrNull(levelKey.value, js) ?: return@apply
                    }
                }
        }.toOutcome()
    }
}
