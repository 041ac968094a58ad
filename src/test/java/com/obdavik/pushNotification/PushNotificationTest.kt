/*
 * Checks, under Robolectric, what the module's configure stores in Hawk and what
 * isEnablePushTracking returns, with inputs built by configMap and passed through the reflective
 * configure helper.
 */
package com.obdavik.pushNotification

import java.lang.reflect.InvocationTargetException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PushNotificationTest {
    @Test
    fun configureStoresTheMapInHawk() {
        val expected = AndroidPushNotificationConfig(
            true, true, "baseURL", "X-Device-ID", "Cache-Control", "User-Agent", "X-App-Name", "X-App-Version",
            "Accept-Language", "env", "x-session-identical", "x-identical-iv", "x-session-entity", "x-entity-iv",
            "x-session-card-number", "x-session-token"
        )
        assertEquals(expected, configure(configMap()))
        assertEquals(expected.copy(isLogin = false, env = null), configure(configMap("isLogin" to false, "env" to null)))
        // A missing isLogin reaches the test as a NullPointerException wrapped in reflection's
        // InvocationTargetException.
        val error = assertThrows(InvocationTargetException::class.java) { configure(configMap() - "isLogin") }
        assertTrue(error.cause is NullPointerException)
    }

    @Test
    fun isEnablePushTrackingFollowsTheRules() {
        fun tracking(vararg changes: Pair<String, Any?>) = configure(configMap(*changes)).isEnablePushTracking()
        assertTrue(tracking())
        // Null strings keep tracking on, unlike the empty strings checked below.
        assertTrue(tracking(*stringKeys.map { it to null }.toTypedArray()))
        // With isLogin false, an empty session identical or token value no longer turns tracking
        // off.
        assertTrue(tracking("isLogin" to false, "x-session-identical" to "", "x-session-token" to ""))
        assertTrue(tracking("x-session-entity" to ""))
        assertTrue(tracking("x-session-card-number" to ""))
        for (off in listOf("isEnablePushTracking" to false, "baseURL" to "", "X-Device-ID" to "", "x-session-identical" to "",
            "x-session-token" to "")) {
            // The changed key is the assertion message, so a failure names the input that broke.
            assertEquals(off.first, false, tracking(off))
        }
        // An empty entity and an empty card number turn tracking off only together, since each one
        // alone kept it on above.
        assertEquals(false, tracking("x-session-entity" to "", "x-session-card-number" to ""))
    }
}
