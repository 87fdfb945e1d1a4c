package com.garvatro.components.redirecthandler

import android.content.Context
import com.garvatro.components.interfaces.insight.Logger
import com.garvatro.components.redirecthandler.model.RedirectRequest
import com.garvatro.components.redirecthandler.model.RedirectResult
import com.garvatro.components.redirecthandler.usecase.ProcessRedirectResultUseCase
import com.garvatro.components.redirecthandler.webview.RedirectWebViewEventLogger

/** Opens a payment's redirect (3DS) in a WebView over the activity and reports where it ends. */
class RedirectDelegate(
    private val executorFactory: RedirectWebViewExecutor.Factory,
    private val logger: Logger,
) {
    /**
     * Opens [redirectUrl] over [context] (an activity); on the main thread. [onResult] gets where it
     * ended, or null when the customer dismissed it.
     */
    fun open(context: Context, redirectUrl: String, onResult: (RedirectResult?) -> Unit) {
        executorFactory.create(
            context = context,
            processResultUseCase = ProcessRedirectResultUseCase(),
            onRedirectDismissed = { onResult(null) },
            eventLogger = RedirectWebViewEventLogger(logger),
        ).execute(RedirectRequest(redirectUrl) { result, _ -> onResult(result) })
    }

    class Factory {
        fun create(logger: Logger): RedirectDelegate = RedirectDelegate(RedirectWebViewExecutor.Factory(), logger)

        companion object {
            val INSTANCE = Factory()
        }
    }
}
