/*
 * Shows the payout screen. PayoutScreen sends Init to the view model, forwards each SetResult
 * effect's payout data to onResult, and draws PayoutContent from the current view state.
 * PayoutContent shows a full-screen web view of the state's URL with a loading flag, and sends
 * each URL change back to the view model as an event.
 */
package com.peldalio.sdk.android.payout

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.peldalio.sdk.android.model.embed.EmbedStyle
import com.peldalio.sdk.android.utils.extensions.consume
import com.peldalio.sdk.android.widgets.WebViewContent
import com.peldalio.shared.datasource.network.model.payout.PayoutData
import org.koin.compose.viewmodel.koinViewModel

@Composable
internal fun PayoutContent(
    state: PayoutContract.State,
    onEvent: (PayoutContract.Event) -> Unit,
) {
    // Fills the screen inside the safe drawing insets, with a white background behind the web
    // view.
    val modifier = Modifier
        .fillMaxSize()
        .safeDrawingPadding()
        .background(Color.White)
    WebViewContent(
        modifier = modifier,
        url = state.webViewUrl,
        isLoading = state.isLoading,
        onWebViewUrlChanged = {
            onEvent(PayoutContract.Event.OnWebViewUrlChanged(url = it))
        },
    )
}

@Composable
internal fun PayoutScreen(
    intentId: String?,
    url: String?,
    isUrlRendering: Boolean?,
    embedStyle: EmbedStyle?,
    model: PayoutActivityViewModel = koinViewModel(),
    onResult: (PayoutData) -> Unit,
) {
    // This runs on every recomposition; the view model's isInitialized check makes the repeats do
    // nothing.
    model.setEvent(
        PayoutContract.Event.Init(
            intentId = intentId,
            url = url,
            isUrlRendering = isUrlRendering,
            embedStyle = embedStyle,
        ),
    )
    // SetResult is the only effect handled; its payout data goes straight to the caller.
    model.effect.consume {
        when (it) {
            is PayoutContract.Effect.SetResult -> {
                onResult(it.paymentData)
            }
        }
    }
    val state = model.viewState.value
    // Passing setEvent as onEvent sends the web view's URL changes back into handleEvents.
    PayoutContent(
        state = state,
        onEvent = model::setEvent,
    )
}
