/*
 * Reads and writes bare protobuf scalar encodings (varints, zigzag varints, fixed32) on plain data
 * streams, with no field tags. Writing uses protobuf's own encoders with a throwaway field and
 * then drops the one-byte tag. Reading wraps the stream in a CodedInputStream, then rewinds and
 * skips exactly the consumed bytes, so the caller's stream is left just past the value.
 */
package com.garmevo.somewearcore.util

import com.google.protobuf.CodedInputStream
import com.google.protobuf.CodedOutputStream
import com.google.protobuf.Int32Value
import com.google.protobuf.UInt32Value
import com.garmevo.somewearcore.api.Log
import java.io.ByteArrayOutputStream
import java.io.DataInputStream
import java.io.DataOutputStream

object ProtoUtil : Log() {
    private const val MAX_PROTO_READ_LENGTH: Int = 2048
    private const val msbMask = 0x80

    fun encodeSigned(value: Int): ByteArray {
        // zigzag encoded
        if (value == 0) {
            // An Int32Value holding 0 serializes to no bytes at all, so zero needs its own
            // one-byte varint.
            return byteArrayOf(0)
        }

        // Zigzag maps -1 to 1 and 1 to 2; for -1 the message bytes are 0x08 0x01, and dropping the
        // tag leaves 0x01.
        val result = Int32Value.of((value shl 1) xor (value shr 31)).toByteArray()
        return result.sliceArray(1..<result.size)
    }

    fun encodeUnsigned(value: Int): ByteArray {
        if (value == 0) {
            return byteArrayOf(0)
        }

        val result = UInt32Value.of(value).toByteArray()
        return result.sliceArray(1..<result.size)
    }

    fun getFixed32Bytes(inputStream: DataInputStream): ByteArray {
        val bytes = ByteArray(Int.SIZE_BYTES)
        inputStream.read(bytes, 0, Int.SIZE_BYTES)
        return bytes
    }

    fun getVarIntBytes(inputStream: DataInputStream): ByteArray {
        val baos = ByteArrayOutputStream()
        val writer = DataOutputStream(baos)

        val firstByte = inputStream.readUnsignedByte()
        writer.writeByte(firstByte)

        // A set high bit means more bytes follow; the final byte is copied too, so 0xAC 0x02
        // yields both bytes.
        if (firstByte and msbMask != 0) {
            var nextByte: Int
            do {
                nextByte = inputStream.readUnsignedByte()
                writer.writeByte(nextByte)
            } while (nextByte and msbMask != 0)
        }

        writer.close()
        return baos.toByteArray()
    }

    fun readFixed32(inputStream: DataInputStream): Int {
        return readRawProtoValue({ stream -> stream.readFixed32() }, inputStream)
    }

    fun <T> readRawProtoValue(
        readMethod: (which: CodedInputStream) -> T,
        inputStream: DataInputStream,
    ): T {
        val coded = CodedInputStream.newInstance(inputStream)
        // CodedInputStream reads ahead, so the stream is marked before decoding and then rewound
        // and advanced by only the bytes decoded; the stream must support mark.
        inputStream.mark(MAX_PROTO_READ_LENGTH)
        val returnValue = readMethod(coded)
        inputStream.reset()
        inputStream.skipBytes(coded.totalBytesRead)
        return returnValue
    }

    fun readSVarint(inputStream: DataInputStream): Int {
        return readRawProtoValue({ stream -> stream.readSInt32() }, inputStream)
    }

    fun readVarint64(inputStream: DataInputStream): Long {
        return readRawProtoValue({ stream -> stream.readUInt64() }, inputStream)
    }

    fun writeFixed32(
        value: Int,
        out: DataOutputStream,
    ) {
        writeRawProtoValue({ stream -> stream.writeFixed32(0, value) }, out)
    }

    fun writeRawProtoValue(
        writeMethod: (CodedOutputStream) -> Unit,
        out: DataOutputStream,
    ) {
        // Eleven bytes hold a one-byte tag for field 0 plus the longest ten-byte varint; slicing
        // from 1 drops that tag.
        val buffer: ByteArray = ByteArray(11)
        val stream = CodedOutputStream.newInstance(buffer)
        writeMethod(stream)
        out.write(buffer.slice(1..<stream.totalBytesWritten).toByteArray())
    }

    fun writeSVarint(
        value: Int,
        out: DataOutputStream,
    ) {
        writeRawProtoValue({ stream -> stream.writeSInt32(0, value) }, out)
    }

    fun writeVarint64(
        value: Long,
        out: DataOutputStream,
    ) {
        writeRawProtoValue({ stream -> stream.writeUInt64(0, value) }, out)
    }
}
