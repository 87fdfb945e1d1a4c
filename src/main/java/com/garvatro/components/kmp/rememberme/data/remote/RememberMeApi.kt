package com.garvatro.components.kmp.rememberme.data.remote

import com.garvatro.components.core.network.ApiException
import com.garvatro.components.core.network.send
import com.garvatro.components.core.network.toJsonBody
import com.garvatro.components.kmp.rememberme.shared.model.RememberMeAccount
import com.squareup.moshi.Moshi
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request

/** Remember Me accounts, by customer e-mail: GET remember-me/customers?email=, POST remember-me/customers. */
internal class RememberMeApi(
    private val okHttpClient: OkHttpClient,
    private val moshi: Moshi,
    private val baseUrl: String,
    private val publicKey: String,
) {
    /** The account of [email], or null when there is none; a refused request throws ApiException. */
    suspend fun getAccount(email: String): RememberMeAccount? {
        val url = "${baseUrl}remember-me/customers".toHttpUrl().newBuilder().addQueryParameter("email", email).build()
        val body = try {
            okHttpClient.send(Request.Builder().url(url).header("Authorization", "Bearer $publicKey").build())
        } catch (e: ApiException) {
            if (e.httpStatus == 404) return null
            throw e
        }
        return moshi.adapter(RememberMeAccount::class.java).fromJson(body)
    }

    /** Opens (or finds) the account of [email] with the customer's [phone] (E.164); its reference. */
    suspend fun enrol(email: String, phone: String): String {
        val json = moshi.adapter(Map::class.java).toJson(mapOf("email" to email, "phone" to phone))
        val request = Request.Builder()
            .url("${baseUrl}remember-me/customers")
            .header("Authorization", "Bearer $publicKey")
            .post(json.toJsonBody())
            .build()
        val body = okHttpClient.send(request)
        return moshi.adapter(RememberMeAccount::class.java).fromJson(body)?.reference ?: throw ApiException(200, body)
    }
}
