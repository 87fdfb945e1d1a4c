package com.peldalio.shared.errorhandling

import com.peldalio.shared.errorhandling.errortype.isNetworkException
import com.peldalio.shared.localization.LocalizationManager
import com.peldalio.shared.securevault.exceptions.ValidationException
import com.peldalio.shared.securevault.exceptions.VaultCollectNetworkError

/**
 * Turns any failure into the MHThrowable that the SDK reports.
 */
object ErrorMapper {
    fun mapThrowable(throwable: Throwable): MHThrowable = when (throwable) {
        is MHThrowable -> throwable
        is ValidationException -> MHThrowable(throwable.message, type = ErrorType.CARD_VALIDATION)
        is VaultCollectNetworkError -> MHThrowable(throwable.message, type = ErrorType.NETWORK)
        else -> if (throwable.isNetworkException()) {
            MHThrowable(LocalizationManager.strings.no_internet_connection, type = ErrorType.NETWORK)
        } else {
            MHThrowable(LocalizationManager.strings.something_wrong, type = ErrorType.UNKNOWN)
        }
    }

    /**
     * A server reply with an error status: its message (or the generic text) and its field errors.
     */
    fun mapServerError(message: String?, errors: List<ErrorInfo>, cause: Throwable): Throwable =
        MHThrowable(message ?: LocalizationManager.strings.something_wrong, errors, ErrorType.NETWORK)
}
