/*
 * Models the states a payment intent can report as a sealed hierarchy, which kotlinx.serialization
 * decodes polymorphically by each variant's @SerialName tag and which Parcelize lets pass through
 * Android bundles. Object variants carry no payload. Class variants carry what the next step
 * needs, such as form fields, payment methods, a URL, installment plans or native pay data.
 */
package com.peldalio.shared.datasource.network.model.payment

import android.os.Parcelable
import com.peldalio.shared.datasource.network.model.payment.billingfields.InputField
import com.peldalio.shared.datasource.network.model.payment.billingfields.InputFieldType
import com.peldalio.shared.datasource.network.model.payment.installment.InstallmentPlan
import com.peldalio.shared.datasource.network.model.payment.methods.IntentMethods
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Because the class is sealed, a when over these states can be exhaustive, and its annotated
 * subclasses make up the closed set that polymorphic decoding chooses from.
 */
@Parcelize
@Serializable
sealed class IntentStateDetails : Parcelable {

    /**
     * All three fields default to null, so a payload that omits any of them still decodes.
     */
    @Parcelize
    @Serializable
    @SerialName("form_fields")
    data class FormFields(
            val tokenizeCardInfo: TokenizeCardInfo? = null,
            val billingFields: List<InputField>? = null,
            val shippingFields: List<InputField>? = null
    ) : IntentStateDetails()

    @Parcelize
    @Serializable
    @SerialName("card_intent_successful")
    data object CardIntentSuccessful : IntentStateDetails()

    @Parcelize
    @Serializable
    @SerialName("intent_form")
    data object IntentForm : IntentStateDetails()

    @Parcelize
    @Serializable
    @SerialName("intent_processed")
    data object IntentProcessed : IntentStateDetails()

    @Parcelize
    @Serializable
    @SerialName("processing")
    data object Processing : IntentStateDetails()

    /**
     * recommendedMethods is nullable, so a failure may come with no alternative methods to offer.
     */
    @Parcelize
    @Serializable
    @SerialName("transaction_failed")
    data class TransactionFailed(val recommendedMethods: IntentMethods?) : IntentStateDetails()

    @Parcelize
    @Serializable
    @SerialName("transaction_waiting_user_action")
    data object TransactionWaitingUserAction : IntentStateDetails()

    @Parcelize
    @Serializable
    @SerialName("method_selection")
    data class MethodSelection(val methods: IntentMethods) : IntentStateDetails()

    @Parcelize
    @Serializable
    @SerialName("card_intent_failed")
    data object CardIntentFailed : IntentStateDetails()

    /**
     * url and renderStrategy are both nullable, so a consumer has to handle a missing URL or
     * strategy before it renders anything.
     */
    @Parcelize
    @Serializable
    @SerialName("url_to_render")
    data class UrlToRender(
            val url: String?,
            val renderStrategy: RenderStrategy?
    ) : IntentStateDetails()

    @Parcelize
    @Serializable
    @SerialName("installment_plans")
    data class InstallmentPlans(val installmentPlans: List<InstallmentPlan>?) : IntentStateDetails()

    @Parcelize
    @Serializable
    @SerialName("native_pay")
    data class NativePay(val nativePayData: NativePayData?) : IntentStateDetails()

    @Parcelize
    @Serializable
    @SerialName("expired")
    data object Expired : IntentStateDetails()

    @Parcelize
    @Serializable
    @SerialName("closed")
    data object Closed : IntentStateDetails()

    /**
     * cvvField is always required, while cardTokenData may be null.
     */
    @Parcelize
    @Serializable
    @SerialName("saved_card_cvv")
    data class SavedCardCVV(
            val cvvField: InputField,
            val cardTokenData: CardTokenData?
    ) : IntentStateDetails() {

        companion object {
            /**
             * Builds a SavedCardCVV with a fixed CVV text field for the given card token. The
             * InputField arguments are passed by position, so reordering InputField's constructor
             * parameters would silently change this field.
             */
            fun getDefaultCVVField(cardTokenDate: CardTokenData): SavedCardCVV {
                return SavedCardCVV(
                        cvvField = InputField(
                                InputFieldType.Text,
                                "cvv",
                                null,
                                "CVV",
                                4,
                                true,
                                null,
                                null,
                                null,
                                3,
                                false,
                                null
                        ),
                        cardTokenData = cardTokenDate
                )
            }
        }
    }
}
