package com.garvatro.components.wallet.wrapper

import android.app.Activity
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.tasks.Task
import com.google.android.gms.wallet.PaymentData

/**
 * Ties Google Pay to the host activity: the activity launches the Google Pay sheet and
 * [handleActivityResult] gets the sheet's result code and payment data (JSON, empty when none).
 */
class GooglePayFlowCoordinator(
    private val activity: ComponentActivity,
    private val handleActivityResult: (Int, String) -> Unit,
) {
    private var launcher: ActivityResultLauncher<IntentSenderRequest>? = null

    init {
        sheetLauncher()
    }

    /** Completes [paymentData]: at once when Google Pay gives it, else through the sheet it asks for. */
    fun launch(paymentData: Task<PaymentData>) {
        paymentData.addOnCompleteListener(activity) { task ->
            val resolution = (task.exception as? ResolvableApiException)?.resolution
            when {
                task.isSuccessful -> handleActivityResult(Activity.RESULT_OK, task.result.toJson())
                resolution != null -> sheetLauncher().launch(IntentSenderRequest.Builder(resolution).build())
                else -> handleActivityResult(Activity.RESULT_CANCELED, "")
            }
        }
    }

    // Registered when the coordinator is built, without a lifecycle owner: the activity may already be resumed then.
    private fun sheetLauncher(): ActivityResultLauncher<IntentSenderRequest> =
        launcher ?: activity.activityResultRegistry.register(
            "google_pay_sheet",
            ActivityResultContracts.StartIntentSenderForResult(),
        ) { result ->
            handleActivityResult(result.resultCode, result.data?.let(::paymentDataJson).orEmpty())
        }.also { launcher = it }

    private fun paymentDataJson(data: Intent): String? = PaymentData.getFromIntent(data)?.toJson()
}
