/*
 * Builds and reads the three-byte header that tags each piece of a composite package: a two-byte
 * package id, then one byte holding the piece index in its low 7 bits and a last-piece flag in its
 * top bit. headerBytes writes the header, and parseCompositeMetadata splits incoming bytes into
 * the header fields and the body that follows.
 */
package com.garmevo.somewearshared.core.internal.util

import okio.Buffer as ByteBuffer
import com.garmevo.somewearshared.core.extension.readUnsignedByte
import com.garmevo.somewearshared.core.extension.readUnsignedShort
import com.garmevo.somewearshared.util.Logger
import com.garmevo.somewearshared.util.LoggerModule

data class CompositeMetadata(
    val compositePackageId: Int,
    val index: Int,
    val body: ByteArray,
    val isLastIndex: Boolean,
) {
    companion object {
        private val lastIndexBit = 128
        val indexMask = 127

        val log: Logger = LoggerModule.provider(Companion::class.simpleName ?: "")

        fun headerBytes(compositePackageId: Int, index: Int, isLastIndex: Boolean): ByteArray {
            // For example, index 5 on the last piece becomes 5 or 128 = 133. Indexes above 127
            // would collide with the flag.
            val index = if (isLastIndex) {
                index or lastIndexBit
            } else {
                index
            }

            return ByteBuffer().use { buffer ->
                buffer.writeShort(compositePackageId)
                buffer.writeByte(index)
                buffer.snapshot().toByteArray()
            }
        }

        fun parseCompositeMetadata(bytes: ByteArray): CompositeMetadata? {
            // Handle truncated composite packets
            if (bytes.size < 3) {
                log.error("invalid composite bytes; bytes=${bytes.contentToString()}")
                return null
            }

            return try {
                ByteBuffer().use { buffer ->
                    val reader = buffer.write(bytes)
                    val packageId = reader.readUnsignedShort()
                    val index = reader.readUnsignedByte()
                    CompositeMetadata(
                        packageId,
                        index and indexMask,
                        reader.readByteArray(),
                        index and lastIndexBit != 0,
                    )
                }
            } catch (err: Exception) {
                log.error("parseCompositeMetadata: invalid bytes; ${err.message}")
                null
            }
        }
    }
}
