package com.peldalio.sdk.android.utils.extensions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.peldalio.sdk.android.base.ViewSideEffect
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

/**
 * Collects side effects from this flow in a [LaunchedEffect] keyed by [key],
 * passing each one to [action].
 */
@Composable
fun <T : ViewSideEffect> Flow<T>.consume(
    key: String? = "side-effects_key",
    action: (T) -> Unit
) {
    // Collection restarts only when key changes; the default constant keeps one collector running
    // across recompositions.
    LaunchedEffect(key) {
        onEach { action(it) }.collect()
    }
}
