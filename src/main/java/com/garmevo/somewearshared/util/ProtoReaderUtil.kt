/*
 * Reads values out of protobuf wire data through a Wire ProtoReader. The companion helpers copy
 * the bytes into an okio Buffer, scan the top-level message for a field number and return its
 * value or null, closing the buffer even on failure. Each read method consumes one value and then
 * advances to the next tag.
 */
package com.garmevo.somewearshared.util

import okio.Buffer
import okio.BufferedSource as Source
import okio.ByteString as UnknownFields
import com.squareup.wire.ProtoReader

class ProtoReaderUtil(private val reader: ProtoReader) {

    constructor(source: Source) : this(ProtoReader(source))

    companion object {
        fun readFixed32AtTag(data: UnknownFields, fieldTag: Int): Int? {
            val buffer = Buffer()
            try {
                buffer.write(data)
                val reader = ProtoReaderUtil(ProtoReader(buffer))
                return reader.readFixed32AtTag(fieldTag)
            } finally {
                buffer.close()
            }
        }

        fun readVarint64AtTag(data: UnknownFields, fieldTag: Int): Long? {
            val buffer = Buffer()
            try {
                buffer.write(data)
                val reader = ProtoReaderUtil(ProtoReader(buffer))
                return reader.readVarint64AtTag(fieldTag)
            } finally {
                buffer.close()
            }
        }
    }

    /**
     * The tag returned by nextTag is dropped, so a caller cannot see which field comes next.
     */
    fun readFixed32(): Int = reader.readFixed32().also {
        reader.nextTag()
    }

    fun readFixed64(): Long = reader.readFixed64().also {
        reader.nextTag()
    }

    // Zigzag-decodes the varint
    fun readSignedVarint32(): Int =
        reader.readVarint32().let { -(it and 1) xor (it ushr 1) }.also {
            reader.nextTag()
        }

    /**
     * Zigzag example: raw 3 gives -(1) xor 1 = -2, raw 4 gives 0 xor 2 = 2.
     */
    fun readSignedVarint64(): Long =
        reader.readVarint64().let { -(it and 1L) xor (it ushr 1) }.also {
            reader.nextTag()
        }

    fun readVarint32(): Int = reader.readVarint32().also {
        reader.nextTag()
    }

    fun readVarint64(): Long = reader.readVarint64().also {
        reader.nextTag()
    }

    /**
     * nextTag returns -1 once the message ends, so a missing field gives null; other fields are
     * skipped whole.
     */
    private fun readFixed32AtTag(fieldTag: Int): Int? {
        reader.beginMessage()
        while (true) {
            val tag = reader.nextTag()
            if (tag == -1) return null
            if (tag == fieldTag) return readFixed32()
            reader.skip()
            if (tag == -1) return null
        }
    }

    private fun readVarint64AtTag(fieldTag: Int): Long? {
        reader.beginMessage()
        while (true) {
            val tag = reader.nextTag()
            if (tag == -1) return null
            if (tag == fieldTag) return readVarint64()
            reader.skip()
            if (tag == -1) return null
        }
    }
}
