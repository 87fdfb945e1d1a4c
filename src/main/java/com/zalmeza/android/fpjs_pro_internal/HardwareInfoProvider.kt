package com.zalmeza.android.fpjs_pro_internal

import com.zalmeza.android.fpjs_pro.tools.threading.safeWithTimeout
import java.io.File

internal class HardwareInfoProvider : ResponseInfo {

    /**
     * Reads /proc/cpuinfo through safeWithTimeout, with a RandomSource task. If the run's
     * result is a failure, an empty CpuTable is returned instead.
     */
    override fun getMetadata(): CpuTable {
        val task = RandomSource(this)
        val rawResult = safeWithTimeout { task() }
        return OutcomeUtils.getOrDefault(rawResult, CpuTable.empty())
    }

    /**
     * The device's primary ABI, taken through safeWithTimeout too; an empty string on failure.
     */
    override fun getBody(): String {
        val rawResult = safeWithTimeout { AbiProvider() }
        return OutcomeUtils.getOrDefault(rawResult, "")
    }

    /**
     * Available processor count, taken through safeWithTimeout too; 0 on failure.
     */
    override fun getCode(): Int {
        val rawResult = safeWithTimeout { ProcessorCountProvider() }
        return OutcomeUtils.getOrDefault(rawResult, 0)
    }

    companion object {
        /**
         * Example: "Hardware: X\n\nprocessor: 0\nBogoMIPS: 38\n\n\nprocessor: 1\n" gives
         * [("Hardware","X")] as the first argument and [[("BogoMIPS","38")], []] as the second. A
         * core whose block has only its processor line keeps an empty list.
         */
        private fun parseCpuInfo(cpuInfoText: String): CpuTable {
            // The padding puts a blank line at both ends, so the first and last sections are
            // bounded like the rest. Empty input ends with no sections.
            val paddedLines = listOf("") + cpuInfoText.lines() + listOf("")
            // indices of blank lines that directly follow another blank line
            val repeatedBlankOrNull = paddedLines
                .mapIndexed { index, line -> line to index }
                .windowed(2, transform = BlankPairMapper)
            // Dropping these collapses each run of blank lines into one, so consecutive blanks
            // never yield an empty section.
            val repeatedBlanks = repeatedBlankOrNull.filterNotNull()
            val collapsedLines = paddedLines
                .filterIndexed { index, _ -> index !in repeatedBlanks }
            val blankOrNull = collapsedLines
                .mapIndexed { index, line -> if (line.isBlank()) index else null }
            val blankIndices = blankOrNull.filterNotNull()
            // the lines between two consecutive blank lines form one section
            val sections = blankIndices.windowed(2, transform = LineSlicer(collapsedLines))
            val sectionEntries = sections
                .map { section -> section.mapNotNull { parseEntry(it) } }
            val nonEmptySections = sectionEntries
                .filter { it.isNotEmpty() }
            val coreBlocks = nonEmptySections
                .map { dropBeforeProcessor(it) }
                .filter { it.isNotEmpty() }
            val perProcessorInfo = coreBlocks
                .map { entries -> entries.filter { !isProcessorEntry(it) } }
            // Entries before the first processor line in each section are shared, not per-core;
            // they are merged into one flat list.
            val commonSections = nonEmptySections
                .map { takeBeforeProcessor(it) }
                .filter { it.isNotEmpty() }
            val commonInfo = commonSections.flatten()
            return CpuTable(commonInfo, perProcessorInfo)
        }

        /**
         * Splits only at the first colon, so values that contain colons stay whole. Both sides are
         * trimmed. Lines without a colon give null and are skipped.
         */
        private fun parseEntry(line: String): Pair<String, String>? {
            return line
                .split(":", limit = 2)
                .takeIf { it.size == 2 }
                ?.map { it.trim() }
                ?.let { it[0] to it[1] }
        }

        // an entry such as "processor : 0" that starts the block of one core
        private fun isProcessorEntry(entry: Pair<String, String>): Boolean {
            // An empty value also passes, so "processor:" counts as a core start.
            return entry.first == "processor" && entry.second.all { it.isDigit() }
        }

        private fun takeBeforeProcessor(entries: List<Pair<String, String>>): List<Pair<String, String>> {
            return entries.takeWhile { !isProcessorEntry(it) }
        }

        private fun dropBeforeProcessor(entries: List<Pair<String, String>>): List<Pair<String, String>> {
            return entries.dropWhile { !isProcessorEntry(it) }
        }

        @JvmStatic
        internal fun readCpuInfo(container: HardwareInfoProvider): CpuTable {
            // Read errors are not caught here.
            return parseCpuInfo(File("/proc/cpuinfo").readText())
        }
    }
}
