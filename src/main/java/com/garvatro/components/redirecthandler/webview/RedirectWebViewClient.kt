package com.garvatro.components.redirecthandler.webview

import android.webkit.RenderProcessGoneDetail
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * Hands each address the redirect moves to to [onReturningResult], which takes over (true) the
 * success and failure addresses; a crashed page renderer dismisses the redirect.
 */
class RedirectWebViewClient(
    private val onReturningResult: (String) -> Boolean,
    private val onDismissed: () -> Unit,
    private val eventLogger: RedirectWebViewEventLogger,
) : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean =
        onReturningResult(request.url.toString())

    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        if (request.isForMainFrame) eventLogger.onPageError("${request.url}: ${error.description}")
    }

    override fun onRenderProcessGone(view: WebView, detail: RenderProcessGoneDetail): Boolean {
        onDismissed()
        return true
    }
}
