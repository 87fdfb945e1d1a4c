package com.peldalio.sdk.android.payout

import androidx.fragment.app.FragmentActivity

/**
 * The payout screen's activity, opened by IntentContract. Its content (the SDK's Koin context, the
 * launch extras, the screen composable and the "RESULT" extra it returns) is not written yet.
 */
class PayoutActivity : FragmentActivity()
