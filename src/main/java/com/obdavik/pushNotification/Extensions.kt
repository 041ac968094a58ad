/*
 * Decides from a config whether push tracking may run: the flag must be on and required fields
 * non-empty, plus session fields when logged in.
 */
package com.obdavik.pushNotification

fun AndroidPushNotificationConfig.isEnablePushTracking(): Boolean {
    if (!isEnablePushTracking) return false
    // Only an empty string fails here: for null, the safe call yields null, which is not true, so
    // the check passes.
    if (baseURL?.isEmpty() == true) return false
    if (xDeviceId?.isEmpty() == true) return false
    if (isLogin) {
        // A logged-in session needs either the entity or the card number
        if (
            xSessionIdentical?.isEmpty() == true
            || (xSessionEntity?.isEmpty() == true && xSessionCardNumber?.isEmpty() == true)
            || xSessionToken?.isEmpty() == true
        ) {
            return false
        }
    }
    return true
}
