/*
 * Shows a web page inside Compose by wrapping an Android WebView in AndroidView. PaymentView
 * creates the WebView once, configures it through setupWebView and loads the first URL. On later
 * recompositions it reloads only when the url argument differs from the one stored in the view's
 * tag. setupWebView turns on JavaScript and DOM storage, and puts file, content and geolocation
 * access behind one flag. It sends non-http(s) links to other apps, reports each history update
 * through onUrlChange, answers every JavaScript dialog itself and passes page permission requests
 * to handleWebViewPermission.
 */
package com.peldalio.sdk.android.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.ViewGroup
import android.webkit.JsPromptResult
import android.webkit.JsResult
import android.webkit.PermissionRequest
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.peldalio.sdk.android.utils.extensions.handleWebViewPermission

@Composable
fun PaymentView(
    modifier: Modifier = Modifier,
    url: String,
    enableExtraPermissions: Boolean = false,
    onUrlChange: (String) -> Unit = {},
    onPermissionRequest: ((Array<String>, (Boolean) -> Unit) -> Unit)? = null
) {
    AndroidView(
        factory = { context ->
            WebView(context).apply {
                // Setup runs before loadUrl, so the settings and clients are in place for the
                // first page load. The callbacks are captured here once, and update only touches
                // the URL, so later values of onUrlChange or onPermissionRequest do not reach the
                // clients.
                setupWebView(
                    context = context,
                    enableExtraPermissions = enableExtraPermissions,
                    onUrlChange = onUrlChange,
                    onPermissionRequest = onPermissionRequest
                )
                loadUrl(url)
                // AndroidView also runs update right after factory, so without this tag the null
                // tag would differ from url and the page would load a second time.
                tag = url
            }
        },
        modifier = modifier,
        update = { webView ->
            // The tag holds the last loaded URL, so a reload only happens when it changes
            if (webView.tag != url) {
                webView.tag = url
                webView.loadUrl(url)
            }
        }
    )
}

/**
 * Configures WebView settings and clients.
 *
 * @param context Android context.
 * @param enableExtraPermissions Enables geolocation and file/content permissions.
 * @param onUrlChange Callback when the URL changes.
 * @param onPermissionRequest Optional callback for handling custom permissions.
 */
@SuppressLint("SetJavaScriptEnabled")
private fun WebView.setupWebView(
    context: Context,
    enableExtraPermissions: Boolean,
    onUrlChange: (String) -> Unit,
    onPermissionRequest: ((Array<String>, (Boolean) -> Unit) -> Unit)? = null
) {
    layoutParams = android.view.ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT
    )
    isHorizontalScrollBarEnabled = false
    settings.apply {
        javaScriptEnabled = true
        setSupportMultipleWindows(false)
        useWideViewPort = true
        loadsImagesAutomatically = true
        javaScriptCanOpenWindowsAutomatically = true
        domStorageEnabled = true
        mediaPlaybackRequiresUserGesture = false
        // All three extra capabilities follow the same enableExtraPermissions flag, so with the
        // default false, file, content and geolocation access all stay off.
        allowFileAccess = enableExtraPermissions
        allowContentAccess = enableExtraPermissions
        setGeolocationEnabled(enableExtraPermissions)
    }

    webViewClient = object : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            // Non-web schemes are handed to other apps instead of being loaded in the WebView, as a
            // browser hands them: to a browsable activity, with no named component and no URI grants
            if (!url.startsWith("http://") && !url.startsWith("https://")) {
                // runCatching drops any failure, such as a string Intent.parseUri cannot parse or
                // no app able to take the intent, and the link is then simply ignored.
                runCatching {
                    context.startActivity(Intent.parseUri(url, Intent.URI_INTENT_SCHEME).apply {
                        addCategory(Intent.CATEGORY_BROWSABLE)
                        component = null
                        selector = null
                        flags = flags and (Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION or
                            Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION or Intent.FLAG_GRANT_PREFIX_URI_PERMISSION).inv()
                    })
                }
                // Returning true tells the WebView the URL is handled, so it never tries to load
                // it itself, whether or not an app was started. For example, a tel: link leaves
                // the current page untouched.
                return true
            }
            // http and https URLs return false, so the WebView loads them as usual.
            return false
        }

        override fun doUpdateVisitedHistory(view: WebView, url: String, isReload: Boolean) {
            super.doUpdateVisitedHistory(view, url, isReload)
            // Runs after the base call for every history update, reloads included, so onUrlChange
            // can receive the same URL more than once.
            onUrlChange(url)
        }
    }
    webChromeClient = object : WebChromeClient() {
        override fun onJsAlert(
            view: WebView?,
            url: String?,
            message: String?,
            result: JsResult?
        ): Boolean {
            // Returning true means the WebView shows no dialog of its own. confirm() ends the
            // page's alert() call at once, as if it had been dismissed.
            result?.confirm()
            return true
        }

        override fun onJsConfirm(
            view: WebView?,
            url: String?,
            message: String?,
            result: JsResult?
        ): Boolean {
            // The page's confirm() call gets an accepted answer without any dialog being shown.
            result?.confirm()
            return true
        }

        override fun onJsPrompt(
            view: WebView?,
            url: String?,
            message: String?,
            defaultValue: String?,
            result: JsPromptResult?
        ): Boolean {
            // Accepts the prompt without supplying any text of its own, and no dialog is shown.
            result?.confirm()
            return true
        }

        override fun onPermissionRequest(request: PermissionRequest?) {
            // A null request is ignored. Otherwise the decision goes to handleWebViewPermission,
            // together with the optional onPermissionRequest callback.
            request?.let { webRequest ->
                webRequest.handleWebViewPermission(context, onPermissionRequest)
            }
        }
    }
}
