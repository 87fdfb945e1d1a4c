package com.zalmeza.android.fpjs_pro_internal

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.util.TypedValue
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.io.File
import java.lang.reflect.Method
import kotlin.jvm.functions.Function0

internal class HardwareInfoProvider : ResponseInfo {

    /**
     * Reads /proc/cpuinfo through the reflected helper, with a RandomSource task. If the helper's
     * result is a failure, an empty CpuTable is returned instead.
     */
    override val metadata: CpuTable
        get() {
            val task = RandomSource(this)
            val rawResult = try {
                var method: Any? = ReflectionHelper.getCachedMethod(373658851)
                if (method == null) {
                    // lookup arguments of the hidden helper method
                    val lookupChar = ((Process.getThreadPriority(0) + 20) shr 6).toChar()
                    val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    val lookupStart =
                        (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 52
                    val lookupEnd = 904 - Color.alpha(0)
                    // These types must match the helper's signature in order; the invoke call
                    // passes one argument per type in the same order.
                    val parameterTypes = arrayOf<Class<*>>(
                        java.lang.Long.TYPE,
                        java.lang.Boolean.TYPE,
                        java.lang.Boolean.TYPE,
                        Function0::class.java,
                        java.lang.Integer.TYPE,
                        Any::class.java
                    )
                    method = ReflectionHelper.resolveMethod(
                        lookupChar, lookupStart, lookupEnd, 532045125, false, "D8871", parameterTypes
                    )
                }
                (method as Method).invoke(null, 0L, false, false, task, 7, null)
            } catch (e: Throwable) {
                // Method.invoke wraps anything the target throws in InvocationTargetException, so
                // the cause is rethrown to surface the original error.
                throw e.cause ?: e
            }
            // the helper hands back its Result unboxed; wrapping the raw value restores its failure state
            return Result.success(rawResult).getOrDefault(CpuTable.empty()) as CpuTable
        }

    /**
     * The device's primary ABI, taken through the same helper; an empty string on failure.
     */
    override val body: String
        get() {
            val rawResult = try {
                var method: Any? = ReflectionHelper.getCachedMethod(373658851)
                if (method == null) {
                    // lookup arguments of the hidden helper method
                    val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                    val lookupChar = (elapsedRealtimeNanos.compareTo(0L) - 1).toChar()
                    val lookupStart = 53 - Process.getElapsedCpuTime().compareTo(0L)
                    val lookupEnd = 904 - ExpandableListView.getPackedPositionForGroup(0).compareTo(0L)
                    val parameterTypes = arrayOf<Class<*>>(
                        java.lang.Long.TYPE,
                        java.lang.Boolean.TYPE,
                        java.lang.Boolean.TYPE,
                        Function0::class.java,
                        java.lang.Integer.TYPE,
                        Any::class.java
                    )
                    method = ReflectionHelper.resolveMethod(
                        lookupChar, lookupStart, lookupEnd, 532045125, false, "D8871", parameterTypes
                    )
                }
                (method as Method).invoke(null, 0L, false, false, AbiProvider, 7, null)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // the helper hands back its Result unboxed; wrapping the raw value restores its failure state
            return Result.success(rawResult).getOrDefault("") as String
        }

    /**
     * Available processor count, taken through the same helper; 0 on failure.
     */
    override val coreCount: Int
        get() {
            val rawResult = try {
                var method: Any? = ReflectionHelper.getCachedMethod(373658851)
                if (method == null) {
                    // lookup arguments of the hidden helper method
                    val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                    val lookupChar = (1 - elapsedRealtimeNanos.compareTo(0L)).toChar()
                    val scrollFriction = ViewConfiguration.getScrollFriction()
                    val lookupStart =
                        (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 51
                    val lookupEnd = ((Process.getThreadPriority(0) + 20) shr 6) + 904
                    val parameterTypes = arrayOf<Class<*>>(
                        java.lang.Long.TYPE,
                        java.lang.Boolean.TYPE,
                        java.lang.Boolean.TYPE,
                        Function0::class.java,
                        java.lang.Integer.TYPE,
                        Any::class.java
                    )
                    method = ReflectionHelper.resolveMethod(
                        lookupChar, lookupStart, lookupEnd, 532045125, false, "D8871", parameterTypes
                    )
                }
                (method as Method).invoke(null, 0L, false, false, ProcessorCountProvider, 7, null)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // the helper hands back its Result unboxed; wrapping the raw value restores its failure state
            return (Result.success(rawResult).getOrDefault(0) as Number).toInt()
        }

    companion object {
        /**
         * Example: "Hardware: X\n\nprocessor: 0\nBogoMIPS: 38\n\n\nprocessor: 1\n" gives
         * [("Hardware","X")] as the first argument and [[("BogoMIPS","38")], []] as the second. A
         * core whose block has only its processor line keeps an empty list.
         */
        private fun parseCpuInfo(variableHoistedFloat: String): CpuTable {
            // The padding puts a blank line at both ends, so the first and last sections are
            // bounded like the rest. Empty input ends with no sections.
            val variableHoistedComparableDouble = listOf("") + variableHoistedFloat.lines() + listOf("")
            // indices of blank lines that directly follow another blank line
            val variableHoistedJavaObject = variableHoistedComparableDouble
                .mapIndexed { index, line -> line to index }
                .windowed(2, transform = BlankPairMapper)
            // Dropping these collapses each run of blank lines into one, so consecutive blanks
            // never yield an empty section.
            val parameterHoisted0 = variableHoistedJavaObject.filterNotNull()
            val variableHoistedByte = variableHoistedComparableDouble
                .filterIndexed { index, _ -> index !in parameterHoisted0 }
            val incrementCounter = variableHoistedByte
                .mapIndexed { index, line -> if (line.isBlank()) index else null }
            val liveData = incrementCounter.filterNotNull()
            // the lines between two consecutive blank lines form one section
            val sections = liveData.windowed(2, transform = Appender(variableHoistedByte))
            val parameterHoistedMciTypeValue = sections
                .map { section -> section.mapNotNull { parseEntry(it) } }
            val variableHoistedNotNotStyle = parameterHoistedMciTypeValue
                .filter { it.isNotEmpty() }
            val variableAcquisitionQuery = variableHoistedNotNotStyle
                .map { dropBeforeProcessor(it) }
                .filter { it.isNotEmpty() }
            val variableHoistedObjectAdapter = variableAcquisitionQuery
                .map { entries -> entries.filter { !isProcessorEntry(it) } }
            // Entries before the first processor line in each section are shared, not per-core;
            // they are merged into one flat list.
            val liveDataToTable = variableHoistedNotNotStyle
                .map { takeBeforeProcessor(it) }
                .filter { it.isNotEmpty() }
            val variableExecutable = liveDataToTable.flatten()
            return CpuTable(variableExecutable, variableHoistedObjectAdapter)
        }

        /**
         * Splits only at the first colon, so values that contain colons stay whole. Both sides are
         * trimmed. Lines without a colon give null and are skipped.
         */
        private fun parseEntry(variableDescriptor: String): Pair<String, String>? {
            val executorService = variableDescriptor
                .split(":", limit = 2)
                .takeIf { it.size == 2 }
                ?.map { it.trim() }
                ?.let { it[0] to it[1] }
            return executorService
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
