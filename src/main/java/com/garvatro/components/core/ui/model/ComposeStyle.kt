package com.garvatro.components.core.ui.model

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** Design tokens as Compose values. */
data class ComposeStyle(
    val primaryAction: Color = Color(0xFF186AFF),
    val borderFocus: Color = Color(0xFF186AFF),
    val borderActive: Color = Color(0xFF9E9E9E),
    val borderSuccess: Color = Color(0xFF2E7D32),
    val buttonShape: Shape = RoundedCornerShape(8.dp),
    val formShape: Shape = RoundedCornerShape(8.dp),
)
