/*
 * Converts a Total to and from a JSON object with three string fields: label, type and amount.
 * fromJson matches each name against the options table by index and keeps the values in locals. It
 * builds the Total only after the object closes. toJson writes the same three names in a fixed
 * order, and one string adapter handles every field in both directions.
 */
package com.garvatro.components.interfaces.model.paymentsession

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class TotalJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Total>() {

  /**
   * The indexes here must match the when branches in fromJson (0 label, 1 type, 2 amount), so
   * reordering these names breaks the mapping.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("label", "type", "amount")


  private val stringAdapter: JsonAdapter<String> =
    moshi.adapter(String::class.java, emptySet(), "label")



  /**
   * Parses a [Total] from JSON.
   *
   * Throws when a required value is null or missing.
   */
  override fun fromJson(reader: JsonReader): Total {
    // Cache values until all have been parsed.
    var label: String? = null
    var type: String? = null
    var amount: String? = null

    reader.beginObject()
    // A duplicate name overwrites the earlier value, so the last occurrence wins.
    while (reader.hasNext()) {
      // Loop through names, if cannot find matching string constant, skip it.
      when (reader.selectName(options)) {
        // A label that is present but null fails here through unexpectedNull, which is separate
        // from an absent label caught when Total is built.
        0 ->
          label =
            stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull(
                "label",
                "label",
                reader,
              )
        1 ->
          type =
            stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull(
                "type",
                "type",
                reader,
              )
        2 ->
          amount =
            stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull(
                "amount",
                "amount",
                reader,
              )
        -1 -> {
          // Unknown name, skip.
          reader.skipName()
          // Skipping the value after the name keeps the reader on the next name; for example,
          // {"x":1,"label":"a"} skips x and reads label.
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // A field still null here never appeared, and missingProperty is raised for the first one
    // checked in label, type, amount order.
    return Total(
      label =
        label ?: throw Util.missingProperty(
          "label",
          "label",
          reader,
        ),
      type =
        type ?: throw Util.missingProperty(
          "type",
          "type",
          reader,
        ),
      amount =
        amount ?: throw Util.missingProperty(
          "amount",
          "amount",
          reader,
        ),
    )
  }


  /**
   * Serializes non-null [instances][Total] to JSON.
   *
   * @throws [NullPointerException] If [value_] is null.
   */
  override fun toJson(
    writer: JsonWriter,
    value_: Total?,
  ) {
    if (value_ == null) {
      throw NullPointerException(
        "value_ was null! Wrap in .nullSafe() to write nullable values.",
      )
    }

    writer.beginObject()

    writer.name("label")
    stringAdapter.toJson(writer, value_.label)

    writer.name("type")
    stringAdapter.toJson(writer, value_.type)

    writer.name("amount")
    stringAdapter.toJson(writer, value_.amount)


    writer.endObject()
  }


  /** Print representation of the current JsonAdapter object. */
  override fun toString(): String =
    buildString(27) { append("GeneratedJsonAdapter(").append("Total").append(')') }
}
