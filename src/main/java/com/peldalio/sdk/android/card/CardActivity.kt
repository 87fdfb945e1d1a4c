/*
 * Hosts the card screen in Compose. The intent id goes to a view model from the SDK's own Koin app
 * as an Init event, and the view model's state drives CardContent. A SetResult effect ends the
 * activity with RESULT_OK and the card data.
 */
package com.peldalio.sdk.android.card

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.fragment.app.FragmentActivity
import com.peldalio.sdk.android.di.PeldaLioKoinApp
import com.peldalio.sdk.android.utils.extensions.consume
import org.koin.compose.KoinIsolatedContext
import org.koin.compose.viewmodel.koinViewModel

/**
 * The card screen, opened by CardResultContract with the card-token intent's id under "INTENT_ID":
 * the embed page, and on its result the card's status under "RESULT".
 */
class CardActivity : FragmentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing id finishes the activity before any content is set, with no result.
        val intentId = intent.getStringExtra("INTENT_ID") ?: return finish()
        setContent {
            KoinIsolatedContext(PeldaLioKoinApp.koinApplication) {
                val viewModel: CardActivityViewModel = koinViewModel()
                viewModel.setEvent(CardContract.Event.Init(intentId, null))
                viewModel.effect.consume {
                    when (it) {
                        is CardContract.Effect.SetResult -> {
                            setResult(RESULT_OK, Intent().putExtra("RESULT", it.cardData))
                            finish()
                        }
                    }
                }
                // Events from the content go back to the same view model.
                CardContent(viewModel.viewState.value, viewModel::setEvent)
            }
        }
    }
}
