package com.garvatro.components.ui.country

import androidx.compose.ui.graphics.Color
import androidx.lifecycle.ViewModel
import com.garvatro.components.interfaces.model.contact.Country
import com.garvatro.components.ui.model.CountryPickerType
import com.garvatro.components.ui.model.CountryPickerViewState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The country picker's list: [countries] narrowed by the search text (the name, or for phone
 * numbers also the dialing code); closing the picker clears the search.
 */
class CountryPickerViewModel(
    private val countries: List<Country>,
    val containerColor: Color,
    val state: CountryPickerViewState,
) : ViewModel() {
    private val _filteredCountries = MutableStateFlow(countries)
    val filteredCountries: StateFlow<List<Country>> = _filteredCountries

    fun onQueryChanged(query: String, type: CountryPickerType) {
        val text = query.trim()
        _filteredCountries.value = countries.filter { country ->
            country.displayName().contains(text, ignoreCase = true) ||
                (type == CountryPickerType.Phone && text.trimStart('+').isNotEmpty() && country.dialingCode.trimStart('+').startsWith(text.trimStart('+')))
        }
    }

    fun onBottomSheetDismissed() {
        _filteredCountries.value = countries
    }
}
