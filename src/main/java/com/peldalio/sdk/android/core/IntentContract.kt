package com.peldalio.sdk.android.core

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.peldalio.sdk.android.common.IntentType
import com.peldalio.sdk.android.model.IntentDetails
import com.peldalio.sdk.android.payment.PaymentActivity
import com.peldalio.sdk.android.payout.PayoutActivity
import com.peldalio.sdk.android.utils.extensions.getParcelableExtraOrNull

/**
 * Opens the payment or payout screen for the params (extra "INTENT_CREATION_PARAMS") and reads back
 * the intent's details (extra "RESULT"). Null when the screen is closed without a result.
 */
class IntentContract : ActivityResultContract<IntentCreationParams, IntentDetails?>() {
    override fun createIntent(context: Context, input: IntentCreationParams): Intent {
        val activity = when (input.intentType) {
            IntentType.Payment -> PaymentActivity::class.java
            IntentType.Payout -> PayoutActivity::class.java
        }
        return Intent(context, activity).putExtra("INTENT_CREATION_PARAMS", input)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): IntentDetails? =
        if (resultCode == Activity.RESULT_OK) intent?.getParcelableExtraOrNull<IntentDetails>("RESULT") else null
}
