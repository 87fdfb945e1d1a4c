/*
 * Fetches the available payment methods from the channel's SDK. It uses a lookup by intent id when
 * an id is given, and otherwise a lookup built from the payment details.
 */
package com.peldalio.peldalio_payment

import com.peldalio.shared.datasource.network.model.IntentOperation
import com.peldalio.shared.datasource.network.model.payment.methods.IntentMethods

internal suspend fun fetchIntentMethods(
    channel: PeldaLioPluginChannel,
    intentId: String?,
    intentType: String?,
    currency: String?,
    amount: Double?,
    customer: String?,
    flowId: String?,
    intentOperation: IntentOperation?,
    customFields: Map<String, Any?>?,
): IntentMethods? {
    return channel.peldaLioSDK.run {
        // When an intent id is present, only the id and the converted intent type are passed on.
        // Currency, amount, customer, flow, operation and custom fields are then ignored.
        if (intentId != null) {
            getMethods(intentId, DataConverter.getIntentType(intentType))
        } else {
            // Without an id, a null currency is replaced by an empty string and the custom fields
            // pass through DataConverter before the call.
            getMethods(
                currency ?: "",
                amount,
                customer,
                flowId,
                intentOperation,
                DataConverter.getCustomFields(customFields)
            )
        }
    }
}
