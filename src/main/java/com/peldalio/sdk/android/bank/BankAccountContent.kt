/*
 * Shows the bank account web page full screen inside the safe drawing area. Each web view URL
 * change is forwarded to onEvent as OnWebViewUrlChanged, and the view model then scans it for a
 * status.
 */
package com.peldalio.sdk.android.bank

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.peldalio.sdk.android.widgets.WebViewContent

@Composable
fun BankAccountContent(
    state: BankAccountContract.State,
    onEvent: (BankAccountContract.Event) -> Unit
) {
    WebViewContent(
        modifier = Modifier.fillMaxSize().safeDrawingPadding(),
        url = state.webViewUrl,
        isLoading = state.isLoading,
        onWebViewUrlChanged = { onEvent(BankAccountContract.Event.OnWebViewUrlChanged(url = it)) }
    )
}
