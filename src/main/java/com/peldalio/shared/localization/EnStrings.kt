/*
 * Supplies the English text for the Strings contract. Fixed messages and field labels are
 * properties, and parameterised messages are functions that insert values the caller has already
 * formatted into a template. Each property is a lazy delegate, so its string is built on the first
 * read and the same value is returned after that. The class holds no other state.
 */
package com.peldalio.shared.localization

/**
 * Has no constructor arguments and no mutable state, so every instance returns identical text.
 */
class EnStrings : Strings {

    /**
     * Lazy uses its default synchronized mode, so concurrent first reads still end with one cached
     * value per property.
     */
    override val expiration_date_past: String by lazy { "Expiration date is in the past." }
    override val tokenizing_card_error: String by lazy { "Something went wrong while tokenizing the card data." }
    override val input_empty: String by lazy { "The input text is empty." }
    override val input_non_digit: String by lazy { "The input text contains non-digit characters." }
    override val input_luhn_fail: String by lazy { "The input text does not pass the Luhn check." }
    override val input_non_numeric: String by lazy { "The input text contains non-numeric characters." }
    override val input_non_alphabet: String by lazy { "The input text contains non-alphabet characters." }
    override val card_number: String by lazy { "Card Number" }
    override val expiry_month: String by lazy { "Expiry Month" }
    override val expiry_year: String by lazy { "Expiry Year" }
    override val cvv: String by lazy { "CVV" }
    override val card_holder_name: String by lazy { "Card Holder Name" }

    /**
     * The long client-facing messages are joined with + inside the lazy block, so the
     * concatenation runs only once, on first access.
     */
    override val error_processing_card_client: String by lazy {
        "Sorry, we encountered an error while processing your card. " +
                "Please try again later or you may want to check your dashboard for more details " +
                "on the status of your card."
    }
    override val error_processing_payout_client: String by lazy {
        "Sorry, we encountered an error while processing your payout. Please try again later " +
                "or you may want to check your dashboard for more details on the status of your payout."
    }
    override val error_processing_payment_client: String by lazy {
        "Sorry, we encountered an error while processing your payment. Please try again later " +
                "or you may want to check your dashboard for more details on the status of your payment."
    }
    override val invalid_intent_type: String by lazy { "Invalid intent type, Card intent is not supported yet." }
    override val no_internet_connection: String by lazy { "No internet connection available." }
    override val something_wrong: String by lazy { "Oops, something went wrong. Please try again later." }

    /**
     * Several messages from here on quote identifiers such as publicApiKey, currency, getMethods
     * and set(tokenizeCardInfo:TokenizeCardInfo) word for word, so they must be edited whenever
     * those members are renamed.
     */
    override val payment_intent_data_null: String by lazy { "PaymentIntentData data is null" }
    override val required_public_api_key_get_methods: String by lazy { "publicApiKey on PeldaLio instance is required to get methods!" }
    override val required_public_api_key_generate_token: String by lazy { "publicApiKey on PeldaLio instance is required to generate a token!" }
    override val get_methods_not_allowed_for_payout: String by lazy { "getMethods is not allowed for payout!" }
    override val apple_pay_not_compatible_client: String by lazy { "This device is not compatible with ApplePay." }
    override val required_currency_get_methods: String by lazy { "currency on PeldaLio instance is required to get methods!" }
    override val apple_pay_authorization_unavailable_client: String by lazy { "Unable to present ApplePay authorization." }
    override val apple_pay_authorization_closed_client: String by lazy { "User closed ApplePay authorization." }
    override val apple_pay_transaction_failed_client: String by lazy { "ApplePay transaction failed." }
    override val swapping_time_environment_client: String by lazy { "Swapping time and environment" }
    override val peldalio_cancelled_client: String by lazy { "PeldaLio cancelled" }

    override val card_access_token_missing_client: String by lazy { "Card access token is missing." }
    override val tokenize_card_info_mandatory_client: String by lazy {
        "tokenizeCardInfo is mandatory. " +
                "Please use the method set(tokenizeCardInfo:TokenizeCardInfo)."
    }

    /**
     * Both arguments are already strings, so the caller controls their formatting. For example,
     * textLength 15 and validLengths 16, 19 produce: The length of the input text (15) does not
     * match the allowed lengths: 16, 19.
     */
    override fun input_length_error(textLength: String, validLengths: String): String =
        "The length of the input text ($textLength) does not match the allowed lengths: $validLengths."

    /**
     * Follows the same pattern for numeric bounds: intValue 13 with range 1-12 yields a message
     * ending in outside the allowed range: 1-12.
     */
    override fun input_range_error(intValue: String, range: String): String =
        "The value of the input ($intValue) is outside the allowed range: $range."

    override fun invalid_field(field: String): String = "$field is invalid"

    /**
     * The verb stays singular whatever is passed, so a joined list such as cvv, expiry_month reads
     * as cvv, expiry_month is required.
     */
    override fun missing_fields(fields: String): String = "$fields is required"

    override fun redundant_fields(fields: String): String = "Redundant: $fields"

    override fun unknown_type(type: String): String = "Unknown type: $type"

    /**
     * The payment and payout variants differ only in their final noun, so callers can report an
     * unsupported method type separately for each kind of intent.
     */
    override fun unsupported_payment_intent_method(methodType: String): String =
        "Method type $methodType is not supported in payment intents."

    override fun unsupported_payout_intent_method(methodType: String): String =
        "Method type $methodType is not supported in payout intents."

    /**
     * Inserts the type name unchanged after the colon, so card gives Validator does not exist for
     * type: card.
     */
    override fun validator_not_exist(type: String): String = "Validator does not exist for type: $type"
}
