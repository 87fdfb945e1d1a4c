/*
 * Result of a validation: Success holds a value, while Failure holds an operations error typed as
 * Nothing.
 */
package com.garvatro.components.interfaces.operations

import com.garvatro.components.interfaces.error.model.BaseOperationsError

sealed class ValidationResult<S> {

  class Success<T : Any>(
    val value: T,
  ) : ValidationResult<T>()

  class Failure(
    val error: BaseOperationsError,
  ) : ValidationResult<Nothing>()
}
