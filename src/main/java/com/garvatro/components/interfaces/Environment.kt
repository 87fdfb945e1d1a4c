package com.garvatro.components.interfaces

/**
 * The API environment the components talk to. The system property [API_URL_PROPERTY], when set,
 * points both environments at another base URL (such as the card-payment stand-in on this machine).
 */
enum class Environment(private val defaultApiUrl: String) {
    PRODUCTION(BuildConfig.API_URL_PRODUCTION),
    SANDBOX(BuildConfig.API_URL_SANDBOX);

    /** Base URL of the payment API, ending in "/". */
    val apiUrl: String
        get() = System.getProperty(API_URL_PROPERTY)?.takeIf { it.isNotBlank() } ?: defaultApiUrl

    companion object {
        const val API_URL_PROPERTY = "garvatro.api.url"
    }
}
