/*
 * Encodes a single value into its bare protobuf wire bytes with no field tag: each public method
 * writes the value under field number 0, and toBytes strips the tag.
 */
package com.garmevo.somewearcore

import com.google.protobuf.CodedOutputStream

internal object SchemaIdCodec {

    fun encodeFixed32(value: Int): ByteArray {
        return toBytes { codedOutputStream ->
            codedOutputStream.writeFixed32(0, value)
        }
    }

    fun encodeSInt32(value: Int): ByteArray {
        return toBytes { codedOutputStream ->
            codedOutputStream.writeSInt32(0, value)
        }
    }

    fun encodeUInt32(value: Int): ByteArray {
        return toBytes { codedOutputStream ->
            codedOutputStream.writeUInt32(0, value)
        }
    }

    fun encodeString(value: String): ByteArray {
        return toBytes { codedOutputStream ->
            codedOutputStream.writeString(0, value)
        }
    }

    fun encodeFloat(value: Float): ByteArray {
        return toBytes { codedOutputStream ->
            codedOutputStream.writeFloat(0, value)
        }
    }

    /**
     * Runs the function with the provided CodedOutputStream instance
     * then returns its byte content, without the tag byte.
     */
    private fun toBytes(bytesFun: (CodedOutputStream) -> Unit): ByteArray {
        // The value must fit in the 39 bytes after the tag, or the stream throws, and a long
        // string can exceed that. The tag for field 0 is just the wire type, so it is always one
        // byte: encodeUInt32(300) writes 0x00 0xAC 0x02 and returns 0xAC 0x02.
        val byteArray = ByteArray(40)
        val cos = CodedOutputStream.newInstance(byteArray)
        bytesFun.invoke(cos)
        return byteArray.slice(1..cos.totalBytesWritten - 1).toByteArray()
    }
}
