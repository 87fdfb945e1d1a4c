package com.garvatro.components.interfaces.error

/** An error of the components, reported through ComponentCallback.onError or thrown. */
sealed class CheckoutError(message: String, val code: CheckoutErrorCode) : Exception(message) {

    /** The integration is wrong (configuration, unsupported call). */
    class Integration(
        message: String,
        code: CheckoutErrorCode,
        val type: CheckoutErrorDetails.Integration,
    ) : CheckoutError(message, code)

    /** A request to the API failed: refused with an error reply, or no reply. */
    class Request(
        message: String,
        code: CheckoutErrorCode,
        val type: CheckoutErrorDetails.Request,
    ) : CheckoutError(message, code)

    /** The payment was made and not approved. */
    class Payment(
        message: String,
        code: CheckoutErrorCode,
        val type: CheckoutErrorDetails.Payment,
    ) : CheckoutError(message, code)
}
