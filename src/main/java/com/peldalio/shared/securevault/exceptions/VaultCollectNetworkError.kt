package com.peldalio.shared.securevault.exceptions

import com.peldalio.shared.localization.LocalizationManager

/**
 * Failures of the vault calls before or instead of the network reply; messages follow the locale.
 */
sealed class VaultCollectNetworkError : Exception() {
    data object MissingPublicKey : VaultCollectNetworkError() {
        override val message: String
            get() = LocalizationManager.strings.required_public_api_key_generate_token
    }

    data object TokenizationError : VaultCollectNetworkError() {
        override val message: String
            get() = LocalizationManager.strings.tokenizing_card_error
    }
}
