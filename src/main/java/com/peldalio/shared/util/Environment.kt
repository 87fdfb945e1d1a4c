/*
 * Gives each deployment target its three backend base URLs and a debuggable flag. Staging is the
 * only debuggable entry, and the flag defaults to false when an entry leaves it out.
 */
package com.peldalio.shared.util

enum class Environment(
    val baseUrl: String,
    val embedUrl: String,
    val vaultUrl: String,
    val debuggable: Boolean = false,
) {
    Staging(
        baseUrl = "https://staging-web.sdk-backend.example/api/v1.4/",
        embedUrl = "https://stg-embed.sdk-backend.example/embed/",
        vaultUrl = "https://vault-staging.sdk-backend.example/api/v1/",
        debuggable = true
    ),
    Production(
        baseUrl = "https://web.sdk-backend.example/api/v1.4/",
        embedUrl = "https://embed.sdk-backend.example/embed/",
        vaultUrl = "https://vault.sdk-backend.example/api/v1/",
        debuggable = false
    )
}
