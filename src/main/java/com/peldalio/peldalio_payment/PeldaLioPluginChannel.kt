/*
 * Bridges a Flutter method channel to PeldaLioSDK. onMethodCall picks a branch by method name and
 * reads its arguments. Each branch either replies at once, starts an SDK call whose Deferred is
 * answered by one of the companion reply helpers, or parks the reply in a pending field until an
 * activity result or Google Pay callback arrives. Setup order matters: initialize registers the
 * handler, and setBindingActivity must supply an activity so the launchers exist before any
 * render, bank-account or Google Pay call. Errors use the code ERROR with message and details from
 * extractErrorMessage; the only exception is the card form configuration check, which uses 1000.
 */
package com.peldalio.peldalio_payment

import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentActivity
import com.peldalio.sdk.android.bank.BankAccountResultContract
import com.peldalio.sdk.android.bank.BankAccountStatus
import com.peldalio.sdk.android.common.LogLevel
import com.peldalio.sdk.android.core.IntentContract
import com.peldalio.sdk.android.core.IntentCreationParams
import com.peldalio.sdk.android.core.PeldaLioSDK
import com.peldalio.sdk.android.googlePay.GooglePayLauncher
import com.peldalio.sdk.android.googlePay.GooglePayResultCallback
import com.peldalio.sdk.android.model.IntentDetails
import com.peldalio.sdk.android.model.MethodsResult
import com.peldalio.sdk.android.model.receipt.NativePayReceipt
import com.peldalio.shared.datasource.network.model.discount.DiscountData
import com.peldalio.shared.datasource.network.model.fees.FeesData
import com.peldalio.shared.datasource.network.model.payment.IntentStateDetails
import com.peldalio.shared.datasource.network.model.payment.LookupData
import com.peldalio.shared.datasource.network.model.payment.installment.InstallmentPlan
import com.peldalio.shared.datasource.network.model.payment.methods.IntentMethods
import com.peldalio.shared.datasource.network.model.subscription.SubscriptionPlan
import com.peldalio.shared.datasource.network.model.subscription.SubscriptionPlanGroupsResponse
import com.peldalio.shared.datasource.network.model.vault.CardFieldState
import com.peldalio.shared.datasource.network.model.vault.CardFormState
import com.peldalio.shared.datasource.network.model.vault.VaultData
import com.peldalio.shared.errorhandling.ErrorType
import com.peldalio.shared.errorhandling.MHThrowable
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import kotlin.Result
import kotlinx.coroutines.Deferred

/**
 * Handles calls from the Flutter method channel and forwards them to PeldaLioSDK. Results are
 * converted to channel values with DataConverter. Calls that wait on an activity or Google Pay
 * keep their reply in one of the pending fields below.
 */
class PeldaLioPluginChannel(internal val peldaLioSDK: PeldaLioSDK) :
    MethodChannel.MethodCallHandler {

    /**
     * The reply helpers here hold no instance state and depend only on their arguments. The two
     * activity callbacks at the end take the channel explicitly and reach its private pending
     * fields through it, which a companion object is allowed to do.
     */
    companion object {
        /**
         * Channel name the Dart side must match for its calls to reach onMethodCall, since a
         * MethodChannel only delivers calls made under the same name on the same messenger.
         */
        const val CHANNEL_NAME = "peldalio_payment"

        /**
         * Answers the updateDiscount branch. It runs from invokeOnCompletion, so the Deferred has
         * already finished. A successful Result becomes the map from getDiscountDataJson; a failed
         * Result becomes an ERROR reply. The other reply helpers below follow this same shape and
         * differ only in the expected type and the converter they use.
         */
        private fun replyDiscountData(deferred: Deferred<Result<Any?>>, result: SafeResult, stack: Throwable?) {
            // If the Deferred itself was cancelled or failed, rather than completing with a
            // Result, getCompleted rethrows that exception inside the completion handler, and this
            // helper sends no reply at all.
            val value = deferred.getCompleted()
            // A null throwable means the SDK call produced a value, so getOrThrow on the next
            // branch cannot throw.
            val throwable = value.exceptionOrNull()
            if (throwable == null) {
                // The cast ties this helper to an SDK call that returns DiscountData. Pairing it
                // with a call of another result type would throw ClassCastException here, before
                // any reply is sent.
                val data = value.getOrThrow() as DiscountData
                val discountMap = DataConverter.getDiscountDataJson(data)
                result.success(discountMap)
            } else {
                // extractErrorMessage returns a pair that is destructured into the message string
                // and a details object, and both are forwarded to Dart unchanged.
                val (message, details) = extractErrorMessage(throwable)
                // Every helper in this companion uses the same ERROR code, so the Dart side can
                // only tell failures apart by the message and details.
                result.error("ERROR", message, details)
            }
        }

        /**
         * Answers getInstallmentPlans. Each plan is converted to its own map, and the reply is a
         * list in the same order as the SDK returned the plans.
         */
        private fun replyInstallmentPlanList(deferred: Deferred<Result<Any?>>, result: SafeResult, stack: Throwable?) {
            val value = deferred.getCompleted()
            val throwable = value.exceptionOrNull()
            if (throwable == null) {
                // Generic types are erased at runtime, so only the List itself is checked here.
                // Each element's type is first checked when getInstallmentPlanJson receives it.
                val data = value.getOrThrow() as List<InstallmentPlan>
                // The list is presized to the plan count. For example, three plans give a
                // three-element list of maps, and no plans give an empty list rather than null.
                val resultArray = ArrayList<Any?>(data.size)
                data.forEach { resultArray.add(DataConverter.getInstallmentPlanJson(it)) }
                result.success(resultArray)
            } else {
                val (message, details) = extractErrorMessage(throwable)
                result.error("ERROR", message, details)
            }
        }

        /**
         * Answers collectCardForm by converting the collected VaultData with getVaultDataJson.
         */
        private fun replyVaultData(deferred: Deferred<Result<Any?>>, result: SafeResult, stack: Throwable?) {
            val value = deferred.getCompleted()
            val throwable = value.exceptionOrNull()
            if (throwable == null) {
                val data = value.getOrThrow() as VaultData
                val vaultDataMap = DataConverter.getVaultDataJson(data)
                result.success(vaultDataMap)
            } else {
                val (message, details) = extractErrorMessage(throwable)
                result.error("ERROR", message, details)
            }
        }

        /**
         * Answers getIntentDetails. The IntentDetails are turned into a channel map by
         * getIntentDetailsJson, the same converter used by several helpers below.
         */
        private fun replyIntentDetailsAfterSetup(deferred: Deferred<Result<Any?>>, result: SafeResult, stack: Throwable?) {
            val value = deferred.getCompleted()
            val throwable = value.exceptionOrNull()
            if (throwable == null) {
                val resultValue = value.getOrThrow() as IntentDetails
                val intentDetailsJson = DataConverter.getIntentDetailsJson(resultValue)
                result.success(intentDetailsJson)
            } else {
                val (message, details) = extractErrorMessage(throwable)
                result.error("ERROR", message, details)
            }
        }

        /**
         * Answers pay. It works like replyIntentDetailsAfterSetup, except that the converted map
         * is also printed on success.
         */
        private fun replyIntentDetailsLogged(deferred: Deferred<Result<Any?>>, result: SafeResult, stack: Throwable?) {
            val value = deferred.getCompleted()
            val throwable = value.exceptionOrNull()
            if (throwable == null) {
                val resultValue = value.getOrThrow() as IntentDetails
                val intentDetailsJson = DataConverter.getIntentDetailsJson(resultValue)
                // println writes to standard output, which appears in Logcat on Android. This
                // prints the full converted intent details map.
                println("DataConverter Success: $intentDetailsJson")
                result.success(intentDetailsJson)
            } else {
                val (message, details) = extractErrorMessage(throwable)
                result.error("ERROR", message, details)
            }
        }

        /**
         * Answers submitForm. Despite the name, it converts the IntentDetails the SDK returns,
         * using the same getIntentDetailsJson converter.
         */
        private fun replyPaymentDetails(deferred: Deferred<Result<Any?>>, result: SafeResult, stack: Throwable?) {
            val value = deferred.getCompleted()
            val throwable = value.exceptionOrNull()
            if (throwable == null) {
                val resultValue = value.getOrThrow() as IntentDetails
                val paymentDetailsJson = DataConverter.getIntentDetailsJson(resultValue)
                result.success(paymentDetailsJson)
            } else {
                val (message, details) = extractErrorMessage(throwable)
                result.error("ERROR", message, details)
            }
        }

        /**
         * Answers resetSelectedMethod. The value is a MethodsResult converted by
         * getIntentMethodResultJson, which is a different type from the IntentMethods returned by
         * getMethods.
         */
        private fun replyMethodsResult(deferred: Deferred<Result<Any?>>, result: SafeResult, stack: Throwable?) {
            val value = deferred.getCompleted()
            val throwable = value.exceptionOrNull()
            if (throwable == null) {
                val resultValue = value.getOrThrow() as MethodsResult
                val methodsResultJson = DataConverter.getIntentMethodResultJson(resultValue)
                result.success(methodsResultJson)
            } else {
                val (message, details) = extractErrorMessage(throwable)
                result.error("ERROR", message, details)
            }
        }

        /**
         * Answers proceedWithMethod. Apart from its name, it does the same work as
         * replyMethodsResult: a MethodsResult is converted with getIntentMethodResultJson.
         */
        private fun replyMethodsResultFromProceed(deferred: Deferred<Result<Any?>>, result: SafeResult, stack: Throwable?) {
            val value = deferred.getCompleted()
            val throwable = value.exceptionOrNull()
            if (throwable == null) {
                val resultValue = value.getOrThrow() as MethodsResult
                val methodsResultJson = DataConverter.getIntentMethodResultJson(resultValue)
                result.success(methodsResultJson)
            } else {
                val (message, details) = extractErrorMessage(throwable)
                result.error("ERROR", message, details)
            }
        }

        /**
         * Answers isValidCardForm. The reply is the whole form state as a map, not a plain
         * Boolean.
         */
        private fun replyCardFormState(deferred: Deferred<Result<Any?>>, result: SafeResult, stack: Throwable?) {
            val value = deferred.getCompleted()
            val throwable = value.exceptionOrNull()
            if (throwable == null) {
                val data = value.getOrThrow() as CardFormState
                val cardFormStateJson = DataConverter.getCardFormStateJson(data)
                result.success(cardFormStateJson)
            } else {
                val (message, details) = extractErrorMessage(throwable)
                result.error("ERROR", message, details)
            }
        }

        /**
         * Answers validateCardField with the state of the single field the caller named, converted
         * by getCardFieldStateJson.
         */
        private fun replyCardFieldState(deferred: Deferred<Result<Any?>>, result: SafeResult, stack: Throwable?) {
            val value = deferred.getCompleted()
            val throwable = value.exceptionOrNull()
            if (throwable == null) {
                val data = value.getOrThrow() as CardFieldState
                val cardFieldStateJson = DataConverter.getCardFieldStateJson(data)
                result.success(cardFieldStateJson)
            } else {
                val (message, details) = extractErrorMessage(throwable)
                result.error("ERROR", message, details)
            }
        }

        /**
         * Answers isReadyForGooglePay. The Boolean is sent as is, because the channel codec
         * carries Booleans natively.
         */
        private fun replyBoolean(deferred: Deferred<Result<Any?>>, result: SafeResult, stack: Throwable?) {
            val value = deferred.getCompleted()
            val throwable = value.exceptionOrNull()
            if (throwable == null) {
                val data = value.getOrThrow() as Boolean
                result.success(data)
            } else {
                val (message, details) = extractErrorMessage(throwable)
                result.error("ERROR", message, details)
            }
        }

        /**
         * Answers createCardToken. The SDK returns IntentStateDetails rather than IntentDetails,
         * so getIntentStateDetailsJson is used.
         */
        private fun replyIntentStateDetails(deferred: Deferred<Result<Any?>>, result: SafeResult, stack: Throwable?) {
            val value = deferred.getCompleted()
            val throwable = value.exceptionOrNull()
            if (throwable == null) {
                val resultValue = value.getOrThrow() as IntentStateDetails
                val intentStateDetailsJson = DataConverter.getIntentStateDetailsJson(resultValue)
                result.success(intentStateDetailsJson)
            } else {
                val (message, details) = extractErrorMessage(throwable)
                result.error("ERROR", message, details)
            }
        }

        /**
         * Answers updateFees by converting the returned FeesData with getFeesDataJson.
         */
        private fun replyFeesData(deferred: Deferred<Result<Any?>>, result: SafeResult, stack: Throwable?) {
            val value = deferred.getCompleted()
            val throwable = value.exceptionOrNull()
            if (throwable == null) {
                val data = value.getOrThrow() as FeesData
                val feesDataJson = DataConverter.getFeesDataJson(data)
                result.success(feesDataJson)
            } else {
                val (message, details) = extractErrorMessage(throwable)
                result.error("ERROR", message, details)
            }
        }

        /**
         * Answers selectInstallmentPlan with the updated IntentDetails, converted by
         * getIntentDetailsJson.
         */
        private fun replyIntentDetailsFromSelect(deferred: Deferred<Result<Any?>>, result: SafeResult, stack: Throwable?) {
            val value = deferred.getCompleted()
            val throwable = value.exceptionOrNull()
            if (throwable == null) {
                val resultValue = value.getOrThrow() as IntentDetails
                val intentDetailsJson = DataConverter.getIntentDetailsJson(resultValue)
                result.success(intentDetailsJson)
            } else {
                val (message, details) = extractErrorMessage(throwable)
                result.error("ERROR", message, details)
            }
        }

        /**
         * Answers submitCardCVV with the resulting IntentDetails.
         */
        private fun replyIntentDetailsSimple(deferred: Deferred<Result<Any?>>, result: SafeResult, stack: Throwable?) {
            val value = deferred.getCompleted()
            val throwable = value.exceptionOrNull()
            if (throwable == null) {
                val resultValue = value.getOrThrow() as IntentDetails
                val intentDetailsJson = DataConverter.getIntentDetailsJson(resultValue)
                result.success(intentDetailsJson)
            } else {
                val (message, details) = extractErrorMessage(throwable)
                result.error("ERROR", message, details)
            }
        }

        /**
         * Answers the argument-free binLookup branch by converting the LookupData with
         * getLookupDataJson.
         */
        private fun replyBinLookup(deferred: Deferred<Result<Any?>>, result: SafeResult, stack: Throwable?) {
            val value = deferred.getCompleted()
            val throwable = value.exceptionOrNull()
            if (throwable == null) {
                val data = value.getOrThrow() as LookupData
                val lookupDataJson = DataConverter.getLookupDataJson(data)
                result.success(lookupDataJson)
            } else {
                val (message, details) = extractErrorMessage(throwable)
                result.error("ERROR", message, details)
            }
        }

        /**
         * Answers binLookupWithCardData. The conversion is the same as in replyBinLookup; only the
         * SDK call that feeds it differs.
         */
        private fun replyBinLookupWithCardData(deferred: Deferred<Result<Any?>>, result: SafeResult, stack: Throwable?) {
            val value = deferred.getCompleted()
            val throwable = value.exceptionOrNull()
            if (throwable == null) {
                val data = value.getOrThrow() as LookupData
                val lookupDataJson = DataConverter.getLookupDataJson(data)
                result.success(lookupDataJson)
            } else {
                val (message, details) = extractErrorMessage(throwable)
                result.error("ERROR", message, details)
            }
        }

        /**
         * Answers deleteSavedCard. The Result's payload is never read or cast, so any successful
         * value completes the Dart future with null.
         */
        private fun replyUnit(deferred: Deferred<Result<Any?>>, result: SafeResult, stack: Throwable?) {
            val value = deferred.getCompleted()
            val throwable = value.exceptionOrNull()
            if (throwable == null) {
                result.success(null)  // Unit has no data to return
            } else {
                val (message, details) = extractErrorMessage(throwable)
                result.error("ERROR", message, details)
            }
        }

        /**
         * Answers selectSubscriptionPlan, whose SDK call returns IntentDetails.
         */
        private fun replyIntentDetailsUpdate(deferred: Deferred<Result<Any?>>, result: SafeResult, stack: Throwable?) {
            val value = deferred.getCompleted()
            val throwable = value.exceptionOrNull()
            if (throwable == null) {
                val resultValue = value.getOrThrow() as IntentDetails
                val intentDetailsJson = DataConverter.getIntentDetailsJson(resultValue)
                result.success(intentDetailsJson)
            } else {
                val (message, details) = extractErrorMessage(throwable)
                result.error("ERROR", message, details)
            }
        }

        /**
         * Answers getMethods. The SDK value is an IntentMethods converted by getIntentMethodJson,
         * for both the intent-id form and the currency form of the call.
         */
        private fun replyIntentMethods(deferred: Deferred<Result<Any?>>, result: SafeResult, stack: Throwable?) {
            val value = deferred.getCompleted()
            val throwable = value.exceptionOrNull()
            if (throwable == null) {
                val resultValue = value.getOrThrow() as IntentMethods
                val intentMethodsJson = DataConverter.getIntentMethodJson(resultValue)
                result.success(intentMethodsJson)
            } else {
                val (message, details) = extractErrorMessage(throwable)
                result.error("ERROR", message, details)
            }
        }

        /**
         * Answers getSubscriptionPlans. Plans are converted one by one in order; an empty list is
         * sent as an empty list.
         */
        private fun replySubscriptionPlanList(deferred: Deferred<Result<Any?>>, result: SafeResult, stack: Throwable?) {
            val value = deferred.getCompleted()
            val throwable = value.exceptionOrNull()
            if (throwable == null) {
                // Only the List is checked by this cast, because of type erasure. A wrong element
                // type surfaces inside getSubscriptionPlanJson.
                val data = value.getOrThrow() as List<SubscriptionPlan>
                val resultArray = ArrayList<Any?>(data.size)
                data.forEach { resultArray.add(DataConverter.getSubscriptionPlanJson(it)) }
                result.success(resultArray)
            } else {
                val (message, details) = extractErrorMessage(throwable)
                result.error("ERROR", message, details)
            }
        }

        /**
         * Answers getSubscriptionPlanGroups by converting the whole response object with
         * getSubscriptionPlanGroupsResponseJson.
         */
        private fun replySubscriptionPlanGroups(deferred: Deferred<Result<Any?>>, result: SafeResult, stack: Throwable?) {
            val value = deferred.getCompleted()
            val throwable = value.exceptionOrNull()
            if (throwable == null) {
                val data = value.getOrThrow() as SubscriptionPlanGroupsResponse
                val groupPlansJson = DataConverter.getSubscriptionPlanGroupsResponseJson(data)
                result.success(groupPlansJson)
            } else {
                val (message, details) = extractErrorMessage(throwable)
                result.error("ERROR", message, details)
            }
        }

        /**
         * Answers submitPaymentReceipt with the IntentDetails that the SDK returns after taking
         * the receipt.
         */
        private fun replyIntentDetails(deferred: Deferred<Result<Any?>>, result: SafeResult, stack: Throwable?) {
            val value = deferred.getCompleted()
            val throwable = value.exceptionOrNull()
            if (throwable == null) {
                val resultValue = value.getOrThrow() as IntentDetails
                val intentDetailsJson = DataConverter.getIntentDetailsJson(resultValue)
                result.success(intentDetailsJson)
            } else {
                val (message, details) = extractErrorMessage(throwable)
                result.error("ERROR", message, details)
            }
        }

        /**
         * Answers setCardField. Unlike the other helpers it accepts a nullable SafeResult and
         * ignores the SDK value. On success it always sends the literal string "success".
         */
        private fun replySuccessString(deferred: Deferred<Result<Any?>>, result: SafeResult?, stack: Throwable?) {
            val value = deferred.getCompleted()
            val throwable = value.exceptionOrNull()
            if (throwable == null) {
                result?.success("success")
            } else {
                val (message, details) = extractErrorMessage(throwable)
                result?.error("ERROR", message, details)
            }
        }

        /**
         * Activity-result callback for the launcher registered in setBindingActivity. It answers
         * whichever render branch last stored its reply in intentResult.
         */
        private fun onIntentDetailsReceived(channel: PeldaLioPluginChannel, details: IntentDetails?) {
            val result = channel.intentResult
            // The pending reply is cleared before replying. A repeated or late activity result
            // then finds null and does nothing, and the next render branch can store a fresh
            // reply.
            channel.intentResult = null
            // A null result from IntentContract is reported as a CANCELLED error, so closing the
            // activity without details still completes the Dart future.
            if (details == null) {
                val error = MHThrowable("Failed to get intent details", emptyList(), ErrorType.CANCELLED)
                val (message, errorDetails) = extractErrorMessage(error)
                result?.error("ERROR", message, errorDetails)
            } else {
                result?.success(DataConverter.getIntentDetailsJson(details))
            }
        }

        /**
         * Activity-result callback for the bank account launcher. It answers the reply stored by
         * renderCreateBankAccountTokenEmbed and clears it first, in the same way as
         * onIntentDetailsReceived.
         */
        private fun onBankAccountStatus(channel: PeldaLioPluginChannel, status: BankAccountStatus?) {
            val result = channel.bankAccountResult
            channel.bankAccountResult = null
            if (status != null) {
                // The enum is mapped to fixed strings, so renaming an enum constant does not
                // change what Dart receives. For example, PENDING_APPROVAL is sent as
                // "PENDING_APPROVAL". The when has no else branch, so a new enum value forces a
                // compile error here.
                val statusValue = when (status) {
                    com.peldalio.sdk.android.bank.BankAccountStatus.SUCCESSFUL -> "SUCCESSFUL"
                    com.peldalio.sdk.android.bank.BankAccountStatus.PENDING_APPROVAL -> "PENDING_APPROVAL"
                    com.peldalio.sdk.android.bank.BankAccountStatus.FAILED -> "FAILED"
                }
                result?.success(statusValue)
            } else {
                // A null status, meaning the contract produced no result, is reported as
                // CANCELLED, like a missing intent result.
                val error = MHThrowable("Bank account tokenization failed or was cancelled", emptyList(), ErrorType.CANCELLED)
                val (message, details) = extractErrorMessage(error)
                result?.error("ERROR", message, details)
            }
        }
    }

    /**
     * Set only by initialize. dispose and any other use before initialize throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var methodChannel: MethodChannel
    /**
     * Pending reply shared by renderForm, renderSubscriptionEmbed and renderURL. Only the latest
     * one is kept, so a second render call before the first activity returns replaces the earlier
     * reply, and that earlier reply is never answered from here.
     */
    private var intentResult: SafeResult? = null
    /**
     * Pending reply for renderCreateBankAccountTokenEmbed. It is read and cleared by
     * onBankAccountStatus.
     */
    private var bankAccountResult: SafeResult? = null
    /**
     * Pending reply shared by presentForGooglePay and generateGooglePayReceipt.
     * isReadyForGooglePay does not use it, because it replies through its Deferred instead.
     */
    private var googlePayResult: SafeResult? = null
    /**
     * Created on first use by a Google Pay branch. It then stays bound to the activity that was
     * current at that moment, even if setBindingActivity later supplies another one.
     */
    private lateinit var googlePayLauncher: GooglePayLauncher
    /**
     * Registered in setBindingActivity. The three render branches pass it to the SDK, so calling
     * them before an activity is bound throws UninitializedPropertyAccessException.
     */
    private lateinit var launcher: ActivityResultLauncher<IntentCreationParams>
    /**
     * Registered together with launcher. renderCreateBankAccountTokenEmbed checks isInitialized
     * and reports an error instead of throwing.
     */
    private lateinit var bankAccountLauncher: ActivityResultLauncher<String>
    /**
     * Current host activity. It is used to create the Google Pay launcher, and the bank account
     * branch checks it for null.
     */
    private var bindingActivity: FragmentActivity? = null

    // MARK: - Initialization
    fun initialize(methodChannel: MethodChannel) {
        this.methodChannel = methodChannel
        // From here on, every call on this channel is routed to onMethodCall on this instance.
        this.methodChannel.setMethodCallHandler(this)
    }

    fun dispose() {
        // Removing the handler stops further calls, but pending replies in the result fields are
        // left as they are.
        methodChannel.setMethodCallHandler(null)
    }

    /**
     * Builds the Google Pay launcher with a callback that answers the reply stored in
     * googlePayResult. Every callback path takes that reply and clears it before responding, so
     * each stored reply is answered at most once.
     */
    private fun createGooglePayLauncher() {
        // Requires a bound activity. If setBindingActivity has not supplied one, this throws
        // NullPointerException inside onMethodCall.
        val activity = bindingActivity!!
        val callback: GooglePayResultCallback = object : GooglePayResultCallback {
            // The launcher decides which of the two onResult overloads it invokes, and that
            // decides whether Dart receives intent details or a receipt map.
            override fun onResult(result: IntentDetails) {
                val res = googlePayResult
                googlePayResult = null
                res?.success(DataConverter.getIntentDetailsJson(result))
            }

            // Receipt results are converted with getNativePayReceiptJson, so the Dart side can
            // later send that map back through submitPaymentReceipt.
            override fun onResult(result: NativePayReceipt) {
                val res = googlePayResult
                googlePayResult = null
                res?.success(DataConverter.getNativePayReceiptJson(result))
            }

            // Cancelling is reported as an error with type CANCELLED, so the Dart future fails
            // instead of hanging.
            override fun onCancel() {
                val res = googlePayResult
                googlePayResult = null
                val error = MHThrowable("Google Pay operation cancelled", emptyList(), ErrorType.CANCELLED)
                val (message, details) = extractErrorMessage(error)
                res?.error("ERROR", message, details)
            }

            // Launcher failures keep their own throwable, so the message and details come from the
            // original error.
            override fun onError(throwable: Throwable) {
                val res = googlePayResult
                googlePayResult = null
                val (message, details) = extractErrorMessage(throwable)
                res?.error("ERROR", message, details)
            }
        }
        // Assigning this field makes the isInitialized checks in the Google Pay branches true, so
        // this function runs at most once per channel instance.
        googlePayLauncher = GooglePayLauncher(activity, callback)
    }

    /**
     * Every branch either replies synchronously, returns early with an error, hands the reply to a
     * Deferred completion handler, or stores it in a pending field. A return inside the when exits
     * onMethodCall, which is how the argument checks stop a call.
     */
    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        // Every reply on this call goes through this one wrapper, including replies sent later
        // from completion handlers and activity callbacks.
        val safeResult = SafeResult(result)
        when (call.method) {
            "setLocale" -> {
                // A missing locale becomes an empty string, and DataConverter.getLocale decides
                // what that maps to.
                val locale = call.argument<String>("locale") ?: ""
                peldaLioSDK.setLocale(DataConverter.getLocale(locale))
                safeResult.success(null)
            }
            "setPublicKey" -> {
                // A null public key is rejected here, before the SDK sees it. An empty string is
                // still accepted.
                val publicKey = call.argument<String?>("publicKey")
                if (publicKey == null) {
                    val error = MHThrowable("Invalid Public key", emptyList(), ErrorType.UNKNOWN)
                    val (message, details) = extractErrorMessage(error)
                    safeResult.error("ERROR", message, details)
                    return
                }
                peldaLioSDK.setPublicKey(publicKey)
                safeResult.success(null)
            }
            "getMethods" -> {
                val intentId = call.argument<String>("intentId")
                val intentType = call.argument<String>("intentType")
                val currency = call.argument<String>("currency")
                // Reading the value as Number accepts both whole numbers and decimals from Dart.
                // For example, 100 arrives as an integer and becomes 100.0.
                val amount = call.argument<Number>("amount")?.toDouble()
                val customer = call.argument<String>("customer")
                val flowId = call.argument<String>("flowId")
                // The operation is converted eagerly, even when the intent-id form below ignores
                // it.
                val operation = DataConverter.getIntentOperation(call.argument<String>("operation"))
                val customFields = call.argument<Map<String, Any>>("customFields")

                val deferred = executeCatching {
                    // An intent id selects the lookup by intent, and then currency, amount,
                    // customer, flowId and custom fields are ignored. Without an id, the lookup is
                    // built from those values, and a missing currency is sent as an empty string.
                    if (intentId != null) {
                        peldaLioSDK.getMethods(intentId, DataConverter.getIntentType(intentType))
                    } else {
                        peldaLioSDK.getMethods(currency ?: "", amount, customer, flowId, operation, DataConverter.getCustomFields(customFields))
                    }
                }
                // The completion handler runs when the Deferred finishes, in whatever context
                // completes it, and sends the only reply for this call.
                deferred.invokeOnCompletion { throwable -> replyIntentMethods(deferred, safeResult, throwable) }
            }
            "setVersionName" -> {
                val versionName = call.argument<String?>("versionName")
                // A null or empty version name is skipped silently, and the call still succeeds.
                if (!versionName.isNullOrEmpty()) {
                    peldaLioSDK.setVersionName(versionName)
                }
                safeResult.success(null)
            }
            "getIntentDetails" -> {
                // A missing intent id becomes an empty string instead of an error. Unlike the
                // checked branches below, the SDK decides how to handle it.
                val intentId = call.argument<String>("intentId") ?: ""
                val intentType = call.argument<String>("intentType")
                val deferred = executeCatching {
                    peldaLioSDK.getIntentDetails(intentId, DataConverter.getIntentType(intentType))
                }
                deferred.invokeOnCompletion { throwable -> replyIntentDetailsAfterSetup(deferred, safeResult, throwable) }
            }
            "getSubscriptionPlans" -> {
                val planGroupId = call.argument<String?>("planGroupId")
                val customerId = call.argument<String?>("customerId")

                // Both ids are required and are checked in order, so when both are missing only
                // the plan group error is reported.
                if (planGroupId == null) {
                    val error = MHThrowable("Invalid plan group id", emptyList(), ErrorType.UNKNOWN)
                    val (message, details) = extractErrorMessage(error)
                    safeResult.error("ERROR", message, details)
                    return
                }

                if (customerId == null) {
                    val error = MHThrowable("Invalid customer id", emptyList(), ErrorType.UNKNOWN)
                    val (message, details) = extractErrorMessage(error)
                    safeResult.error("ERROR", message, details)
                    return
                }

                val deferred = executeCatching {
                    peldaLioSDK.getSubscriptionPlans(planGroupId, customerId)
                }
                deferred.invokeOnCompletion { throwable -> replySubscriptionPlanList(deferred, safeResult, throwable) }
            }
            "getSubscriptionPlanGroups" -> {
                // Defaults give the first page of ten groups. For example, omitting both arguments
                // fetches groups 0 to 9.
                val limit = call.argument<Int>("limit") ?: 10
                val offset = call.argument<Int>("offset") ?: 0
                val currency = call.argument<String?>("currency")
                val deferred = executeCatching {
                    peldaLioSDK.getSubscriptionPlanGroups(limit, offset, currency)
                }
                deferred.invokeOnCompletion { throwable -> replySubscriptionPlanGroups(deferred, safeResult, throwable) }
            }
            "getInstallmentPlans" -> {
                // Missing amount and currency become 0.0 and an empty string. first6Digits stays
                // nullable and is passed on as is.
                val amount = call.argument<Number>("amount")?.toDouble() ?: 0.0
                val currency = call.argument<String>("currency") ?: ""
                val first6Digits = call.argument<String?>("first6Digits")
                val deferred = executeCatching {
                    peldaLioSDK.getInstallmentPlans(amount, currency, first6Digits)
                }
                deferred.invokeOnCompletion { throwable -> replyInstallmentPlanList(deferred, safeResult, throwable) }
            }
            "selectSubscriptionPlan" -> {
                val planGroupId = call.argument<String?>("planGroupId")
                val customerId = call.argument<String?>("customerId")
                val planId = call.argument<String?>("planId")

                if (planGroupId == null) {
                    val error = MHThrowable("Invalid plan group id", emptyList(), ErrorType.UNKNOWN)
                    val (message, details) = extractErrorMessage(error)
                    safeResult.error("ERROR", message, details)
                    return
                }

                if (customerId == null) {
                    val error = MHThrowable("Invalid customer id", emptyList(), ErrorType.UNKNOWN)
                    val (message, details) = extractErrorMessage(error)
                    safeResult.error("ERROR", message, details)
                    return
                }

                if (planId == null) {
                    val error = MHThrowable("Invalid plan id", emptyList(), ErrorType.UNKNOWN)
                    val (message, details) = extractErrorMessage(error)
                    safeResult.error("ERROR", message, details)
                    return
                }

                val deferred = executeCatching {
                    peldaLioSDK.selectSubscriptionPlan(planGroupId, customerId, planId)
                }
                deferred.invokeOnCompletion { throwable -> replyIntentDetailsUpdate(deferred, safeResult, throwable) }
            }
            "selectInstallmentPlan" -> {
                val intentId = call.argument<String?>("intentId")
                val installmentPlanData = call.argument<Map<String, Any?>?>("installmentPlanData")
                // The plan map is converted before the intent id check, but a missing intent id is
                // still the first error reported.
                val installmentPlan = DataConverter.getInstallmentPlanData(installmentPlanData)

                if (intentId == null) {
                    val error = MHThrowable("Invalid intent id", emptyList(), ErrorType.UNKNOWN)
                    val (message, details) = extractErrorMessage(error)
                    safeResult.error("ERROR", message, details)
                    return
                }

                // getInstallmentPlanData returns null for missing or unusable data, and here that
                // stops the call. Other branches pass the same conversion on as null.
                if (installmentPlan == null) {
                    val error = MHThrowable("Invalid installment plan data", emptyList(), ErrorType.UNKNOWN)
                    val (message, details) = extractErrorMessage(error)
                    safeResult.error("ERROR", message, details)
                    return
                }

                val deferred = executeCatching {
                    peldaLioSDK.selectInstallmentPlan(intentId, installmentPlan)
                }
                deferred.invokeOnCompletion { throwable -> replyIntentDetailsFromSelect(deferred, safeResult, throwable) }
            }
            "proceedWithMethod" -> {
                val intentId = call.argument<String>("intentId") ?: ""
                val intentType = call.argument<String>("intentType")
                val selectedMethodId = call.argument<String>("selectedMethodId") ?: ""
                val methodType = call.argument<String>("methodType")
                val methodMetaData = call.argument<Map<String, Any>>("methodMetaData")
                // useWalletBalance stays nullable, so the SDK sees the difference between an unset
                // value and false.
                val useWalletBalance = call.argument<Boolean?>("useWalletBalance")
                val installmentPlanData = call.argument<Map<String, Any?>?>("installmentPlanData")

                val deferred = executeCatching {
                    peldaLioSDK.proceedWithMethod(
                        intentId, DataConverter.getIntentType(intentType), selectedMethodId,
                        DataConverter.getMethodType(methodType), DataConverter.getMethodMetaData(methodMetaData),
                        useWalletBalance, DataConverter.getInstallmentPlanData(installmentPlanData)
                    )
                }
                deferred.invokeOnCompletion { throwable -> replyMethodsResultFromProceed(deferred, safeResult, throwable) }
            }
            "submitForm" -> {
                val intentId = call.argument<String>("intentId") ?: ""
                val selectedMethodId = call.argument<String>("selectedMethodId") ?: ""
                // Missing billing or shipping data becomes an empty map here. pay passes the same
                // values on as null.
                val billingData = call.argument<Map<String, String>>("billingData") ?: emptyMap()
                val shippingData = call.argument<Map<String, String>>("shippingData") ?: emptyMap()
                val cardData = call.argument<Map<String, Any?>?>("cardData")
                // The save flag is read from the key savedCard here, while pay reads saveCard, so
                // the Dart side must use the key each branch expects.
                val saveCard = call.argument<Boolean?>("savedCard")
                val installmentPlanData = call.argument<Map<String, Any?>?>("installmentPlanData")

                val deferred = executeCatching {
                    peldaLioSDK.submitForm(
                        intentId, selectedMethodId, billingData, shippingData,
                        DataConverter.getVaultData(cardData), saveCard,
                        DataConverter.getInstallmentPlanData(installmentPlanData)
                    )
                }
                deferred.invokeOnCompletion { throwable -> replyPaymentDetails(deferred, safeResult, throwable) }
            }
            "submitCardCVV" -> {
                val intentId = call.argument<String>("intentId") ?: ""
                // A missing CVV becomes an empty string and is left to the SDK to reject.
                val cvv = call.argument<String>("cvv") ?: ""
                val installmentPlanData = call.argument<Map<String, Any?>?>("installmentPlanData")

                val deferred = executeCatching {
                    peldaLioSDK.submitCardCVV(intentId, cvv, DataConverter.getInstallmentPlanData(installmentPlanData))
                }
                deferred.invokeOnCompletion { throwable -> replyIntentDetailsSimple(deferred, safeResult, throwable) }
            }
            "pay" -> {
                val intentId = call.argument<String>("intentId") ?: ""
                // A missing saveCard means do not save.
                val saveCard = call.argument<Boolean?>("saveCard") ?: false
                val billingData = call.argument<Map<String, String>>("billingData")
                val shippingData = call.argument<Map<String, String>>("shippingData")
                val cardData = call.argument<Map<String, Any?>?>("cardData")
                val installmentPlanData = call.argument<Map<String, Any?>?>("installmentPlanData")

                // Card data is mandatory for pay. If conversion yields null, the call is answered
                // with an error and no payment is attempted.
                val vaultData = DataConverter.getVaultData(cardData)
                if (vaultData == null) {
                    val error = MHThrowable("Invalid card data", emptyList(), ErrorType.UNKNOWN)
                    val (message, details) = extractErrorMessage(error)
                    safeResult.error("ERROR", message, details)
                    return
                }

                val deferred = executeCatching {
                    peldaLioSDK.pay(
                        intentId, vaultData, saveCard, billingData, shippingData,
                        DataConverter.getInstallmentPlanData(installmentPlanData)
                    )
                }
                deferred.invokeOnCompletion { throwable -> replyIntentDetailsLogged(deferred, safeResult, throwable) }
            }
            "deleteSavedCard" -> {
                // Missing token or secret become empty strings. On success, replyUnit answers with
                // null.
                val cardTokenId = call.argument<String>("cardTokenId") ?: ""
                val intentSecret = call.argument<String>("intentSecret") ?: ""
                val deferred = executeCatching {
                    peldaLioSDK.deleteSavedCard(cardTokenId, intentSecret)
                }
                deferred.invokeOnCompletion { throwable -> replyUnit(deferred, safeResult, throwable) }
            }
            "resetSelectedMethod" -> {
                val intentId = call.argument<String>("intentId") ?: ""
                val intentType = call.argument<String>("intentType")
                val deferred = executeCatching {
                    peldaLioSDK.resetSelectedMethod(intentId, DataConverter.getIntentType(intentType))
                }
                deferred.invokeOnCompletion { throwable -> replyMethodsResult(deferred, safeResult, throwable) }
            }
            "updateDiscount" -> {
                val intentId = call.argument<String>("intentId") ?: ""
                val discount = call.argument<Map<String, Any?>?>("discount")
                // The discount is converted before the SDK call, and a null conversion ends the
                // call with an error.
                val discountItem = DataConverter.getDiscountItem(discount)
                if (discountItem == null) {
                    val error = MHThrowable("Invalid discount data", emptyList(), ErrorType.UNKNOWN)
                    val (message, details) = extractErrorMessage(error)
                    safeResult.error("ERROR", message, details)
                    return
                }
                val deferred = executeCatching {
                    peldaLioSDK.updateDiscount(intentId, discountItem)
                }
                deferred.invokeOnCompletion { throwable -> replyDiscountData(deferred, safeResult, throwable) }
            }
            "updateFees" -> {
                val intentId = call.argument<String>("intentId") ?: ""
                // The fee list may be null and is passed to getFeesItems unchanged.
                val fees = call.argument<List<Map<String, String>>>("fees")
                val deferred = executeCatching {
                    peldaLioSDK.updateFees(intentId, DataConverter.getFeesItems(fees))
                }
                deferred.invokeOnCompletion { throwable -> replyFeesData(deferred, safeResult, throwable) }
            }
            "binLookup" -> {
                // This overload has no card data and relies on whatever card state the SDK already
                // holds.
                val deferred = executeCatching {
                    peldaLioSDK.binLookup()
                }
                deferred.invokeOnCompletion { throwable -> replyBinLookup(deferred, safeResult, throwable) }
            }
            "binLookupWithCardData" -> {
                // This overload sends explicit card data, which must convert to VaultData.
                val cardData = call.argument<Map<String, Any?>?>("cardData")
                val vaultData = DataConverter.getVaultData(cardData)
                if (vaultData == null) {
                    val error = MHThrowable("Invalid card data", emptyList(), ErrorType.UNKNOWN)
                    val (message, details) = extractErrorMessage(error)
                    safeResult.error("ERROR", message, details)
                    return
                }
                val deferred = executeCatching {
                    peldaLioSDK.binLookup(vaultData)
                }
                deferred.invokeOnCompletion { throwable -> replyBinLookupWithCardData(deferred, safeResult, throwable) }
            }
            "validateCardField" -> {
                // A missing field type is passed to getFieldType as null.
                val fieldType = call.argument<String>("fieldType")
                val deferred = executeCatching {
                    peldaLioSDK.validateCardField(DataConverter.getFieldType(fieldType))
                }
                deferred.invokeOnCompletion { throwable -> replyCardFieldState(deferred, safeResult, throwable) }
            }
            "setCardField" -> {
                val fieldType = call.argument<String>("fieldType")
                val value = call.argument<String>("value")
                val deferred = executeCatching {
                    // A missing value becomes an empty string, so sending no value clears the
                    // field rather than being rejected.
                    peldaLioSDK.updateCardField(DataConverter.getFieldType(fieldType), value ?: "")
                }
                deferred.invokeOnCompletion { throwable -> replySuccessString(deferred, safeResult, throwable) }
            }
            "isValidCardForm" -> {
                val deferred = executeCatching {
                    peldaLioSDK.isValidCardForm()
                }
                deferred.invokeOnCompletion { throwable -> replyCardFormState(deferred, safeResult, throwable) }
            }
            "collectCardForm" -> {
                val token = call.argument<String?>("token")
                val deferred = executeCatching {
                    peldaLioSDK.collectCardForm(token)
                }
                deferred.invokeOnCompletion { throwable -> replyVaultData(deferred, safeResult, throwable) }
            }
            "setCardFormConfiguration" -> {
                val configuration = call.argument<Map<String, Any?>?>("configuration")
                // A null conversion ends the call. The code 1000 and the reply string Success
                // differ from the ERROR and success used elsewhere, so Dart code that checks them
                // must handle both forms.
                val cardFormConfiguration = DataConverter.getCardFormConfiguration(configuration)
                if (cardFormConfiguration == null) {
                    safeResult.error("1000", "Invalid Card Form Configuration.", null)
                    return
                }
                peldaLioSDK.setCardFormConfiguration(cardFormConfiguration)
                safeResult.success("Success")
            }
            "createCardToken" -> {
                val intentId = call.argument<String?>("cardIntentId")
                val cardData = call.argument<Map<String, Any?>?>("cardData")

                // The intent id comes from the key cardIntentId. It is checked before the card
                // data, so a call missing both reports only the intent id error.
                if (intentId == null) {
                    val error = MHThrowable("Invalid card intent id", emptyList(), ErrorType.UNKNOWN)
                    val (message, details) = extractErrorMessage(error)
                    safeResult.error("ERROR", message, details)
                    return
                }

                val vaultData = DataConverter.getVaultData(cardData)
                if (vaultData == null) {
                    val error = MHThrowable("Invalid card data", emptyList(), ErrorType.UNKNOWN)
                    val (message, details) = extractErrorMessage(error)
                    safeResult.error("ERROR", message, details)
                    return
                }

                val deferred = executeCatching {
                    peldaLioSDK.createCardToken(intentId, vaultData)
                }
                deferred.invokeOnCompletion { throwable -> replyIntentStateDetails(deferred, safeResult, throwable) }
            }
            "renderForm" -> {
                val intentId = call.argument<String>("intentId") ?: ""
                val intentType = call.argument<String>("intentType")
                val embedStyle = call.argument<Map<String, Any?>?>("embedStyle")
                // The reply is stored before the SDK starts the activity, so
                // onIntentDetailsReceived can find it. If launcher is not yet registered, reading
                // it on the next line throws, and this stored reply is left in place.
                intentResult = safeResult
                peldaLioSDK.renderForm(intentId, DataConverter.getIntentType(intentType), DataConverter.getEmbedStyle(embedStyle), launcher)
            }
            "renderSubscriptionEmbed" -> {
                val intentId = call.argument<String>("intentId") ?: ""
                val embedStyle = call.argument<Map<String, Any?>?>("embedStyle")
                // Shares intentResult with the other render branches, so only one of them can be
                // waiting at a time.
                intentResult = safeResult
                peldaLioSDK.renderSubscriptionEmbed(intentId, DataConverter.getEmbedStyle(embedStyle), launcher)
            }
            "renderURL" -> {
                val formUrl = call.argument<String>("url") ?: ""
                val intentId = call.argument<String>("intentId") ?: ""
                val intentType = call.argument<String>("intentType")
                val embedStyle = call.argument<Map<String, Any?>?>("embedStyle")
                // Renders a given URL, and its result comes back through the same launcher and
                // pending field as renderForm.
                intentResult = safeResult
                peldaLioSDK.renderUrl(formUrl, intentId, DataConverter.getIntentType(intentType), DataConverter.getEmbedStyle(embedStyle), launcher)
            }
            "isReadyForGooglePay" -> {
                // Creates the launcher on first use. This needs a bound activity, otherwise
                // createGooglePayLauncher throws.
                if (!::googlePayLauncher.isInitialized) createGooglePayLauncher()
                val allowedCardNetworks = call.argument<List<String>?>("allowedCardNetworks")
                val allowedCardAuthMethods = call.argument<List<String>?>("allowedCardAuthMethods")
                val deferred = executeCatching {
                    // Unlike the present and receipt branches, this check replies through its
                    // Deferred and leaves googlePayResult untouched.
                    googlePayLauncher.isReady(allowedCardNetworks, allowedCardAuthMethods)
                }
                deferred.invokeOnCompletion { throwable -> replyBoolean(deferred, safeResult, throwable) }
            }
            "presentForGooglePay" -> {
                if (!::googlePayLauncher.isInitialized) createGooglePayLauncher()
                val intentId = call.argument<String?>("intentId")
                val currency = call.argument<String?>("currency")
                val countryCode = call.argument<String?>("countryCode")
                val amount = call.argument<Number?>("amount")?.toDouble()
                val paymentGateway = call.argument<String?>("gateway")
                val gatewayMerchantId = call.argument<String?>("gatewayMerchantId")
                val merchantId = call.argument<String?>("merchantId")
                val merchantName = call.argument<String?>("merchantName")
                val allowedCardNetworks = call.argument<List<String>?>("allowedCardNetworks")
                val allowedCardAuthMethods = call.argument<List<String>?>("allowedCardAuthMethods")
                // Stored before presenting so that any launcher callback can answer it. A second
                // Google Pay call before a callback replaces this reply.
                googlePayResult = safeResult
                // Missing arguments are replaced with empty strings or 0.0 rather than rejected.
                // For example, a call without amount asks for a payment of 0.0. The two card lists
                // stay nullable.
                googlePayLauncher.presentForPaymentIntent(intentId ?: "", currency ?: "", countryCode ?: "", amount ?: 0.0, paymentGateway ?: "", gatewayMerchantId ?: "", merchantId ?: "", merchantName ?: "", allowedCardNetworks, allowedCardAuthMethods)
            }
            "generateGooglePayReceipt" -> {
                // Same lazy creation as the other Google Pay branches. Whichever of the three runs
                // first creates the launcher.
                if (!::googlePayLauncher.isInitialized) {
                    createGooglePayLauncher()
                }
                val currency = call.argument<String?>("currency")
                val countryCode = call.argument<String?>("countryCode")
                val amount = call.argument<Number?>("amount")?.toDouble()
                val paymentGateway = call.argument<String?>("gateway")
                val gatewayMerchantId = call.argument<String?>("gatewayMerchantId")
                val merchantId = call.argument<String?>("merchantId")
                val merchantName = call.argument<String?>("merchantName")
                val allowedCardNetworks = call.argument<List<String>?>("allowedCardNetworks")
                val allowedCardAuthMethods = call.argument<List<String>?>("allowedCardAuthMethods")
                // The receipt branch has no intent id. Its answer usually arrives through the
                // NativePayReceipt callback, though whichever callback the launcher invokes
                // answers it.
                googlePayResult = safeResult
                googlePayLauncher.generateGooglePayReceipt(currency ?: "", countryCode ?: "", amount ?: 0.0, paymentGateway ?: "", gatewayMerchantId ?: "", merchantId ?: "", merchantName ?: "", allowedCardNetworks, allowedCardAuthMethods)
            }
            "setNativeGooglePayConfig" -> {
                val configuration = call.argument<Map<String, Any?>?>("config")
                // The config is converted and passed on without a null check, then the call
                // succeeds regardless of its content.
                val googlePayConfig = DataConverter.getGooglePayConfig(configuration)
                peldaLioSDK.setNativeGooglePayConfig(googlePayConfig)
                safeResult.success(null)
            }
            "submitPaymentReceipt" -> {
                val intentId = call.argument<String?>("intentId")
                val nativePayReceiptMap = call.argument<Map<String, Any?>?>("nativePayReceipt")
                // The receipt must convert, while a missing intent id only becomes an empty string
                // on the SDK call below.
                val nativePayReceipt = DataConverter.getNativePayReceipt(nativePayReceiptMap)
                if (nativePayReceipt == null) {
                    val error = MHThrowable("Invalid receipt data", emptyList(), ErrorType.UNKNOWN)
                    val (message, details) = extractErrorMessage(error)
                    safeResult.error("ERROR", message, details)
                    return
                }
                val deferred = executeCatching {
                    peldaLioSDK.submitPaymentReceipt(intentId ?: "", nativePayReceipt)
                }
                deferred.invokeOnCompletion { throwable -> replyIntentDetails(deferred, safeResult, throwable) }
            }
            "renderCreateBankAccountTokenEmbed" -> {
                val intentId = call.argument<String>("intentId")
                // Both preconditions are checked before anything is stored, so a failed check
                // leaves bankAccountResult untouched.
                if (bindingActivity == null) {
                    val error = MHThrowable("No activity context available for bank account tokenization.", emptyList(), ErrorType.UNKNOWN)
                    val (message, details) = extractErrorMessage(error)
                    safeResult.error("ERROR", message, details)
                    return
                }
                
                // The launcher is registered only when setBindingActivity receives an activity.
                // This check covers the case where none ever arrived.
                if (!::bankAccountLauncher.isInitialized) {
                    val error = MHThrowable("Bank account launcher not initialized. Activity context is required.", emptyList(), ErrorType.UNKNOWN)
                    val (message, details) = extractErrorMessage(error)
                    safeResult.error("ERROR", message, details)
                    return
                }
                
                try {
                    // The reply is stored before starting the embed so that onBankAccountStatus
                    // can answer it.
                    bankAccountResult = safeResult
                    peldaLioSDK.renderCreateBankAccountTokenEmbed(intentId ?: "", bankAccountLauncher)
                } catch (e: Exception) {
                    // A synchronous failure clears the stored reply before answering it here, so a
                    // later bank account callback cannot reply a second time.
                    bankAccountResult = null
                    val (message, details) = extractErrorMessage(e)
                    safeResult.error("ERROR", message, details)
                }
            }
            "setLogLevel" -> {
                // A missing level is passed to LogLevel.from as an empty string, and that function
                // decides the resulting level.
                val level = LogLevel.from(call.argument<String?>("logLevel") ?: "")
                // Goes to standard output, so the chosen level appears in Logcat even before the
                // SDK applies it.
                println("Setting log level to " + level)
                peldaLioSDK.setLogLevel(level)
                safeResult.success(null)
            }
            else -> safeResult.notImplemented()
        }
    }

    /**
     * Must be called with an activity before the render and bank account branches are used.
     * Passing null clears bindingActivity but keeps the launchers that were already registered.
     */
    fun setBindingActivity(activity: FragmentActivity?) {
        bindingActivity = activity
        // AndroidX only allows registerForActivityResult before the activity reaches STARTED, so
        // this call belongs early in the activity's setup. Calling it later throws
        // IllegalStateException.
        if (activity != null) {
            // Each call registers new launchers and replaces the fields. Every registration routes
            // its result back to this same instance through the companion callbacks.
            launcher = activity.registerForActivityResult(IntentContract()) { details -> onIntentDetailsReceived(this, details) }
            // bindingActivity was just set to the non-null activity, so this non-null assertion
            // cannot fail here.
            bankAccountLauncher = bindingActivity!!.registerForActivityResult(BankAccountResultContract()) { status -> onBankAccountStatus(this, status) }
        }
    }
}
