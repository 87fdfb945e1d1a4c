/*
 * Holds process-wide SDK settings in atomic references, so a read from any thread sees a whole
 * value. Nothing combines updates, so the last write wins.
 */
package com.peldalio.shared.di

import com.peldalio.shared.securevault.models.CardFormConfiguration
import com.peldalio.shared.util.DefaultLogManager

import kotlinx.atomicfu.atomic

object PeldaLioStore {
    private val _publicKey = atomic<String?>(null)
    private val _crossPlatformVersion = atomic<String?>(null)
    
    internal var publicKey: String?
            get() = _publicKey.value
            set(value) { _publicKey.value = value }

    internal var crossPlatformVersion: String?
            get() = _crossPlatformVersion.value
            set(value) { _crossPlatformVersion.value = value }

    private val _cardFormConfiguration = atomic(
        CardFormConfiguration()
    )

    /**
     * Each assignment logs the whole configuration at debug level before storing it.
     */
    internal var cardFormConfiguration: CardFormConfiguration
        get() = _cardFormConfiguration.value
        set(value) {
        DefaultLogManager.debug("setting configuration: $value")
        _cardFormConfiguration.value = value
    }
}
