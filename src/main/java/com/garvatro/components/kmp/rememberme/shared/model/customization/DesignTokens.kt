package com.garvatro.components.kmp.rememberme.shared.model.customization

import androidx.compose.ui.graphics.Color

/** Remember Me's colours: its actions and checks, texts, borders and sheet background. */
data class DesignTokens(
    val primary: Color,
    val text: Color = Color(0xFF1F1F1F),
    val secondaryText: Color = Color(0xFF5F6368),
    val border: Color = Color(0xFF9E9E9E),
    val background: Color = Color.White,
)
