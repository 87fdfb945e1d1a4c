package com.garvatro.components.core.di.module

/** Provides the design-token style mapper (DesignTokensToCoreComposeStyleMapper). */
internal class StyleMapperModule
