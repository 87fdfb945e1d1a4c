/*
 * Hosts the bank account screen in Compose. It reads the intent id, hands it to a view model from
 * the SDK's own Koin app, and ends with RESULT_OK once the view model emits a result effect.
 */
package com.peldalio.sdk.android.bank

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.compose.setContent
import androidx.fragment.app.FragmentActivity
import com.peldalio.sdk.android.di.PeldaLioKoinApp
import com.peldalio.sdk.android.utils.extensions.consume
import org.koin.compose.KoinIsolatedContext
import org.koin.compose.viewmodel.koinViewModel

/**
 * The bank account screen, opened by BankAccountResultContract with the bank-account intent's id
 * under "INTENT_ID": the embed page, and on its result the account's status under "RESULT".
 */
class BankAccountActivity : FragmentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without an id there is nothing to show, so the activity finishes at once and sets no
        // result.
        val intentId = intent.getStringExtra("INTENT_ID") ?: return finish()
        setContent {
            // The view model is resolved from the SDK's own Koin app, not from any app-wide one.
            KoinIsolatedContext(PeldaLioKoinApp.koinApplication) {
                val viewModel: BankAccountActivityViewModel = koinViewModel()
                viewModel.setEvent(BankAccountContract.Event.Init(intentId))
                viewModel.effect.consume {
                    when (it) {
                        is BankAccountContract.Effect.SetResult -> {
                            // The cast makes putExtra store the status as a Parcelable.
                            setResult(RESULT_OK, Intent().putExtra("RESULT", it.bankAccountStatus as Parcelable))
                            finish()
                        }
                    }
                }
                BankAccountContent(viewModel.viewState.value, viewModel::setEvent)
            }
        }
    }
}
