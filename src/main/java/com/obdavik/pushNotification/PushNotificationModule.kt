/*
 * Exposes configure to JavaScript through the native module named PushNotification; it initializes
 * Hawk, parses the map and saves it, replacing any earlier config.
 */
package com.obdavik.pushNotification

import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReadableMap
import com.orhanobut.hawk.Hawk

class PushNotificationModule(val reactContext: ReactApplicationContext) : ReactContextBaseJavaModule(reactContext) {
    override fun getName() = "PushNotification"

    @ReactMethod
    private fun configure(config: ReadableMap) {
        // Hawk must be initialized before put, and doing it on every call means no separate setup
        // step is needed first.
        Hawk.init(reactContext).build()
        Hawk.put(AndroidPushNotificationConfig.PushNotificationConfig, AndroidPushNotificationConfig.fromReadableMap(config))
    }
}
