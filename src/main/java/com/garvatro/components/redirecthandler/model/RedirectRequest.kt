package com.garvatro.components.redirecthandler.model

/** A redirect to open; [resultHandler] gets where it ended and the fallback stack of a failure. */
class RedirectRequest(
    val redirectUrl: String,
    val resultHandler: (RedirectResult, String) -> Unit,
)
