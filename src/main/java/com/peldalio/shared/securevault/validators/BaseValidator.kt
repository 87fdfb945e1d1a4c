package com.peldalio.shared.securevault.validators

open class BaseValidator()  : Validator {
    private var nextValidator: Validator? = null

    fun setNextValidator(validator: Validator) {
        this.nextValidator = validator
    }

    override fun validate(text: String): Boolean {

        // If there is a next validator, pass the validation to it
        return if (nextValidator != null) {
            // A validator with no successor ends the chain and returns true; every failure is
            // reported by throwing, never by returning false.
            nextValidator!!.validate(text)
        } else
            true
    }
}
