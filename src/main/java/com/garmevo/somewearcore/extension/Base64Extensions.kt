/*
 * Wraps two Base64 codecs: android.util.Base64 with DEFAULT flags, which breaks long output into
 * lines, and java.util.Base64's basic codec, which neither emits nor accepts line breaks.
 */
package com.garmevo.somewearcore.extension

import android.annotation.SuppressLint
import android.util.Base64

fun String.base64Encode(): String {
    return Base64.encodeToString(this.toByteArray(), Base64.DEFAULT)
}

fun ByteArray.base64Encode(): String {
    return Base64.encodeToString(this, Base64.DEFAULT)
}

fun String.base64Decode(): ByteArray {
    return Base64.decode(this, Base64.DEFAULT)
}

/**
 * java.util.Base64 needs API level 26, and the lint warning for that is suppressed.
 */
@SuppressLint("NewApi")
fun String.base64DecodeCompat(): ByteArray {
    return java.util.Base64.getDecoder().decode(this)
}

@SuppressLint("NewApi")
fun ByteArray.base64EncodeCompat(): String {
    return java.util.Base64.getEncoder().encodeToString(this)
}
