/*
 * Passes gRPC messages as raw byte arrays: parse reads the whole stream into memory and stream
 * wraps the array unchanged.
 */
package com.garmevo.somewearcore.internal.service

import io.grpc.MethodDescriptor
import java.io.ByteArrayInputStream
import java.io.InputStream

internal class ByteArrayMarshaller : MethodDescriptor.Marshaller<ByteArray> {
    override fun parse(stream: InputStream): ByteArray = stream.readBytes()
    override fun stream(value: ByteArray): InputStream = value.inputStream()
}
