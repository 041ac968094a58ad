/*
 * Holds the push-tracking settings sent from JavaScript: two flags, a base URL, header values and
 * session values. The companion's fromReadableMap copies each entry from a React Native map into
 * this data class, and PushNotificationModule stores the result with Hawk under the
 * PushNotificationConfig key. The SerializedName annotations give Gson-serialized output the same
 * header-style keys that fromReadableMap reads, so the stored form and the JavaScript map share
 * one set of names.
 */
package com.obdavik.pushNotification

import com.facebook.react.bridge.ReadableMap
import com.google.gson.annotations.SerializedName

/**
 * Every string field is nullable, and the boolean defaults apply only when the constructor omits
 * them, since fromReadableMap always passes both flags.
 */
data class AndroidPushNotificationConfig(
    val isEnablePushTracking: Boolean = false,
    val isLogin: Boolean = false,
    val baseURL: String?,
    @SerializedName("X-Device-ID") val xDeviceId: String?,
    @SerializedName("Cache-Control") val cacheControl: String?,
    @SerializedName("User-Agent") val userAgent: String?,
    @SerializedName("X-App-Name") val xAppName: String?,
    @SerializedName("X-App-Version") val xAppVersion: String?,
    @SerializedName("Accept-Language") val acceptLanguage: String?,
    val env: String?,
    @SerializedName("x-session-identical") val xSessionIdentical: String?,
    @SerializedName("x-identical-iv") val xIdenticalIv: String?,
    @SerializedName("x-session-entity") val xSessionEntity: String?,
    @SerializedName("x-entity-iv") val xEntityIv: String?,
    @SerializedName("x-session-card-number") val xSessionCardNumber: String?,
    @SerializedName("x-session-token") val xSessionToken: String?
) {
    companion object {
        /**
         * Reads each key by exactly the name in the matching SerializedName annotation, so
         * renaming a key here without changing the annotation and the JavaScript side splits the
         * formats. Strings are passed through as read, with no trimming or empty checks; those are
         * left to isEnablePushTracking().
         */
        fun fromReadableMap(readableMap: ReadableMap): AndroidPushNotificationConfig {
            val isEnablePushTracking = readableMap.getBoolean("isEnablePushTracking")
            val isLogin = readableMap.getBoolean("isLogin")
            val baseURL = readableMap.getString("baseURL")
            val xDeviceId = readableMap.getString("X-Device-ID")
            val cacheControl = readableMap.getString("Cache-Control")
            val userAgent = readableMap.getString("User-Agent")
            val xAppName = readableMap.getString("X-App-Name")
            val xAppVersion = readableMap.getString("X-App-Version")
            val acceptLanguage = readableMap.getString("Accept-Language")
            val env = readableMap.getString("env")
            val xSessionIdentical = readableMap.getString("x-session-identical")
            val xIdenticalIv = readableMap.getString("x-identical-iv")
            val xSessionEntity = readableMap.getString("x-session-entity")
            val xEntityIv = readableMap.getString("x-entity-iv")
            val xSessionCardNumber = readableMap.getString("x-session-card-number")
            val xSessionToken = readableMap.getString("x-session-token")
            return AndroidPushNotificationConfig(
                isEnablePushTracking = isEnablePushTracking,
                isLogin = isLogin,
                baseURL = baseURL,
                xDeviceId = xDeviceId,
                cacheControl = cacheControl,
                userAgent = userAgent,
                xAppName = xAppName,
                xAppVersion = xAppVersion,
                acceptLanguage = acceptLanguage,
                env = env,
                xSessionIdentical = xSessionIdentical,
                xIdenticalIv = xIdenticalIv,
                xSessionEntity = xSessionEntity,
                xEntityIv = xEntityIv,
                xSessionCardNumber = xSessionCardNumber,
                xSessionToken = xSessionToken
            )
        }

        /**
         * Hawk key under which configure saves the parsed config; each call overwrites the
         * previous value.
         */
        const val PushNotificationConfig = "PushNotificationConfig"
        const val Broadcast = "BROADCAST"
        const val Personal = "PERSONAL"
    }
}
