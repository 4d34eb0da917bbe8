/*
 * Models a scan-toggle outcome: success, multiple devices found, or an error wrapping a
 * ToggleScanError, plus helpers that query that code.
 */
package com.garmevo.somewearcore.api

sealed interface ToggleScanResult {
    data object Success : ToggleScanResult
    data object MultipleDevicesFound : ToggleScanResult
    data class Error(val code: ToggleScanError) : ToggleScanResult

    fun isError(code: ToggleScanError): Boolean {
        return (this as? Error)?.code == code
    }

    fun isPermissionError(): Boolean {
        return (this as? Error)?.code?.isPermissionError ?: false
    }

    /**
     * Multiple devices found is never terminal; errors defer to their code.
     */
    fun isTerminalConnectResult(): Boolean {
        return when (this) {
            Success -> true
            is Error -> code.isTerminalConnectError
            MultipleDevicesFound -> false
        }
    }
}
