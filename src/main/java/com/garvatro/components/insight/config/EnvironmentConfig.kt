package com.garvatro.components.insight.config

import com.garvatro.components.interfaces.Environment

/** Where the events of [environment] go: its API (or the one that garvatro.api.url names). */
class EnvironmentConfig(val environment: Environment) {
    val baseUrl: String
        get() = environment.apiUrl
}
