/*
 * Describes one signals request through its URL, request kind, headers and body map. getUrl
 * rebuilds the URL from the base address with the formatted query value, the API key and one
 * parameter per path pair. getCertificateFields builds a new map on each call from the constructor
 * values, gives each optional identifier a status of 0 when present or -1 when absent, and then
 * adds the fields the provider derives from the certificate chain.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.net.Uri

internal class SignalsRequestDetails(
    private val baseUrl: String,
    private val apiKey: String,
    private val sessionId: String?,
    private val extraId: String?,
    private val region: String?,
    private val deviceId: String?,
    private val fieldsProvider: (CertificateChain) -> List<ResultHolder<out Any>>,
    private val extraData: Map<String, Any>,
    private val queryValue: String,
    private val userAgent: String?,
    private val isEnabled: Boolean,
    private val pathParts: List<Pair<String, String>>,
    private val clientVersion: String,
) : RequestDetails {
    private val requestType: RequestKind.Default = RequestKind.Default

    /**
     * Built once at construction, so every getHeaders call returns the same single-entry map,
     * whose key and value both come from the state slot registry.
     */
    private val headersMap: Map<String, String> = mapOf(
        StateSlots.ApiVersionKey.lookupString() to StateSlots.UserAgentKey.lookupString()
    )

    /**
     * Recomputed on every call, so each one builds a new URL string.
     */
    override fun getUrl(): String {
        return buildUrl()
    }

    override fun getRequest(): RequestKind {
        return requestType
    }

    override fun getHeaders(): Map<String, String> {
        return headersMap
    }

    private fun buildUrl(): String {
        val uri = Uri.parse(baseUrl).buildUpon()
            .appendQueryParameter(Constants.QueryValueKey.lookupString(), QueryValueFormatter.format(queryValue))
            .appendQueryParameter(StateSlots.StateSlot60.lookupString(), apiKey)

        // Each pair adds its own query parameter under the same name, in list order, as
        // first/second; for example, (a, b) appends a/b. An empty list adds none.
        pathParts.forEach { pair ->
            uri.appendQueryParameter(
                StateSlots.StateSlot18.lookupString(),
                "${pair.first}/${pair.second}"
            )
        }

        return uri.build().toString()
    }

    // Resolves a map key through the string registry.
    private fun decodeKey(first: Int, second: Int): String {
        // Four seeds are drawn in order and passed to dispatch in reverse, with the fourth draw
        // first; the result is cast to String, so a non-string result throws ClassCastException.
        val seed1 = KeySeeds.next()
        val seed2 = KeySeeds.next()
        val seed3 = KeySeeds.next()
        return StringRegistry.dispatch(KeySeeds.next(), seed3, first, arrayOf<Any?>(), seed2, second, seed1) as String
    }

    override fun getCertificateFields(chain: CertificateChain): Map<String, Any> {

        val fields = HashMap<String, Any>().apply {
            val valueEntry: Constants = Constants.AxleHolder
            val valueKey = valueEntry.lookupString()
            val deviceIdKey = decodeKey(303595368, -303595365)
            val statusEntry: Constants = Constants.StateSingleton08
            // The device entry nests deviceId, or an empty string when it is null, with a fixed
            // source value, beside a status of 0.
            val deviceInfo = mapOf(
                valueKey to mapOf(
                    deviceIdKey to (deviceId ?: ""),
                    StringRegistry.sourceKey() to Constants.SourceValue.lookupString()
                ),
                statusEntry.lookupString() to 0
            )

            put(decodeKey(-694947039, 694947039), apiKey)
            put(decodeKey(-1299482257, 1299482258), userAgent ?: "")
            put(StringRegistry.decodeKeyG(), deviceInfo)

            // Session, extra ID and region each get their own key: null or empty stores only
            // status -1, otherwise status 0 plus the value.
            if (sessionId.isNullOrEmpty()) {
                put(
                    decodeKey(1877528160, -1877528154), mapOf(
                        statusEntry.lookupString() to -1
                    )
                )
            } else {
                put(
                    decodeKey(1877528160, -1877528154), mapOf(
                        statusEntry.lookupString() to 0,
                        valueEntry.lookupString() to sessionId
                    )
                )
            }

            if (!extraId.isNullOrEmpty()) {
                put(
                    decodeKey(-1110570877, 1110570879), mapOf(
                        statusEntry.lookupString() to 0,
                        valueEntry.lookupString() to extraId
                    )
                )
            } else {
                put(
                    decodeKey(-1110570877, 1110570879), mapOf(
                        statusEntry.lookupString() to -1
                    )
                )
            }

            if (region.isNullOrEmpty()) {
                put(
                    decodeKey(-1001534988, 1001534992), mapOf(
                        statusEntry.lookupString() to -1
                    )
                )
            } else {
                put(
                    decodeKey(-1001534988, 1001534992), mapOf(
                        statusEntry.lookupString() to 0,
                        valueEntry.lookupString() to region
                    )
                )
            }

            // The flag, client version and extra data are written only when set or non-empty, so
            // otherwise their keys are absent rather than holding defaults.
            if (isEnabled) {
                put(StringRegistry.flagKey(), 1)
            }

            if (clientVersion.isNotEmpty()) {
                put(StringRegistry.clientVersionKey(), clientVersion)
            }

            if (extraData.isNotEmpty()) {
                put(StringRegistry.getKeyB(), extraData)
            }

            // Provider fields are written last, so a result whose name matches an earlier key
            // replaces that entry; each value is stored in its toJson form.
            fieldsProvider.invoke(chain).forEach {
                put(it.name, it.toJson())
            }
        }

        return fields

    }
}
