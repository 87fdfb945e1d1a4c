/*
 * Holds transaction totals, country and currency as strings, mapped to snake_case JSON keys
 * through a Moshi generated adapter.
 */
package com.garvatro.components.interfaces.model.paymentsession

import androidx.annotation.RestrictTo
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
@JsonClass(generateAdapter = true)
data class TransactionInfo(
  @Json(name = "total_price_status") val totalPriceStatus: String,
  @Json(name = "total_price") val totalPrice: String,
  @Json(name = "country_code") val countryCode: String,
  @Json(name = "currency_code") val currencyCode: String,
)
