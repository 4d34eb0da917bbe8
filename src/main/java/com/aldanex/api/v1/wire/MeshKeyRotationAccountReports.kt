/*
 * Carries one report as an immutable proto3 message: the id of the reporter, the report time and
 * an UpdateMeshKeyStatus value, with a ProtoAdapter in the companion object for the protobuf wire
 * format. The constructor passes ADAPTER and any retained unknown bytes to the Wire Message base.
 * Equality, hashing, text output and copy all cover the three fields plus those bytes. A field at
 * its proto3 default (empty id, null time, UpdateMeshKeyStatusNone) is left out by encodedSize and
 * both encoders, and decode starts from the same defaults. A status number the enum adapter cannot
 * map does not fail the decode.
 */
package com.aldanex.api.v1.wire

import okio.ByteString as UnknownFields
import com.squareup.wire.FieldEncoding
import com.squareup.wire.internal.sanitize
import com.squareup.wire.ProtoReader
import com.squareup.wire.Syntax
import com.aldanex.wire.Timestamp
import com.aldanex.wire.UpdateMeshKeyStatus
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.WireField
import kotlin.DeprecationLevel
import kotlin.jvm.JvmField

/**
 * The jsonName entries give report_by_id and report_time camel-case JSON names, and unknownFields
 * keeps unrecognised tags so they are written again on encode.
 */
class MeshKeyRotationAccountReports(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "reportById",
    schemaIndex = 0,
  )
  val report_by_id: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.aldanex.wire.Timestamp#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "reportTime",
    schemaIndex = 1,
  )
  val report_time: Timestamp? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.aldanex.wire.UpdateMeshKeyStatus#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  val status: UpdateMeshKeyStatus = UpdateMeshKeyStatus.UpdateMeshKeyStatusNone,
  unknownFields: UnknownFields = UnknownFields.EMPTY,
) : Message<MeshKeyRotationAccountReports, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * This is hidden from Kotlin, and any call throws AssertionError, so values are built with the
   * constructor or copy.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; " +
      "see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is MeshKeyRotationAccountReports) return false
    // Reports that differ only in retained unknown bytes, including an unmapped status number kept
    // there by decode, are not equal.
    if (unknownFields != other.unknownFields) return false
    if (report_by_id != other.report_by_id) return false
    if (report_time != other.report_time) return false
    if (status != other.status) return false
    return true
  }

  override fun hashCode(): Int {
    // The base class caches the hash in this field, where 0 means not yet computed, so a result of
    // exactly 0 is worked out again on each call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + report_by_id.hashCode()
      result = result * 37 + (report_time?.hashCode() ?: 0)
      result = result * 37 + status.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // The id passes through sanitize before it is put in the text, so odd characters in
    // it do not break the braces-and-commas layout.
    result += """report_by_id=${sanitize(report_by_id)}"""
    // The time is printed only when present, while the id and status are always printed.
    if (report_time != null) result += """report_time=$report_time"""
    result += """status=$status"""
    return result.joinToString(prefix = "MeshKeyRotationAccountReports{", separator = ", ", postfix =
        "}")
  }

  /**
   * Any argument left out keeps this report's value, so copy(status = s) changes only the status
   * and keeps the unknown bytes.
   */
  fun copy(
    report_by_id: String = this.report_by_id,
    report_time: Timestamp? = this.report_time,
    status: UpdateMeshKeyStatus = this.status,
    unknownFields: UnknownFields = this.unknownFields,
  ): MeshKeyRotationAccountReports = MeshKeyRotationAccountReports(report_by_id, report_time, status,
      unknownFields)

  companion object {
    // @JvmField exposes the adapter to Java as a static field; the arguments record the type URL,
    // proto3 syntax and source .proto path.
    @JvmField
    val ADAPTER: ProtoAdapter<MeshKeyRotationAccountReports> = object :
        ProtoAdapter<MeshKeyRotationAccountReports>(
      FieldEncoding.LENGTH_DELIMITED, 
      MeshKeyRotationAccountReports::class, 
      "type.googleapis.com/aldanex.api.v1.wire.MeshKeyRotationAccountReports", 
      Syntax.PROTO_3, 
      null, 
      "api/workspace.proto"
    ) {
      // This begins with the unknown bytes' size and adds each field that differs from its
      // default, using the same three checks as both encoders so the size matches the bytes
      // written.
      override fun encodedSize(`value`: MeshKeyRotationAccountReports): Int {
        var size = value.unknownFields.size
        if (value.report_by_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1,
            value.report_by_id)
        if (value.report_time != null) size += Timestamp.ADAPTER.encodedSizeWithTag(2,
            value.report_time)
        // Only a status other than UpdateMeshKeyStatusNone is counted, because proto3 leaves
        // default enum values off the wire.
        if (value.status != UpdateMeshKeyStatus.UpdateMeshKeyStatusNone)
            size += UpdateMeshKeyStatus.ADAPTER.encodedSizeWithTag(3, value.status)
        return size
      }

      // Tags 1 to 3 are written in ascending order, and the retained unknown bytes are appended
      // last.
      override fun encode(writer: ProtoWriter, `value`: MeshKeyRotationAccountReports) {
        if (value.report_by_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.report_by_id)
        if (value.report_time != null) Timestamp.ADAPTER.encodeWithTag(writer, 2, value.report_time)
        if (value.status != UpdateMeshKeyStatus.UpdateMeshKeyStatusNone)
            UpdateMeshKeyStatus.ADAPTER.encodeWithTag(writer, 3, value.status)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer takes the fields in descending tag order.
      override fun encode(writer: ReverseProtoWriter, `value`: MeshKeyRotationAccountReports) {
        // Since this writer fills its output from the back, writing the unknown bytes first leaves
        // them after tag 1 to 3, matching the forward encoder.
        writer.writeBytes(value.unknownFields)
        if (value.status != UpdateMeshKeyStatus.UpdateMeshKeyStatusNone)
            UpdateMeshKeyStatus.ADAPTER.encodeWithTag(writer, 3, value.status)
        if (value.report_time != null) Timestamp.ADAPTER.encodeWithTag(writer, 2, value.report_time)
        if (value.report_by_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.report_by_id)
      }

      override fun decode(reader: ProtoReader): MeshKeyRotationAccountReports {
        var report_by_id: String = ""
        var report_time: Timestamp? = null
        var status: UpdateMeshKeyStatus = UpdateMeshKeyStatus.UpdateMeshKeyStatusNone
        // forEachTag reads every tag until the message ends and returns the unrecognised ones as
        // bytes. When a tag repeats, the later value wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> report_by_id = ProtoAdapter.STRING.decode(reader)
            2 -> report_time = Timestamp.ADAPTER.decode(reader)
            // If the number is not a known constant, status keeps whatever it held before, which
            // is the default or an earlier decoded value. The raw number is then stored as a tag 3
            // varint, so encoding the report again writes it back.
            3 -> try {
              status = UpdateMeshKeyStatus.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // Unrecognised enum values are kept as unknown fields.
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        // Tags that never appeared keep their defaults, so empty input yields an empty id, no time
        // and UpdateMeshKeyStatusNone.
        return MeshKeyRotationAccountReports(
          report_by_id = report_by_id,
          report_time = report_time,
          status = status,
          unknownFields = unknownFields
        )
      }

      // Redaction clears all unknown bytes, which also discards any unmapped status numbers kept
      // there, and passes the time through Timestamp's adapter; the id and status are copied
      // unchanged.
      override fun redact(`value`: MeshKeyRotationAccountReports): MeshKeyRotationAccountReports = value.copy(
        report_time = value.report_time?.let(Timestamp.ADAPTER::redact),
        unknownFields = UnknownFields.EMPTY
      )
    }

    // Fixed version id for Java serialization of the message.
    private const val serialVersionUID: Long = 0L
  }
}
