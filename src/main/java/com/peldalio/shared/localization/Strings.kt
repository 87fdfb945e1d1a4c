/*
 * Declares each user-facing text as a property, and each text built from values as a function that
 * takes already-formatted strings.
 */
package com.peldalio.shared.localization

/**
 * The texts the SDK shows, one implementation per Locale (EnStrings, ArStrings, FrStrings).
 */
interface Strings {
    /**
     * FormValidator sets this as the month's error when a valid expiry lies in a past month of the
     * current year.
     */
    val expiration_date_past: String
    val tokenizing_card_error: String
    val input_empty: String
    val input_non_digit: String
    val input_luhn_fail: String
    val input_non_numeric: String
    val input_non_alphabet: String
    val card_number: String
    val expiry_month: String
    val expiry_year: String
    val cvv: String
    val card_holder_name: String
    val error_processing_card_client: String
    val error_processing_payout_client: String
    val error_processing_payment_client: String
    val invalid_intent_type: String
    /**
     * ErrorMapper uses this for network failures that are not already MHThrowable or vault errors.
     */
    val no_internet_connection: String
    /**
     * The fallback text for any other unmapped failure and for a server error sent without a
     * message.
     */
    val something_wrong: String
    val payment_intent_data_null: String
    val required_public_api_key_get_methods: String
    val required_public_api_key_generate_token: String
    val get_methods_not_allowed_for_payout: String
    val apple_pay_not_compatible_client: String
    val required_currency_get_methods: String
    val apple_pay_authorization_unavailable_client: String
    val apple_pay_authorization_closed_client: String
    val apple_pay_transaction_failed_client: String
    val swapping_time_environment_client: String
    val peldalio_cancelled_client: String
    val card_access_token_missing_client: String
    val tokenize_card_info_mandatory_client: String

    /**
     * Both values arrive as text, so the caller formats the numbers and the list of lengths.
     */
    fun input_length_error(textLength: String, validLengths: String): String
    fun input_range_error(intValue: String, range: String): String
    /**
     * FormValidator passes the field type's label when a validator fails without a custom regex
     * message.
     */
    fun invalid_field(field: String): String
    fun missing_fields(fields: String): String
    fun redundant_fields(fields: String): String
    fun unknown_type(type: String): String
    fun unsupported_payment_intent_method(methodType: String): String
    fun unsupported_payout_intent_method(methodType: String): String
    fun validator_not_exist(type: String): String
}
