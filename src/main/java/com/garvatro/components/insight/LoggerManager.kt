/*
 * Turns each logged event into one EventData and sends it as a one-event batch in a coroutine on
 * the injected scope. logEvent therefore returns at once, and failures of the send never reach its
 * caller. mobileSessionId stays fixed for the instance, while a traceable logger draws a fresh
 * trace id for each event.
 */
package com.garvatro.components.insight

import android.content.Context
import android.util.Log
import com.garvatro.components.insight.data.dto.EventData
import com.garvatro.components.insight.data.dto.Events
import com.garvatro.components.insight.usecase.SendLogsUseCase
import com.garvatro.components.interfaces.error.CheckoutError
import com.garvatro.components.interfaces.insight.Logger
import com.garvatro.components.interfaces.insight.PaymentSessionDetails
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The components' logger: each event, stamped with the SDK, the sessions and the time, is sent to
 * the log endpoint on [coroutineScope]; a send that fails is dropped (written to logcat).
 */
internal class LoggerManager(
    private val sdkName: String,
    private val sdkVersion: String,
    private val sessionDetails: PaymentSessionDetails,
    private val context: Context,
    private val sendLogsUseCase: SendLogsUseCase,
    private val isDevicesSdkEnabled: Boolean,
    private val traceable: Boolean,
    private val timestampFormatter: TimestampFormatter,
    private val coroutineScope: CoroutineScope,
) : Logger {

    /**
     * Drawn once per instance, so every event from this logger shares it.
     */
    override val mobileSessionId: String = UUID.randomUUID().toString()

    override fun logError(error: CheckoutError) {
        // The error's code goes in by its name, for example PAYMENT_REQUEST_FAILED, with its
        // message as a second property.
        logEvent("error", mapOf("code" to error.code.name, "message" to error.message))
    }

    override fun logEvent(type: String, properties: Map<String, String?>) {
        // Time, ids and properties are fixed here, so the timestamp records when the event was
        // logged, not when it was sent.
        val event = EventData(
            type = type,
            timestamp = timestampFormatter.format(),
            sdkName = sdkName,
            sdkVersion = sdkVersion,
            mobileSessionId = mobileSessionId,
            paymentSessionId = sessionDetails.paymentSessionId,
            appPackage = context.packageName,
            devicesSdkEnabled = isDevicesSdkEnabled,
            traceId = if (traceable) UUID.randomUUID().toString() else null,
            properties = properties,
        )
        // Each event gets its own coroutine and request; nothing is batched with other events or
        // retried.
        coroutineScope.launch {
            try {
                sendLogsUseCase.execute(Events(listOf(event)))
            } catch (e: Exception) {
                Log.w("CheckoutComponents", "Event $type not sent: ${e.message}")
            }
        }
    }
}
