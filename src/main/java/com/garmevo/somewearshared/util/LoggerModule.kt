/*
 * Holds the shared name-to-Logger factory, PrintLogger by default; setup swaps it only for loggers
 * created afterwards.
 */
package com.garmevo.somewearshared.util

object LoggerModule {
    var provider: (String) -> Logger = { name ->
        PrintLogger(name)
    }

    fun setup(provider: (String) -> Logger) {
        this.provider = provider
    }

    fun logger(name: String): Logger = provider(name)
}
