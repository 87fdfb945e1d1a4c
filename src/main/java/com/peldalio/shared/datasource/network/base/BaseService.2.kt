/*
 * Turns a JsonElement into type T by printing it to text, then decoding that text with a shared
 * Json.
 */
package com.peldalio.shared.datasource.network.base

import com.peldalio.shared.util.extensions.jsonWithIgnoredUnknownKeys
import kotlinx.serialization.json.JsonElement

public inline fun <reified T> JsonElement.convert(): T {
    val updatedData = jsonWithIgnoredUnknownKeys.decodeFromString<T>(toString())
    return updatedData
}
