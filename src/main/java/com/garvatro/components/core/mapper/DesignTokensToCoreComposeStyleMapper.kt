/*
 * Builds a ComposeStyle field by field: each color or radius token that is set replaces the
 * matching default, and each null token keeps the value from ComposeStyle().
 */
package com.garvatro.components.core.mapper

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.garvatro.components.core.ui.model.ComposeStyle
import com.garvatro.components.interfaces.mapper.Mapper
import com.garvatro.components.interfaces.uicustomisation.designtoken.DesignTokens

/** The merchant's design tokens over the default style. */
class DesignTokensToCoreComposeStyleMapper : Mapper<DesignTokens, ComposeStyle> {
    override fun map(from: DesignTokens): ComposeStyle {
        val default = ComposeStyle()
        val colors = from.colorTokens
        // Colors are narrowed with toInt() and read by Color(Int) as ARGB, so the top byte is
        // alpha: 0xFF000000 is opaque black and 0x000000 is fully transparent. A radius applies in
        // dp to all four corners.
        return ComposeStyle(
            primaryAction = colors.primaryAction?.let { Color(it.toInt()) } ?: default.primaryAction,
            borderFocus = colors.borderStateFocus?.let { Color(it.toInt()) } ?: default.borderFocus,
            borderActive = colors.borderStateActive?.let { Color(it.toInt()) } ?: default.borderActive,
            borderSuccess = colors.borderStateActiveSuccess?.let { Color(it.toInt()) } ?: default.borderSuccess,
            buttonShape = from.borderButtonRadius?.let { RoundedCornerShape(it.radius.dp) } ?: default.buttonShape,
            formShape = from.borderFormRadius?.let { RoundedCornerShape(it.radius.dp) } ?: default.formShape,
        )
    }
}
