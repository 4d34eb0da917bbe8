/*
 * Serializes SharedEnvironmentInfo as a single string holding its encoded URL, and rebuilds it
 * from that string.
 */
package com.garmevo.somewearshared.core.util

import com.garmevo.somewearshared.service.SharedEnvironmentInfo

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object EnvironmentInfoSerializer : KSerializer<SharedEnvironmentInfo> {

    /**
     * A primitive STRING descriptor makes formats such as JSON write a plain string rather than an
     * object.
     */
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("EnvironmentInfoString", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: SharedEnvironmentInfo) =
        encoder.encodeString(value.encodedUrl)

    /**
     * When fromUrl returns null, the default environment info is used instead, so a stored string
     * it cannot read still decodes to a value.
     */
    override fun deserialize(decoder: Decoder): SharedEnvironmentInfo =
        (SharedEnvironmentInfo.fromUrl(decoder.decodeString()) ?: SharedEnvironmentInfo.default())
}
