package com.garvatro.components.wallet.wrapper

import androidx.activity.ComponentActivity

/**
 * Ties Google Pay to the host activity: the activity launches the Google Pay sheet and
 * [handleActivityResult] gets the sheet's result code and payment data.
 */
class GooglePayFlowCoordinator(
    val activity: ComponentActivity,
    val handleActivityResult: (Int, String) -> Unit,
)
