package com.garmevo.somewearcore.internal.util

import com.google.protobuf.ByteString
import com.garmevo.somewearcore.common.toByteString
import com.garmevo.somewearcore.extension.base64DecodeCompat
import com.garmevo.somewearcore.extension.base64EncodeCompat

/**
 * Convert a [ByteString] to a Base64 encoded-[String].
 */
fun ByteString.toBase64EncodedString(): String {
    // The ByteString is copied to an array before encoding.
    return this
        .toByteArray()
        .base64EncodeCompat()
}

/**
 * Convert a Base64 encoded-[String] into a [ByteString].
 */
fun String.base64ToByteString(): ByteString = base64DecodeCompat().toByteString()
