package com.garvatro.components.interfaces.uicustomisation.designtoken

/** Colours as ARGB values; null keeps the component's own. */
data class ColorTokens(
    val primaryAction: Long? = null,
    val borderStateFocus: Long? = null,
    val borderStateActive: Long? = null,
    val borderStateActiveSuccess: Long? = null,
)
