/*
 * Shows the web page at a URL inside a Compose surface through an Android WebView, above a close
 * button that only calls the dismiss callback.
 */
package com.garvatro.components.rememberme

import android.webkit.WebView
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView

/** The page at [url] (Remember Me's terms) in a WebView, with a close button that calls [onDismiss]. */
@Composable
internal fun StorageInfoProvider(url: String, onDismiss: () -> Unit) {
    Surface {
        Column {
            // The factory runs once, when the view is created, so the URL loads once. With no
            // update block, a different url passed on a later recomposition does not reload the
            // page.
            AndroidView(
                factory = { context -> WebView(context).apply { loadUrl(url) } },
                modifier = Modifier.fillMaxWidth().height(400.dp),
            )
            TextButton(onClick = onDismiss) { Text("Close") }
        }
    }
}
