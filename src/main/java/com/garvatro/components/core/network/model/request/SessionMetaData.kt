/*
 * Required on every submission; a null redirect is left out of the JSON.
 */
package com.garvatro.components.core.network.model.request

internal data class SessionMetaData(
    val internal: InternalPlatform,
    val redirect: RedirectContext?,
)
