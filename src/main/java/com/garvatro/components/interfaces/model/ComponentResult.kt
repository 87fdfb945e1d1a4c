/*
 * Outcome of an operation: Success with its result, or Failure with its error.
 */
package com.garvatro.components.interfaces.model

sealed class ComponentResult<out S, out E> {
    data class Success<S>(val result: S) : ComponentResult<S, Nothing>()

    data class Failure<E>(val error: E) : ComponentResult<Nothing, E>()
}
