package com.garvatro.components.ui.utils.constants

import com.garvatro.components.ui.model.CountryPickerType

/** Test tags of the components' screens. */
object Fixtures {
    fun createCountryPickerScreenTestTag(type: CountryPickerType): String = "country_picker_" + type.name.lowercase()
}
