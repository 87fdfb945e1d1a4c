/*
 * Maps CardDetails to a CardIntentResult.
 */
@file:JvmName("CardIntentResultKt")

package com.peldalio.shared.datasource.network.model.card

import com.peldalio.shared.datasource.network.model.toModel

internal fun CardDetails.toCardIntentResult(): CardIntentResult {
    // A null anywhere in a chain gives null for that field; brand settings also receive the
    // intent's hideHeader and hideAmountSidebar flags.
    return CardIntentResult(
        id = this.data?.cardIntent?.id,
        status = this.data?.actionData?.status,
        brandSettings = this.data?.brandSettings?.toModel(
            this.data?.cardIntent?.hideHeader,
            this.data?.cardIntent?.hideAmountSidebar
        ),
    )
}
