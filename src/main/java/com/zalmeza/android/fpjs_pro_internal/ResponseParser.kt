/*
 * Turns an encrypted response into an updated RemoteConfig. It decrypts the bytes, parses them as
 * UTF-8 JSON, checks a status field and merges each field of a nested config object over the
 * current config. On success it returns a MemoryPair of the new config and the status result. Any
 * exception from decryption or parsing comes back as a Failure instead of being thrown.
 */
package com.zalmeza.android.fpjs_pro_internal

import org.json.JSONObject
import kotlin.text.Charsets

class ResponseParser(private val decryptor: ByteTransformer) {
    fun parse(data: ByteArray, current: RemoteConfig): Result2<*, *> {
        // Decryption is caught on its own, so its Failure is returned unchanged by the last branch
        // of the when.
        val decrypted = try {
            Success(decryptor.decrypt(data))
        } catch (e: Throwable) {
            Failure(e)
        }
        return when (decrypted) {
            is Success<*> -> try {
                // The Success value is cast back to ByteArray. If it holds another type the cast
                // throws, and the catch below turns that into a Failure.
                val decryptedData = decrypted.value as ByteArray
                // Malformed JSON makes the JSONObject constructor throw, which also ends in
                // Failure.
                JSONObject(String(decryptedData, Charsets.UTF_8)).let { json ->
                    val status = getStringOrNull(Constants2.StatusKey.value(), json)
                    // The status is lowercased before it is compared with the expected value. Any
                    // mismatch, including a missing status, gives UnmatchedStatus(null).
                    val checkEnum = if (status?.lowercase() == Constants2.ExpectedStatus.value()) {
                        ParsedStatus.Matched
                    } else {
                        UnmatchedStatus(null)
                    }
                    // optJSONObject returns null when the key is absent or its value is not an
                    // object. In that case every field below is null and the returned config
                    // equals the current one.
                    val jsonObject = json.optJSONObject(Constants2.ConfigKey.value())
                    // Each get…OrNull helper reads one key from the config object. A null result
                    // keeps the current value in the merge below, so a config holding only the
                    // max-number key with 5 changes maxNumber to 5 and nothing else.
                    val enabled = jsonObject?.let { getBooleanOrNull(Constants2.HijackingEnabledKey.value(), it) }
                    val maxNumber = jsonObject?.let { getLongOrNull(Constants2.MaxNumberKey.value(), it) }
                    val maxNative = jsonObject?.let { getIntOrNull(Constants2.MaxHeapSizeNativeKey.value(), it) }
                    val maxJs = jsonObject?.let { getIntOrNull(Constants2.MaxHeapSizeJSKey.value(), it) }
                    val isolate = jsonObject?.let { getBooleanOrNull(Constants2.HasStrongProcessIsolateKey.value(), it) }
                    val manyIsolatesFrequency = jsonObject?.let { getLongOrNull(Constants2.ManyIsolatesFreqKey.value(), it) }
                    val bytecodeReuseDepth = jsonObject?.let { getIntOrNull(Constants2.BytecodeReuseDepthKey.value(), it) }
                    val heapSizeLimit = jsonObject?.let { getIntOrNull(Constants2.UseCodeSizeLimitKey.value(), it) }
                    val wasmSimd = jsonObject?.let { getBooleanOrNull(Constants2.WasmSimdEnabledKey.value(), it) }
                    val relaxedSimd = jsonObject?.let { getBooleanOrNull(Constants2.WasmRelaxedSimdEnabledKey.value(), it) }
                    val wasmMaxMemory = jsonObject?.let { getLongOrNull(Constants2.WasmMaxMemorySizeKey.value(), it) }
                    val jitMode = jsonObject?.let { getIntOrNull(Constants2.JitModeKey.value(), it) }
                    val jitPgoVeryEarly = jsonObject?.let { getBooleanOrNull(Constants2.JitPgoVeryEarlyKey.value(), it) }
                    val jitPgoHigh = jsonObject?.let { getBooleanOrNull(Constants2.JitPgoHighEntryTimeExpectationKey.value(), it) }
                    // Values missing from the response keep the current ones.
                    Success(
                        MemoryPair(
                            RemoteConfig(
                                hijackingEnabled = enabled ?: current.hijackingEnabled,
                                maxNumber = maxNumber ?: current.maxNumber,
                                maxHeapSizeNative = maxNative ?: current.maxHeapSizeNative,
                                maxHeapSizeJS = maxJs ?: current.maxHeapSizeJS,
                                hasStrongProcessIsolate = isolate ?: current.hasStrongProcessIsolate,
                                manyIsolatesFreq = manyIsolatesFrequency ?: current.manyIsolatesFreq,
                                bytecodeReuseDepth = bytecodeReuseDepth ?: current.bytecodeReuseDepth,
                                useCodeSizeLimit = heapSizeLimit ?: current.useCodeSizeLimit,
                                wasmSimdEnabled = wasmSimd ?: current.wasmSimdEnabled,
                                wasmRelaxedSimdEnabled = relaxedSimd ?: current.wasmRelaxedSimdEnabled,
                                wasmMaxMemorySize = wasmMaxMemory ?: current.wasmMaxMemorySize,
                                jitMode = jitMode ?: current.jitMode,
                                jitPgoVeryEarly = jitPgoVeryEarly ?: current.jitPgoVeryEarly,
                                jitPgoHighEntryTimeExpectation = jitPgoHigh ?: current.jitPgoHighEntryTimeExpectation,
                            ),
                            checkEnum
                        )
                    )
                }
            } catch (e: Throwable) {
                // This catch covers cast and JSON errors only, since decryption errors were
                // captured earlier.
                Failure(e)
            }
            is Failure<*> -> decrypted
        }
    }
}
