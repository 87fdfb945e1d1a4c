/*
 * Shows a loading view while isLoading is true, otherwise a full-size PaymentView for url, and
 * nothing when url is null. isEnabled turns on PaymentView's extra permissions, and onMessage
 * becomes its permission-request callback.
 */
package com.peldalio.sdk.android.widgets

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
internal fun WebViewContent(
    modifier: Modifier = Modifier,
    url: String? = null,
    isLoading: Boolean = false,
    isEnabled: Boolean = false,
    onWebViewUrlChanged: (String) -> Unit,
    onMessage: ((Array<String>, (Boolean) -> Unit) -> Unit)? = null,
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // Loading takes priority, so a url that is already set is not shown until isLoading
        // becomes false.
        if (isLoading) {
            LoadingView()
        } else if (url != null) {
            PaymentView(
                modifier = Modifier.fillMaxSize(),
                url = url,
                enableExtraPermissions = isEnabled,
                onUrlChange = onWebViewUrlChanged,
                onPermissionRequest = onMessage
            )
        }
    }
}
