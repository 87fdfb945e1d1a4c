package com.garvatro.components.interfaces.localisation

/** Keys of the texts a merchant may translate (CheckoutComponentConfiguration.translations). */
enum class ComponentTranslationKey {
    CardNumber,
    ExpiryDate,
    SecurityCode,
    PayButton,
    CardNumberInvalid,
    CardSchemeNotAccepted,
    ExpiryDateInvalid,
    SecurityCodeInvalid,
    CardHolderName,
    BillingAddress,
}
