/*
 * Wraps the token data in a JSON field named data whose value may be null.
 */
package com.peldalio.shared.datasource.network.model.vault

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class AccessTokenResponse(val data: AccessTokenData?) : Parcelable
