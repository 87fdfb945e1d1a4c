package com.garvatro.components.rememberme.country

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.garvatro.components.rememberme.di.DiComponent
import com.garvatro.components.ui.country.CountryPickerViewModel

/** Builds the country picker's view model for the phone number of the save-card part. */
internal class CountryViewModelFactory(private val di: DiComponent) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        CountryPickerViewModel(di.countries, di.designTokens().background, di.styleProvider().countryPickerViewState()) as T
}
