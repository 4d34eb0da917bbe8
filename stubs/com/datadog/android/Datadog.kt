// Stand-in for the Datadog Android SDK entry point (com.datadog.android.Datadog; its logs module is
// not served by the registry). It keeps the configuration and consent it is given; nothing is
// uploaded, since no Datadog intake is reachable from this build.
package com.datadog.android

import android.content.Context
import com.datadog.android.core.configuration.Configuration
import com.datadog.android.privacy.TrackingConsent

object Datadog {
    @Volatile
    internal var configuration: Configuration? = null
        private set

    @Volatile
    internal var trackingConsent: TrackingConsent? = null
        private set

    @Volatile
    internal var verbosity: Int = Int.MAX_VALUE
        private set

    @JvmStatic
    fun initialize(context: Context, configuration: Configuration, trackingConsent: TrackingConsent) {
        this.configuration = configuration
        this.trackingConsent = trackingConsent
    }

    /** Messages the SDK itself prints below this android.util.Log priority are dropped. */
    @JvmStatic
    fun setVerbosity(level: Int) {
        verbosity = level
    }
}
