package com.peldalio.sdk.android.payout

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.fragment.app.FragmentActivity
import com.peldalio.sdk.android.core.IntentCreationParams
import com.peldalio.sdk.android.di.PeldaLioKoinApp
import com.peldalio.sdk.android.model.toIntentDetails
import com.peldalio.sdk.android.utils.extensions.getParcelableExtraOrNull
import org.koin.compose.KoinIsolatedContext

/**
 * The payout screen, opened by IntentContract with the params under "INTENT_CREATION_PARAMS": the
 * payout's embed page (or the given url), and on its result the payout's details under "RESULT".
 */
class PayoutActivity : FragmentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val params = intent.getParcelableExtraOrNull<IntentCreationParams>("INTENT_CREATION_PARAMS") ?: return finish()
        setContent {
            KoinIsolatedContext(PeldaLioKoinApp.koinApplication) {
                PayoutScreen(
                    intentId = params.intentId,
                    url = params.url,
                    isUrlRendering = params.renderIntentByUrl,
                    embedStyle = params.embedStyle,
                ) { payout ->
                    setResult(RESULT_OK, Intent().putExtra("RESULT", payout.toIntentDetails()))
                    finish()
                }
            }
        }
    }
}
