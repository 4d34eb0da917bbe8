/*
 * Extension shorthands that route through Base64Util, so any installed delegates apply.
 */
@file:JvmName("Base64UtilKt")

package com.garmevo.somewearshared.util

fun String.base64Decode(): ByteArray {
    return Base64Util.decode(this)
}

fun ByteArray.base64Encode(): String {
    return Base64Util.encode(this)
}
