package com.garvatro.components.redirecthandler.usecase

import android.net.Uri
import com.garvatro.components.interfaces.usecase.UseCase
import com.garvatro.components.redirecthandler.model.RedirectResult

/**
 * Reads the address a redirect moves to: scheme://host/app/success or .../failure (the return
 * address that PayRequestBuilder's RedirectContext names), with the payment_id and decline_reason
 * parameters. Any other address is a page of the redirect: null.
 */
internal class ProcessRedirectResultUseCase(
    private val scheme: String = "cko-redirect",
    private val host: String = "redirect-callback",
) : UseCase<String, RedirectResult> {

    override fun execute(input: String): RedirectResult? {
        val uri = Uri.parse(input)
        if (uri.scheme != scheme || uri.host != host) return null
        val paymentId = uri.getQueryParameter("payment_id")
        return when (uri.lastPathSegment) {
            "success" -> RedirectResult.Success(paymentId)
            "failure" -> RedirectResult.Failure(paymentId, uri.getQueryParameter("decline_reason"))
            else -> null
        }
    }
}
