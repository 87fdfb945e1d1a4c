package com.peldalio.shared.datasource.network.services

import com.peldalio.shared.datasource.network.base.BaseService
import com.peldalio.shared.datasource.network.model.IntentOperation
import com.peldalio.shared.datasource.network.model.PaymentMethodRequest
import com.peldalio.shared.datasource.network.model.customfields.CustomFieldValue
import com.peldalio.shared.datasource.network.model.payment.PaymentIntentData
import com.peldalio.shared.datasource.network.model.payment.installment.InstallmentPlansResponse
import com.peldalio.shared.datasource.network.model.payment.methods.PaymentMethodResponse
import com.peldalio.shared.datasource.network.requestbuilder.RequestBuilder
import com.peldalio.shared.datasource.network.requestbuilder.RequestContent
import com.peldalio.shared.datasource.services.PaymentService
import com.peldalio.shared.di.PeldaLioStore
import com.peldalio.shared.securevault.exceptions.VaultCollectNetworkError
import com.peldalio.shared.util.DefaultLogManager
import com.peldalio.shared.util.Type
import com.peldalio.shared.util.extensions.jsonWithIgnoredUnknownKeys
import io.ktor.client.call.body
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.JsonElement

// Payment service that fetches installment plans, payment methods and payment information
// over HTTP and decodes the responses.
class PaymentServiceImpl(
    private val paymentService: BaseService,
) : PaymentService {

    override suspend fun getInstallmentPlans(
        amount: Double?,
        currency: String,
        first6Digits: String?
    ): InstallmentPlansResponse {
        DefaultLogManager.info("Start fetching installment plans with amount: $amount, currency: $currency, first6Digits: $first6Digits")
        // The public key is required before anything is built, so a missing key fails fast with
        // MissingPublicKey and sends no request.
        val publicKey = PeldaLioStore.publicKey ?: throw VaultCollectNetworkError.MissingPublicKey
        DefaultLogManager.debug("Using public key: $publicKey")

        return try {
            val builder = RequestBuilder().apply {
                endpoint("payments/installment_plans/")
                query("currency", currency)
                // Optional filters are added only when non-null, so absent values are left out of
                // the query rather than sent as "null". An amount of 100.0 is sent as "100.0".
                amount?.let { query("amount", it.toString()) }
                first6Digits?.let { query("first_six_digits", it) }

                header("X-PUBLIC-KEY", publicKey)
            }
            val httpClient = paymentService.httpClient
            val request = paymentService.buildRequest(builder, HttpMethod.Get)
            // This sets the method explicitly, so the request is a GET whatever buildRequest left
            // on it.
            request.method = HttpMethod.Get
            // The body is read as a generic JsonElement and then decoded from its text with the
            // lenient Json instance, so fields the server adds that the model lacks are ignored
            // instead of failing the call.
            val data = HttpStatement(request, httpClient).execute().body<JsonElement>()
            val response = jsonWithIgnoredUnknownKeys.decodeFromString<InstallmentPlansResponse>(data.toString())
            DefaultLogManager.verbose("Response after fetching installment plans: $response")
            DefaultLogManager.info("Successfully fetched installment plans")
            response
        } catch (e: Throwable) {
            DefaultLogManager.error("Failed to fetch installment plans", e)
            throw e
        }
    }

    override suspend fun getMethods(
        publicKey: String,
        currency: String,
        amount: Double?,
        customer: String?,
        flowId: String?,
        operation: IntentOperation?,
        customFields: Map<String, CustomFieldValue>?,
    ): PaymentMethodResponse {
        DefaultLogManager.info("getMethods called with the following inputs:")
        DefaultLogManager.debug("publicKey: $publicKey")
        DefaultLogManager.debug("currency: $currency")
        DefaultLogManager.debug("amount: ${amount ?: "Not provided"}")
        DefaultLogManager.debug("customer: ${customer ?: "Not provided"}")
        DefaultLogManager.debug("flowId: ${flowId ?: "Not provided"}")
        DefaultLogManager.debug("operation: ${operation ?: "Not provided"}")
        DefaultLogManager.debug("customFields: ${customFields ?: "Not provided"}")

        val endpoint = "accounts/payment_methods/"
        DefaultLogManager.debug("Sending GET request to endpoint: $endpoint")

        val body = PaymentMethodRequest(
            currency = currency,
            amount = amount,
            customer = customer,
            flowId = flowId,
            operation = operation,
            customFields = customFields
        )

        // On success data holds the decoded response. On failure the exception is rethrown, so the
        // success logs below run only for a decoded result.
        val data = try {
            val builder = RequestBuilder().apply {
                endpoint(endpoint)
                header("X-PUBLIC-KEY", publicKey)

                // A request carries at most one body
                if (contents.any { it is RequestContent.Body }) {
                    throw IllegalStateException("You can pass only one body data inside the request")
                }
                header(HttpHeaders.ContentType, "application/json")
                // The body is kept both as the object and as its encoded JSON text in a single
                // Body entry.
                val encoded = jsonWithIgnoredUnknownKeys.encodeToString(body)
                contents.add(RequestContent.Body(body, encoded))
            }
            val httpClient = paymentService.httpClient
            val request = paymentService.buildRequest(builder, HttpMethod.Post)
            // The method is fixed to POST here because this call sends a JSON body.
            request.method = HttpMethod.Post
            val element = HttpStatement(request, httpClient).execute().body<JsonElement>()
            // A Unit response type has nothing to decode
            if (PaymentMethodResponse::class.simpleName == Unit::class.simpleName) {
                Unit as PaymentMethodResponse
            } else {
                jsonWithIgnoredUnknownKeys.decodeFromString<PaymentMethodResponse>(element.toString())
            }
        } catch (e: Throwable) {
            DefaultLogManager.error("Failed to get methods with public key: $publicKey", e)
            throw e
        }
        DefaultLogManager.verbose("Response after getting methods: $data")
        DefaultLogManager.info("Successfully getting methods")
        return data
    }
    override suspend fun getPaymentInformation(paymentIntentId: String): PaymentIntentData {

        DefaultLogManager.info("Start fetching payment information for intent ID: $paymentIntentId")

        val type: Type = Type.PAYMENT
        // The intent id is appended as given, with a trailing slash after it, to the result suffix
        // of Type.PAYMENT.
        val endpoint = "${type.getResultSuffix()}${paymentIntentId}/"
        DefaultLogManager.debug("Sending GET request to end point: ${type.getResultSuffix()}$paymentIntentId")

        val response = try {
            val builder = RequestBuilder().apply {
                // Unlike the other calls, this request adds no X-PUBLIC-KEY header and needs no
                // stored key.
                endpoint(endpoint)
            }
            val httpClient = paymentService.httpClient
            val request = paymentService.buildRequest(builder, HttpMethod.Get)
            request.method = HttpMethod.Get
            val data = HttpStatement(request, httpClient).execute().body<JsonElement>()
            jsonWithIgnoredUnknownKeys.decodeFromString<PaymentIntentData>(data.toString())
        } catch (e: Throwable) {
            DefaultLogManager.error("Failed to fetch payment information for intent ID: $paymentIntentId", e)
            throw e
        }
        DefaultLogManager.verbose("Payment information response: $response")
        DefaultLogManager.info("Successfully fetched payment information for intent ID: $paymentIntentId")
        return response
    }
}
