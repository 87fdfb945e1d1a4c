package com.garvatro.components.insight.usecase

import com.garvatro.components.insight.data.dto.Events
import com.garvatro.components.insight.data.remote.InsightApi
import com.garvatro.components.interfaces.usecase.SuspendUseCase

/** Sends a batch of events to the log endpoint; a failed request throws. */
internal class SendLogsUseCase(private val insightApi: InsightApi) : SuspendUseCase<Events, Unit> {
    override suspend fun execute(input: Events) = insightApi.sendLogs(input)
}
