/*
 * Application subclass that installs a crash handler when it is constructed and, on create, hands
 * itself to PluginConfig.setup; the handler logs and broadcasts each uncaught exception before
 * passing it on.
 */
package com.garmevo.swtak.plugin

import android.app.Application
import android.os.Process

import com.garmevo.ataklibs.service.ServiceEvent
import com.garmevo.somewearcore.api.LogModule

class AldanexPlugin : Application() {
    init {
        Thread.setDefaultUncaughtExceptionHandler(object : Thread.UncaughtExceptionHandler {
            // Initialized before setDefaultUncaughtExceptionHandler replaces it, so this captures
            // the previous handler rather than this one.
            private val defaultHandler = Thread.getDefaultUncaughtExceptionHandler()

            override fun uncaughtException(thread: Thread, e: Throwable) {
                val log = LogModule.logger(this@AldanexPlugin::class.java.simpleName)
                log.error("Uncaught exception on $thread; pid=${Process.myPid()}", e)
                sendBroadcast(ServiceEvent.buildExceptionIntent(e))
                // Delegating last lets the log line and broadcast go out before the prior handler
                // runs.
                defaultHandler.uncaughtException(thread, e)
            }
        })
    }

    override fun onCreate() {
        super.onCreate()
        PluginConfig.setup(this@AldanexPlugin)
    }

    override fun onTerminate() {
        LogModule.logger(this@AldanexPlugin::class.java.simpleName)
            .debug("onTerminate: is terminating")
        super.onTerminate()
    }
}
