/*
 * Registers Koin bindings: a NetworkModule built from EnvironmentConstants.ENVIRONMENT and its
 * debuggable flag feeds one PaymentInformationModule, which the four activity ViewModels resolve
 * from the container.
 */
package com.peldalio.sdk.android.di

import com.peldalio.sdk.android.bank.BankAccountActivityViewModel
import com.peldalio.sdk.android.card.CardActivityViewModel
import com.peldalio.sdk.android.payment.PaymentActivityViewModel
import com.peldalio.sdk.android.payout.PayoutActivityViewModel
import com.peldalio.sdk.android.utils.EnvironmentConstants
import com.peldalio.shared.di.NetworkModule
import com.peldalio.shared.di.PaymentInformationModule
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val peldaLioModule = module {

    // Both shared modules are built once when the module is declared and handed out as singletons.
    val networkModule = NetworkModule(
        EnvironmentConstants.ENVIRONMENT,
        EnvironmentConstants.ENVIRONMENT.debuggable,
        "4.0.24"
    )
    val paymentInformationModule = PaymentInformationModule(networkModule)

    single { networkModule }

    single { paymentInformationModule }
    // Each factory resolves the same PaymentInformationModule singleton through get, so all four
    // ViewModels share one instance.
    viewModel { BankAccountActivityViewModel(get<PaymentInformationModule>()) }
    viewModel { CardActivityViewModel(get<PaymentInformationModule>()) }
    viewModel { PaymentActivityViewModel(get<PaymentInformationModule>()) }
    viewModel { PayoutActivityViewModel(get<PaymentInformationModule>()) }
    // Reads cardCollector off the captured instance, so it matches the one the ViewModels receive.
    single { paymentInformationModule.cardCollector }

}
