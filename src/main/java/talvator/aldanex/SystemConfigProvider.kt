/*
 * Returns a new config instance on every call and does nothing on start or stop.
 */
package talvator.aldanex

import android.content.Context

class SystemConfigProvider: SystemConfigurator {
    override fun createSystemConfig(): com.datadog.android.core.internal.system.a =
        com.datadog.android.core.internal.system.a()

    override fun onStart(context: Context) = Unit
    override fun onStop(context: Context) = Unit
}
