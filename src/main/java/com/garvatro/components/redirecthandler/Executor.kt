package com.garvatro.components.redirecthandler

/** Carries out a request (such as opening a redirect). */
interface Executor<T> {
    fun execute(request: T)
}
