/*
 * Shows a country picker inside a bottom sheet by connecting a CountryPickerViewModel to the
 * generic PickerBottomSheetScreen and rendering CountryPickerContentView as its content. The view
 * model supplies the filtered list, the container colour, the view state and the dismissal
 * handler. Query edits are sent back to it together with the picker type.
 */
package com.garvatro.components.ui.country

import androidx.annotation.RestrictTo
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.navigation.NavController
import com.garvatro.components.interfaces.model.contact.Country
import com.garvatro.components.ui.model.CountryPickerType
import com.garvatro.components.ui.picker.PickerBottomSheetScreen
import com.garvatro.components.ui.utils.constants.Fixtures

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
@Composable
public fun CountryPickerBottomSheetScreen(
    viewModel: CountryPickerViewModel,
    navController: NavController,
    type: CountryPickerType,
    country: Country?,
    onCountrySelected: (Country) -> Unit
) {
    // collectAsState recomposes this screen each time filteredCountries emits, so the content
    // always receives the latest filtered list.
    val filteredCountries: State<List<Country>> = viewModel.filteredCountries.collectAsState()
    val testTag: String = Fixtures.createCountryPickerScreenTestTag(
        type = type
    )
    // Keyed on viewModel, so the same function reference survives recompositions and is rebuilt
    // only when another view model is passed.
    val onDismiss: () -> Unit = remember(viewModel) {
        viewModel::onBottomSheetDismissed
    }
    val containerColor: Color = viewModel.containerColor

    // When a country is chosen, onCountrySelected runs first and dismissBottomSheet second, so the
    // caller has the choice before the sheet closes.
    PickerBottomSheetScreen(
        onBottomSheetDismissed = onDismiss,
        navController = navController,
        containerColor = containerColor,
        pickerScreenTestTag = testTag
    ) { dismissBottomSheet ->
        CountryPickerContentView(
            country = country,
            filteredCountries = filteredCountries.value,
            onQueryChanged = { query ->
                viewModel.onQueryChanged(query, type)
            },
            onCountrySelected = { selectedCountry ->
                onCountrySelected(selectedCountry)
                dismissBottomSheet()
            },
            onDismiss = { dismissBottomSheet() },
            type = type,
            state = viewModel.state
        )
    }
}
