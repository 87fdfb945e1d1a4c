package com.garvatro.components.card.di.module

import com.garvatro.components.card.operations.api.CardValidator
import com.garvatro.components.interfaces.ui.ResourceProvider
import com.garvatro.components.ui.data.SupportedSchemesRepository

internal class ValidationModule {
    /** The validator gives error keys; the texts come from the resource provider where they show. */
    fun provideCardValidator(supportedSchemesRepository: SupportedSchemesRepository, resourceProvider: ResourceProvider) =
        CardValidator(supportedSchemesRepository)
}
