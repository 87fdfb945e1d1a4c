package com.peldalio.shared.securevault.validators

/**
 * Returns true for a valid text; an invalid one throws a ValidationException.
 */
interface Validator {
    fun validate(text: String): Boolean
}
