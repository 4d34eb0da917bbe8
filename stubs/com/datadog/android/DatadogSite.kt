// Stand-in for com.datadog.android.DatadogSite (Datadog SDK): the intake region of a configuration.
package com.datadog.android

enum class DatadogSite {
    US5,
}
