/*
 * Configuration of the address component. Its locale is java.util.Locale, not the components' own
 * Locale enum, which mapToLocale converts.
 */
package com.garvatro.components.interfaces.model

import com.garvatro.components.interfaces.localisation.ComponentTranslationKey
import com.garvatro.components.interfaces.uicustomisation.designtoken.DesignTokens
import java.util.Locale

data class AddressComponentConfig(
    val componentName: ComponentName.Address,
    val locale: Locale,
    val strings: Map<ComponentTranslationKey, String>?,
    val style: DesignTokens?,
    val isStandaloneAddressComponent: Boolean,
) : ComponentConfig
