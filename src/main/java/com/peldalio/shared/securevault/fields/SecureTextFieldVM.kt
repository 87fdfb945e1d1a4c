/*
 * Connects one card field to a card collector: construction logs and registers the field under its
 * type, and later reads and writes use a separately supplied, weakly held collector.
 */
package com.peldalio.shared.securevault.fields

import com.peldalio.shared.datasource.network.model.vault.CardFieldState
import com.peldalio.shared.securevault.Weak
import com.peldalio.shared.securevault.collectors.CardCollector
import com.peldalio.shared.util.DefaultLogManager

class SecureTextFieldVM(private val configuration: SecureTextFieldConfiguration) {
    /**
     * Stays null until setCollector runs, so getCurrentState returns null and set is ignored
     * before then.
     */
    private var collector: Weak<CardCollector>? = null

    init {
        DefaultLogManager.info("Initializing SecureTextFieldVM with configuration type: ${configuration.type}")
        configuration.collector.registerField(configuration.type, this)
    }

    fun getCurrentState(): CardFieldState? {
        return collector?.get()?.validateField(configuration.type)
    }

    fun set(value: String) {
        collector?.get()?.updateField(configuration.type, value)
    }

    fun setCollector(collector: Weak<CardCollector>) {
        DefaultLogManager.info("Setting collector for SecureTextFieldVM")
        this.collector = collector
    }
}
