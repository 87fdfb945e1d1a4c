package com.garvatro.components.insight

import java.time.Instant
import java.time.format.DateTimeFormatter

/** Event times as ISO-8601 UTC instants. */
class TimestampFormatter {
    fun format(): String = DateTimeFormatter.ISO_INSTANT.format(Instant.now())
}
