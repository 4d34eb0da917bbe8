/*
 * Builds and reads broadcast intents that report an exception. The intent's action is the
 * Exception constant, and the error message and stack trace travel as string extras under the
 * other two keys.
 */
package com.garmevo.ataklibs.service

import android.content.Intent

/**
 * Contains objects that represent events broadcast by services in this library.
 */
class ServiceEvent {

    companion object {
        const val Exception = "com.garmevo.tak.service.EXCEPTION"
        const val ErrorMessage = "errorMessage"
        const val StackTrace = "stackTrace"

        fun buildExceptionIntent(throwable: Throwable): Intent {
            return Intent(Exception).apply {
                // javaClass prints with a "class " prefix, so an IllegalStateException("boom")
                // gives "class java.lang.IllegalStateException: boom".
                putExtra(ErrorMessage, "${throwable.javaClass}: ${throwable.message}")
                putExtra(StackTrace, throwable.stackTraceToString())
            }
        }

        /**
         * Returns null when the intent has no such extra.
         */
        fun parseErrorMessage(intent: Intent): String? {
            return intent.getStringExtra(ErrorMessage)
        }

        fun parseExceptionStackTrace(intent: Intent): String? {
            return intent.getStringExtra(StackTrace)
        }

    }

}
