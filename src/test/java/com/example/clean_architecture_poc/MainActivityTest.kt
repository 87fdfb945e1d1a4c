/*
 * Checks that MainActivity starts under Robolectric with the app's package and answers channel
 * calls.
 */
package com.example.clean_architecture_poc

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun startsAndAnswersChannelCalls() {
        val dart = DartSide()
        assertEquals(BuildConfig.APPLICATION_ID, dart.activity.packageName)
        // An empty argument map gives INVALID_ARGUMENTS; an unknown channel gives notImplemented.
        assertEquals("INVALID_ARGUMENTS", dart.invoke(SslPinningPlugin.CHANNEL_NAME, "request", emptyMap<String, Any>()).code)
        assertEquals("notImplemented", dart.invoke("no_such_channel", "anything").kind)
    }
}
