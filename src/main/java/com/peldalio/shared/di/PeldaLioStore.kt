package com.peldalio.shared.di

import com.peldalio.shared.securevault.models.CardFormConfiguration
import com.peldalio.shared.util.DefaultLogManager

import kotlinx.atomicfu.atomic

/**
 * Process-wide settings. Each value sits in its own atomic reference, so a read sees a whole
 * value. Separate fields are not updated together.
 */
object PeldaLioStore {
    private val _publicKey = atomic<String?>(null)
    private val _crossPlatformVersion = atomic<String?>(null)
    
    internal val publicKey: String?
            get() = _publicKey.value

    fun setPublicKey(value: String?) { _publicKey.value = value }

    internal val crossPlatformVersion: String?
            get() = _crossPlatformVersion.value

    fun setCrossPlatformVersion(value: String?) { _crossPlatformVersion.value = value }

    private val _cardFormConfiguration = atomic(
        CardFormConfiguration()
    )

    internal val cardFormConfiguration: CardFormConfiguration
        get() = _cardFormConfiguration.value

    fun setCardFormConfiguration(value: CardFormConfiguration) {
        // The configuration is logged before it replaces the previous one.
        DefaultLogManager.debug("setting configuration: $value")
        _cardFormConfiguration.value = value
    }
}
