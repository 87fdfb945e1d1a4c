/*
 * Lists the states an intent can be in, each paired with a string that from maps back to its
 * constant.
 */
package com.peldalio.shared.datasource.network.model.common

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
enum class IntentState(val state: String) : Parcelable {
    METHOD_SELECTION("methodSelection"),

    INTENT_FORM("intentForm"),

    INTENT_PROCESSED("intentProcessed"),

    TRANSACTION_WAITING_USER_ACTION("transactionWaitingUserAction"),

    TRANSACTION_FAILED("transactionFailed"),

    EXPIRED("expired"),

    CLOSED("closed"),

    FORM_FIELDS("formFields"),

    URL_TO_RENDER("urlToRender"),

    SAVED_CARD_CVV("savedCardCVV"),

    /**
     * SerialName makes kotlinx serialization encode this constant as CARD_INTENT_SUCCESSFUL, while
     * from still matches its state string, success.
     */
    @SerialName("CARD_INTENT_SUCCESSFUL")
    SUCCESS("success"),

    @SerialName("CARD_INTENT_FAILED")
    FAILED("failed"),

    @SerialName("INSTALLMENT_PLANS")
    INSTALMENT_PLANS("instalmentPlans"),

    NATIVE_PAY("nativePay"),

    PROCESSING("processing");

    companion object {
        /**
         * Matches on state rather than the constant name, so from("instalmentPlans") returns
         * INSTALMENT_PLANS; for an unknown string, first throws NoSuchElementException.
         */
        fun from(state: String): IntentState = entries.first { it.state == state }
    }
}
