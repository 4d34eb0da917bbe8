/*
 * Holds one TAK server's URL, name and connection flag; it is empty when both texts are blank and
 * valid only when both are set.
 */
package com.garmevo.swtak.util

data class TakServerInfo(
    val url: String = "",
    val name: String = "",
    val isConnected: Boolean = false
) {
    val isEmpty: Boolean get() = url.isEmpty() && name.isEmpty()
    val isValid: Boolean get() = url.isNotEmpty() && name.isNotEmpty()
}
