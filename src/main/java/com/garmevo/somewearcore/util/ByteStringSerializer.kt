/*
 * Lets kotlinx.serialization carry a protobuf ByteString as a Base64 text value: bytes are
 * Base64-encoded on write and decoded back into a ByteString on read.
 */
package com.garmevo.somewearcore.util

import com.google.protobuf.ByteString
import com.garmevo.somewearcore.common.toByteString
import com.garmevo.somewearcore.extension.base64DecodeCompat
import com.garmevo.somewearcore.extension.base64EncodeCompat
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object ByteStringSerializer: KSerializer<ByteString> {

    /**
     * Declaring a primitive STRING kind makes formats write a plain string value instead of a
     * nested structure.
     */
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("ByteString", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): ByteString {
        return decoder.decodeString().base64DecodeCompat().toByteString()
    }

    override fun serialize(encoder: Encoder, value: ByteString) {
        val byteArray = value.toByteArray()
        encoder.encodeString(byteArray.base64EncodeCompat())
    }
}
