/*
 * Sealed family of validation failures, one subclass per check, so callers may catch
 * ValidationException as a whole or match each kind exhaustively with when.
 */
package com.peldalio.shared.securevault.exceptions

sealed class ValidationException(message: String?) : Exception(message) {
    class LengthException(message: String) : ValidationException(message)
    class EmptyValueException(message: String) : ValidationException(message)
    class LuhnException(message: String) : ValidationException(message)
    class NumericValidationException(message: String) : ValidationException(message)
    class AlphabetValidationException(message: String) : ValidationException(message)
    class RangeValueValidationException(message: String) : ValidationException(message)
    /**
     * Only this subclass accepts a null message, which it passes through to Exception.
     */
    class CustomRegexValidationException(message: String?) : ValidationException(message)
}
