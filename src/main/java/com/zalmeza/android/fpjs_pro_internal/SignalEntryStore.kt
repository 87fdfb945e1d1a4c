/*
 * Stores signal entries in a repository, and addItem loads the full list, appends one entry and
 * saves it back. Methods synchronize on the store, so calls on one instance do not interleave.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.os.Process

/**
 * Signal entry store that keeps all collected [SignalEntry] items in a [SyncRepository].
 */
class SignalEntryStore(private val repository: SyncRepository) {

    sealed class ProcessInfo {
        object Idle : ProcessInfo()

        companion object {
            @JvmField
            var pid: Int = 0

            @JvmField
            var callCount: Int = 0

            // Re-reads the process id only once every 8702024 calls.
            @JvmStatic
            fun cachedPid(): Int {
                val count = callCount
                callCount = count + 1
                if (count % 8702024 != 0) {
                    return pid
                }
                pid = Process.myPid()
                return pid
            }
        }
    }

    @Synchronized
    fun clear() {
        repository.save(emptyList())
    }

    @Synchronized
    fun addItem(entry: SignalEntry) {
        // Because entries is synchronized on the same lock, this nested call re-enters it without
        // blocking.
        val updated = when (val outcome = entries()) {
            is Ok -> Ok(outcome.value + listOf(entry))
            is Err -> outcome
        }
        // On a load error nothing is saved, so stored entries stay untouched rather than being
        // replaced by a one-item list.
        when (updated) {
            is Ok -> repository.save(updated.value)
            is Err -> {}
        }
    }

    @Synchronized
    fun entries(): Outcome<List<SignalEntry>, ProcessInfo> =
        when (val outcome = repository.load()) {
            is Ok -> outcome
            is Err -> Err(ProcessInfo.Idle)
        }
}
