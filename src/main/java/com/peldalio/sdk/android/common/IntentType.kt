/*
 * Parcelable enum telling payment intents apart from payout intents; IntentUseCase uses it to pick
 * between the matching shared-module calls.
 */
package com.peldalio.sdk.android.common

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class IntentType : Parcelable {
    Payment,
    Payout
}
