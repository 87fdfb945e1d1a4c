package com.peldalio.shared.datasource.network.services

import com.peldalio.shared.datasource.network.base.BaseService
import com.peldalio.shared.datasource.network.model.payment.NativeFormRequest
import com.peldalio.shared.datasource.network.model.payment.PaymentInformation
import com.peldalio.shared.datasource.network.model.payment.PaymentIntentData
import com.peldalio.shared.datasource.network.model.payment.SubmitFormRequest
import com.peldalio.shared.datasource.network.model.payment.SubmitReceiptRequest
import com.peldalio.shared.datasource.network.model.payment.installment.InstallmentPlanData
import com.peldalio.shared.datasource.network.model.vault.VaultData
import com.peldalio.shared.datasource.network.requestbuilder.RequestBuilder
import com.peldalio.shared.datasource.network.requestbuilder.RequestContent
import com.peldalio.shared.datasource.services.PaymentService
import com.peldalio.shared.util.DefaultLogManager
import com.peldalio.shared.util.Type
import com.peldalio.shared.util.extensions.jsonWithIgnoredUnknownKeys
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import kotlinx.serialization.json.JsonElement

/**
 * This sends payment-intent POST requests through one BaseService built on the given client.
 */
internal class PaymentServiceImpl(client: HttpClient) : PaymentService {
    private val paymentService = BaseService(client)

    override suspend fun submitReceipt(
        paymentIntentId: String,
        receipt: String,
        receiptBillingData: Map<String, String>?
    ): PaymentInformation {
        DefaultLogManager.info("Start submitting receipt for payment intent ID: $paymentIntentId")
        // For example, id "abc" gives "abc/receipt/", which is appended to
        // Type.PAYMENT.resultSuffix.
        val endpointSuffix = "$paymentIntentId/receipt/"
        DefaultLogManager.debug("Sending POST request to end point: ${Type.PAYMENT.resultSuffix}$endpointSuffix")
        DefaultLogManager.debug("Receipt: $receipt")
        DefaultLogManager.debug("receipt billing data: $receiptBillingData")
        val request = SubmitReceiptRequest(
            receipt = receipt,
            receiptBillingData = receiptBillingData ?: emptyMap(),
        ).also {
            DefaultLogManager.debug("Request Body: $it")
        }
        val response = try {
            val builder = RequestBuilder()
            builder.endpoint(Type.PAYMENT.resultSuffix + endpointSuffix)
            // A request carries at most one Body entry, and this throws IllegalStateException if a
            // body is already present.
            check(builder.contents.none { it is RequestContent.Body }) {
                "You can pass only one body data inside the request"
            }
            builder.header(HttpHeaders.ContentType, "application/json")
            builder.contents.add(
                RequestContent.Body(
                    request,
                    jsonWithIgnoredUnknownKeys.encodeToString(SubmitReceiptRequest.serializer(), request),
                )
            )
            val httpRequest = paymentService.buildRequest(builder, HttpMethod.Post)
            httpRequest.method = HttpMethod.Post
            // The body is read as a JsonElement and then decoded from its text through
            // jsonWithIgnoredUnknownKeys rather than the client's own converter.
            val element = HttpStatement(httpRequest, paymentService.httpClient).execute().body<JsonElement>()
            // A Unit result type has no body to decode
            if (PaymentInformation::class.simpleName == Unit::class.simpleName) {
                Unit as PaymentInformation
            } else {
                jsonWithIgnoredUnknownKeys.decodeFromString(PaymentInformation.serializer(), element.toString())
            }
        } catch (e: Throwable) {
            DefaultLogManager.error(
                "Failed to submit receipt for payment intent ID: $paymentIntentId",
                e,
            )
            // This rethrows every Throwable after logging, including coroutine cancellation, so
            // callers still see the original failure.
            throw e
        }
        DefaultLogManager.verbose("Response after submitting receipt: $response")
        DefaultLogManager.info("Successfully submitted receipt for payment intent ID: $paymentIntentId")
        return response
    }

    override suspend fun submitForm(
        intentId: String,
        currentSelectedMethod: String,
        cardFields: Map<String, String>?,
        billingFields: Map<String, String>?,
        shippingFields: Map<String, String>?,
        vaultData: VaultData?,
        saveCard: Boolean?,
        installmentPlanData: InstallmentPlanData?,
    ): PaymentIntentData {
        DefaultLogManager.info("Start submitting form for intent ID: $intentId with method: $currentSelectedMethod")
        DefaultLogManager.debug("Billing Fields: $billingFields")
        DefaultLogManager.debug("Shipping Fields: $shippingFields")
        // For example, intentId "abc" and method "card" give "abc/card/", which is appended to
        // Type.PAYMENT.resultSuffix.
        val endpointSuffix = "$intentId/$currentSelectedMethod/"
        // Null card, billing or shipping maps become empty maps, so each key is always present in
        // the body.
        val sdkSavedCardRequest = NativeFormRequest(
            cardData = cardFields ?: emptyMap(),
            billingData = billingFields ?: emptyMap(),
            shippingData = shippingFields ?: emptyMap(),
            saveForCheckoutRequest = vaultData?.run {
                // A non-null saveCard overrides the flag inside vaultData, and null keeps
                // vaultData unchanged. When vaultData is null, a default VaultData() is sent and
                // saveCard is ignored.
                saveCard?.let { copy(saveCard = it) } ?: this
            } ?: VaultData(),
        )
        DefaultLogManager.debug("Sending POST request to end point: ${Type.PAYMENT.resultSuffix}$endpointSuffix")
        val response = try {
            val builder = RequestBuilder()
            builder.endpoint(Type.PAYMENT.resultSuffix + endpointSuffix)
            // With no installment plan, both installmentPlanId and issuerCode are null.
            val request = SubmitFormRequest(
                nativeForm = sdkSavedCardRequest,
                installmentPlanId = installmentPlanData?.id,
                issuerCode = installmentPlanData?.issuerCode,
            )
            // The builder is new here, so this holds. It guards the rule that a request carries at
            // most one Body entry, and it throws IllegalStateException if a body is already
            // present.
            check(builder.contents.none { it is RequestContent.Body }) {
                "You can pass only one body data inside the request"
            }
            builder.header(HttpHeaders.ContentType, "application/json")
            builder.contents.add(
                RequestContent.Body(
                    request,
                    jsonWithIgnoredUnknownKeys.encodeToString(SubmitFormRequest.serializer(), request),
                )
            )
            val httpRequest = paymentService.buildRequest(builder, HttpMethod.Post)
            // This sets POST on the built request whatever method buildRequest left on it.
            httpRequest.method = HttpMethod.Post
            val element = HttpStatement(httpRequest, paymentService.httpClient).execute().body<JsonElement>()
            // A Unit result type has no body to decode
            if (PaymentIntentData::class.simpleName == Unit::class.simpleName) {
                Unit as PaymentIntentData
            } else {
                jsonWithIgnoredUnknownKeys.decodeFromString(PaymentIntentData.serializer(), element.toString())
            }
        } catch (e: Throwable) {
            DefaultLogManager.error("Failed to submit form for intent ID: $intentId", e)
            // This rethrows after logging, so cancellation and HTTP or decoding errors still reach
            // the caller unchanged.
            throw e
        }
        DefaultLogManager.verbose("Response after submitting form: $response")
        DefaultLogManager.info("Successfully submitted form for intent ID: $intentId")
        return response
    }
}
