package com.peldalio.shared.datasource.network.services

import com.peldalio.shared.datasource.network.base.BaseService
import com.peldalio.shared.datasource.network.model.payment.PaymentIntentData
import com.peldalio.shared.datasource.network.model.payment.UseCardTokenRequest
import com.peldalio.shared.datasource.network.model.payment.UseSelfWalletRequest
import com.peldalio.shared.datasource.network.model.payment.installment.InstallmentPlanData
import com.peldalio.shared.datasource.network.requestbuilder.RequestBuilder
import com.peldalio.shared.datasource.network.requestbuilder.RequestContent
import com.peldalio.shared.datasource.services.PaymentService
import com.peldalio.shared.util.DefaultLogManager
import com.peldalio.shared.util.Type
import com.peldalio.shared.util.extensions.getJsonWithIgnoredUnknownKeys
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.util.reflect.typeInfo
import kotlinx.serialization.json.JsonElement

/**
 * Payment calls for one payment intent, each sent as a JSON POST through the shared BaseService
 * client and decoded into PaymentIntentData.
 */
class PaymentServiceImpl(
    private val paymentService: BaseService
) : PaymentService {

    override suspend fun useSavedCard(
        paymentIntentId: String,
        cardTokenId: String,
        cvv: String?,
        useWalletBalance: Boolean?,
        installmentPlanData: InstallmentPlanData?
    ): PaymentIntentData {
        DefaultLogManager.info("Start using saved card for payment intent ID: $paymentIntentId with card token ID: $cardTokenId")
        DefaultLogManager.debug("Sending POST request to end point: ${Type.PAYMENT.resultSuffix}${paymentIntentId}/card_token/")

        // With no installment plan, both installmentPlanId and issuerCode are sent as null.
        val hashInstallmentDisplayPlan = UseCardTokenRequest(
            cardTokenId = cardTokenId,
            cvv = cvv,
            useWalletBalance = useWalletBalance,
            installmentPlanId = installmentPlanData?.id,
            issuerCode = installmentPlanData?.issuerCode
        )

        val response = try {
            val builder = RequestBuilder()
            builder.endpoint("${Type.PAYMENT.resultSuffix}$paymentIntentId/card_token/")
            // A request may carry only one body
            if (builder.contents.any { it is RequestContent.Body }) {
                throw IllegalStateException("You can pass only one body data inside the request")
            }
            builder.header(HttpHeaders.ContentType, "application/json")
            val encodedBody = getJsonWithIgnoredUnknownKeys().encodeToString(
                UseCardTokenRequest.serializer(),
                hashInstallmentDisplayPlan
            )
            // The body keeps both the request object and its encoded JSON string; the header above
            // declares that JSON.
            builder.contents.add(RequestContent.Body(hashInstallmentDisplayPlan, encodedBody))
            val httpClient = paymentService.httpClient
            val httpRequest = paymentService.buildRequest(builder, HttpMethod.Post)
            // Sets the method on the built request itself, so it goes out as POST whatever
            // buildRequest left there.
            httpRequest.method = HttpMethod.Post
            val httpResponse = HttpStatement(httpRequest, httpClient).execute()
            // A null response body makes this cast throw, so it ends up in the catch below rather
            // than being decoded.
            val element = httpResponse.call.bodyNullable(typeInfo<JsonElement>()) as JsonElement
            if (PaymentIntentData::class.simpleName == Unit::class.simpleName) {
                Unit as PaymentIntentData
            } else {
                // Decoding goes through the lenient Json instance, so extra fields in the server
                // reply do not fail the call.
                getJsonWithIgnoredUnknownKeys().decodeFromString(
                    PaymentIntentData.serializer(),
                    element.toString()
                )
            }
        } catch (e: Throwable) {
            DefaultLogManager.error("Failed to use saved card for payment intent ID: $paymentIntentId", e)
            throw e
        }
        DefaultLogManager.info("Successfully used saved card for payment intent ID: $paymentIntentId")
        return response
    }

    /**
     * Unlike useSavedCard, this sends a fixed body with isSelfWallet always true and logs it
     * before sending.
     */
    override suspend fun useSelfWallet(paymentIntentId: String): PaymentIntentData {
        DefaultLogManager.info("Start using self wallet for payment intent ID: $paymentIntentId")
        DefaultLogManager.debug("Sending POST request to end point: ${Type.PAYMENT.resultSuffix}${paymentIntentId}/SELFSERVE_WALLET/")
        val requestBody = UseSelfWalletRequest(isSelfWallet = true)
        DefaultLogManager.debug("Request Body: $requestBody")
        val response = try {
            val builder = RequestBuilder()
            builder.endpoint("${Type.PAYMENT.resultSuffix}${paymentIntentId}/SELFSERVE_WALLET/")
            // A request may carry only one body
            if (builder.contents.any { it is RequestContent.Body }) {
                throw IllegalStateException("You can pass only one body data inside the request")
            }
            builder.header(HttpHeaders.ContentType, "application/json")
            val encodedBody = getJsonWithIgnoredUnknownKeys().encodeToString(
                UseSelfWalletRequest.serializer(),
                requestBody
            )
            builder.contents.add(RequestContent.Body(requestBody, encodedBody))
            val httpClient = paymentService.httpClient
            val httpRequest = paymentService.buildRequest(builder, HttpMethod.Post)
            httpRequest.method = HttpMethod.Post
            val httpResponse = HttpStatement(httpRequest, httpClient).execute()
            val element = httpResponse.call.bodyNullable(typeInfo<JsonElement>()) as JsonElement
            if (PaymentIntentData::class.simpleName == Unit::class.simpleName) {
                Unit as PaymentIntentData
            } else {
                getJsonWithIgnoredUnknownKeys().decodeFromString(
                    PaymentIntentData.serializer(),
                    element.toString()
                )
            }
        } catch (e: Throwable) {
            DefaultLogManager.error("Failed to use self wallet for payment intent ID: $paymentIntentId", e)
            throw e
        }
        // The decoded response is logged only at verbose level, after a successful call.
        DefaultLogManager.verbose("Response after using self wallet: $response")
        return response.also {
            DefaultLogManager.info("Successfully used self wallet for payment intent ID: $paymentIntentId")
        }
    }

}
