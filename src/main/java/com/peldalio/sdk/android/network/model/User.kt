/*
 * Carries a user's identity and admin flags decoded from JSON.
 */
package com.peldalio.sdk.android.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each field defaults to null, so a missing key decodes as null instead of failing.
 */
@Serializable
data class User(
    @SerialName("is_superuser")
    val isSuperuser: Boolean? = null,
    val name: String? = null,
    val id: Int? = null,
    val email: String? = null,
    @SerialName("is_org_admin")
    val isOrgAdmin: Boolean? = null
)
