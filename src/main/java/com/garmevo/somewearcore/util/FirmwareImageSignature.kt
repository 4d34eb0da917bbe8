/*
 * Pairs a firmware signature's type string with the signature string itself.
 */
package com.garmevo.somewearcore.util

data class FirmwareImageSignature(
    val type: String,
    val signature: String,
)
