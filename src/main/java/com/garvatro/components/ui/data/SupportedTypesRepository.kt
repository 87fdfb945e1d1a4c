package com.garvatro.components.ui.data

/** The card types (credit, debit, prepaid...) the merchant accepts; null accepts all. */
class SupportedTypesRepository(private val supportedTypes: List<String>?) {
    fun supportedTypes(): List<String>? = supportedTypes
}
