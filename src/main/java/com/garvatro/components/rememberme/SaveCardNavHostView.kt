/*
 * Hosts the save-card flow in a Compose navigation graph. Its start destination is the save-card
 * screen, and the country picker, web view and get-to-know-us destinations are dialogs shown over
 * it. SaveCardNavHostView creates the nav controller, a country picker view model and a State
 * collected from the save-card view state repository, then hands them to buildNavGraph. The
 * save-card screen leaves only through navigation lambdas built here. The country picker writes
 * the chosen country back into that same repository and pops itself, and the web view dialog reads
 * its url back from its back stack entry.
 */
package com.garvatro.components.rememberme

import android.os.Bundle
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.dialog
import androidx.navigation.compose.rememberNavController
import androidx.navigation.serialization.decodeArguments
import com.garvatro.components.interfaces.model.contact.Country
import com.garvatro.components.rememberme.country.CountryViewModelFactory
import com.garvatro.components.rememberme.di.DiComponent
import com.garvatro.components.rememberme.model.SaveCardScreen
import com.garvatro.components.rememberme.savecard.SaveCardViewState
import com.garvatro.components.ui.country.CountryPickerBottomSheetScreen
import com.garvatro.components.ui.country.CountryPickerViewModel
import com.garvatro.components.ui.model.CountryPickerType

@Composable
internal fun SaveCardNavHostView(di: DiComponent) {
    val navController = rememberNavController()
    // The country picker view model is keyed to this component instance
    val componentId = di.hashCode().toString()
    val countryPickerViewModelFactory = CountryViewModelFactory(di)
    // checkNotNull throws IllegalStateException with this message when no owner is present, so the
    // view model is never created without a store.
    val countryPickerViewModel: CountryPickerViewModel = viewModel(
        viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        },
        key = componentId,
        factory = countryPickerViewModelFactory
    )

    // The repository's state is collected once here, so every destination that reads this State
    // sees the same current value.
    val viewState = di.saveCardViewStateRepository().state.collectAsState()

    NavHost(
        navController = navController,
        startDestination = SaveCardScreen.SaveCard,
        builder = {
            buildNavGraph(di, navController, viewState, countryPickerViewModel, this)
        }
    )
}

private fun buildNavGraph(
    component: DiComponent,
    navController: NavHostController,
    viewState: State<SaveCardViewState>,
    countryPickerViewModel: CountryPickerViewModel,
    navGraphBuilder: NavGraphBuilder
) {
    navGraphBuilder.apply {
        // Only SaveCard is a full composable destination; the other three routes are dialogs
        // layered over it.
        composable<SaveCardScreen.SaveCard> { backStackEntry ->
            SaveCardContent(component, navController, this@composable, backStackEntry)
        }
        dialog<SaveCardScreen.CountryPicker> { backStackEntry ->
            CountryPickerContent(viewState, countryPickerViewModel, navController, component, backStackEntry)
        }
        dialog<SaveCardScreen.WebViewDialog> { backStackEntry ->
            WebViewDialogContent(navController, backStackEntry)
        }
        dialog<SaveCardScreen.GetToKnowUsDialog> { backStackEntry ->
            GetToKnowUsContent(navController, component, backStackEntry)
        }
    }
}

/**
 * The composable block passes its own AnimatedContentScope both as the receiver and as the
 * animatedContentScope argument.
 */
@Composable
private fun AnimatedContentScope.SaveCardContent(
    component: DiComponent,
    navController: NavHostController,
    animatedContentScope: AnimatedContentScope,
    backStackEntry: NavBackStackEntry
) {
    // The navigator is re-registered on every composition, so the info text always navigates with
    // the current nav controller.
    component.kmpRememberMeClickHandler().setInfoTextNavigator { navigateToGetToKnowUs(navController) }
    SaveCardRememberMeContent(
        component.designTokens(),
        component.checkIsAccountAvailableUseCase(),
        component.saveCardViewStateRepository(),
        { navigateToCountryPicker(navController) },
        { navigateToWebViewDialog(navController, it) },
        component.kmpRememberMe(),
        component.styleProvider().legalTextViewItem()
    )
}

private fun navigateToWebViewDialog(navController: NavHostController, url: String) {
    // The url travels as a field of the typed route, and WebViewDialogContent decodes it again
    // from the back stack entry.
    navController.navigate(SaveCardScreen.WebViewDialog(url))
}

@Composable
private fun CountryPickerContent(
    viewState: State<SaveCardViewState>,
    countryPickerViewModel: CountryPickerViewModel,
    navController: NavHostController,
    component: DiComponent,
    backStackEntry: NavBackStackEntry
) {
    // The country shown comes from the collected view state, so it follows the latest value in the
    // repository.
    CountryPickerBottomSheetScreen(
        countryPickerViewModel,
        navController,
        CountryPickerType.Phone,
        viewState.value.country,
        { onCountrySelected(component, navController, it) }
    )
}

private fun onCountrySelected(
    component: DiComponent,
    navController: NavHostController,
    country: Country
) {
    // The repository is updated before the dialog is popped, so the save-card screen already holds
    // the new country once it shows again.
    component.saveCardViewStateRepository().onCountryChange(country)
    navController.popBackStack()
}

@Composable
private fun GetToKnowUsContent(
    navController: NavHostController,
    component: DiComponent,
    backStackEntry: NavBackStackEntry
) {
    // The get-to-know-us dialog reuses the same nav controller and DI component for its nested
    // navigation.
    DiNavigationHost(navController, component)
}

@Composable
private fun WebViewDialogContent(navController: NavHostController, backStackEntry: NavBackStackEntry) {
    // A back stack entry with no arguments falls back to an empty Bundle instead of null.
    val bundle = backStackEntry.arguments ?: Bundle()
    // decodeArguments needs the NavType of each argument declared on the destination to read the
    // url field out of the bundle.
    val typeMap = backStackEntry.destination.arguments.mapValues { it.value.type }
    val args = SaveCardScreen.WebViewDialog.serializer().decodeArguments(bundle, typeMap)
    // Dismissing the web view pops this dialog and returns to the screen beneath it.
    StorageInfoProvider(args.url, { navController.popBackStack() })
}

private fun navigateToGetToKnowUs(navController: NavHostController) {
    navController.navigate(SaveCardScreen.GetToKnowUsDialog)
}

private fun navigateToCountryPicker(navController: NavHostController) {
    navController.navigate(SaveCardScreen.CountryPicker)
}
