/*
 * Supplies the French wording for the Strings interface. Fixed messages are lazily built
 * properties, and messages that need caller values are functions that splice those values into a
 * template. Locale.localizedStrings creates an instance for Fr, and LocalizationManager keeps it
 * until updateLocale replaces it.
 */
package com.peldalio.shared.localization

class FrStrings : Strings {

    /**
     * Each "by lazy" property builds its text on first read and caches it for the life of this
     * instance. A new instance created by updateLocale starts with nothing cached.
     */
    override val card_access_token_missing_client: String by lazy {
        "Le jeton d'accès à la carte est manquant."
    }
    /**
     * The message names a method signature as literal text, so that name is not tied to any code.
     */
    override val tokenize_card_info_mandatory_client: String by lazy {
        "L'information de la carte Tokenize est obligatoire. Veuillez utiliser la méthode set(tokenizeCardInfo:TokenizeCardInfo)."
    }
    override val apple_pay_not_compatible_client: String by lazy {
        "Cet appareil n'est pas compatible avec ApplePay."
    }
    override val apple_pay_authorization_unavailable_client: String by lazy {
        "Impossible de présenter l'autorisation ApplePay."
    }
    override val apple_pay_authorization_closed_client: String by lazy {
        "L'utilisateur a fermé l'autorisation ApplePay."
    }
    override val apple_pay_transaction_failed_client: String by lazy {
        "La transaction ApplePay a échoué."
    }
    override val swapping_time_environment_client: String by lazy {
        "Échange de temps et d'environnement"
    }
    override val peldalio_cancelled_client: String by lazy {
        "PeldaLio annulé"
    }

    /**
     * The card, payout and payment error texts share the same closing advice: retry later or check
     * the dashboard.
     */
    override val error_processing_card_client: String by lazy {
        "Désolé, nous avons rencontré une erreur lors du traitement de votre carte. Veuillez réessayer plus tard ou vous pouvez vérifier votre tableau de bord pour plus de détails sur l'état de votre carte."
    }
    override val error_processing_payout_client: String by lazy {
        "Désolé, nous avons rencontré une erreur lors du traitement de votre paiement. Veuillez réessayer plus tard ou vous pouvez vérifier votre tableau de bord pour plus de détails sur l'état de votre paiement."
    }
    override val error_processing_payment_client: String by lazy {
        "Désolé, nous avons rencontré une erreur lors du traitement de votre paiement. Veuillez réessayer plus tard ou vous pouvez vérifier votre tableau de bord pour plus de détails sur l'état de votre paiement."
    }
    /**
     * The input_* messages have no parameters. Their length and range counterparts are the
     * functions at the end of the class, which take the offending values.
     */
    override val input_empty: String by lazy {
        "Le texte saisi est vide."
    }
    override val input_non_digit: String by lazy {
        "Le texte saisi contient des caractères non numériques."
    }
    override val input_luhn_fail: String by lazy {
        "Le texte saisi ne passe pas le contrôle Luhn."
    }
    override val input_non_numeric: String by lazy {
        "Le texte saisi contient des caractères non numériques."
    }
    override val input_non_alphabet: String by lazy {
        "Le texte saisi contient des caractères non alphabétiques."
    }
    override val card_number: String by lazy {
        "Numéro de carte"
    }
    override val expiry_month: String by lazy {
        "Mois d'expiration"
    }
    override val expiry_year: String by lazy {
        "Année d'expiration"
    }
    override val cvv: String by lazy {
        "CVV"
    }
    override val card_holder_name: String by lazy {
        "Nom du titulaire de la carte"
    }
    override val invalid_intent_type: String by lazy {
        "Type d'intention invalide, l'intention de carte n'est pas encore prise en charge."
    }
    override val no_internet_connection: String by lazy {
        "Pas de connexion Internet disponible."
    }
    override val something_wrong: String by lazy {
        "Oups, quelque chose s'est mal passé. Veuillez réessayer plus tard."
    }
    override val payment_intent_data_null: String by lazy {
        "Les données de PaymentIntentData sont nulles"
    }
    override val expiration_date_past: String by lazy {
        "La date d'expiration est passée."
    }
    override val tokenizing_card_error: String by lazy {
        "Une erreur s'est produite lors de la tokenisation des données de la carte."
    }

    /**
     * These lazy properties follow the same caching as the French ones above, one cached value per
     * instance.
     */
    override val required_public_api_key_generate_token: String by lazy {
        "publicApiKey on PeldaLio instance is required to generate a token!"
    }
    override val get_methods_not_allowed_for_payout: String by lazy {
        "getMethods is not allowed for payout!"
    }
    override val required_public_api_key_get_methods: String by lazy {
        "publicApiKey on PeldaLio instance is required to get methods!"
    }
    override val required_currency_get_methods: String by lazy {
        "currency on PeldaLio instance is required to get methods!"
    }

    /**
     * The caller's text is inserted unchanged, with no quoting or trimming. For example, field
     * "CVV" yields "CVV est invalide".
     */
    override fun invalid_field(field: String): String {
        return "$field est invalide"
    }

    /**
     * fields arrives as one string already built by the caller. No joining or separators are added
     * here.
     */
    override fun missing_fields(fields: String): String {
        return "$fields est requis"
    }

    override fun redundant_fields(fields: String): String {
        return "Redondant : $fields"
    }

    /**
     * type is appended after the colon as given. An empty string leaves the message ending in
     * "Type inconnu : ".
     */
    override fun unknown_type(type: String): String {
        return "Type inconnu : $type"
    }

    /**
     * methodType is inserted mid-sentence as received, for example "card" gives "Le type de
     * méthode card n'est pas pris en charge…".
     */
    override fun unsupported_payment_intent_method(methodType: String): String {
        return "Le type de méthode $methodType n'est pas pris en charge dans les intentions de paiement."
    }

    override fun unsupported_payout_intent_method(methodType: String): String {
        return "Le type de méthode $methodType n'est pas pris en charge dans les intentions de paiement."
    }

    /**
     * The type is placed after the colon unchanged.
     */
    override fun validator_not_exist(type: String): String {
        return "Il n'existe pas de validateur pour le type : $type"
    }

    /**
     * Both values arrive already formatted as strings. For example, textLength "15" and
     * validLengths "[16, 19]" give "La longueur du texte saisi (15) ne correspond pas aux
     * longueurs autorisées : [16, 19].".
     */
    override fun input_length_error(textLength: String, validLengths: String): String =
        "La longueur du texte saisi ($textLength) ne correspond pas aux longueurs autorisées : $validLengths."

    /**
     * For example, intValue "13" and range "1..12" give "La valeur de l'entrée (13) est en dehors
     * de la plage autorisée : 1..12.".
     */
    override fun input_range_error(intValue: String, range: String): String =
        "La valeur de l'entrée ($intValue) est en dehors de la plage autorisée : $range."

}
