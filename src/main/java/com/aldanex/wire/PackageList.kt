/*
 * Immutable proto3 message holding one repeated field, a list of Package messages under tag 1,
 * plus preserved unknown-tag bytes. The companion ADAPTER decodes each tag 1 occurrence into one
 * element, appending in wire order, and encodes the list back element by element together with the
 * unknown bytes. equals and hashCode compare the list in order together with unknownFields, and
 * redact passes each element through Package.ADAPTER.
 */
package com.aldanex.wire

import okio.ByteString as UnknownFields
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

public class PackageList(
  packages: List<Package> = emptyList(),
  unknownFields: UnknownFields = UnknownFields.EMPTY,
) : Message<PackageList, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.aldanex.wire.Package#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * Stored through immutableCopyOf under the field name packages; the default empty list means no
   * tag 1 entries and encodes to no bytes.
   */
  public val packages: List<Package> = immutableCopyOf("packages", packages)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public fun copy(packages: List<Package> = this.packages, unknownFields: UnknownFields =
      this.unknownFields): PackageList = PackageList(packages, unknownFields)

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PackageList) return false
    if (unknownFields != other.unknownFields) return false
    if (packages != other.packages) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // List.hashCode depends on element order, so the same packages in a different order hash and
      // compare differently.
      result = result * 37 + packages.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty list is omitted, giving PackageList{}.
    if (packages.isNotEmpty()) result += """packages=$packages"""
    return result.joinToString(prefix = "PackageList{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<PackageList> = object : ProtoAdapter<PackageList>(
      FieldEncoding.LENGTH_DELIMITED, 
      PackageList::class, 
      "type.googleapis.com/PackageList", 
      Syntax.PROTO_3, 
      null, 
      "package_proto.proto"
    ) {
      public override fun encodedSize(`value`: PackageList): Int {
        var size = value.unknownFields.size
        // asRepeated writes each Package as its own length-delimited tag 1 record, so the size is
        // the sum over the elements, and an empty list adds 0.
        size += Package.ADAPTER.asRepeated().encodedSizeWithTag(1, value.packages)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: PackageList): Unit {
        Package.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.packages)
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, `value`: PackageList): Unit {
        // Written before the list because ReverseProtoWriter fills its output back to front, which
        // gives the same final order as the forward encode.
        writer.writeBytes(value.unknownFields)
        Package.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.packages)
      }

      public override fun decode(reader: ProtoReader): PackageList {
        val packages = mutableListOf<Package>()
        val unknownFields = reader.beginMessage()
        while (true) {
          when (val tag = reader.nextTag()) {
            -1 -> break
            // Each tag 1 adds one decoded Package; with three such tags the list holds three
            // elements in arrival order.
            1 -> packages.add(Package.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return PackageList(
          packages = packages,
          unknownFields = reader.endMessageAndGetUnknownFields(unknownFields)
        )
      }

      // redactElements applies Package.ADAPTER.redact to each element, so redaction reaches the
      // nested messages, while this message's own unknown fields are dropped.
      public override fun redact(`value`: PackageList): PackageList = value.copy(
        packages = value.packages.redactElements(Package.ADAPTER),
        unknownFields = UnknownFields.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
