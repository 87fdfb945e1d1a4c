package com.garvatro.components.card.model

/** How the card component shows: with or without its pay button. */
data class CardComponentConfig(val showPayButton: Boolean = true)
