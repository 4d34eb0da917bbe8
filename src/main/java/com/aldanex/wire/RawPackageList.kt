/*
 * Holds a repeated protobuf field of Package messages under tag 1 and converts it to and from the
 * proto3 wire format through the companion ADAPTER. Decoding collects each tag-1 record into a
 * list and keeps every other tag as unknown-field bytes. Encoding writes the list and then those
 * bytes, so data it does not recognise survives a round trip. Equality and the cached hash cover
 * both the list and the unknown fields, and redaction redacts each element and drops the unknown
 * fields.
 */
package com.aldanex.wire

import okio.ByteString as e2
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoReader
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.Syntax
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.WireField
import kotlin.DeprecationLevel
import kotlin.jvm.JvmField

class RawPackageList(
  packages: List<Package> = emptyList(),
  unknownFields: e2 = e2.EMPTY,
) : Message<RawPackageList, Nothing>(ADAPTER, unknownFields) {
  /**
   * The REPEATED label means each element goes on the wire as its own tag-1 record, and decode
   * appends one element for each tag-1 record it meets.
   */
  @field:WireField(
    adapter = "com.aldanex.wire.Package#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
    tag = 1
  )
  val packages: List<Package> = immutableCopyOf("packages", packages)

  @Deprecated(level=DeprecationLevel.HIDDEN, message="""Shouldn't be used in Kotlin""") override
      /**
       * Always throws; a message is changed by building a new one through copy instead of a
       * builder.
       */
      fun newBuilder(): Nothing = throw
      AssertionError("""Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin""")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is RawPackageList) return false
    if (unknownFields != other.unknownFields) return false
    if (packages != other.packages) return false
    return true
  }

  override fun hashCode(): Int {
    // hashCode is a field inherited from Message where zero means not yet computed, so the value
    // is worked out once and cached; if the hash itself comes out as 0 it is simply recomputed on
    // each call, giving the same result.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + packages.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty list is left out, so an empty message prints as RawPackageList{}.
    if (packages.isNotEmpty()) result += """packages=$packages"""
    return result.joinToString(prefix = """RawPackageList{""", separator = """, """, postfix =
        """}""")
  }

  fun copy(packages: List<Package> = this.packages, unknownFields: e2 = this.unknownFields):
      RawPackageList = RawPackageList(packages, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<RawPackageList> = object : ProtoAdapter<RawPackageList>(
      FieldEncoding.LENGTH_DELIMITED,
      RawPackageList::class,
      "type.googleapis.com/RawPackageList",
      Syntax.PROTO_3,
      null,
      "package_proto.proto"
    ) {
      override fun encodedSize(value: RawPackageList): Int {
        // The repeated adapter sums the tagged size of every element; for an empty list this is 0,
        // so the total is just the unknown-field byte count.
        var size = Package.ADAPTER.asRepeated().encodedSizeWithTag(1, value.packages)
        size += value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, value: RawPackageList) {
        Package.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.packages)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its output from the end backwards, so writing unknown fields
      // first here still places them after the packages in the final bytes, matching the forward
      // encode.
      override fun encode(writer: ReverseProtoWriter, value: RawPackageList) {
        writer.writeBytes(value.unknownFields)
        Package.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.packages)
      }

      override fun decode(reader: ProtoReader): RawPackageList {
        val packages = mutableListOf<Package>()
        val token = reader.beginMessage()
        while (true) {
          val tag = reader.nextTag()
          // -1 marks the end of the message
          if (tag == -1) break
          when (tag) {
            // Each tag-1 record decodes one Package and is appended, so repeated tags accumulate
            // in the order they arrive.
            1 -> packages.add(Package.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        // Gathers the raw bytes of every tag passed to readUnknownField, so re-encoding reproduces
        // them.
        val unknownFields = reader.endMessageAndGetUnknownFields(token)
        return RawPackageList(
          packages = packages,
          unknownFields = unknownFields
        )
      }

      override fun redact(value: RawPackageList): RawPackageList = value.copy(
        packages = value.packages.redactElements(Package.ADAPTER),
        unknownFields = e2.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
