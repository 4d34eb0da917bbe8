/*
 * Carries a serial and three target id strings as a proto3 message and converts it to and from
 * protobuf bytes through ADAPTER. serial, target_identity_id and target_workspace_id are skipped
 * when empty, so an empty value and an absent field decode the same. target_user_id is nullable
 * and marked deprecated. It is written whenever it is non-null, so null and an empty string stay
 * distinct on the wire. decode accepts the tags in any order and keeps the rest as unknown bytes
 * that are re-emitted after the known fields. redact keeps every string and clears only the
 * unknown bytes.
 */
package com.aldanex.api.v1.wire

import okio.ByteString as UnknownFields
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoReader
import com.squareup.wire.Syntax
import com.squareup.wire.internal.sanitize
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.WireField

public class AssignDeviceRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val serial: String = "",
  @Deprecated(message = "target_user_id is deprecated")
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "targetUserId",
    schemaIndex = 1,
  )
  public val target_user_id: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "targetIdentityId",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val target_identity_id: String = "",
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "targetWorkspaceId",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  public val target_workspace_id: String = "",
  unknownFields: UnknownFields = UnknownFields.EMPTY,
) : Message<AssignDeviceRequest, Nothing>(ADAPTER, unknownFields) {
  /**
   * Copies are made through copy; this builder entry point is hidden from Kotlin and throws
   * AssertionError if reached.
   */
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public fun copy(
    serial: String = this.serial,
    target_user_id: String? = this.target_user_id,
    target_identity_id: String = this.target_identity_id,
    target_workspace_id: String = this.target_workspace_id,
    unknownFields: UnknownFields = this.unknownFields,
  ): AssignDeviceRequest = AssignDeviceRequest(serial, target_user_id, target_identity_id,
      target_workspace_id, unknownFields)

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AssignDeviceRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (serial != other.serial) return false
    // A null target_user_id equals only another null, so null and an empty string compare unequal,
    // just as they encode differently.
    if (target_user_id != other.target_user_id) return false
    if (target_identity_id != other.target_identity_id) return false
    if (target_workspace_id != other.target_workspace_id) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + serial.hashCode()
      // For a null target_user_id the nullable hashCode extension yields 0, so the step only
      // multiplies the running value by 37.
      result = result * 37 + target_user_id.hashCode()
      result = result * 37 + target_identity_id.hashCode()
      result = result * 37 + target_workspace_id.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """serial=${sanitize(serial)}"""
    // target_user_id is printed only when non-null, while the other three are always printed,
    // empty or not.
    if (target_user_id != null) result += """target_user_id=${sanitize(target_user_id)}"""
    result += """target_identity_id=${sanitize(target_identity_id)}"""
    result += """target_workspace_id=${sanitize(target_workspace_id)}"""
    return result.joinToString(prefix = "AssignDeviceRequest{", separator = ", ", postfix = "}")
  }

  public companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    public val ADAPTER: ProtoAdapter<AssignDeviceRequest> = object : ProtoAdapter<AssignDeviceRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      AssignDeviceRequest::class, 
      "type.googleapis.com/aldanex.api.v1.wire.AssignDeviceRequest", 
      Syntax.PROTO_3, 
      null,
      "api/device.proto"
    ) {
      public override fun encodedSize(`value`: AssignDeviceRequest): Int {
        var size = value.unknownFields.size
        if (value.serial != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.serial)
        // There is no empty check here: a null value contributes 0 bytes, but any non-null value
        // counts, even an empty one. For target_user_id = "" this adds 2 bytes, one key byte plus
        // a zero length byte.
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.target_user_id)
        if (value.target_identity_id != "") size +=
            ProtoAdapter.STRING.encodedSizeWithTag(3, value.target_identity_id)
        if (value.target_workspace_id != "") size +=
            ProtoAdapter.STRING.encodedSizeWithTag(4, value.target_workspace_id)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: AssignDeviceRequest) {
        if (value.serial != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.serial)
        // This mirrors the size rule: null writes nothing, while an empty string writes tag 2 with
        // length 0.
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.target_user_id)
        if (value.target_identity_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 3,
            value.target_identity_id)
        if (value.target_workspace_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 4,
            value.target_workspace_id)
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, `value`: AssignDeviceRequest) {
        // Fields go from the highest tag down because the reverse writer prepends. The finished
        // bytes therefore run tags 1 to 4 and then the unknown bytes, the same as the forward
        // encode.
        writer.writeBytes(value.unknownFields)
        if (value.target_workspace_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 4,
            value.target_workspace_id)
        if (value.target_identity_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 3,
            value.target_identity_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.target_user_id)
        if (value.serial != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.serial)
      }

      public override fun decode(reader: ProtoReader): AssignDeviceRequest {
        var serial: String = ""
        var target_workspace_id: String = ""
        // This starts as null, so a message without tag 2 decodes to null rather than an empty
        // string.
        var target_user_id: String? = null
        var target_identity_id: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A tag seen more than once overwrites the earlier value, so the last one read wins.
            1 -> serial = ProtoAdapter.STRING.decode(reader)
            2 -> target_user_id = ProtoAdapter.STRING.decode(reader)
            3 -> target_identity_id = ProtoAdapter.STRING.decode(reader)
            4 -> target_workspace_id = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return AssignDeviceRequest(
          serial = serial,
          target_user_id = target_user_id,
          target_identity_id = target_identity_id,
          target_workspace_id = target_workspace_id,
          unknownFields = unknownFields
        )
      }

      // All four strings, the deprecated one included, pass through unchanged; only the unknown
      // bytes are removed.
      public override fun redact(`value`: AssignDeviceRequest): AssignDeviceRequest = value.copy(
        unknownFields = UnknownFields.EMPTY
      )
    }
  }
}
