/*
 * Holds two longs that compare by value, with a hash that mixes both halves.
 */
package com.zalmeza.android.fpjs_pro_internal

class LongPair(@JvmField val first: Long, @JvmField val second: Long) {

    companion object {
        fun zero(): LongPair {
            return LongPair(0, 0)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LongPair) return false
        return first == other.first && second == other.second
    }

    override fun hashCode(): Int {
        // For example, first 1 and second 2 hash to 1*31+2 = 33, so swapped pairs usually differ.
        return first.hashCode() * 31 + second.hashCode()
    }

    // Always renders as an empty string.
    override fun toString(): String {
        return ""
    }
}
