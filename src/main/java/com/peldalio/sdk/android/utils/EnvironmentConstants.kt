package com.peldalio.sdk.android.utils

import com.peldalio.shared.util.Environment

/**
 * The environment whose URLs the SDK uses. The Java system property `peldalio.server` (e.g.
 * http://127.0.0.1:PORT/) sends its HTTP requests to that server with the same paths instead
 * (shared KtorClientFactory); the embed pages' URLs stay the environment's.
 */
object EnvironmentConstants {
    val ENVIRONMENT: Environment = Environment.Production
}
