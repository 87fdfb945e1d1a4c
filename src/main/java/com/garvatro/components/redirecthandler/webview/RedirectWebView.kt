package com.garvatro.components.redirecthandler.webview

import android.annotation.SuppressLint
import android.content.Context
import android.webkit.WebView

/** The WebView a redirect's pages show in (their scripts run, as issuers' pages need). */
@SuppressLint("SetJavaScriptEnabled", "ViewConstructor")
class RedirectWebView(context: Context) : WebView(context) {
    init {
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
    }
}
