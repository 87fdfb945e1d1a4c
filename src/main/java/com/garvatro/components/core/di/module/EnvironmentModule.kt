/*
 * Returns the Environment it was built with, unchanged, on every call.
 */
package com.garvatro.components.core.di.module

import com.garvatro.components.interfaces.Environment

internal class EnvironmentModule(private val environment: Environment) {
    fun provideEnvironment(): Environment = environment
}
