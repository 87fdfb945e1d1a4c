/*
 * Wraps the launch of BankAccountActivity as an activity-result contract: the input string goes in
 * as the INTENT_ID extra, and the returned status is read from the RESULT extra.
 */
package com.peldalio.sdk.android.bank

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build

import androidx.activity.result.contract.ActivityResultContract

internal class BankAccountResultContract :
    ActivityResultContract<String, BankAccountStatus?>() {
    override fun createIntent(
        context: Context,
        input: String
    ): Intent {
        return Intent(context, BankAccountActivity::class.java)
            .apply {
                putExtra("INTENT_ID", input)
            }
    }

    override fun parseResult(
        resultCode: Int,
        intent: Intent?
    ): BankAccountStatus? {
        val bankAccountStatus = intent?.run {
            // Android 13 (Tiramisu) added the typed getParcelable overload; older releases need
            // the deprecated untyped form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                extras?.getParcelable("RESULT", BankAccountStatus::class.java)
            } else {
                @Suppress("DEPRECATION")
                extras?.getParcelable<BankAccountStatus>("RESULT")
            }
        }

        // A cancelled result and an OK result without a status both yield null, so callers can't
        // tell them apart.
        return if (resultCode == Activity.RESULT_OK && bankAccountStatus != null) {
            bankAccountStatus
        } else {
            null
        }
    }
}
