/*
 * Optional on Card submissions, written as processing.preferred_scheme.
 */
package com.garvatro.components.core.network.model.request

import com.squareup.moshi.Json

internal data class Processing(@Json(name = "preferred_scheme") val preferredScheme: String)
