package com.peldalio.sdk.android.bank

import androidx.fragment.app.FragmentActivity

/**
 * The bank account screen's activity, opened by BankAccountResultContract. Its content (the SDK's
 * Koin context, the launch extras, the screen composable and the "RESULT" extra it returns) is not
 * written yet.
 */
class BankAccountActivity : FragmentActivity()
