/*
 * Supplies Arabic text for the Strings interface, so that user-facing errors, validation messages
 * and card field labels can be shown in that language. Each fixed message is a lazy property that
 * calls a private companion function returning a literal. The value is cached per instance after
 * the first read. Messages that carry data are plain functions that insert their String arguments
 * into a template on every call. No state is shared between messages, and no call order is
 * required.
 */
package com.peldalio.shared.localization

/**
 * Kotlin's default lazy delegate is synchronized, so two threads reading a property for the first
 * time still get one cached value. Each ArStrings instance holds its own set of caches.
 */
class ArStrings : Strings {
    /**
     * The initializer runs only on the first read. Later reads return the stored String without
     * calling the companion function again.
     */
    override val no_internet_connection: String by lazy {
        noInternetConnectionLambda()
    }

    override val something_wrong: String by lazy { somethingWrongLambda() }

    override val payment_intent_data_null: String by lazy {
        paymentIntentDataNullLambda()
    }

    override val expiration_date_past: String by lazy {
        expirationDatePastLambda()
    }

    override val tokenizing_card_error: String by lazy {
        tokenizingCardErrorLambda()
    }

    override val required_public_api_key_generate_token: String by lazy {
        requiredPublicApiKeyGenerateTokenLambda()
    }

    /**
     * The property name and its companion function differ (error_processing_payment_client maps to
     * errorProcessingPaymentLambda). This initializer alone decides which text a property returns,
     * so check it when renaming either side.
     */
    override val error_processing_payment_client: String by lazy {
        errorProcessingPaymentLambda()
    }

    override val get_methods_not_allowed_for_payout: String by lazy {
        getMethodsNotAllowedForPayoutLambda()
    }

    override val required_public_api_key_get_methods: String by lazy {
        requiredPublicApiKeyGetMethodsLambda()
    }

    /**
     * The companion function names for the ApplePay properties drop the _client suffix. The
     * initializer is the only link between each pair.
     */
    override val apple_pay_not_compatible_client: String by lazy {
        applePayNotCompatibleLambda()
    }

    override val required_currency_get_methods: String by lazy {
        requiredCurrencyGetMethodsLambda()
    }

    override val apple_pay_authorization_unavailable_client: String by lazy {
        applePayAuthorizationUnavailableLambda()
    }

    override val apple_pay_authorization_closed_client: String by lazy {
        applePayAuthorizationClosedLambda()
    }

    override val apple_pay_transaction_failed_client: String by lazy {
        applePayTransactionFailedLambda()
    }

    override val swapping_time_environment_client: String by lazy {
        swappingTimeEnvironmentLambda()
    }

    override val peldalio_cancelled_client: String by lazy {
        peldalioCancelledLambda()
    }

    override val error_processing_card_client: String by lazy {
        errorProcessingCardLambda()
    }

    override val input_empty: String by lazy {
        inputEmptyLambda()
    }

    override val error_processing_payout_client: String by lazy {
        errorProcessingPayoutLambda()
    }

    override val input_non_digit: String by lazy {
        inputNonDigitLambda()
    }

    override val input_luhn_fail: String by lazy {
        inputLuhnFailLambda()
    }

    override val input_non_numeric: String by lazy {
        inputNonNumericLambda()
    }

    override val input_non_alphabet: String by lazy {
        inputNonAlphabetLambda()
    }

    override val card_number: String by lazy {
        cardNumberLambda()
    }

    override val expiry_month: String by lazy {
        expiryMonthLambda()
    }

    override val expiry_year: String by lazy {
        expiryYearLambda()
    }

    override val cvv: String by lazy { cvvLambda() }

    override val card_access_token_missing_client: String by lazy {
        cardAccessTokenMissingLambda()
    }

    override val tokenize_card_info_mandatory_client: String by lazy {
        tokenizeCardInfoMandatoryLambda()
    }

    override val card_holder_name: String by lazy { cardHolderNameLambda() }

    override val invalid_intent_type: String by lazy { invalidIntentTypeLambda() }

    /**
     * Both arguments arrive already as Strings, so the caller formats them. For example,
     * textLength "15" and validLengths "16, 19" insert (15) and 16, 19 into the fixed Arabic text,
     * with no checking or rounding here.
     */
    override fun input_length_error(textLength: String, validLengths: String): String =
        "طول النص المدخل (${textLength}) لا يتطابق مع الأطوال المسموح بها: ${validLengths}."

    /**
     * The range text is inserted exactly as given, so its wording is set by the caller, not by
     * this template.
     */
    override fun input_range_error(intValue: String, range: String): String =
        "قيمة الإدخال (${intValue}) خارج النطاق المسموح: ${range}."

    /**
     * The field argument is placed before the fixed Arabic words. Callers can pass a label such as
     * card_number so the whole message stays in Arabic.
     */
    override fun invalid_field(field: String): String = "$field غير صالح"

    /**
     * Takes one String, so any joining of several field names must happen before the call.
     */
    override fun missing_fields(fields: String): String = "$fields مطلوب"

    override fun redundant_fields(fields: String): String = "مكرر: $fields"

    override fun unknown_type(type: String): String = "نوع مجهول: $type"

    /**
     * methodType sits mid-sentence. An empty argument still yields a sentence, only with a gap
     * where the type would be.
     */
    override fun unsupported_payment_intent_method(methodType: String): String =
        "نوع الطريقة $methodType غير مدعوم في نوايا الدفع."

    override fun unsupported_payout_intent_method(methodType: String): String =
        "نوع الطريقة $methodType غير مدعوم في نوايا الدفع النقدي."

    override fun validator_not_exist(type: String): String = "لا يوجد مدقق للنوع: $type"

    /**
     * These functions are private and hold no state, so only the lazy initializers above reach
     * them. Each call builds the same literal.
     */
    companion object {
        private fun noInternetConnectionLambda(): String = "لا يوجد اتصال بالإنترنت."

        private fun somethingWrongLambda(): String = "عذرًا، حدث خطأ ما. يرجى المحاولة لاحقًا."

        private fun paymentIntentDataNullLambda(): String = "بيانات PaymentIntentData فارغة"

        private fun expirationDatePastLambda(): String = "تاريخ الانتهاء في الماضي."

        private fun tokenizingCardErrorLambda(): String = "حدث خطأ أثناء ترميز بيانات البطاقة."

        /**
         * This text quotes code identifiers like publicApiKey and PeldaLio verbatim. Nothing ties
         * it to the code, so it must follow any rename by hand.
         */
        private fun requiredPublicApiKeyGenerateTokenLambda(): String =
            "publicApiKey on PeldaLio instance is required to generate a token!"

        private fun errorProcessingPaymentLambda(): String =
            "عذراً، حدث خطأ أثناء معالجة الدفعة. يرجى المحاولة لاحقاً أو يمكنك التحقق من لوحة التحكم لمزيد من التفاصيل حول حالة الدفعة."

        /**
         * This message and the two publicApiKey and currency ones return English text. Readers of
         * this Arabic set therefore see them in English.
         */
        private fun getMethodsNotAllowedForPayoutLambda(): String =
            "getMethods is not allowed for payout!"

        private fun requiredPublicApiKeyGetMethodsLambda(): String =
            "publicApiKey on PeldaLio instance is required to get methods!"

        /**
         * ApplePay is kept as a Latin-script word inside the Arabic sentence, as are
         * PaymentIntentData and PeldaLio elsewhere in this object.
         */
        private fun applePayNotCompatibleLambda(): String = "هذا الجهاز غير متوافق مع ApplePay."

        private fun requiredCurrencyGetMethodsLambda(): String =
            "currency on PeldaLio instance is required to get methods!"

        private fun applePayAuthorizationUnavailableLambda(): String =
            "لا يمكن تقديم تفويض ApplePay."

        private fun applePayAuthorizationClosedLambda(): String =
            "المستخدم أغلق تفويض ApplePay."

        private fun applePayTransactionFailedLambda(): String =
            "فشلت عملية ApplePay."

        private fun swappingTimeEnvironmentLambda(): String =
            "تغيير الوقت والبيئة"

        private fun peldalioCancelledLambda(): String =
            "تم إلغاء PeldaLio"

        private fun errorProcessingCardLambda(): String =
            "عذراً، حدث خطأ أثناء معالجة بطاقتك. يرجى المحاولة لاحقاً أو يمكنك التحقق من لوحة التحكم لمزيد من التفاصيل حول حالة بطاقتك."

        private fun inputEmptyLambda(): String = "النص المدخل فارغ."

        private fun errorProcessingPayoutLambda(): String =
            "عذراً، حدث خطأ أثناء معالجة دفعتك. يرجى المحاولة لاحقاً أو يمكنك التحقق من لوحة التحكم لمزيد من التفاصيل حول حالة دفعتك."

        private fun inputNonDigitLambda(): String = "النص المدخل يحتوي على أحرف غير رقمية."

        /**
         * This text backs input_luhn_fail. The check that decides when it is shown happens outside
         * this class.
         */
        private fun inputLuhnFailLambda(): String =
            "النص المدخل لا يجتاز اختبار لون."

        private fun inputNonNumericLambda(): String =
            "النص المدخل يحتوي على أحرف غير عددية."

        private fun inputNonAlphabetLambda(): String =
            "النص المدخل يحتوي على أحرف غير أبجدية."

        private fun cardNumberLambda(): String = "رقم البطاقة"

        private fun expiryMonthLambda(): String = "شهر الانتهاء"

        private fun expiryYearLambda(): String = "سنة الانتهاء"

        private fun cvvLambda(): String = "رمز CVV"

        private fun cardAccessTokenMissingLambda(): String = "رمز وصول البطاقة مفقود."

        /**
         * The method signature set(tokenizeCardInfo:TokenizeCardInfo) is quoted inside the text.
         * It has to be edited by hand if that method changes.
         */
        private fun tokenizeCardInfoMandatoryLambda(): String =
            "معلومات بطاقة التوكين ضرورية. يرجى استخدام الطريقة set(tokenizeCardInfo:TokenizeCardInfo)."

        private fun cardHolderNameLambda(): String = "اسم حامل البطاقة"

        /**
         * This text backs the invalid_intent_type property. Nothing in this class decides when it
         * is used.
         */
        private fun invalidIntentTypeLambda(): String =
            "نوع النية غير صالح، نية البطاقة غير مدعومة بعد."
    }
}
