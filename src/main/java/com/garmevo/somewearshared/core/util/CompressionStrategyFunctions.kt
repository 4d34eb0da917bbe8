/*
 * Maps the wire compression enum to the local one; every value other than Gzip becomes None.
 */
@file:JvmName("CompressionStrategyKt")

package com.garmevo.somewearshared.core.util

import com.aldanex.wire.File

fun File.CompressionType.toCompressionType() = when (this) {
    File.CompressionType.Gzip -> CompressionType.Gzip
    else -> CompressionType.None
}
