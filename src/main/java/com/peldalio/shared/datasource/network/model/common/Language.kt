/*
 * Lists the supported languages with their ISO codes, for use with kotlinx serialization and
 * Android parcels.
 */
package com.peldalio.shared.datasource.network.model.common

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
enum class Language(val isoCode: String) : Parcelable {

  @SerialName("ar") ARABIC("ar"),
  @SerialName("en") ENGLISH("en"),
  @SerialName("fr") FRENCH("fr");

  companion object {
    fun fromIsoCode(isoCode: String): Language {
      // Matching is case-sensitive, so an unknown code such as "de" or "EN" falls back to ENGLISH.
      return entries.firstOrNull { it.isoCode == isoCode } ?: ENGLISH
    }
  }
}
