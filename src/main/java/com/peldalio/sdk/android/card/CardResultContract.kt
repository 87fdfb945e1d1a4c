/*
 * Activity result contract that launches CardActivity with the given intent id in the "INTENT_ID"
 * extra and reads a parcelable CardStatus back from the "RESULT" extra. The caller gets null
 * unless the activity finished with RESULT_OK and supplied that extra.
 */
package com.peldalio.sdk.android.card

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContract

class CardResultContract : ActivityResultContract<String, CardStatus?>() {
    override fun createIntent(context: Context, input: String): Intent {
        val intent = Intent(context, CardActivity::class.java)
        intent.putExtra("INTENT_ID", input)
        return intent
    }

    override fun parseResult(resultCode: Int, intent: Intent?): CardStatus? {
        val extras: Bundle? = intent?.extras
        // The typed getParcelable overload exists only from API 33 (Tiramisu), so older devices
        // use the untyped overload.
        val result: CardStatus? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            extras?.getParcelable("RESULT", CardStatus::class.java)
        } else {
            extras?.getParcelable("RESULT")
        }
        return when {
            resultCode != Activity.RESULT_OK -> null
            result == null -> null
            else -> result
        }
    }
}
