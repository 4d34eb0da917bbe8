/*
 * Holds a list of `Parcel` parts together with two unsigned 32-bit identifiers and an optional
 * `Timestamp`, as an immutable proto3 message with its Wire adapter. The constructor takes all
 * fields, and `copy` rebuilds an instance with chosen fields replaced. `equals`, `hashCode` and
 * `toString` work from the same field set. `ADAPTER` sizes, encodes (forwards or in reverse),
 * decodes and redacts the message. Tags it does not recognise are kept in `unknownFields` on
 * decode and written back out on encode.
 */
package com.aldanex.wire

import okio.ByteString as UnknownFields

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoReader
import com.squareup.wire.Syntax
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements

import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.WireField

import kotlin.jvm.JvmField

/**
 * The uint32 fields are held in a Kotlin `Int`, so wire values above `Int.MAX_VALUE` read as
 * negative. For example, 4294967295 decodes as -1, and -1 encodes back to the same wire value.
 */
public class CompositeParcel(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val originalParcelId: Int = 0,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val compositePackageId: Int = 0,
  @field:WireField(
    tag = 3,
    adapter = "com.aldanex.wire.Timestamp#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val lastSuccess: Timestamp? = null,
  parcelParts: List<Parcel> = emptyList(),
  unknownFields: UnknownFields = UnknownFields.EMPTY,
) : Message<CompositeParcel, Nothing>(ADAPTER, unknownFields) {
  /**
   * `parcelParts` is declared in the body rather than as a constructor property so its value can
   * pass through `immutableCopyOf` before it is stored.
   */
  @field:WireField(
    tag = 4,
    adapter = "com.aldanex.wire.Parcel#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 3,
  )
  public val parcelParts: List<Parcel> = immutableCopyOf("parcelParts", parcelParts)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws, and is hidden from Kotlin callers. Build changed instances with `copy` instead.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Any argument left out keeps the current value, including `unknownFields`, so a copy re-encodes
   * the same unrecognised bytes.
   */
  public fun copy(
    originalParcelId: Int = this.originalParcelId,
    compositePackageId: Int = this.compositePackageId,
    lastSuccess: Timestamp? = this.lastSuccess,
    parcelParts: List<Parcel> = this.parcelParts,
    unknownFields: UnknownFields = this.unknownFields,
  ): CompositeParcel = CompositeParcel(originalParcelId, compositePackageId, lastSuccess,
      parcelParts, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CompositeParcel) return false
    // Unknown fields take part in equality. Two messages with identical known fields but different
    // unrecognised bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (originalParcelId != other.originalParcelId) return false
    if (compositePackageId != other.compositePackageId) return false
    if (lastSuccess != other.lastSuccess) return false
    if (parcelParts != other.parcelParts) return false
    return true
  }

  override fun hashCode(): Int {
    // The result is cached in the inherited `hashCode` field, with 0 meaning "not yet computed". A
    // message whose combined hash is really 0 is therefore recomputed on every call. Each field is
    // folded in as `result * 37 + fieldHash`.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + originalParcelId.hashCode()
      result = result * 37 + compositePackageId.hashCode()
      result = result * 37 + (lastSuccess?.hashCode() ?: 0)
      result = result * 37 + parcelParts.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Both ids are always printed, even when 0. `lastSuccess` and `parcelParts` appear only when
   * set, and unknown fields are never shown. Ids 0 and 7 with nothing else give
   * "CompositeParcel{originalParcelId=0, compositePackageId=7}".
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """originalParcelId=$originalParcelId"""
    result += """compositePackageId=$compositePackageId"""
    if (lastSuccess != null) result += """lastSuccess=$lastSuccess"""
    if (parcelParts.isNotEmpty()) result += """parcelParts=$parcelParts"""
    return result.joinToString(prefix = "CompositeParcel{", separator = ", ", postfix = "}")
  }

  public companion object {
    /**
     * `LENGTH_DELIMITED` is the encoding used whenever this message is embedded as a field of
     * another message. `typeUrl` is the name it carries when packed into an Any.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<CompositeParcel> = object : ProtoAdapter<CompositeParcel>(
      fieldEncoding = FieldEncoding.LENGTH_DELIMITED, 
      type = CompositeParcel::class, 
      typeUrl = "type.googleapis.com/CompositeParcel", 
      syntax = Syntax.PROTO_3, 
      identity = null, 
      sourceFile = "composite_parcel_proto.proto"
    ) {
      // Must mirror `encode` exactly, since the result sizes the length prefix. Ids equal to 0 and
      // a null `lastSuccess` add nothing, and an empty `parcelParts` list adds 0 bytes.
      override fun encodedSize(`value`: CompositeParcel): Int {
        var size = value.unknownFields.size
        if (value.originalParcelId != 0) size +=
            ProtoAdapter.UINT32.encodedSizeWithTag(1, value.originalParcelId)
        if (value.compositePackageId != 0) size +=
            ProtoAdapter.UINT32.encodedSizeWithTag(2, value.compositePackageId)
        if (value.lastSuccess != null) size +=
            Timestamp.ADAPTER.encodedSizeWithTag(3, value.lastSuccess)
        // The repeated adapter writes each part as its own tag-4 entry, so n parts cost n tags
        // plus their lengths.
        size += Parcel.ADAPTER.asRepeated().encodedSizeWithTag(4, value.parcelParts)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: CompositeParcel) {
        if (value.originalParcelId != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1,
            value.originalParcelId)
        if (value.compositePackageId != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 2,
            value.compositePackageId)
        if (value.lastSuccess != null) Timestamp.ADAPTER.encodeWithTag(writer, 3, value.lastSuccess)
        Parcel.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.parcelParts)
        // Unknown fields go last, after every known field.
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so fields are written here in the
      // opposite order to the forward `encode`. This puts unknown fields last in the output there
      // too.
      override fun encode(writer: ReverseProtoWriter, `value`: CompositeParcel) {
        writer.writeBytes(value.unknownFields)
        Parcel.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.parcelParts)
        if (value.lastSuccess != null) Timestamp.ADAPTER.encodeWithTag(writer, 3, value.lastSuccess)
        if (value.compositePackageId != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 2,
            value.compositePackageId)
        if (value.originalParcelId != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1,
            value.originalParcelId)
      }

      // Locals start at the proto3 defaults, so absent tags leave the ids at 0 and `lastSuccess`
      // at null. If a scalar tag appears twice, the later value wins. Each tag 4 appends a part in
      // wire order, so parts arriving as A, B, A decode to a three-element list.
      override fun decode(reader: ProtoReader): CompositeParcel {
        var originalParcelId: Int = 0
        var compositePackageId: Int = 0
        var lastSuccess: Timestamp? = null
        val parcelParts = mutableListOf<Parcel>()
        // The token from `beginMessage` must be handed back to `endMessageAndGetUnknownFields` to
        // close this message and collect the bytes skipped by `readUnknownField`.
        val token = reader.beginMessage()
        while (true) {
          // `nextTag` returns -1 once the message's bytes are exhausted.
          when (val tag = reader.nextTag()) {
            -1 -> break
            1 -> originalParcelId = ProtoAdapter.UINT32.decode(reader)
            2 -> compositePackageId = ProtoAdapter.UINT32.decode(reader)
            3 -> lastSuccess = Timestamp.ADAPTER.decode(reader)
            4 -> parcelParts.add(Parcel.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return CompositeParcel(
          originalParcelId = originalParcelId,
          compositePackageId = compositePackageId,
          lastSuccess = lastSuccess,
          parcelParts = parcelParts,
          unknownFields = reader.endMessageAndGetUnknownFields(token)
        )
      }

      // Redaction recurses into the timestamp and every part, and drops unknown fields. The two
      // ids are copied through unchanged.
      override fun redact(`value`: CompositeParcel): CompositeParcel = value.copy(
        lastSuccess = value.lastSuccess?.let(Timestamp.ADAPTER::redact),
        parcelParts = value.parcelParts.redactElements(Parcel.ADAPTER),
        unknownFields = UnknownFields.EMPTY
      )
    }

    /**
     * A fixed serial version for Java serialization of the message.
     */
    private const val serialVersionUID: Long = 0L
  }
}
