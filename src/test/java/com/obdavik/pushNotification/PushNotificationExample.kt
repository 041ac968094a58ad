package com.obdavik.pushNotification

import com.facebook.react.bridge.JavaOnlyMap
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactMethod
import com.orhanobut.hawk.Hawk
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

val stringKeys = listOf(
    "baseURL", "X-Device-ID", "Cache-Control", "User-Agent", "X-App-Name", "X-App-Version", "Accept-Language", "env",
    "x-session-identical", "x-identical-iv", "x-session-entity", "x-entity-iv", "x-session-card-number", "x-session-token"
)

/** Every key that fromReadableMap reads, each string set to its own key, with the given changes. */
fun configMap(vararg changes: Pair<String, Any?>): Map<String, Any?> =
    mapOf("isEnablePushTracking" to true, "isLogin" to true) + stringKeys.associateWith { it } + changes

/**
 * Does what a React Native app does: registers PushNotificationPackage, takes the module named
 * "PushNotification" and calls its @ReactMethod configure as the bridge does. Returns what Hawk holds.
 */
fun configure(map: Map<String, Any?>): AndroidPushNotificationConfig {
    val reactContext = ReactApplicationContext(RuntimeEnvironment.getApplication())
    val module = PushNotificationPackage().createNativeModules(reactContext).single { it.name == "PushNotification" }
    module.javaClass.declaredMethods.single { it.name == "configure" && it.isAnnotationPresent(ReactMethod::class.java) }
        .apply { isAccessible = true }
        .invoke(module, JavaOnlyMap.of(*map.toList().flatMap { it.toList() }.toTypedArray()))
    return Hawk.get(AndroidPushNotificationConfig.PushNotificationConfig)
}

/** Run with ./build.sh test -Dtest=PushNotificationExample */
@RunWith(RobolectricTestRunner::class)
class PushNotificationExample {
    @Test
    fun run() {
        val config = configure(configMap())
        println("Stored under ${AndroidPushNotificationConfig.PushNotificationConfig}: $config")
        println("isEnablePushTracking(): ${config.isEnablePushTracking()}")
    }
}
