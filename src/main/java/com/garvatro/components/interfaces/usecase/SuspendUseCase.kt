package com.garvatro.components.interfaces.usecase

/** A step that maps [I] to [O], off the main thread (a request). */
interface SuspendUseCase<in I, out O> {
    suspend fun execute(input: I): O
}
