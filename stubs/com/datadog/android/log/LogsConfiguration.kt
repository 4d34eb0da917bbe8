// Stand-in for com.datadog.android.log.LogsConfiguration (Datadog logs module, not served).
package com.datadog.android.log

class LogsConfiguration internal constructor() {
    class Builder {
        fun build(): LogsConfiguration = LogsConfiguration()
    }
}
