/*
 * Shows a redirect URL in a full-screen WebView laid over the host activity's content view, and
 * removes it once a result or a dismissal arrives. execute gets the view from provideWebView,
 * wraps it in a FrameLayout padded for system bars and keyboard, and wires the back key. The
 * WebView client hands each returning URL to handleResult, which asks processResultUseCase for a
 * RedirectResult; a non-null result goes to the request's resultHandler and the view is dismissed.
 * The webView field is the shared state: provideWebView sets it and dismissWebView clears it, so
 * dismissal acts on whichever view was provided last.
 */
package com.garvatro.components.redirecthandler

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.annotation.VisibleForTesting
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.garvatro.components.interfaces.usecase.UseCase
import com.garvatro.components.redirecthandler.model.RedirectRequest
import com.garvatro.components.redirecthandler.model.RedirectResult
import com.garvatro.components.redirecthandler.webview.RedirectWebChromeClient
import com.garvatro.components.redirecthandler.webview.RedirectWebView
import com.garvatro.components.redirecthandler.webview.RedirectWebViewClient
import com.garvatro.components.redirecthandler.webview.RedirectWebViewEventLogger

class RedirectWebViewExecutor(
    private val context: Context,
    private val processResultUseCase: UseCase<String, RedirectResult>,
    private val onRedirectDismissed: (String) -> Unit,
    private val eventLogger: RedirectWebViewEventLogger
) : Executor<RedirectRequest> {

    /**
     * Null when context is not an Activity; execute then still builds and loads the WebView but
     * attaches nothing to the screen.
     */
    private val contentContainer: ViewGroup? =
        (context as? Activity)?.findViewById(android.R.id.content)

    @VisibleForTesting
    internal var webView: RedirectWebView? = null

    override fun execute(request: RedirectRequest) {
        eventLogger.onRedirectStarted(request.redirectUrl)

        // Besides building the view, this starts loading the redirect URL and stores the view in
        // webView before it is attached.
        val webView = provideWebView(request)

        val matchParent = ViewGroup.LayoutParams.MATCH_PARENT
        val layoutParams = ViewGroup.LayoutParams(matchParent, matchParent)
        val webViewLayout = FrameLayout(webView.context).apply {
            addView(webView, layoutParams)
        }
        // The wrapper is attached rather than the WebView so the insets padding lands on the
        // wrapper, and dismissWebView can find it as the WebView's parent.
        contentContainer?.addView(webViewLayout, layoutParams)
        applyWindowInsets(webViewLayout)

        // Back first steps through WebView history; only with no history left is a dismissal
        // reported with reason user_back_press and the view removed. Only ACTION_UP is consumed;
        // ACTION_DOWN of back returns false.
        webView.setOnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                if (webView.canGoBack()) {
                    webView.goBack()
                } else {
                    onRedirectDismissed(eventLogger.buildAuthFailedStack("dismissed", "user_back_press"))
                    dismissWebView()
                }
                true
            } else {
                false
            }
        }
    }

    /**
     * Teardown order: clear the insets listener, detach the WebView, detach the wrapper from its
     * parent, then destroy. With webView already null this does nothing, so repeated calls are
     * harmless.
     */
    private fun dismissWebView() {
        webView?.let { webView ->
            val webViewLayout = webView.parent as? FrameLayout

            if (webViewLayout != null) {
                ViewCompat.setOnApplyWindowInsetsListener(webViewLayout, null)
            }

            webViewLayout?.apply { removeView(webView) }
            val decorView = webViewLayout?.parent as? ViewGroup
            decorView?.removeView(webViewLayout)

            webView.destroy()
            webViewLayout?.removeAllViews()

            this.webView = null
        }
    }

    @VisibleForTesting
    internal fun applyWindowInsets(view: View) {
        view.fitsSystemWindows = true

        // Padding per side is the combined system bar and keyboard inset, e.g. a 48px navigation
        // bar with a shown 800px keyboard gives bottom padding 800. Both types are then returned
        // as zero so child views do not pad again.
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            val systemBars = insets.getInsets(
                WindowInsetsCompat.Type.systemBars() or
                    WindowInsetsCompat.Type.ime()
            )

            v.setPadding(
                systemBars.left,
                systemBars.top,
                systemBars.right,
                systemBars.bottom
            )

            WindowInsetsCompat.Builder(insets)
                .setInsets(WindowInsetsCompat.Type.systemBars(), Insets.NONE)
                .setInsets(WindowInsetsCompat.Type.ime(), Insets.NONE)
                .build()
        }

        // Asks for a fresh insets pass so the padding applies to a view that was just attached.
        ViewCompat.requestApplyInsets(view)
    }

    @VisibleForTesting
    internal fun handleResult(
        url: String,
        resultHandler: (RedirectResult, String) -> Unit
    ): Boolean {
        // A null result means the URL is not a result URL: nothing is dismissed and false is
        // returned.
        val redirectResult = processResultUseCase.execute(url)
        return if (redirectResult != null) {
            // Failures carry a stack built by the logger with outcome "failure"; other results get
            // an empty string.
            val threeDsFallbackStack = if (redirectResult is RedirectResult.Failure) {
                eventLogger.buildAuthFailedStack("failure", null)
            } else {
                ""
            }
            // The handler runs before dismissal, while the WebView still exists.
            resultHandler(redirectResult, threeDsFallbackStack)
            dismissWebView()
            true
        } else {
            false
        }
    }

    @VisibleForTesting
    internal fun provideWebView(request: RedirectRequest): WebView =
        RedirectWebView(context).apply {
            setBackgroundColor(Color.WHITE)
            isFocusableInTouchMode = true
            requestFocus()

            // A lost renderer is reported as a dismissal with reason renderer_gone, then the view
            // is removed.
            webViewClient = RedirectWebViewClient(
                onReturningResult = { url -> handleResult(url, request.resultHandler) },
                onDismissed = {
                    onRedirectDismissed(
                        eventLogger.buildAuthFailedStack(
                            outcome = "dismissed",
                            reason = "renderer_gone"
                        )
                    )
                    dismissWebView()
                },
                eventLogger = eventLogger
            )
            webChromeClient = RedirectWebChromeClient(eventLogger = eventLogger)

            loadUrl(request.redirectUrl)

            webView = this
        }

    class Factory {
        fun create(
            context: Context,
            processResultUseCase: UseCase<String, RedirectResult>,
            onRedirectDismissed: (String) -> Unit,
            eventLogger: RedirectWebViewEventLogger
        ) = RedirectWebViewExecutor(
            context = context,
            processResultUseCase = processResultUseCase,
            onRedirectDismissed = onRedirectDismissed,
            eventLogger = eventLogger
        )
    }
}
