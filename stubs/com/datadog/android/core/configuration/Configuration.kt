// Stand-in for com.datadog.android.core.configuration.Configuration (Datadog SDK): the values the
// SDK is initialized with.
package com.datadog.android.core.configuration

import com.datadog.android.DatadogSite

class Configuration internal constructor(
    val clientToken: String,
    val env: String,
    val variant: String,
    val service: String?,
    val site: DatadogSite,
) {
    class Builder(
        private val clientToken: String,
        private val env: String,
        private val variant: String,
        private val service: String? = null,
    ) {
        private var site: DatadogSite = DatadogSite.US5

        fun useSite(site: DatadogSite): Builder = apply { this.site = site }

        fun build(): Configuration = Configuration(clientToken, env, variant, service, site)
    }
}
