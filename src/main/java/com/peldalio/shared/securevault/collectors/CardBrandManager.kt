/*
 * Works out a card brand from a card number and publishes the current brand to observers through a
 * state flow. The brand entry supplies the formatter and validator for each field. The getters
 * work out the brand again from whatever number they are given. Only updateBrand stores the brand
 * and pushes a new value to the flow.
 */
package com.peldalio.shared.securevault.collectors

import com.peldalio.shared.datasource.network.model.vault.CardBrand
import com.peldalio.shared.securevault.fields.FieldType
import com.peldalio.shared.securevault.formatters.TextFormatter
import com.peldalio.shared.securevault.models.CardBrandInternal
import com.peldalio.shared.securevault.validators.Validator
import com.peldalio.shared.util.DefaultLogManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class CardBrandManager {

    private var lastCardBrandInternal: CardBrandInternal? = null
    /**
     * Until updateBrand runs, observers see UNKNOWN built with an empty prefix.
     */
    private val _brandChangeFlow = MutableStateFlow(CardBrandInternal.UNKNOWN.getCardBrand(""))
    val brandChangeFlow: StateFlow<CardBrand> = _brandChangeFlow.asStateFlow()

    fun getCardBrandInternal(cardNumber: String?): CardBrandInternal {
        // A null number, or one of five or fewer characters, stays UNKNOWN. For example, "41111"
        // gives UNKNOWN, while "411111" goes to fromCardNumber, and a null result there also falls
        // back to UNKNOWN.
        return if ((cardNumber?.length ?: 0) > 5) {
            CardBrandInternal.fromCardNumber(cardNumber ?: "") ?: CardBrandInternal.UNKNOWN
        } else {
            CardBrandInternal.UNKNOWN
        }
    }

    fun getFormatter(type: FieldType, cardNumber: String?): TextFormatter {
        val cardBrand = getCardBrandInternal(cardNumber)
        DefaultLogManager.info("Retrieving formatter")
        return cardBrand.formatter(type)
    }

    fun getValidator(type: FieldType, cardNumber: String?): Validator {
        val cardBrand = getCardBrandInternal(cardNumber)
        DefaultLogManager.info("Retrieving validator")
        return cardBrand.validator(type)
    }

    fun updateBrand(cardNumber: String?) {
        val cardBrand = getCardBrandInternal(cardNumber)
        DefaultLogManager.info("Card brand changed")
        lastCardBrandInternal = cardBrand
        _brandChangeFlow.update {
            // Only the first six characters are passed on, so "4111111111111111" gives "411111". A
            // null number gives an empty string.
            cardBrand.getCardBrand(cardNumber?.take(6).orEmpty())
        }
    }
}
