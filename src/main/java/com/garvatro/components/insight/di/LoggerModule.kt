/*
 * Builds the LoggerManager through LoggerManager_Factory and supplies its last three arguments
 * itself: traceable fixed to true, a new TimestampFormatter and a new scope for each call.
 */
package com.garvatro.components.insight.di

import android.content.Context
import com.garvatro.components.insight.LoggerManager
import com.garvatro.components.insight.LoggerManager_Factory
import com.garvatro.components.insight.TimestampFormatter
import com.garvatro.components.insight.usecase.SendLogsUseCase
import com.garvatro.components.interfaces.insight.PaymentSessionDetails
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * The scope pairs SupervisorJob with Dispatchers.IO, so one failed send does not cancel the scope
 * or later sends, and sends run off the main thread.
 */
internal class LoggerModule {
    /** A logger whose events carry a trace id and go out on their own background scope. */
    fun provideLoggerManager(
        sdkName: String,
        sdkVersion: String,
        sessionDetails: PaymentSessionDetails,
        context: Context,
        sendLogsUseCase: SendLogsUseCase,
        isDevicesSdkEnabled: Boolean,
    ): LoggerManager = LoggerManager_Factory.newInstance(
        sdkName, sdkVersion, sessionDetails, context, sendLogsUseCase, isDevicesSdkEnabled,
        true, TimestampFormatter(), CoroutineScope(SupervisorJob() + Dispatchers.IO),
    )
}
