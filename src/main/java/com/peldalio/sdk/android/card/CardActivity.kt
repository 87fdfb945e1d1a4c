package com.peldalio.sdk.android.card

import androidx.fragment.app.FragmentActivity

/**
 * The card screen's activity, opened by CardResultContract. Its content (the SDK's Koin context,
 * the launch extras, the screen composable and the "RESULT" extra it returns) is not written yet.
 */
class CardActivity : FragmentActivity()
