/*
 * Adapts a list of countries to the generic PickerContentView. It supplies the text shown for each
 * item and the row layout drawn for each country.
 */
package com.garvatro.components.ui.country

import androidx.compose.runtime.Composable
import com.garvatro.components.interfaces.model.contact.Country
import com.garvatro.components.ui.model.CountryPickerType
import com.garvatro.components.ui.model.CountryPickerViewState
import com.garvatro.components.ui.picker.PickerContentView
import util.CommonUtils

@Composable
public fun CountryPickerContentView(
    country: Country?,
    filteredCountries: List<Country>,
    onQueryChanged: (String) -> Unit,
    onCountrySelected: (Country) -> Unit,
    onDismiss: () -> Unit,
    type: CountryPickerType, // In order to determine if we show Phone or Address
    state: CountryPickerViewState,
) {
    // fieldValue builds each country's text from its dialing code followed by its display name.
    PickerContentView(
        selectedItem = country,
        filteredItems = filteredCountries,
        onQueryChanged = onQueryChanged,
        onDismiss = onDismiss,
        fieldValue = { CommonUtils.concatTwo(it.dialingCode, it.displayName()).toString() },
        state = state
    ) {
        // A row is marked selected only when it equals country, so a null country selects none.
        // The Phone type switches the phone flag on, the remaining arguments come from state, and
        // a tap forwards that row's country.
        CountryListItemView(
            it,
            country == it,
            type == CountryPickerType.Phone,
            { onCountrySelected(it) },
            state.emoji,
            state.itemName,
            state.dialingCode,
            state.isRTL,
            state.selectedRadioButtonColor,
            state.unSelectedRadioButtonColor
        )
    }
}
