/*
 * Each parceler writes its JSON value as a single string through toString and reads it back with
 * Json.parseToJsonElement, so the value crosses the parcel as text and write and create must stay
 * one string each. The nullable variants write a null string for null and read it back as null;
 * the non-null ones assert the read string with !!, which throws on a parcel that held null.
 */
package com.peldalio.shared.util.extensions

import android.os.Parcel
import kotlinx.parcelize.Parceler
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject

/**
 * Parcelize cannot write kotlinx JSON values itself; these write them as their JSON text.
 */
object JsonElementParceler : Parceler<JsonElement> {
    override fun create(parcel: Parcel): JsonElement = Json.parseToJsonElement(parcel.readString()!!)
    override fun JsonElement.write(parcel: Parcel, flags: Int) = parcel.writeString(toString())
}

object OptionalJsonElementParceler : Parceler<JsonElement?> {
    override fun create(parcel: Parcel): JsonElement? = parcel.readString()?.let { Json.parseToJsonElement(it) }
    override fun JsonElement?.write(parcel: Parcel, flags: Int) = parcel.writeString(this?.toString())
}

object JsonObjectParceler : Parceler<JsonObject?> {
    /**
     * jsonObject throws IllegalArgumentException when the parsed text is not a JSON object.
     */
    override fun create(parcel: Parcel): JsonObject? = parcel.readString()?.let { Json.parseToJsonElement(it).jsonObject }
    override fun JsonObject?.write(parcel: Parcel, flags: Int) = parcel.writeString(this?.toString())
}

object JsonArrayParceler : Parceler<JsonArray> {
    /**
     * jsonArray throws likewise when the text is not an array.
     */
    override fun create(parcel: Parcel): JsonArray = Json.parseToJsonElement(parcel.readString()!!).jsonArray
    override fun JsonArray.write(parcel: Parcel, flags: Int) = parcel.writeString(toString())
}
