package com.garvatro.components.card.ui.component.address

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import com.garvatro.components.card.ui.manager.PaymentStateManager
import com.garvatro.components.interfaces.component.AddressConfiguration
import com.garvatro.components.interfaces.localisation.ComponentTranslationKey
import com.garvatro.components.interfaces.mapper.Mapper
import com.garvatro.components.interfaces.ui.ResourceProvider
import com.garvatro.components.interfaces.uicustomisation.designtoken.DesignTokens
import com.garvatro.components.ui.model.state.TextLabelState
import com.garvatro.components.ui.model.style.base.TextLabelStyle
import com.garvatro.components.ui.model.style.view.TextLabelViewStyle
import java.util.Locale

/** The card form's billing address field: its label and the address, starting from the configured one. */
internal class AddressViewModel(
    configuration: AddressConfiguration,
    viewStyleMapper: Mapper<TextLabelStyle, TextLabelViewStyle>,
    stateMapper: Mapper<TextLabelStyle, TextLabelState>,
    style: TextLabelStyle,
    locale: Locale,
    translations: Map<ComponentTranslationKey, String>,
    tokens: DesignTokens,
    stateManager: PaymentStateManager,
    resourceProvider: ResourceProvider,
) : ViewModel() {
    val labelStyle: TextLabelViewStyle = viewStyleMapper.map(style)
    val labelState: TextLabelState = stateMapper.map(style)
    val isRequired: Boolean = configuration.isRequired

    var address by mutableStateOf(configuration.address)
        private set

    fun onAddressChanged(address: Map<String, String>) {
        this.address = address
    }
}
