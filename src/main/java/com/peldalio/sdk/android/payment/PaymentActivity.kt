package com.peldalio.sdk.android.payment

import androidx.fragment.app.FragmentActivity

/**
 * The payment screen's activity, opened by IntentContract. Its content (the SDK's Koin context,
 * the launch extras, the screen composable and the "RESULT" extra it returns) is not written yet.
 */
class PaymentActivity : FragmentActivity()
