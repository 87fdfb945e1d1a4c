package com.peldalio.sdk.android.core

import com.peldalio.sdk.android.card.CardResult
import com.peldalio.sdk.android.model.IntentDetails as IntentResult
import com.peldalio.shared.util.DefaultLogManager
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * Utility object for converting PeldaLio SDK result models to JSON strings.
 * Provides methods to serialize different result types including CardResult and IntentResult
 * into their JSON representations.
 */
object PeldaLioUtils {

    /**
     * Converts a CardResult instance to its JSON string representation.
     *
     * @param value The CardResult object to be converted to JSON
     * @return A JSON string representation of the CardResult object
     */
    fun convertCardResultToJson(
        value: CardResult,
    ): String {
        DefaultLogManager.info("Converting CardResult to JSON for value: $value")
        // This uses the reified overload with Json.Default, so CardResult needs a kotlinx
        // serializer or this throws a SerializationException. Properties still at their default
        // values are left out of the JSON because encodeDefaults is off by default.
        val json = Json.Default.encodeToString(value)
        // This line runs only when encoding did not throw. On failure the exception goes to the
        // caller, and only the first log line is written.
        DefaultLogManager.info("Successfully converted CardResult to JSON")
        return json
    }

    /**
     * Converts an IntentResult instance to its JSON string representation.
     *
     * @param value The IntentResult object to be converted to JSON
     * @return A JSON string representation of the IntentResult object
     */
    fun convertIntentResultToJson(
        value: IntentResult,
    ): String {
        DefaultLogManager.info("Converting IntentResult to JSON for value: $value")
        // The same rules apply as for the CardResult conversion: IntentResult needs a serializer,
        // defaults are omitted, and an encoding failure reaches the caller without the success
        // log.
        val json = Json.Default.encodeToString(value)
        DefaultLogManager.info("Successfully converted IntentResult to JSON")
        return json
    }
}
