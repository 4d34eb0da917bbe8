/*
 * Maps the proto compression enum to CompressionType; every value other than Gzip becomes None.
 */
package com.garmevo.somewearcore.util

import com.aldanex.gen.FileProto

internal fun FileProto.File.CompressionType.toCompressionType() = when (this) {
    FileProto.File.CompressionType.Gzip -> CompressionType.Gzip
    else -> CompressionType.None
}
