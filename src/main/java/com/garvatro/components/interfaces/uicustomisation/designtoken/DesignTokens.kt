package com.garvatro.components.interfaces.uicustomisation.designtoken

import androidx.compose.ui.text.font.FontFamily
import com.garvatro.components.interfaces.uicustomisation.BorderRadius

/** The merchant's look: colours, fonts by text role, and the corner radii of buttons and form fields. */
data class DesignTokens(
    val colorTokens: ColorTokens = ColorTokens(),
    val fonts: Map<String, FontFamily> = emptyMap(),
    val borderButtonRadius: BorderRadius? = null,
    val borderFormRadius: BorderRadius? = null,
)
