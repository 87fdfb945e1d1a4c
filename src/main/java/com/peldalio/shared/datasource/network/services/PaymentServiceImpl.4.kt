package com.peldalio.shared.datasource.network.services

import com.peldalio.shared.datasource.network.base.BaseService
import com.peldalio.shared.datasource.network.model.payout.PayoutDetails
import com.peldalio.shared.datasource.network.model.subscription.SubscriptionPlan
import com.peldalio.shared.datasource.network.model.subscription.SubscriptionPlanGroupsResponse
import com.peldalio.shared.datasource.network.model.subscription.SubscriptionPlanGroupsServerResponse
import com.peldalio.shared.datasource.network.model.subscription.SubscriptionPlansRoot
import com.peldalio.shared.datasource.network.requestbuilder.RequestBuilder
import com.peldalio.shared.datasource.services.PaymentService
import com.peldalio.shared.di.PeldaLioStore
import com.peldalio.shared.securevault.exceptions.VaultCollectNetworkError
import com.peldalio.shared.util.DefaultLogManager
import com.peldalio.shared.util.Type
import com.peldalio.shared.util.extensions.jsonWithIgnoredUnknownKeys

import io.ktor.client.call.body
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod

import kotlinx.serialization.json.JsonElement

/**
 * Fetches payout and subscription data through the HTTP client and request builder of the wrapped
 * BaseService.
 */
class PaymentServiceImpl(
    private val paymentService: BaseService
) : PaymentService {

    override suspend fun getPayoutInformation(payoutIntentId: String): PayoutDetails {
        DefaultLogManager.info("Start fetching payout information for payout intent ID: $payoutIntentId")
        DefaultLogManager.debug("Sending GET request to end point: ${Type.PAYOUT.resultSuffix}$payoutIntentId")

        val resultResponse = try {
            val builder = RequestBuilder()
            // The endpoint is the payout result prefix plus the intent ID and a trailing slash.
            builder.endpoint("${Type.PAYOUT.resultSuffix}$payoutIntentId/")
            val httpClient = paymentService.httpClient
            val request = paymentService.buildRequest(builder, HttpMethod.Get)
            // Sets the method to GET again, whatever buildRequest left on the request.
            request.method = HttpMethod.Get
            // The body is read as a raw JsonElement and decoded again below with
            // jsonWithIgnoredUnknownKeys, so extra server fields do not fail decoding.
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

    override suspend fun getSubscriptionPlanGroups(
        limit: Int?,
        offset: Int?,
        currency: String?
    ): SubscriptionPlanGroupsResponse {

        DefaultLogManager.info("Start fetching subscription plan groups with limit: $limit, offset: $offset, currency: $currency")

        // A public key is required. Without one this throws MissingPublicKey before any request is
        // built or sent.
        val publicKey = PeldaLioStore.publicKey
            ?: throw VaultCollectNetworkError.MissingPublicKey

        DefaultLogManager.debug("Using public key: $publicKey")

        val serverResponse = try {
            val builder = RequestBuilder()
            builder.endpoint("subscriptions/plan-groups/")
            // Plans are always embedded in each group; only limit, offset and currency vary.
            builder.query("include_plans", "true")
            // Optional filters are only sent when given
            if (limit != null) {
                builder.query("limit", limit.toString())
            }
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
            jsonWithIgnoredUnknownKeys.decodeFromString(
                SubscriptionPlanGroupsServerResponse.serializer(),
                element.toString()
            )
        } catch (e: Throwable) {
            DefaultLogManager.error("Failed to fetch subscription plan groups", e)
            throw e
        }

        // hasNext and hasPrevious only record whether the server sent a next or previous link, not
        // the link itself. A page with a next link and no previous link gives (count, true, false,
        // results).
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

    override suspend fun getSubscriptionPlans(
        planGroupId: String,
        customerId: String
    ): List<SubscriptionPlan> {
        DefaultLogManager.info("Start getting subscription plans for embed id: $planGroupId and customer id: $customerId")
        val url = "client/subscriptions/embeds/$planGroupId/?customer=$customerId"
        DefaultLogManager.debug("Sending get request to end point: $url")
        val resultResponse = try {
            val builder = RequestBuilder()
            builder.endpoint(url)
            val httpClient = paymentService.httpClient
            val request = paymentService.buildRequest(builder, HttpMethod.Get)
            request.method = HttpMethod.Get
            val element = HttpStatement(request, httpClient).execute().body<JsonElement>()
            jsonWithIgnoredUnknownKeys.decodeFromString(SubscriptionPlansRoot.serializer(), element.toString())
        } catch (e: Throwable) {
            DefaultLogManager.error("Failed to fetch subscription plans for embedId: $planGroupId", e)
            throw e
        }
        // If any level of the nested response is null, the result is an empty list rather than an
        // error.
        val plans = resultResponse.data?.actionData?.embedDetails?.plans ?: emptyList()
        DefaultLogManager.info("Successfully fetched subscription plans")
        return plans
    }
}
