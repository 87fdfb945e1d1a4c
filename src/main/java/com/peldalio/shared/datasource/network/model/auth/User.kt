/*
 * Serializable user record whose fields all default to null, so input lacking any key still
 * decodes; the two flags map to snake_case keys.
 */
package com.peldalio.shared.datasource.network.model.auth

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class User(
    @SerialName("is_superuser")
    val isSuperuser: Boolean? = null,
    val name: String? = null,
    val id: Int? = null,
    val email: String? = null,
    @SerialName("is_org_admin")
    val isOrgAdmin: Boolean? = null,
)
