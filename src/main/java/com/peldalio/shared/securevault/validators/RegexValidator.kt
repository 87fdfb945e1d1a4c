/*
 * Checks text against a caller-supplied regex as one link in a validator chain, compiling the
 * pattern once at construction and passing matching text on to any next validator via
 * BaseValidator.
 */
package com.peldalio.shared.securevault.validators

import com.peldalio.shared.securevault.exceptions.ValidationException
import com.peldalio.shared.util.DefaultLogManager

class RegexValidator(
    pattern: String,
    private val errorMessage: String,
    options: Set<RegexOption> = emptySet()
) : BaseValidator() {

    /**
     * Blank or uncompilable patterns are logged and rethrown as IllegalArgumentException, so
     * construction itself fails.
     */
    private val regex: Regex = try {
        if (pattern.isBlank()) {
            throw IllegalArgumentException("Regex pattern cannot be empty.")
        }
        // Construct the regex with optional options like case sensitivity
        Regex(pattern, options)
    } catch (e: Exception) {
        DefaultLogManager.error("Invalid regex pattern '$pattern': ${e.message}")
        throw IllegalArgumentException("Invalid regex pattern", e)
    }

    /**
     * matches requires the whole text to fit the pattern, so "[A-Z]+" rejects "AB1"; a mismatch
     * throws with the caller's errorMessage.
     */
    override fun validate(text: String): Boolean {
        DefaultLogManager.info("Running regex validation")

        // Match the input text against the regex
        if (!regex.matches(text)) {
            DefaultLogManager.error("Regex validation failed. Pattern='$regex'")
            throw ValidationException.CustomRegexValidationException(errorMessage)
        }

        DefaultLogManager.info("Regex validation passed.")
        return super.validate(text)
    }
}
