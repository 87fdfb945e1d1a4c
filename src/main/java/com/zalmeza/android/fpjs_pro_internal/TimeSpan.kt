/*
 * Stores a target time as a base from TimeSource plus an offset, and delta reports how far that
 * target is from the current time on each call. A missing base or offset makes delta null.
 */
package com.zalmeza.android.fpjs_pro_internal

class TimeSpan private constructor(
    private val base: Long?,
    private val total: Long?
) {
    companion object {
        fun fromOffset(companion: Companion?, offset: Int?): TimeSpan {
            val base = TimeSource.currentTime()
            return create(
                offset = offset?.toLong(),
                base = base
            )
        }

        fun baseValue(): Long? = TimeSource.currentTime()
        fun create(offset: Long?, base: Long?): TimeSpan {
            val total = if (base != null && offset != null) {
                base + offset
            } else {
                null
            }

            return TimeSpan(base, total)
        }
    }

    fun delta(): Long? {
        val t = this.total ?: return null
        // Example: created at base 1000 with offset 500, total is 1500, and a read at 1200 returns
        // 300.
        val b = baseValue() ?: return null
        return t - b
    }
}
