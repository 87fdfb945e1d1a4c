package com.peldalio.sdk.android.payment

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.fragment.app.FragmentActivity
import com.peldalio.sdk.android.core.IntentCreationParams
import com.peldalio.sdk.android.di.PeldaLioKoinApp
import com.peldalio.sdk.android.utils.extensions.getParcelableExtraOrNull
import org.koin.compose.KoinIsolatedContext

/**
 * The payment screen, opened by IntentContract with the params under "INTENT_CREATION_PARAMS": the
 * intent's embed page (or the given url), and on its result the intent's details under "RESULT".
 */
class PaymentActivity : FragmentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val params = intent.getParcelableExtraOrNull<IntentCreationParams>("INTENT_CREATION_PARAMS") ?: return finish()
        setContent {
            KoinIsolatedContext(PeldaLioKoinApp.koinApplication) {
                PaymentScreen(
                    intentId = params.intentId,
                    url = params.url,
                    isUrlRendering = params.renderIntentByUrl,
                    isSubscriptionEmbed = params.isSubscriptionFlow,
                    style = params.embedStyle,
                ) { details ->
                    setResult(RESULT_OK, Intent().putExtra("RESULT", details))
                    finish()
                }
            }
        }
    }
}
