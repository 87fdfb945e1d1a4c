/*
 * Wires the two payment-session use cases: an ErrorResponse adapter taken from the given Moshi is
 * passed, with the repository, to each one, and every call creates a new instance. The use cases
 * parse the bodies of refused replies with that adapter.
 */
package com.garvatro.components.core.di.module

import com.garvatro.components.core.domain.repository.PaymentRepository
import com.garvatro.components.core.network.model.response.ErrorResponse
import com.garvatro.components.core.usecase.GetPaymentSessionUseCase
import com.garvatro.components.core.usecase.PayPaymentSessionUseCase
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi

internal class UseCaseModule {
    fun errorResponseAdapter(moshi: Moshi): JsonAdapter<ErrorResponse> = moshi.adapter(ErrorResponse::class.java)

    fun provideGetPaymentSessionUseCase(adapter: JsonAdapter<ErrorResponse>, repository: PaymentRepository) =
        GetPaymentSessionUseCase(adapter, repository)

    fun providePayPaymentSessionUseCase(adapter: JsonAdapter<ErrorResponse>, repository: PaymentRepository) =
        PayPaymentSessionUseCase(adapter, repository)
}
