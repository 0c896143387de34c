/*
 * Collects CPU details for the device: the core count from the runtime, the architecture from
 * system properties, and per-core and shared properties parsed from /proc/cpuinfo. parseCpuInfo
 * splits the file into blank-line sections of key/value pairs and returns them as a CpuInfoResult.
 * External callers reach the private operations through dispatch or getInfo. The core-count and
 * architecture reads go through runSafely and isFailure, and the companion's counters are shared
 * by every caller.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.os.SystemClock
import java.io.File
import java.lang.reflect.Method

class CpuInfoParser() {

    @Suppress("UNUSED_PARAMETER")
    constructor(marker: Int) : this()

    /**
     * Returns 0 instead of throwing when the wrapped call reports failure.
     */
    private fun availableCoreCount(): Int {
        val result = runSafely { Runtime.getRuntime().availableProcessors() }
        return if (isFailure(result)) 0 else (result as Number).toInt()
    }

    /**
     * A missing property becomes an empty string through orEmpty, and a failed call also yields an
     * empty string.
     */
    private fun osArchitecture(): String {
        val result = runSafely { System.getProperty("os.arch").orEmpty() }
        return if (isFailure(result)) "" else result as String
    }

    private fun cpuInfo(): CpuInfoResult = parseCpuInfo()

    companion object {
        /** DeviceInfoProvider's way to this parser's CPU info. */
        @JvmStatic
        fun getInfo(parser: CpuInfoParser): CpuInfoResult = parser.cpuInfo()

        @JvmField
        var callCount = 0

        @JvmField
        var bootTime = 0

        /**
         * Routes a call to one of the parser operations; the operation is
         * chosen from the encoded selector arguments.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun dispatch(
            args: Array<Any?>,
            seed: Int,
            selector: Int,
            salt: Int,
            mask: Int,
            nonce: Int,
            selectorOffset: Int
        ): Any? {
            val notOffset = selectorOffset.inv()
            val notSelector = selector.inv()
            val eitherNot = notOffset or notSelector
            val term1 = (eitherNot or mask).inv()
            val notMask = mask.inv()
            val term2 = (notSelector or notMask).inv() or (notOffset or selector).inv() or (notSelector or selectorOffset).inv()
            val term3 = (notMask or eitherNot).inv()
            // The selector, offset and mask are combined bitwise into three terms, which are mixed
            // with seed, salt and nonce to compute the branch.
            val mixed = SelectorMath.Ops.mix(nonce, -1869228383, 1938118820 * seed + (selectorOffset + selector + salt))
            val branch = SelectorMath.Ops.resolve(
                mixed, 1239351296,
                1557372491 * nonce + (-1260466036 * seed + (647973227 * salt
                        + (term3 * 851 + (term2 * 851 + (term1 * 1702 + (selector * 647972376 + (selectorOffset * 647972376 - 1941852458))))))),
                490405888,
                1516044288 * mixed + (1374945280 * nonce + (-1907359744 * seed + (1903427584 * salt + (-1345052743 * term3
                        + (term2 * -1345052743 + (1604861810 * term1 + (-1046486968 * selector + (selectorOffset * -1046486968 + 2037645312))))))))
            )
            // Branches 1 and 4 and the default need a CpuInfoParser in args[0], branch 3 needs a
            // pair list there, and branch 2 ignores args.
            return when (branch) {
                1 -> (args[0] as CpuInfoParser).availableCoreCount()
                2 -> parseCpuInfo()
                3 -> commonPropertiesOf(args[0] as List<Pair<String, String>>)
                4 -> (args[0] as CpuInfoParser).osArchitecture()
                else -> (args[0] as CpuInfoParser).cpuInfo()
            }
        }

        private fun parseCpuInfo(): CpuInfoResult {
            // The read is not wrapped, so an I/O failure propagates to the caller.
            val cpuInfo = File("/proc/cpuinfo").readText()
            // Pad with blank lines so that every section is enclosed by blank lines.
            val lines = listOf("") + cpuInfo.lines() + listOf("")
            val indexedLines = lines.mapIndexed { index, line -> line to index }
            // Collapses runs of blank lines; for lines ["", "a: 1", "", "", "b: 2", ""], only
            // index 3 is marked and removed.
            val repeatedBlankIndices = indexedLines
                .zipWithNext { current, next ->
                    if (current.first.isBlank() && next.first.isBlank()) next.second else null
                }
                .filterNotNull()
            val cleanedLines = lines.filterIndexed { index, _ -> index !in repeatedBlankIndices }
            // Consecutive blank-line indices bound each section, and each slice begins with its
            // own blank line.
            val sections = cleanedLines
                .mapIndexed { index, line -> if (line.isBlank()) index else null }
                .filterNotNull()
                .zipWithNext { start, end -> cleanedLines.subList(start, end) }

            // Splitting at the first colon keeps later colons in the value, so "model name : ARM:
            // v8" gives ("model name", "ARM: v8"); lines without a colon are dropped.
            val parsedSections = sections.map { section ->
                section.mapNotNull { line ->
                    line.split(":", limit = 2)
                        .takeIf { it.size == 2 }
                        ?.map { it.trim() }
                        ?.let { parts -> parts[0] to parts[1] }
                }
            }
            val nonEmptySections = parsedSections.filter { it.isNotEmpty() }

            // Each entry holds one core's properties: pairs from the first processor line onward,
            // with every processor line removed. Sections with no processor line are skipped.
            val processorList = nonEmptySections
                .map { section -> section.dropWhile { !isProcessorLine(it) } }
                .filter { it.isNotEmpty() }
                .map { coreItems -> coreItems.filterNot { isProcessorLine(it) } }

            // Pairs before the first processor line in each section are collected as shared
            // properties. A section with no processor line contributes all of its pairs.
            val commonProperties = nonEmptySections
                .map { commonPropertiesOf(it) }
                .filter { it.isNotEmpty() }
                .flatten()

            return CpuInfoResult(commonProperties, processorList)
        }

        private fun commonPropertiesOf(section: List<Pair<String, String>>): List<Pair<String, String>> =
            section.takeWhile { !isProcessorLine(it) }

        // An empty value also matches, because all() is true on an empty string.
        @JvmStatic
        fun isProcessorLine(pair: Pair<String, String>): Boolean =
            pair.first == "processor" && pair.second.all { it.isDigit() }

        /**
         * Looks up the safe-call function reflectively and invokes it with the given block,
         * leaving its first three parameters at their defaults (mask 7).
         */
        private fun runSafely(block: () -> Any?): Any? {
            try {
                val method = (ReflectionCache.cached(-308176489)
                    ?: ReflectionCache.resolve(
                        1526, '\u0000', 51, 1678066931, "D8871",
                        arrayOf(
                            java.lang.Long.TYPE,
                            java.lang.Boolean.TYPE,
                            java.lang.Boolean.TYPE,
                            Function0::class.java,
                            Integer.TYPE,
                            Any::class.java
                        )
                    )) as Method
                // Passing a null receiver means the method is invoked as a static.
                return method.invoke(null, 0L, false, false, block, 7, null)
            } catch (e: Throwable) {
                // Unwraps the reflective wrapper, so callers see the block's own exception.
                throw e.cause ?: e
            }
        }

        // The invoked function returns an unboxed kotlin.Result; failures are Result.Failure instances.
        private fun isFailure(value: Any?): Boolean =
            Class.forName("kotlin.Result\$Failure").isInstance(value)

        // Refreshes the cached elapsed realtime once every 8793434 calls.
        @JvmStatic
        fun cachedElapsedRealtime(): Int {
            // Post-increment means the first call, and every 8793434th call after it, takes the
            // refresh path.
            if (callCount++ % 8793434 != 0) {
                return bootTime
            }
            bootTime = SystemClock.elapsedRealtime().toInt()
            return bootTime
        }
    }
}
