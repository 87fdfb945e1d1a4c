/*
 * Implements PaymentService by turning each call into one HTTP request sent through the injected
 * BaseService. A fresh RequestBuilder collects the endpoint, query parameters, headers and at most
 * one JSON body. BaseService.buildRequest turns it into a Ktor HttpRequestBuilder, and
 * HttpStatement runs that on BaseService's httpClient. Each reply is read as a JsonElement, and
 * its text is decoded with jsonWithIgnoredUnknownKeys into the model the method returns. Some
 * calls read the public key from the shared PeldaLioStore and throw MissingPublicKey before
 * sending anything when it is absent; the others take the key as an argument or send none. Every
 * request or decoding failure is logged through DefaultLogManager and then rethrown unchanged.
 */
package com.peldalio.shared.datasource.network.services

import com.peldalio.shared.datasource.network.base.BaseService
import com.peldalio.shared.datasource.network.model.IntentOperation
import com.peldalio.shared.datasource.network.model.PaymentMethodRequest
import com.peldalio.shared.datasource.network.model.StatusResponse
import com.peldalio.shared.datasource.network.model.card.CardDetails
import com.peldalio.shared.datasource.network.model.card.DeleteSavedCardRequest
import com.peldalio.shared.datasource.network.model.customfields.CustomFieldValue
import com.peldalio.shared.datasource.network.model.discount.DiscountItem
import com.peldalio.shared.datasource.network.model.discount.DiscountResponse
import com.peldalio.shared.datasource.network.model.fees.FeeItem
import com.peldalio.shared.datasource.network.model.fees.FeesResponse
import com.peldalio.shared.datasource.network.model.payment.LookupResponse
import com.peldalio.shared.datasource.network.model.payment.NativeFormRequest
import com.peldalio.shared.datasource.network.model.payment.PaymentInformation
import com.peldalio.shared.datasource.network.model.payment.PaymentIntentData
import com.peldalio.shared.datasource.network.model.payment.ReceiptBinLookupRequest
import com.peldalio.shared.datasource.network.model.payment.SubmitCardCVV
import com.peldalio.shared.datasource.network.model.payment.SubmitFormRequest
import com.peldalio.shared.datasource.network.model.payment.SubmitReceiptRequest
import com.peldalio.shared.datasource.network.model.payment.TokenizeReceiptRequest
import com.peldalio.shared.datasource.network.model.payment.TokenizeReceiptResponse
import com.peldalio.shared.datasource.network.model.payment.UpdateMethodRequest
import com.peldalio.shared.datasource.network.model.payment.UseBankAccountTokenRequest
import com.peldalio.shared.datasource.network.model.payment.UseCardTokenRequest
import com.peldalio.shared.datasource.network.model.payment.UseSelfWalletRequest
import com.peldalio.shared.datasource.network.model.payment.installment.InstallmentPlanData
import com.peldalio.shared.datasource.network.model.payment.installment.InstallmentPlanSelectionBody
import com.peldalio.shared.datasource.network.model.payment.installment.InstallmentPlansResponse
import com.peldalio.shared.datasource.network.model.payment.methods.PaymentMethodResponse
import com.peldalio.shared.datasource.network.model.payout.PayoutDetails
import com.peldalio.shared.datasource.network.model.subscription.SubscriptionPlan
import com.peldalio.shared.datasource.network.model.subscription.SubscriptionPlanGroupsResponse
import com.peldalio.shared.datasource.network.model.subscription.SubscriptionPlanGroupsServerResponse
import com.peldalio.shared.datasource.network.model.subscription.SubscriptionPlansRoot
import com.peldalio.shared.datasource.network.model.vault.AccessTokenResponse
import com.peldalio.shared.datasource.network.model.vault.VaultData
import com.peldalio.shared.datasource.network.requestbuilder.RequestBuilder
import com.peldalio.shared.datasource.network.requestbuilder.RequestContent
import com.peldalio.shared.datasource.services.PaymentService
import com.peldalio.shared.di.PeldaLioStore
import com.peldalio.shared.errorhandling.ErrorType
import com.peldalio.shared.errorhandling.MHThrowable
import com.peldalio.shared.securevault.exceptions.VaultCollectNetworkError
import com.peldalio.shared.util.DefaultLogManager
import com.peldalio.shared.util.Type
import com.peldalio.shared.util.extensions.jsonWithIgnoredUnknownKeys
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.util.reflect.TypeInfo
import io.ktor.util.reflect.typeInfo
import kotlin.reflect.KType
import kotlin.reflect.typeOf
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.JsonElement

/**
 * Holds no state besides the BaseService, which supplies both the shared httpClient and
 * buildRequest. Each method creates its own RequestBuilder, so no request data carries over from
 * one call to the next.
 */
class PaymentServiceImpl(private val paymentService: BaseService) : PaymentService {

    /**
     * Posts the collected card data, serialized as VaultData, to the cards result path for the
     * given intent and returns the decoded CardDetails. No X-PUBLIC-KEY header is added here,
     * unlike getCardBinLookup. For an intent id "ci_1" the endpoint is Type.CARDS.resultSuffix
     * followed by "ci_1/".
     */
    override suspend fun createCardToken(cardIntentId: String, cardData: VaultData): CardDetails {
        DefaultLogManager.info("Start creating card token for card intent ID: $cardIntentId")
        var requestUrl = "${Type.CARDS.resultSuffix}$cardIntentId/"
        DefaultLogManager.debug("Sending POST request to endpoint: $requestUrl")
        return try {
            val requestBuilder = RequestBuilder()
            requestBuilder.endpoint(requestUrl)
            // Enforces the one-body rule for RequestContent. If the builder already holds a Body
            // entry, this throws IllegalStateException, and the catch below logs it with the
            // intent id and rethrows it.
            if (requestBuilder.contents.any { it is RequestContent.Body }) {
                throw IllegalStateException("You can pass only one body data inside the request")
            }
            requestBuilder.header(HttpHeaders.ContentType, "application/json")
            // The JSON text is produced here with jsonWithIgnoredUnknownKeys and stored in
            // RequestContent.Body next to the original object, so the body carries both the model
            // and its encoded form.
            val bodyJson = jsonWithIgnoredUnknownKeys.encodeToString(VaultData.serializer(), cardData)
            requestBuilder.contents.add(RequestContent.Body(cardData, bodyJson))
            val httpClient: HttpClient = paymentService.httpClient
            // buildRequest is given the method as well. The method is then set again on the
            // returned HttpRequestBuilder, so the request goes out as POST whatever buildRequest
            // left in that field.
            val httpRequestBuilder: HttpRequestBuilder = paymentService.buildRequest(requestBuilder, HttpMethod.Post)
            httpRequestBuilder.method = HttpMethod.Post
            // execute suspends until the response arrives. The body is first read as a generic
            // JsonElement, then turned back into text and decoded into the model, so the model
            // decoding is done by jsonWithIgnoredUnknownKeys and not by the client's body
            // conversion.
            val httpResponse: HttpResponse = HttpStatement(httpRequestBuilder, httpClient).execute()
            val element: JsonElement = httpResponse.body()
            // A Unit result type has nothing to decode
            val response = if (CardDetails::class.simpleName == Unit::class.simpleName) {
                Unit as CardDetails
            } else {
                jsonWithIgnoredUnknownKeys.decodeFromString(CardDetails.serializer(), element.toString())
            }
            DefaultLogManager.verbose("Response after creating card token: $response")
            DefaultLogManager.info("Successfully created card token")
            response
        } catch (e: Throwable) {
            DefaultLogManager.error("Failed to create card token for card intent ID: $cardIntentId", e)
            throw e
        }
    }

    /**
     * Sends a DELETE to client/card_tokens/{cardTokenId}/ with the secret wrapped in a
     * DeleteSavedCardRequest JSON body, and returns the decoded StatusResponse. For a token "ct_7"
     * the endpoint is "client/card_tokens/ct_7/".
     */
    override suspend fun deleteSavedCard(cardTokenId: String, secret: String): StatusResponse {
        DefaultLogManager.info("Start deleting saved card with card token ID: $cardTokenId")
        var requestUrl = "client/card_tokens/$cardTokenId/"
        DefaultLogManager.debug("Sending DELETE request to end point: $requestUrl")
        DefaultLogManager.debug("Card Token ID: $cardTokenId")

        // The request object is created before the try so it can be logged. Only the building,
        // sending and decoding steps are covered by the failure log below.
        val deleteRequest = DeleteSavedCardRequest(secret)
        DefaultLogManager.debug("Request Body: $deleteRequest")

        val response = try {
            val requestBuilder = RequestBuilder()
            requestBuilder.endpoint(requestUrl)
            if (requestBuilder.contents.any { it is RequestContent.Body }) {
                throw IllegalStateException("You can pass only one body data inside the request")
            }
            requestBuilder.header(HttpHeaders.ContentType, "application/json")
            val bodyJson = jsonWithIgnoredUnknownKeys.encodeToString(DeleteSavedCardRequest.serializer(), deleteRequest)
            requestBuilder.contents.add(RequestContent.Body(deleteRequest, bodyJson))
            val httpClient: HttpClient = paymentService.httpClient
            // The method is passed to buildRequest and then forced to DELETE on the result, so the
            // body travels on a DELETE request.
            val httpRequestBuilder: HttpRequestBuilder = paymentService.buildRequest(requestBuilder, HttpMethod.Delete)
            httpRequestBuilder.method = HttpMethod.Delete
            val httpResponse: HttpResponse = HttpStatement(httpRequestBuilder, httpClient).execute()
            val element: JsonElement = httpResponse.body()
            // A Unit result type has nothing to decode
            if (StatusResponse::class.simpleName == Unit::class.simpleName) {
                Unit as StatusResponse
            } else {
                jsonWithIgnoredUnknownKeys.decodeFromString(StatusResponse.serializer(), element.toString())
            }
        } catch (e: Throwable) {
            DefaultLogManager.error("Failed to delete saved card with card token ID: $cardTokenId", e)
            throw e
        }
        // These success logs come after the try expression, so they run only once the response has
        // been decoded; a failure leaves the method through the rethrow above.
        DefaultLogManager.verbose("Response after deleting saved card: $response")
        DefaultLogManager.info("Successfully deleted saved card with card token ID: $cardTokenId")
        return response
    }

    /**
     * Posts to client/vault/generate-access-key/ with no body and decodes an AccessTokenResponse.
     * The only added header is X-PUBLIC-KEY, and it takes the caller's publicKey argument, not
     * PeldaLioStore.publicKey.
     */
    override suspend fun generateAccessToken(publicKey: String): AccessTokenResponse {
        DefaultLogManager.info("Start generating access token")
        val requestUrl = "client/vault/generate-access-key/"
        DefaultLogManager.debug("Sending POST request to endpoint: $requestUrl")
        val res = try {
            val requestBuilder = RequestBuilder()
            requestBuilder.endpoint(requestUrl)
            // No Content-Type header is set because no body is attached to this request.
            requestBuilder.header("X-PUBLIC-KEY", publicKey)
            val httpClient: HttpClient = paymentService.httpClient
            val httpRequestBuilder: HttpRequestBuilder = paymentService.buildRequest(requestBuilder, HttpMethod.Post)
            httpRequestBuilder.method = HttpMethod.Post
            val httpResponse: HttpResponse = HttpStatement(httpRequestBuilder, httpClient).execute()
            val element: JsonElement = httpResponse.body()
            // A Unit result type has nothing to decode
            if (AccessTokenResponse::class.simpleName == Unit::class.simpleName) {
                Unit as AccessTokenResponse
            } else {
                jsonWithIgnoredUnknownKeys.decodeFromString(AccessTokenResponse.serializer(), element.toString())
            }
        } catch (error: Throwable) {
            DefaultLogManager.error("Failed to generate access token", error)
            throw error
        }
        // Only success is reported. The decoded token response is not written to the verbose log,
        // unlike most other calls in this class.
        DefaultLogManager.info("Successfully generated access token")
        return res
    }

    /**
     * Posts an Apple Pay receipt, its billing data, the method id and the optional flow id to
     * client/applepay_bin_lookup/ and returns the decoded LookupResponse. The public key is taken
     * from PeldaLioStore and sent as the X-PUBLIC-KEY header.
     */
    override suspend fun getApplePayBinLookup(
        receipt: String,
        receiptBillingData: Map<String, String>?,
        methodID: String,
        flowId: String?,
    ): LookupResponse {
        DefaultLogManager.apply {
            info("Start getting bin look up data for apple pay receipt with method ID: $methodID")
            debug("Sending POST request to end point: client/applepay_bin_lookup/")
            debug("flow id: $flowId")
        }

        // When the store holds no public key, this throws MissingPublicKey before anything is
        // sent. The throw sits outside runCatching, so it is not logged as a lookup failure.
        val publicKey = PeldaLioStore.publicKey ?: throw VaultCollectNetworkError.MissingPublicKey

        DefaultLogManager.debug("Using public key: $publicKey")

        // A null billing map becomes an empty map, so ReceiptBinLookupRequest never receives null
        // billing data. For example, null turns into an empty map, while a map with a single
        // postcode entry is passed on unchanged.
        var receiptBillingDataInfo: Map<String, String> = receiptBillingData
            ?: emptyMap()

        val receiptBinRequest = ReceiptBinLookupRequest(
            receipt,
            receiptBillingDataInfo,
            methodID,
            flowId,
        )

        DefaultLogManager.debug("Request body prepared for method ID: $methodID")

        // runCatching captures any Throwable from building, sending or decoding. onFailure logs it
        // with the method id, and getOrThrow rethrows that same exception, so the caller sees the
        // original error and not a wrapped Result.
        val response = runCatching<LookupResponse> {
            val builder = RequestBuilder()
            builder.endpoint("client/applepay_bin_lookup/")

            // A request may carry only one body
            if (builder.contents.any { it is RequestContent.Body }) {
                throw IllegalStateException("You can pass only one body data inside the request")
            }
            builder.header(HttpHeaders.ContentType, "application/json")
            val bodyJson = jsonWithIgnoredUnknownKeys.encodeToString(
                ReceiptBinLookupRequest.serializer(),
                receiptBinRequest,
            )
            builder.contents.add(RequestContent.Body(receiptBinRequest, bodyJson))

            // The key read from the store a few lines up is what identifies the client to this
            // endpoint. It is added as a header, not in the JSON body.
            builder.header("X-PUBLIC-KEY", publicKey)

            val httpClient = paymentService.httpClient
            val request = paymentService.buildRequest(builder, HttpMethod.Post)
            request.method = HttpMethod.Post
            val httpResponse = HttpStatement(request, httpClient).execute()
            val element = httpResponse.body<JsonElement>()

            // A Unit result type skips decoding the body
            if (LookupResponse::class.simpleName == Unit::class.simpleName) {
                Unit as LookupResponse
            } else {
                jsonWithIgnoredUnknownKeys.decodeFromString(LookupResponse.serializer(), element.toString())
            }
        }.onFailure { error ->
            DefaultLogManager.error(
                "Failed to get bin lookup data for apple pay with method ID: $methodID",
                error,
            )
        }.getOrThrow()

        DefaultLogManager.verbose("Response after getting bin look up: $response")

        return response
    }

    /**
     * Sends the collected card data as a VaultData JSON body to client/bin_lookup/ with the stored
     * public key and returns the decoded LookupResponse. Apart from the endpoint and body it
     * follows the same steps as the Apple Pay lookup, with no flow id.
     */
    override suspend fun getCardBinLookup(cardData: VaultData): LookupResponse {
        DefaultLogManager.apply {
            info("Start getting bin look up data for card")
            debug("Sending POST request to end point: client/bin_lookup/")
        }

        // A missing store key throws MissingPublicKey before runCatching starts, so no request is
        // made and the card lookup failure log is not written.
        val publicKey = PeldaLioStore.publicKey ?: throw VaultCollectNetworkError.MissingPublicKey

        DefaultLogManager.debug("Using public key: $publicKey")

        val response = runCatching<LookupResponse> {
            val builder = RequestBuilder()
            builder.endpoint("client/bin_lookup/")

            // A request may carry only one body
            if (builder.contents.any { it is RequestContent.Body }) {
                throw IllegalStateException("You can pass only one body data inside the request")
            }
            builder.header(HttpHeaders.ContentType, "application/json")
            // The VaultData is encoded with its generated serializer and stored together with the
            // object in the single Body entry.
            val bodyJson = jsonWithIgnoredUnknownKeys.encodeToString(VaultData.serializer(), cardData)
            builder.contents.add(RequestContent.Body(cardData, bodyJson))

            builder.header("X-PUBLIC-KEY", publicKey)

            val httpClient = paymentService.httpClient
            val request = paymentService.buildRequest(builder, HttpMethod.Post)
            request.method = HttpMethod.Post
            val httpResponse = HttpStatement(request, httpClient).execute()
            val element = httpResponse.body<JsonElement>()

            // A Unit result type skips decoding the body
            if (LookupResponse::class.simpleName == Unit::class.simpleName) {
                Unit as LookupResponse
            } else {
                jsonWithIgnoredUnknownKeys.decodeFromString(LookupResponse.serializer(), element.toString())
            }
        }.onFailure { error ->
            DefaultLogManager.error(
                "Failed to get bin lookup data for card",
                error,
            )
        }.getOrThrow()

        DefaultLogManager.verbose("Response after getting bin look up: $response")

        return response
    }

    /**
     * Fetches the card details of a card intent with a plain GET, with no body and no public-key
     * header, and decodes them as CardDetails. There is no Unit branch here: the reply is always
     * decoded.
     */
    override suspend fun getCardInformation(cardIntentId: String): CardDetails {
        DefaultLogManager.apply {
            info("Start fetching card information for card intent ID: $cardIntentId")
            debug("Sending GET request to end point: ${Type.CARDS.resultSuffix}$cardIntentId")
        }

        val response = runCatching<CardDetails> {
            val builder = RequestBuilder()
            // The path is built by concatenation. For an intent id "ci_9" the endpoint is
            // Type.CARDS.resultSuffix followed by "ci_9/", the same path that createCardToken
            // posts to.
            builder.endpoint(Type.CARDS.resultSuffix + cardIntentId + "/")

            val httpClient = paymentService.httpClient
            val request = paymentService.buildRequest(builder, HttpMethod.Get)
            request.method = HttpMethod.Get
            val httpResponse = HttpStatement(request, httpClient).execute()
            val element = httpResponse.body<JsonElement>()

            // A reply that does not match CardDetails makes decodeFromString throw. onFailure logs
            // that exception with the intent id, and getOrThrow then rethrows it.
            jsonWithIgnoredUnknownKeys.decodeFromString(CardDetails.serializer(), element.toString())
        }.onFailure { error ->
            DefaultLogManager.error(
                "Failed to fetch card information for card intent ID: $cardIntentId",
                error,
            )
        }.getOrThrow()

        DefaultLogManager.verbose("Card details response: $response")
        DefaultLogManager.info("Successfully fetched card information for card intent ID: $cardIntentId")

        return response
    }

    // Payment service that fetches installment plans, payment methods and payment information
    // over HTTP and decodes the responses.
    override suspend fun getInstallmentPlans(
        amount: Double?,
        currency: String,
        first6Digits: String?
    ): InstallmentPlansResponse {
        // Fetches installment plans with a GET on payments/installment_plans/. Currency is always
        // sent, while amount and first_six_digits are sent only when they are not null. The stored
        // public key goes in the X-PUBLIC-KEY header, and the reply is decoded straight into
        // InstallmentPlansResponse with no Unit branch.
        DefaultLogManager.info("Start fetching installment plans with amount: $amount, currency: $currency, first6Digits: $first6Digits")
        // This throw happens before the try, so a missing key is not logged as a failure to fetch
        // installment plans.
        val publicKey = PeldaLioStore.publicKey ?: throw VaultCollectNetworkError.MissingPublicKey
        DefaultLogManager.debug("Using public key: $publicKey")

        return try {
            // All query parameters and the header are registered inside one apply block on the new
            // builder. No body is added, so the one-body check is not needed here.
            val builder = RequestBuilder().apply {
                endpoint("payments/installment_plans/")
                query("currency", currency)
                // Double.toString produces the query text. For example, 250.0 becomes "250.0" and
                // 12.5 stays "12.5", while amounts of ten million or more come out in exponent
                // form, such as "1.0E7". A null amount adds no amount parameter at all.
                amount?.let { query("amount", it.toString()) }
                first6Digits?.let { query("first_six_digits", it) }

                header("X-PUBLIC-KEY", publicKey)
            }
            val httpClient = paymentService.httpClient
            val request = paymentService.buildRequest(builder, HttpMethod.Get)
            request.method = HttpMethod.Get
            // The body is read as a JsonElement and turned back into text, so the reified
            // decodeFromString below can decode it with jsonWithIgnoredUnknownKeys.
            val data = HttpStatement(request, httpClient).execute().body<JsonElement>()
            val response = jsonWithIgnoredUnknownKeys.decodeFromString<InstallmentPlansResponse>(data.toString())
            DefaultLogManager.verbose("Response after fetching installment plans: $response")
            DefaultLogManager.info("Successfully fetched installment plans")
            response
        } catch (e: Throwable) {
            // Catches any Throwable from building, sending or decoding, logs it, and rethrows the
            // same object unchanged.
            DefaultLogManager.error("Failed to fetch installment plans", e)
            throw e
        }
    }

    /**
     * Asks accounts/payment_methods/ which payment methods are available for a currency and the
     * optional amount, customer, flow id, operation and custom fields. The inputs travel as a
     * PaymentMethodRequest JSON body on a POST, and the X-PUBLIC-KEY header uses the publicKey
     * argument, not the store.
     */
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
        // A null optional input is logged as the text "Not provided", but the body built below
        // still receives the null itself.
        DefaultLogManager.debug("amount: ${amount ?: "Not provided"}")
        DefaultLogManager.debug("customer: ${customer ?: "Not provided"}")
        DefaultLogManager.debug("flowId: ${flowId ?: "Not provided"}")
        DefaultLogManager.debug("operation: ${operation ?: "Not provided"}")
        DefaultLogManager.debug("customFields: ${customFields ?: "Not provided"}")

        val endpoint = "accounts/payment_methods/"
        DefaultLogManager.debug("Sending GET request to endpoint: $endpoint")

        // The body is built outside the try. Its construction is therefore not covered by the
        // failure log, which only wraps the network and decoding steps.
        val body = PaymentMethodRequest(
            currency = currency,
            amount = amount,
            customer = customer,
            flowId = flowId,
            operation = operation,
            customFields = customFields
        )

        val data = try {
            val builder = RequestBuilder().apply {
                endpoint(endpoint)
                header("X-PUBLIC-KEY", publicKey)

                // A request carries at most one body
                if (contents.any { it is RequestContent.Body }) {
                    throw IllegalStateException("You can pass only one body data inside the request")
                }
                header(HttpHeaders.ContentType, "application/json")
                // The reified encodeToString picks the serializer from the static type of body,
                // which is PaymentMethodRequest, and the result is stored with the object in the
                // single Body entry.
                val encoded = jsonWithIgnoredUnknownKeys.encodeToString(body)
                contents.add(RequestContent.Body(body, encoded))
            }
            val httpClient = paymentService.httpClient
            // The request is built for POST and its method is set to POST again on the returned
            // builder, so this call always posts the body.
            val request = paymentService.buildRequest(builder, HttpMethod.Post)
            request.method = HttpMethod.Post
            val element = HttpStatement(request, httpClient).execute().body<JsonElement>()
            // A Unit response type has nothing to decode
            if (PaymentMethodResponse::class.simpleName == Unit::class.simpleName) {
                Unit as PaymentMethodResponse
            } else {
                jsonWithIgnoredUnknownKeys.decodeFromString<PaymentMethodResponse>(element.toString())
            }
        } catch (e: Throwable) {
            // The failure log includes the public key passed in, then the same exception is
            // rethrown.
            DefaultLogManager.error("Failed to get methods with public key: $publicKey", e)
            throw e
        }
        DefaultLogManager.verbose("Response after getting methods: $data")
        DefaultLogManager.info("Successfully getting methods")
        return data
    }
    /**
     * Fetches a payment intent with a plain GET on the payment result path and decodes it as
     * PaymentIntentData, with no body, no header and no Unit branch.
     */
    override suspend fun getPaymentInformation(paymentIntentId: String): PaymentIntentData {

        DefaultLogManager.info("Start fetching payment information for intent ID: $paymentIntentId")

        val type: Type = Type.PAYMENT
        // For an intent id "pi_1" this gives Type.PAYMENT.resultSuffix followed by "pi_1/". The
        // debug line below logs the same path without the final slash.
        val endpoint = "${type.resultSuffix}${paymentIntentId}/"
        DefaultLogManager.debug("Sending GET request to end point: ${type.resultSuffix}$paymentIntentId")

        val response = try {
            val builder = RequestBuilder().apply {
                endpoint(endpoint)
            }
            val httpClient = paymentService.httpClient
            val request = paymentService.buildRequest(builder, HttpMethod.Get)
            request.method = HttpMethod.Get
            val data = HttpStatement(request, httpClient).execute().body<JsonElement>()
            // Decoding runs unconditionally. A reply that does not fit PaymentIntentData throws,
            // and the catch logs and rethrows it.
            jsonWithIgnoredUnknownKeys.decodeFromString<PaymentIntentData>(data.toString())
        } catch (e: Throwable) {
            DefaultLogManager.error("Failed to fetch payment information for intent ID: $paymentIntentId", e)
            throw e
        }
        DefaultLogManager.verbose("Payment information response: $response")
        DefaultLogManager.info("Successfully fetched payment information for intent ID: $paymentIntentId")
        return response
    }

    /**
     * Fetches a payout intent with a GET on Type.PAYOUT.resultSuffix plus the id and a closing
     * slash, and decodes the reply as PayoutDetails. No header or body is added.
     */
    override suspend fun getPayoutInformation(payoutIntentId: String): PayoutDetails {
        DefaultLogManager.info("Start fetching payout information for payout intent ID: $payoutIntentId")
        DefaultLogManager.debug("Sending GET request to end point: ${Type.PAYOUT.resultSuffix}$payoutIntentId")

        val resultResponse = try {
            val builder = RequestBuilder()
            // For a payout id "po_4" the endpoint is Type.PAYOUT.resultSuffix followed by "po_4/".
            builder.endpoint("${Type.PAYOUT.resultSuffix}$payoutIntentId/")
            val httpClient = paymentService.httpClient
            val request = paymentService.buildRequest(builder, HttpMethod.Get)
            request.method = HttpMethod.Get
            val element = HttpStatement(request, httpClient).execute().body<JsonElement>()
            jsonWithIgnoredUnknownKeys.decodeFromString(PayoutDetails.serializer(), element.toString())
        } catch (e: Throwable) {
            DefaultLogManager.error("Failed to fetch payout information for payout intent ID: $payoutIntentId", e)
            throw e
        }

        DefaultLogManager.verbose("Payout details response: $resultResponse")
        DefaultLogManager.info("Successfully fetched payout information for payout intent ID: $payoutIntentId")
        return resultResponse
    }

    /**
     * Lists subscription plan groups, with their plans, from subscriptions/plan-groups/ using the
     * stored public key. The server's paging fields are reduced to a count, two has-more flags and
     * the results.
     */
    override suspend fun getSubscriptionPlanGroups(
        limit: Int?,
        offset: Int?,
        currency: String?
    ): SubscriptionPlanGroupsResponse {

        DefaultLogManager.info("Start fetching subscription plan groups with limit: $limit, offset: $offset, currency: $currency")

        // A missing key throws MissingPublicKey before the try, so that case is neither logged as
        // a fetch failure nor sent.
        val publicKey = PeldaLioStore.publicKey
            ?: throw VaultCollectNetworkError.MissingPublicKey

        DefaultLogManager.debug("Using public key: $publicKey")

        val serverResponse = try {
            val builder = RequestBuilder()
            builder.endpoint("subscriptions/plan-groups/")
            // include_plans is sent as the literal text "true" on every call. The three filters
            // below are added only when they are not null.
            builder.query("include_plans", "true")
            // Optional filters are only sent when given
            if (limit != null) {
                builder.query("limit", limit.toString())
            }
            // For example, limit 10, offset 20 and a null currency send include_plans=true,
            // limit=10 and offset=20, with no currency parameter.
            if (offset != null) {
                builder.query("offset", offset.toString())
            }
            if (currency != null) {
                builder.query("currency", currency)
            }
            builder.header("X-PUBLIC-KEY", publicKey)
            val httpClient = paymentService.httpClient
            val request = paymentService.buildRequest(builder, HttpMethod.Get)
            request.method = HttpMethod.Get
            val element = HttpStatement(request, httpClient).execute().body<JsonElement>()
            // The reply is decoded into the server-side shape first. The caller's response type is
            // built from it below.
            jsonWithIgnoredUnknownKeys.decodeFromString(
                SubscriptionPlanGroupsServerResponse.serializer(),
                element.toString()
            )
        } catch (e: Throwable) {
            DefaultLogManager.error("Failed to fetch subscription plan groups", e)
            throw e
        }

        // Copies count and results as they are, and turns next and previous into booleans. For
        // example, a reply with next set to a link and previous null gives true for the second
        // argument and false for the third.
        val resultResponse = serverResponse.run {
            SubscriptionPlanGroupsResponse(
                count,
                next != null,
                previous != null,
                results
            )
        }

        DefaultLogManager.verbose("Response after fetching subscription plan groups: $resultResponse")
        DefaultLogManager.info("Successfully fetched subscription plan groups")

        return resultResponse
    }

    /**
     * Fetches the plans of one subscription embed for a customer. The customer id is written
     * straight into the endpoint as a query string instead of being added through builder.query.
     */
    override suspend fun getSubscriptionPlans(
        planGroupId: String,
        customerId: String
    ): List<SubscriptionPlan> {
        DefaultLogManager.info("Start getting subscription plans for embed id: $planGroupId and customer id: $customerId")
        // For planGroupId "pg_1" and customerId "cus_2" the endpoint becomes
        // "client/subscriptions/embeds/pg_1/?customer=cus_2".
        val url = "client/subscriptions/embeds/$planGroupId/?customer=$customerId"
        DefaultLogManager.debug("Sending get request to end point: $url")
        val resultResponse = try {
            val builder = RequestBuilder()
            builder.endpoint(url)
            val httpClient = paymentService.httpClient
            val request = paymentService.buildRequest(builder, HttpMethod.Get)
            request.method = HttpMethod.Get
            val element = HttpStatement(request, httpClient).execute().body<JsonElement>()
            // The whole reply is decoded as SubscriptionPlansRoot. Only the nested plan list is
            // returned below.
            jsonWithIgnoredUnknownKeys.decodeFromString(SubscriptionPlansRoot.serializer(), element.toString())
        } catch (e: Throwable) {
            DefaultLogManager.error("Failed to fetch subscription plans for embedId: $planGroupId", e)
            throw e
        }
        // If data, actionData, embedDetails or plans is null, an empty list is returned instead of
        // an error.
        val plans = resultResponse.data?.actionData?.embedDetails?.plans ?: emptyList()
        DefaultLogManager.info("Successfully fetched subscription plans")
        return plans
    }

    /**
     * Service implementation for handling network requests related to payments.
     */
    override suspend fun resetPaymentSelectedMethod(paymentIntentId: String): PaymentIntentData {
        // Clears the method chosen for a payment intent. It posts an UpdateMethodRequest with both
        // methods null and resetIntent true to the intent's update-method path, and returns the
        // updated PaymentIntentData.
        DefaultLogManager.info("Start resetting payment method for payment intent ID: $paymentIntentId")

        // For an intent id "pi_1" the endpoint is Type.PAYMENT.resultSuffix followed by
        // "pi_1/update-method/", the same path that usePaymentMethod posts to.
        val updateMethodEndpoint = "${Type.PAYMENT.resultSuffix}$paymentIntentId/update-method/"
        DefaultLogManager.debug("Sending POST request to end point: $updateMethodEndpoint")

        // Both method fields are sent as null and only resetIntent is true. This reset flag is
        // what sets this call apart from usePaymentMethod and usePayoutMethod.
        val updateMethodRequest =
            UpdateMethodRequest(paymentMethod = null, payoutMethod = null, resetIntent = true)
        DefaultLogManager.debug("Request Body: $updateMethodRequest")

        return try {
            val requestBuilder =
                RequestBuilder().apply {
                    endpoint(updateMethodEndpoint)
                    // A request may carry only one body
                    check(contents.none { it is RequestContent.Body }) {
                        "You can pass only one body data inside the request"
                    }
                    header(HttpHeaders.ContentType, "application/json")
                    // The Body keeps the request object together with its JSON text, produced by
                    // the reified encodeToString for UpdateMethodRequest.
                    contents.add(
                        RequestContent.Body(
                            updateMethodRequest,
                            jsonWithIgnoredUnknownKeys.encodeToString(updateMethodRequest),
                        ),
                    )
                }
            val httpClient = paymentService.httpClient
            val httpRequest = paymentService.buildRequest(requestBuilder, HttpMethod.Post)
            httpRequest.method = HttpMethod.Post
            val response = HttpStatement(httpRequest, httpClient).execute()

            // If typeOf throws, the KType falls back to null, and the TypeInfo below then carries
            // only the JsonElement class.
            val responseType: KType? =
                try {
                    typeOf<JsonElement>()
                } catch (e: Throwable) {
                    null
                }
            // bodyNullable can return null. A null body makes the cast to JsonElement throw, which
            // the catch logs and rethrows like any other failure.
            val element =
                response.call.bodyNullable(TypeInfo(JsonElement::class, responseType)) as JsonElement
            if (PaymentIntentData::class.simpleName == Unit::class.simpleName) {
                Unit as PaymentIntentData
            } else {
                jsonWithIgnoredUnknownKeys.decodeFromString<PaymentIntentData>(element.toString())
            }
        } catch (e: Throwable) {
            DefaultLogManager.error(
                "Failed to reset payment method for payment intent ID: $paymentIntentId",
                e,
            )
            throw e
        }
            .also { response ->
                DefaultLogManager.verbose("Response after resetting payment method: $response")
                // This also block runs only when the try produced a value, because the catch
                // rethrows every failure it catches.
                DefaultLogManager.info("Successfully reset payment method for payment intent ID: $paymentIntentId")
            }
    }

    /**
     * Clears the method chosen for a payout intent. It posts the same reset UpdateMethodRequest to
     * the payout update-method path and returns the decoded PayoutDetails.
     */
    override suspend fun resetPayoutSelectedMethod(payoutIntentId: String): PayoutDetails {
        DefaultLogManager.info("Start resetting payout method for payout intent ID: $payoutIntentId")

        // For a payout id "po_4" the endpoint is Type.PAYOUT.resultSuffix followed by
        // "po_4/update-method/", the same path that usePayoutMethod posts to.
        val updateMethodEndpoint = "${Type.PAYOUT.resultSuffix}$payoutIntentId/update-method/"
        DefaultLogManager.debug("Sending POST request to end point: $updateMethodEndpoint")

        val updateMethodRequest =
            UpdateMethodRequest(paymentMethod = null, payoutMethod = null, resetIntent = true)
        DefaultLogManager.debug("Request Body: $updateMethodRequest")

        return try {
            val requestBuilder =
                RequestBuilder().apply {
                    endpoint(updateMethodEndpoint)
                    // A request may carry only one body
                    check(contents.none { it is RequestContent.Body }) {
                        "You can pass only one body data inside the request"
                    }
                    header(HttpHeaders.ContentType, "application/json")
                    contents.add(
                        RequestContent.Body(
                            updateMethodRequest,
                            jsonWithIgnoredUnknownKeys.encodeToString(updateMethodRequest),
                        ),
                    )
                }
            val httpClient = paymentService.httpClient
            val httpRequest = paymentService.buildRequest(requestBuilder, HttpMethod.Post)
            httpRequest.method = HttpMethod.Post
            val response = HttpStatement(httpRequest, httpClient).execute()

            // If typeOf throws, the type falls back to null, and the TypeInfo then names only the
            // JsonElement class.
            val responseType: KType? =
                try {
                    typeOf<JsonElement>()
                } catch (e: Throwable) {
                    null
                }
            // A null body from bodyNullable makes the cast throw, and the catch logs that failure
            // with the payout id.
            val element =
                response.call.bodyNullable(TypeInfo(JsonElement::class, responseType)) as JsonElement
            if (PayoutDetails::class.simpleName == Unit::class.simpleName) {
                Unit as PayoutDetails
            } else {
                jsonWithIgnoredUnknownKeys.decodeFromString<PayoutDetails>(element.toString())
            }
        } catch (e: Throwable) {
            DefaultLogManager.error(
                "Failed to reset payout method for payout intent ID: $payoutIntentId",
                e,
            )
            throw e
        }
            .also { response ->
                DefaultLogManager.verbose("Response after resetting payout method: $response")
                DefaultLogManager.info("Successfully reset payout method for payout intent ID: $payoutIntentId")
            }
    }

    /**
     * Posts the chosen installment plan for an intent to its installment_plans path and returns
     * the updated PaymentIntentData.
     */
    override suspend fun selectInstallmentPlan(
        intentId: String,
        installmentPlanData: InstallmentPlanData,
    ): PaymentIntentData {
        DefaultLogManager.info("Start submitting payment plan for intent ID: $intentId with plan Data: $installmentPlanData")

        // Only the plan's id, sent as installmentId, and its issuer code go to the server.
        val body = with(installmentPlanData) {
            InstallmentPlanSelectionBody(
                installmentId = id,
                issuerCode = issuerCode,
            )
        }
        DefaultLogManager.debug("Request Body: $body")

        val data = try {
            val builder = RequestBuilder()
            // For an intent id "pi_1" the endpoint is Type.PAYMENT.resultSuffix followed by
            // "pi_1/installment_plans/".
            builder.endpoint(Type.PAYMENT.resultSuffix + intentId + "/installment_plans/")
            if (builder.contents.any { it is RequestContent.Body }) {
                throw IllegalStateException("You can pass only one body data inside the request")
            }
            builder.header(HttpHeaders.ContentType, "application/json")
            // The selection body is encoded with the reified encodeToString and becomes the
            // request's only Body entry.
            builder.contents.add(RequestContent.Body(body, jsonWithIgnoredUnknownKeys.encodeToString(body)))
            val httpClient = paymentService.httpClient
            val request = paymentService.buildRequest(builder, HttpMethod.Post)
            request.method = HttpMethod.Post
            // The reply is read as a JsonElement and decoded from its text into PaymentIntentData.
            val element: JsonElement = HttpStatement(request, httpClient).execute().body()
            if (PaymentIntentData::class.simpleName == Unit::class.simpleName) {
                Unit as PaymentIntentData
            } else {
                jsonWithIgnoredUnknownKeys.decodeFromString<PaymentIntentData>(element.toString())
            }
        } catch (e: Throwable) {
            DefaultLogManager.error("Failed to submit payment plan for intent ID: $intentId", e)
            throw e
        }
        DefaultLogManager.verbose("Response after submitting payment plan: $data")
        DefaultLogManager.info("Successfully submitted payment plan for intent ID: $intentId")
        return data
    }

    /**
     * Selects a subscription plan for a customer on an embed with a POST that has no body and no
     * Content-Type header. The plan and customer are sent only in the query string, and the reply
     * is decoded as PaymentIntentData.
     */
    override suspend fun selectSubscriptionPlan(
        planGroupId: String,
        customerId: String,
        planId: String,
    ): PaymentIntentData {
        DefaultLogManager.info("Start selecting subscription plans with id: $planId for embed id: $planGroupId and customer id: $customerId")
        // For planGroupId "pg_1", planId "pl_3" and customerId "cus_2" the endpoint becomes
        // "client/subscriptions/embeds/pg_1/?plan=pl_3&customer=cus_2".
        val endPoint = "client/subscriptions/embeds/$planGroupId/?plan=$planId&customer=$customerId"

        DefaultLogManager.debug("Sending get request to end point: $endPoint")
        val data = try {
            val builder = RequestBuilder()
            builder.endpoint(endPoint)
            val httpClient = paymentService.httpClient
            // The method is forced to POST after buildRequest, even though nothing is attached to
            // the request.
            val request = paymentService.buildRequest(builder, HttpMethod.Post)
            request.method = HttpMethod.Post
            val response: JsonElement = HttpStatement(request, httpClient).execute().body()
            if (PaymentIntentData::class.simpleName == Unit::class.simpleName) {
                Unit as PaymentIntentData
            } else {
                // The intent data is decoded from the reply's text. This reply is not written to
                // the verbose log.
                jsonWithIgnoredUnknownKeys.decodeFromString<PaymentIntentData>(response.toString())
            }
        } catch (e: Throwable) {
            DefaultLogManager.error("Failed to fetch subscription plans for embedId: $planGroupId", e)
            throw e
        }
        DefaultLogManager.info("Successfully fetched subscription plans")
        return data
    }

    /**
     * Posts the card CVV for an intent, optionally together with an installment plan, and returns
     * the updated PaymentIntentData.
     */
    override suspend fun submitCardCVV(
        intentId: String,
        cvv: String,
        installmentPlanData: InstallmentPlanData?,
    ): PaymentIntentData {
        DefaultLogManager.info("Start sending CVV for intent ID: $intentId")

        // Without a plan, installmentPlanID and issuerCode are null and only the CVV carries a value.
        val body = SubmitCardCVV(
            cvv = cvv,
            installmentPlanID = installmentPlanData?.id,
            issuerCode = installmentPlanData?.issuerCode,
        )
        // For an intent id "pi_1" the endpoint is Type.PAYMENT.resultSuffix followed by
        // "pi_1/cvv/".
        val url = Type.PAYMENT.resultSuffix + intentId + "/cvv/"
        DefaultLogManager.debug("Sending POST request to end point: $url")

        val data = try {
            val builder = RequestBuilder()
            builder.endpoint(url)
            if (builder.contents.any { it is RequestContent.Body }) {
                throw IllegalStateException("You can pass only one body data inside the request")
            }
            builder.header(HttpHeaders.ContentType, "application/json")
            builder.contents.add(RequestContent.Body(body, jsonWithIgnoredUnknownKeys.encodeToString(body)))
            val httpClient = paymentService.httpClient
            val request = paymentService.buildRequest(builder, HttpMethod.Post)
            request.method = HttpMethod.Post
            // The reply is read as a JsonElement and decoded into PaymentIntentData. The CVV body
            // is not written to the debug log here.
            val jsonElement: JsonElement = HttpStatement(request, httpClient).execute().body()
            if (PaymentIntentData::class.simpleName == Unit::class.simpleName) {
                Unit as PaymentIntentData
            } else {
                jsonWithIgnoredUnknownKeys.decodeFromString<PaymentIntentData>(jsonElement.toString())
            }
        } catch (e: Throwable) {
            DefaultLogManager.error("Failed to send CVV for intent ID: $intentId", e)
            throw e
        }
        DefaultLogManager.info("Successfully sent CVV for intent ID: $intentId")
        return data
    }

    /**
     * Posts a wallet receipt with its billing data to the intent's receipt path and returns the
     * decoded PaymentInformation, not PaymentIntentData.
     */
    override suspend fun submitReceipt(
        paymentIntentId: String,
        receipt: String,
        receiptBillingData: Map<String, String>?
    ): PaymentInformation {
        DefaultLogManager.info("Start submitting receipt for payment intent ID: $paymentIntentId")
        // The suffix is joined to Type.PAYMENT.resultSuffix below. For an intent id "pi_1" this
        // gives resultSuffix followed by "pi_1/receipt/".
        val endpointSuffix = "$paymentIntentId/receipt/"
        DefaultLogManager.debug("Sending POST request to end point: ${Type.PAYMENT.resultSuffix}$endpointSuffix")
        DefaultLogManager.debug("Receipt: $receipt")
        DefaultLogManager.debug("receipt billing data: $receiptBillingData")
        // A null billing map becomes an empty map before encoding, so SubmitReceiptRequest always
        // gets a map. also only logs the built request.
        val request = SubmitReceiptRequest(
            receipt = receipt,
            receiptBillingData = receiptBillingData ?: emptyMap(),
        ).also {
            DefaultLogManager.debug("Request Body: $it")
        }
        val response = try {
            val builder = RequestBuilder()
            builder.endpoint(Type.PAYMENT.resultSuffix + endpointSuffix)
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
            // The method is set to POST on the built request, and the client is read from
            // paymentService in the same expression that executes the request.
            val httpRequest = paymentService.buildRequest(builder, HttpMethod.Post)
            httpRequest.method = HttpMethod.Post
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
            throw e
        }
        DefaultLogManager.verbose("Response after submitting receipt: $response")
        DefaultLogManager.info("Successfully submitted receipt for payment intent ID: $paymentIntentId")
        return response
    }

    /**
     * Submits the native payment form for the selected method. The card, billing and shipping
     * fields, the vault data and an optional installment plan are posted to the intent path for
     * that method, and the reply is decoded as PaymentIntentData.
     */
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
        // The selected method name becomes a path segment. For intent "pi_1" and method "card" the
        // endpoint is Type.PAYMENT.resultSuffix followed by "pi_1/card/".
        val endpointSuffix = "$intentId/$currentSelectedMethod/"
        // Each null field map becomes an empty map, so NativeFormRequest never holds null maps.
        val nativeForm = NativeFormRequest(
            cardFields = cardFields ?: emptyMap(),
            billingData = billingFields ?: emptyMap(),
            shippingFields = shippingFields ?: emptyMap(),
            vaultData = vaultData?.run {
                // When vaultData is present and saveCard is not null, a copy with that saveCard
                // value is used. When saveCard is null, the original vaultData is kept. When
                // vaultData is null, a default VaultData() is used and any saveCard value is not
                // applied.
                saveCard?.let { copy(saveCard = it) } ?: this
            } ?: VaultData(),
        )
        DefaultLogManager.debug("Sending POST request to end point: ${Type.PAYMENT.resultSuffix}$endpointSuffix")
        val response = try {
            val builder = RequestBuilder()
            builder.endpoint(Type.PAYMENT.resultSuffix + endpointSuffix)
            // With no installment plan, both installmentPlanID and issuerCode are null.
            val request = SubmitFormRequest(
                nativeForm = nativeForm,
                installmentPlanID = installmentPlanData?.id,
                issuerCode = installmentPlanData?.issuerCode,
            )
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
            // The request is built for POST, and its method is set again on the result before
            // execute.
            val httpRequest = paymentService.buildRequest(builder, HttpMethod.Post)
            httpRequest.method = HttpMethod.Post
            val element = HttpStatement(httpRequest, paymentService.httpClient).execute().body<JsonElement>()
            // A Unit result type has no body to decode
            if (PaymentIntentData::class.simpleName == Unit::class.simpleName) {
                Unit as PaymentIntentData
            } else {
                // The reply is decoded into PaymentIntentData with its generated serializer.
                jsonWithIgnoredUnknownKeys.decodeFromString(PaymentIntentData.serializer(), element.toString())
            }
        } catch (e: Throwable) {
            DefaultLogManager.error("Failed to submit form for intent ID: $intentId", e)
            throw e
        }
        DefaultLogManager.verbose("Response after submitting form: $response")
        DefaultLogManager.info("Successfully submitted form for intent ID: $intentId")
        return response
    }

    /**
     * Holds the two fixed paths used by the receipt tokenization and discount calls.
     * DISCOUNT_UPDATE has a %s slot that updateDiscount fills with the intent id through replace,
     * not through format.
     */
    private object Endpoints {
        const val RECEIPT_TOKENIZE = "client/tokens/receipt/"
        const val DISCOUNT_UPDATE = "client/payments/intents/%s/discount/update/"
    }

    /**
     * Tokenizes a wallet receipt into a card token. It posts the receipt, method id and card-token
     * intent id with the stored public key, and returns only the id taken from the decoded
     * TokenizeReceiptResponse.
     */
    override suspend fun tokenizeReceipt(receipt: String, methodId: String, cardTokenIntentId: String): String {
        DefaultLogManager.info("Start tokenizing receipt for card token intent ID: $cardTokenIntentId")
        DefaultLogManager.debug("Sending POST request to endpoint: ${Endpoints.RECEIPT_TOKENIZE}")
        DefaultLogManager.debug("Method ID: $methodId")

        // A missing store key throws MissingPublicKey before the request exists, so no tokenize
        // failure is logged.
        val publicKey = PeldaLioStore.publicKey ?: throw VaultCollectNetworkError.MissingPublicKey

        DefaultLogManager.debug("Using public key: $publicKey")

        val request = TokenizeReceiptRequest(receipt, methodId, cardTokenIntentId)

        DefaultLogManager.debug("Request Body: $request")

        val response = try {
            val builder = RequestBuilder()
            builder.endpoint(Endpoints.RECEIPT_TOKENIZE)
            if (builder.contents.any { it is RequestContent.Body }) {
                throw IllegalStateException("You can pass only one body data inside the request")
            }
            builder.header(HttpHeaders.ContentType, "application/json")
            val bodyJson = jsonWithIgnoredUnknownKeys.encodeToString(TokenizeReceiptRequest.serializer(), request)
            builder.contents.add(RequestContent.Body(request, bodyJson))
            // The public-key header is added after the body entry. The one-body check above has
            // already run at this point.
            builder.header("X-PUBLIC-KEY", publicKey)

            val httpClient = paymentService.httpClient
            val requestBuilder = paymentService.buildRequest(builder, HttpMethod.Post)
            requestBuilder.method = HttpMethod.Post
            val httpResponse = HttpStatement(requestBuilder, httpClient).execute()

            val element = httpResponse.body<JsonElement>()
            // A Unit response type carries no body to decode
            if (TokenizeReceiptResponse::class.simpleName == Unit::class.simpleName) {
                Unit as TokenizeReceiptResponse
            } else {
                // The reply is decoded into TokenizeReceiptResponse. Only its data id is used
                // below.
                jsonWithIgnoredUnknownKeys.decodeFromString(TokenizeReceiptResponse.serializer(), element.toString())
            }
        } catch (error: Throwable) {
            DefaultLogManager.error(
                "Failed to tokenize receipt for card token intent ID: $cardTokenIntentId",
                error
            )
            throw error
        }

        // If the decoded reply has no data or no id, this throws MHThrowable with
        // ErrorType.NETWORK even though the HTTP call succeeded. The throw is outside the try, so
        // it is not logged as a tokenize failure.
        val cardTokenId = response.data?.id
            ?: throw MHThrowable("No card token ID returned", type = ErrorType.NETWORK)

        DefaultLogManager.verbose("Response after tokenizing receipt: $response")
        DefaultLogManager.info("Successfully tokenized receipt, card token ID: $cardTokenId")

        return cardTokenId
    }

    /**
     * Posts a single discount for a payment intent to the discount update path and returns the
     * decoded DiscountResponse.
     */
    override suspend fun updateDiscount(intentId: String, discount: DiscountItem): DiscountResponse {
        val paymentIntentId = intentId

        DefaultLogManager.info("Start updating discount for payment intent ID: $paymentIntentId")

        // replace fills the %s slot, and format then puts that path after "/api/v1/" for the log.
        // For intent "pi_1" the log reads "/api/v1/client/payments/intents/pi_1/discount/update/",
        // while the request endpoint lacks the "/api/v1/" part.
        DefaultLogManager.debug(
            "Sending POST request to endpoint: /api/v1/%s".format(Endpoints.DISCOUNT_UPDATE.replace("%s", intentId))
        )

        DefaultLogManager.debug("Discount: $discount")

        // The body is a one-entry map, so the JSON sent is an object whose only key is "discount"
        // and whose value is the encoded DiscountItem.
        val requestBody = mapOf("discount" to discount)

        DefaultLogManager.debug("Request Body: $requestBody")

        try {
            val builder = RequestBuilder()
            builder.endpoint(Endpoints.DISCOUNT_UPDATE.replace("%s", intentId))
            if (builder.contents.any { it is RequestContent.Body }) {
                throw IllegalStateException("You can pass only one body data inside the request")
            }
            builder.header(HttpHeaders.ContentType, "application/json")
            // The map is encoded with an explicit MapSerializer of String keys to DiscountItem
            // values, matching the requestBody type.
            val bodyJson = jsonWithIgnoredUnknownKeys.encodeToString(
                MapSerializer(String.serializer(), DiscountItem.serializer()),
                requestBody
            )
            builder.contents.add(RequestContent.Body(requestBody, bodyJson))

            val httpClient = paymentService.httpClient
            val requestBuilder = paymentService.buildRequest(builder, HttpMethod.Post)
            requestBuilder.method = HttpMethod.Post
            val httpResponse = HttpStatement(requestBuilder, httpClient).execute()

            val element = httpResponse.body<JsonElement>()
            // A Unit response type carries no body to decode
            val response = if (DiscountResponse::class.simpleName == Unit::class.simpleName) {
                Unit as DiscountResponse
            } else {
                jsonWithIgnoredUnknownKeys.decodeFromString(DiscountResponse.serializer(), element.toString())
            }

            DefaultLogManager.verbose("Response after updating discount: $response")

            DefaultLogManager.info("Successfully updated discount for payment intent ID: $paymentIntentId")

            // The return sits inside the try, so a failure in the log calls above is also caught,
            // logged as a discount failure and rethrown.
            return response

        } catch (error: Throwable) {
            DefaultLogManager.error(
                "Failed to update discount for payment intent ID: $paymentIntentId",
                error
            )
            throw error
        }
    }

    /**
     * Posts the full fee list for a payment intent to its fees update path and returns the decoded
     * FeesResponse.
     */
    override suspend fun updateFees(
        intentId: String,
        fees: List<FeeItem>,
    ): FeesResponse {
        DefaultLogManager.info("Start updating fees for payment intent ID: $intentId")
        DefaultLogManager.debug("Sending POST request to endpoint: /api/v1/client/payments/intents/$intentId/fees/update/")
        DefaultLogManager.debug("Fees: $fees")
        // The body is a one-entry map, so the JSON object sent has the single key "fees" holding
        // the encoded list. An empty list still sends that key, with an empty array.
        val requestBody = mapOf("fees" to fees)
        DefaultLogManager.debug("Request Body: $requestBody")
        return try {
            val builder = RequestBuilder()
            // For intent "pi_1" the endpoint is "client/payments/intents/pi_1/fees/update/". The
            // debug line above adds "/api/v1/" in front of it.
            builder.endpoint("client/payments/intents/$intentId/fees/update/")
            // A request may carry only a single body
            check(builder.contents.none { it is RequestContent.Body }) {
                "You can pass only one body data inside the request"
            }
            builder.header(HttpHeaders.ContentType, "application/json")
            // The reified encodeToString picks the serializer from the static type Map<String,
            // List<FeeItem>>.
            val bodyJson = jsonWithIgnoredUnknownKeys.encodeToString(requestBody)
            builder.contents.add(RequestContent.Body(requestBody, bodyJson))
            val httpClient = paymentService.httpClient
            val httpRequest = paymentService.buildRequest(builder, HttpMethod.Post)
            httpRequest.method = HttpMethod.Post
            val element = HttpStatement(httpRequest, httpClient).execute().body<JsonElement>()
            // A Unit response type needs no decoding
            val response = if (FeesResponse::class.simpleName == Unit::class.simpleName) {
                Unit as FeesResponse
            } else {
                jsonWithIgnoredUnknownKeys.decodeFromString<FeesResponse>(element.toString())
            }
            // The success logs run inside the try through also, so a failure there would be logged
            // as a fee update failure and rethrown.
            response.also {
                DefaultLogManager.verbose("Response after updating fees: $it")
                DefaultLogManager.info("Successfully updated fees for payment intent ID: $intentId")
            }
        } catch (e: Throwable) {
            DefaultLogManager.error("Failed to update fees for payment intent ID: $intentId", e)
            throw e
        }
    }

    /**
     * Attaches a bank account token to a payment intent by posting its id to the bankaccount_token
     * path, and returns the updated PaymentIntentData.
     */
    override suspend fun useBankAccountToken(
        paymentIntentId: String,
        bankAccountTokenId: String,
    ): PaymentIntentData {
        DefaultLogManager.info("Start using bank account token for payment intent ID: $paymentIntentId with token ID: $bankAccountTokenId")
        val type = Type.PAYMENT
        DefaultLogManager.debug("Sending POST request to endpoint: ${type.resultSuffix}$paymentIntentId/bankaccount_token/")

        val requestBody = UseBankAccountTokenRequest(bankAccountTokenId = bankAccountTokenId)
        DefaultLogManager.debug("Request Body: $requestBody")

        val data = try {
            val builder = RequestBuilder()
            // For intent "pi_1" the endpoint is Type.PAYMENT.resultSuffix followed by
            // "pi_1/bankaccount_token/".
            builder.endpoint("${type.resultSuffix}$paymentIntentId/bankaccount_token/")
            // A request may carry only a single body
            check(builder.contents.none { it is RequestContent.Body }) {
                "You can pass only one body data inside the request"
            }
            builder.header(HttpHeaders.ContentType, "application/json")
            // The request is encoded with the reified encodeToString and stored with the object as
            // the only body.
            val bodyJson = jsonWithIgnoredUnknownKeys.encodeToString(requestBody)
            builder.contents.add(RequestContent.Body(requestBody, bodyJson))
            val httpClient = paymentService.httpClient
            val httpRequest = paymentService.buildRequest(builder, HttpMethod.Post)
            httpRequest.method = HttpMethod.Post
            val element = HttpStatement(httpRequest, httpClient).execute().body<JsonElement>()
            // A Unit response type needs no decoding
            if (PaymentIntentData::class.simpleName == Unit::class.simpleName) {
                Unit as PaymentIntentData
            } else {
                jsonWithIgnoredUnknownKeys.decodeFromString<PaymentIntentData>(element.toString())
            }
        } catch (e: Throwable) {
            DefaultLogManager.error("Failed to use bank account token for payment intent ID: $paymentIntentId", e)
            throw e
        }
        DefaultLogManager.verbose("Response after using bank account token: $data")
        DefaultLogManager.info("Successfully used bank account token for payment intent ID: $paymentIntentId")
        return data
    }

    /**
     * Chooses a payment method for an intent through the update-method path. It can also pass the
     * wallet-balance flag and an installment plan, and returns the updated PaymentIntentData.
     */
    override suspend fun usePaymentMethod(
        intentId: String,
        methodName: String,
        useWalletBalance: Boolean?,
        installmentPlanData: InstallmentPlanData?
    ): PaymentIntentData {
        DefaultLogManager.info("Start using payment method '$methodName' for intent ID: $intentId")
        val type = Type.PAYMENT
        DefaultLogManager.debug("Sending POST request to end point: ${type.resultSuffix}$intentId/update-method/")

        // Only paymentMethod, useWalletBalance, installmentId and issuerCode are given. The other
        // UpdateMethodRequest fields take the class defaults, and with no plan both plan fields
        // are null.
        val requestBody = UpdateMethodRequest(
            paymentMethod = methodName,
            useWalletBalance = useWalletBalance,
            installmentId = installmentPlanData?.id,
            issuerCode = installmentPlanData?.issuerCode
        )
        DefaultLogManager.debug("Request Body: $requestBody")

        val data = try {
            val builder = RequestBuilder()
            builder.endpoint("${type.resultSuffix}$intentId/update-method/")
            // A request may carry only one body
            check(builder.contents.none { it is RequestContent.Body }) {
                "You can pass only one body data inside the request"
            }
            builder.header(HttpHeaders.ContentType, "application/json")
            // The serializer is named explicitly here instead of being taken from the reified
            // type.
            val encodedBody = jsonWithIgnoredUnknownKeys.encodeToString(UpdateMethodRequest.serializer(), requestBody)
            builder.contents.add(RequestContent.Body(requestBody, encodedBody))

            val httpClient = paymentService.httpClient
            val httpRequest = paymentService.buildRequest(builder, HttpMethod.Post)
            httpRequest.method = HttpMethod.Post
            val response: HttpResponse = HttpStatement(httpRequest, httpClient).execute()

            val rawJson = response.body<JsonElement>()
            // A Unit result type has no body to decode
            if (PaymentIntentData::class.simpleName == Unit::class.simpleName) {
                Unit as PaymentIntentData
            } else {
                jsonWithIgnoredUnknownKeys.decodeFromString(PaymentIntentData.serializer(), rawJson.toString())
            }
        } catch (e: Throwable) {
            DefaultLogManager.error("Failed to use payment method '$methodName' for intent ID: $intentId", e)
            throw e
        }

        DefaultLogManager.verbose("Response after using payment method '$methodName': $data")
        DefaultLogManager.info("Successfully used payment method '$methodName' for intent ID: $intentId")
        return data
    }

    /**
     * Chooses a payout method for a payout intent by posting to its update-method path, and
     * returns the decoded PayoutDetails.
     */
    override suspend fun usePayoutMethod(intentId: String, methodName: String): PayoutDetails {
        DefaultLogManager.info("Start using payout method '$methodName' for intent ID: $intentId")
        val type = Type.PAYOUT
        DefaultLogManager.debug("Sending POST request to end point: ${type.resultSuffix}$intentId/update-method/")

        // Only payoutMethod is set. All other UpdateMethodRequest fields take the class defaults.
        val requestBody = UpdateMethodRequest(payoutMethod = methodName)
        DefaultLogManager.debug("Request Body: $requestBody")

        val details = try {
            val builder = RequestBuilder()
            // For intent "po_4" the endpoint is Type.PAYOUT.resultSuffix followed by
            // "po_4/update-method/".
            builder.endpoint("${type.resultSuffix}$intentId/update-method/")
            // A request may carry only one body
            check(builder.contents.none { it is RequestContent.Body }) {
                "You can pass only one body data inside the request"
            }
            builder.header(HttpHeaders.ContentType, "application/json")
            val encodedBody = jsonWithIgnoredUnknownKeys.encodeToString(UpdateMethodRequest.serializer(), requestBody)
            builder.contents.add(RequestContent.Body(requestBody, encodedBody))

            val httpClient = paymentService.httpClient
            val httpRequest = paymentService.buildRequest(builder, HttpMethod.Post)
            httpRequest.method = HttpMethod.Post
            val response: HttpResponse = HttpStatement(httpRequest, httpClient).execute()

            val rawJson = response.body<JsonElement>()
            // A Unit result type has no body to decode
            if (PayoutDetails::class.simpleName == Unit::class.simpleName) {
                Unit as PayoutDetails
            } else {
                jsonWithIgnoredUnknownKeys.decodeFromString(PayoutDetails.serializer(), rawJson.toString())
            }
        } catch (e: Throwable) {
            DefaultLogManager.error("Failed to use payout method '$methodName' for intent ID: $intentId", e)
            throw e
        }

        DefaultLogManager.verbose("Response after using payout method '$methodName': $details")
        DefaultLogManager.info("Successfully used payout method '$methodName' for intent ID: $intentId")
        return details
    }

    /**
     * Pays an intent with a saved card token, with an optional CVV, wallet-balance flag and
     * installment plan. It posts them to the intent's card_token path and returns the updated
     * PaymentIntentData.
     */
    override suspend fun useSavedCard(
        paymentIntentId: String,
        cardTokenId: String,
        cvv: String?,
        useWalletBalance: Boolean?,
        installmentPlanData: InstallmentPlanData?
    ): PaymentIntentData {
        DefaultLogManager.info("Start using saved card for payment intent ID: $paymentIntentId with card token ID: $cardTokenId")
        DefaultLogManager.debug("Sending POST request to end point: ${Type.PAYMENT.resultSuffix}${paymentIntentId}/card_token/")

        // With no installment plan, both installmentPlanID and issuerCode are sent as null.
        val requestBody = UseCardTokenRequest(
            cardTokenId = cardTokenId,
            cvv = cvv,
            useWalletBalance = useWalletBalance,
            installmentPlanID = installmentPlanData?.id,
            issuerCode = installmentPlanData?.issuerCode
        )

        val response = try {
            val builder = RequestBuilder()
            // For intent "pi_1" the endpoint is Type.PAYMENT.resultSuffix followed by
            // "pi_1/card_token/".
            builder.endpoint("${Type.PAYMENT.resultSuffix}$paymentIntentId/card_token/")
            // A request may carry only one body
            if (builder.contents.any { it is RequestContent.Body }) {
                throw IllegalStateException("You can pass only one body data inside the request")
            }
            builder.header(HttpHeaders.ContentType, "application/json")
            val encodedBody = jsonWithIgnoredUnknownKeys.encodeToString(
                UseCardTokenRequest.serializer(),
                requestBody
            )
            builder.contents.add(RequestContent.Body(requestBody, encodedBody))
            val httpClient = paymentService.httpClient
            val httpRequest = paymentService.buildRequest(builder, HttpMethod.Post)
            httpRequest.method = HttpMethod.Post
            val httpResponse = HttpStatement(httpRequest, httpClient).execute()
            // bodyNullable with typeInfo for JsonElement can yield null. The cast then throws, and
            // the catch logs it with the intent id.
            val element = httpResponse.call.bodyNullable(typeInfo<JsonElement>()) as JsonElement
            if (PaymentIntentData::class.simpleName == Unit::class.simpleName) {
                Unit as PaymentIntentData
            } else {
                jsonWithIgnoredUnknownKeys.decodeFromString(
                    PaymentIntentData.serializer(),
                    element.toString()
                )
            }
        } catch (e: Throwable) {
            DefaultLogManager.error("Failed to use saved card for payment intent ID: $paymentIntentId", e)
            throw e
        }
        // Only success is logged. The request body and the decoded reply are not written to the
        // debug or verbose log here.
        DefaultLogManager.info("Successfully used saved card for payment intent ID: $paymentIntentId")
        return response
    }

    /**
     * Unlike useSavedCard, this sends a fixed body with useWallet always true and logs it
     * before sending.
     */
    override suspend fun useSelfWallet(paymentIntentId: String): PaymentIntentData {
        // For intent "pi_1" the request goes to Type.PAYMENT.resultSuffix followed by
        // "pi_1/SELFSERVE_WALLET/", with the segment in upper case exactly as written.
        DefaultLogManager.info("Start using self wallet for payment intent ID: $paymentIntentId")
        DefaultLogManager.debug("Sending POST request to end point: ${Type.PAYMENT.resultSuffix}${paymentIntentId}/SELFSERVE_WALLET/")
        // The body has no inputs from the caller. Apart from the intent id in the path, every call
        // sends the same UseSelfWalletRequest.
        val requestBody = UseSelfWalletRequest(useWallet = true)
        DefaultLogManager.debug("Request Body: $requestBody")
        val response = try {
            val builder = RequestBuilder()
            builder.endpoint("${Type.PAYMENT.resultSuffix}${paymentIntentId}/SELFSERVE_WALLET/")
            // A request may carry only one body
            if (builder.contents.any { it is RequestContent.Body }) {
                throw IllegalStateException("You can pass only one body data inside the request")
            }
            builder.header(HttpHeaders.ContentType, "application/json")
            val encodedBody = jsonWithIgnoredUnknownKeys.encodeToString(
                UseSelfWalletRequest.serializer(),
                requestBody
            )
            builder.contents.add(RequestContent.Body(requestBody, encodedBody))
            val httpClient = paymentService.httpClient
            val httpRequest = paymentService.buildRequest(builder, HttpMethod.Post)
            httpRequest.method = HttpMethod.Post
            val httpResponse = HttpStatement(httpRequest, httpClient).execute()
            // A null body makes the cast to JsonElement throw, and the catch logs that failure
            // with the intent id and rethrows it.
            val element = httpResponse.call.bodyNullable(typeInfo<JsonElement>()) as JsonElement
            if (PaymentIntentData::class.simpleName == Unit::class.simpleName) {
                Unit as PaymentIntentData
            } else {
                jsonWithIgnoredUnknownKeys.decodeFromString(
                    PaymentIntentData.serializer(),
                    element.toString()
                )
            }
        } catch (e: Throwable) {
            DefaultLogManager.error("Failed to use self wallet for payment intent ID: $paymentIntentId", e)
            throw e
        }
        DefaultLogManager.verbose("Response after using self wallet: $response")
        // The info log runs through also after the verbose log, and the same decoded response is
        // returned.
        return response.also {
            DefaultLogManager.info("Successfully used self wallet for payment intent ID: $paymentIntentId")
        }
    }
}
