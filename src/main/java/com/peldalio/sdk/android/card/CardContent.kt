/*
 * Renders the card screen as a full-size web view inside the safe drawing insets. It shows the
 * state's URL and loading flag and forwards each URL change as an OnWebViewUrlChanged event.
 */
package com.peldalio.sdk.android.card

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.peldalio.sdk.android.widgets.WebViewContent

@Composable
fun CardContent(state: CardContract.State, onEvent: (CardContract.Event) -> Unit) {
    WebViewContent(
        Modifier
            .fillMaxSize()
            .safeDrawingPadding(),
        state.webViewUrl,
        state.isLoading,
        onWebViewUrlChanged = { onEvent(CardContract.Event.OnWebViewUrlChanged(it)) }
    )
}
