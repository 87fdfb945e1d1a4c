/*
 * Written under session_metadata.internal; both sdk and version are required.
 */
package com.garvatro.components.core.network.model.request

internal data class InternalPlatform(
    val sdk: String,
    val version: String,
)
