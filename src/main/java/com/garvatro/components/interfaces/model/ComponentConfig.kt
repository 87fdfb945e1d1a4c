package com.garvatro.components.interfaces.model

/** The configuration a standalone component is built with. */
sealed interface ComponentConfig
