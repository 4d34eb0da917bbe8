/*
 * Lets kotlinx.serialization carry byte arrays as Base64 text: serialize encodes the bytes to a
 * string and deserialize decodes that string back, using the shared base64 helpers.
 */
package com.garmevo.somewearshared.core.util

import com.garmevo.somewearshared.util.base64Decode
import com.garmevo.somewearshared.util.base64Encode
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object Base64BytesSerializer : KSerializer<ByteArray> {
    /**
     * Declared as a primitive string so formats write one plain string value rather than a list of
     * numbers.
     */
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("Base64Bytes", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): ByteArray =
        decoder.decodeString().base64Decode()

    override fun serialize(encoder: Encoder, value: ByteArray) {
        encoder.encodeString(value.base64Encode())
    }
}
