package com.garvatro.components.interfaces.usecase

/** A step that maps [I] to [O]; null when the input gives no result. */
interface UseCase<in I, out O> {
    fun execute(input: I): O?
}
