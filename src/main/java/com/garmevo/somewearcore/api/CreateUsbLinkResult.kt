/*
 * USB link outcome: Success or an Error code; isError(x) is false for Success.
 */
package com.garmevo.somewearcore.api

sealed interface CreateUsbLinkResult {
    data class Error(val code: CreateUsbLinkError) : CreateUsbLinkResult
    data object Success : CreateUsbLinkResult

    fun isError(error: CreateUsbLinkError): Boolean = (this as? Error)?.code == error
}
