package com.garvatro.components.card.ui.component.address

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

/** The card form's billing address field (built by AddressViewModel_Factory). */
@Suppress("UNUSED_PARAMETER")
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
) : ViewModel()
