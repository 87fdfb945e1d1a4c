package com.peldalio.shared.datasource.network.model.sandbox

import kotlinx.serialization.json.JsonObject

/**
 * The demo intents as the sandbox endpoint sends them; nothing reads their fields, so the object
 * is kept whole.
 */
typealias DemoIntentData = JsonObject
