package com.peldalio.shared.datasource.network.services

import com.peldalio.shared.datasource.network.base.BaseService
import com.peldalio.shared.datasource.network.model.payment.PaymentIntentData
import com.peldalio.shared.datasource.network.model.payment.SubmitCardCVV
import com.peldalio.shared.datasource.network.model.payment.installment.InstallmentPlanData
import com.peldalio.shared.datasource.network.model.payment.installment.InstallmentPlanSelectionBody
import com.peldalio.shared.datasource.network.requestbuilder.RequestBuilder
import com.peldalio.shared.datasource.network.requestbuilder.RequestContent
import com.peldalio.shared.datasource.services.PaymentService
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

internal class PaymentServiceImpl(
    private val paymentService: BaseService,
) : PaymentService {

    override suspend fun selectInstallmentPlan(
        intentId: String,
        installmentPlanData: InstallmentPlanData,
    ): PaymentIntentData {
        DefaultLogManager.info("Start submitting payment plan for intent ID: $intentId with plan Data: $installmentPlanData")

        // Only the plan's id, sent as planClientId, and its issuer code go to the server.
        val body = with(installmentPlanData) {
            InstallmentPlanSelectionBody(
                planClientId = id,
                issuerCode = issuerCode,
            )
        }
        DefaultLogManager.debug("Request Body: $body")

        val data = try {
            val builder = RequestBuilder()
            builder.endpoint(Type.PAYMENT.resultSuffix + intentId + "/installment_plans/")
            // A request may hold at most one Body entry. A second one throws IllegalStateException
            // before anything is sent.
            if (builder.contents.any { it is RequestContent.Body }) {
                throw IllegalStateException("You can pass only one body data inside the request")
            }
            builder.header(HttpHeaders.ContentType, "application/json")
            // The body is stored both as the object and as its JSON text, encoded with the same
            // Json instance used to decode the reply.
            builder.contents.add(RequestContent.Body(body, jsonWithIgnoredUnknownKeys.encodeToString(body)))
            val httpClient = paymentService.httpClient
            val request = paymentService.buildRequest(builder, HttpMethod.Post)
            // The method is set again after buildRequest, so the request goes out as POST whatever
            // the builder produced.
            request.method = HttpMethod.Post
            val element: JsonElement = HttpStatement(request, httpClient).execute().body()
            // The reply is read as a JsonElement and then decoded from its text with
            // jsonWithIgnoredUnknownKeys. The decode branch runs unless PaymentIntentData has the
            // same simple name as Unit.
            if (PaymentIntentData::class.simpleName == Unit::class.simpleName) {
                Unit as PaymentIntentData
            } else {
                jsonWithIgnoredUnknownKeys.decodeFromString<PaymentIntentData>(element.toString())
            }
        } catch (e: Throwable) {
            // Every Throwable, including cancellation and decode errors, is logged and then
            // rethrown unchanged, so callers see the original exception.
            DefaultLogManager.error("Failed to submit payment plan for intent ID: $intentId", e)
            throw e
        }
        DefaultLogManager.verbose("Response after submitting payment plan: $data")
        DefaultLogManager.info("Successfully submitted payment plan for intent ID: $intentId")
        return data
    }

    override suspend fun selectSubscriptionPlan(
        planGroupId: String,
        customerId: String,
        planId: String,
    ): PaymentIntentData {
        DefaultLogManager.info("Start selecting subscription plans with id: $planId for embed id: $planGroupId and customer id: $customerId")
        // Plan and customer go in the query string as given. For example, group "g1", plan "p2"
        // and customer "c3" give "client/subscriptions/embeds/g1/?plan=p2&customer=c3".
        val endPoint = "client/subscriptions/embeds/$planGroupId/?plan=$planId&customer=$customerId"

        DefaultLogManager.debug("Sending get request to end point: $endPoint")
        val data = try {
            val builder = RequestBuilder()
            builder.endpoint(endPoint)
            val httpClient = paymentService.httpClient
            // This request carries no body; the selection travels only in the endpoint.
            val request = paymentService.buildRequest(builder, HttpMethod.Post)
            request.method = HttpMethod.Post
            val response: JsonElement = HttpStatement(request, httpClient).execute().body()
            if (PaymentIntentData::class.simpleName == Unit::class.simpleName) {
                Unit as PaymentIntentData
            } else {
                jsonWithIgnoredUnknownKeys.decodeFromString<PaymentIntentData>(response.toString())
            }
        } catch (e: Throwable) {
            DefaultLogManager.error("Failed to fetch subscription plans for embedId: $planGroupId", e)
            throw e
        }
        DefaultLogManager.info("Successfully fetched subscription plans")
        return data
    }

    override suspend fun submitCardCVV(
        intentId: String,
        cvv: String,
        installmentPlanData: InstallmentPlanData?,
    ): PaymentIntentData {
        DefaultLogManager.info("Start sending CVV for intent ID: $intentId")

        // Without a plan, planClientId and issuerCode are null and only the CVV carries a value.
        val body = SubmitCardCVV(
            cardCVV = cvv,
            planClientId = installmentPlanData?.id,
            issuerCode = installmentPlanData?.issuerCode,
        )
        // The path is the payment suffix, then the intent id as given, then "/cvv/".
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

}
