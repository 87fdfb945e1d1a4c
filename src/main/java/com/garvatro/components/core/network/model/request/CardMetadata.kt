/*
 * Written as {"card_bin": ...} in card and RememberMe submissions.
 */
package com.garvatro.components.core.network.model.request

import com.squareup.moshi.Json

internal data class CardMetadata(@Json(name = "card_bin") val cardBin: String)
