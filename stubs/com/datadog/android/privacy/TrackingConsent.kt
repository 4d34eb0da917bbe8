// Stand-in for com.datadog.android.privacy.TrackingConsent (Datadog SDK).
package com.datadog.android.privacy

enum class TrackingConsent {
    GRANTED,
}
