package com.peldalio.shared.securevault

import java.lang.ref.WeakReference

/**
 * Holds a value without keeping it alive; get() gives null once it has been collected.
 */
class Weak<T>(value: T) {
    private val reference = WeakReference(value)

    fun get(): T? = reference.get()
}
