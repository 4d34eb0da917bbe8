/*
 * Names which side, App or Firmware, reported a payload status.
 */
package com.garmevo.somewearshared.core.api.database

enum class StatusReporter {
    App,
    Firmware,
    ;

    companion object {
        /**
         * valueOf is case-sensitive and throws IllegalArgumentException for any unknown name.
         */
        fun build(value: String) = valueOf(value)
    }
}
