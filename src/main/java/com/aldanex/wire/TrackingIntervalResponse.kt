/*
 * Models one record of five text fields and one flag, and converts it to and from protobuf proto3
 * bytes through the shared ADAPTER in the companion object. Encoding skips any field that still
 * holds its default, "" or false, so decoding cannot tell an absent field from a default one. Tags
 * the decoder does not recognize are kept as raw bytes in unknownFields and are written out again
 * when the message is encoded. Those bytes also count in equals and hashCode. hashCode is cached
 * in the base class.
 */
package com.aldanex.wire

import okio.ByteString as UnknownFields
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoReader
import com.squareup.wire.internal.sanitize
import com.squareup.wire.Syntax

import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.WireField

import kotlin.DeprecationLevel
import kotlin.jvm.JvmField

class TrackingIntervalResponse(
    @WireField(
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 0,
        tag = 1,
        label = WireField.Label.OMIT_IDENTITY,
    )
    val id: String = "",
    @WireField(
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "userId",
        schemaIndex = 1,
        tag = 2,
        label = WireField.Label.OMIT_IDENTITY,
    )
    val user_id: String = "",
    @WireField(
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "participantEmail",
        schemaIndex = 2,
        tag = 3,
        label = WireField.Label.OMIT_IDENTITY,
    )
    val participant_email: String = "",
    @WireField(
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "participantFullName",
        schemaIndex = 3,
        tag = 4,
        label = WireField.Label.OMIT_IDENTITY,
    )
    val participant_full_name: String = "",
    @WireField(
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "participantPhone",
        schemaIndex = 4,
        tag = 5,
        label = WireField.Label.OMIT_IDENTITY,
    )
    val participant_phone: String = "",
    @WireField(
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        jsonName = "isSelf",
        schemaIndex = 5,
        tag = 6,
        label = WireField.Label.OMIT_IDENTITY,
    )
    val is_self: Boolean = false,
    unknownFields: UnknownFields = UnknownFields.EMPTY,
) : Message<TrackingIntervalResponse, Nothing>(ADAPTER, unknownFields) {
    // Always throws, so Kotlin callers must use copy to derive a changed instance.
    @Deprecated(level = DeprecationLevel.HIDDEN, message = "Shouldn't be used in Kotlin")
    public override fun newBuilder(): Nothing =
            throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // Any argument left out keeps this instance's value, including the raw unknown bytes, so a
    // copy re-encodes to the same extra fields.
    public fun copy(
        id: String = this.id,
        user_id: String = this.user_id,
        participant_email: String = this.participant_email,
        participant_full_name: String = this.participant_full_name,
        participant_phone: String = this.participant_phone,
        is_self: Boolean = this.is_self,
        unknownFields: UnknownFields = this.unknownFields
    ): TrackingIntervalResponse = TrackingIntervalResponse(id, user_id, participant_email, participant_full_name, participant_phone, is_self, unknownFields)

    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is TrackingIntervalResponse) return false
        // Unknown bytes are compared first, so two messages with identical declared fields but
        // different unrecognized data are not equal.
        if (unknownFields != other.unknownFields) return false
        if (id != other.id) return false
        if (user_id != other.user_id) return false
        if (participant_email != other.participant_email) return false
        if (participant_full_name != other.participant_full_name) return false
        if (participant_phone != other.participant_phone) return false
        if (is_self != other.is_self) return false
        return true
    }

    public override fun hashCode(): Int {
        // A zero in the base-class slot means "not computed yet". If the combined hash itself
        // comes out as 0, it is recomputed on every call, which still gives the same value.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step multiplies by 37 before adding the next field, so field order matters.
            // Swapping the id and user_id values generally changes the hash.
            result = result * 37 + id.hashCode()
            result = result * 37 + user_id.hashCode()
            result = result * 37 + participant_email.hashCode()
            result = result * 37 + participant_full_name.hashCode()
            result = result * 37 + participant_phone.hashCode()
            result = result * 37 + is_self.hashCode()
            super.hashCode = result
        }
        return result
    }

    // Strings pass through sanitize before logging; is_self is a Boolean and is printed
    // as is.
    public override fun toString(): String {
        // Every field is listed even when empty, for example "TrackingIntervalResponse{id=,
        // user_id=, ..., is_self=false}". Unknown fields are not shown.
        val result = mutableListOf<String>()
        result += """id=${sanitize(id)}"""
        result += """user_id=${sanitize(user_id)}"""
        result += """participant_email=${sanitize(participant_email)}"""
        result += """participant_full_name=${sanitize(participant_full_name)}"""
        result += """participant_phone=${sanitize(participant_phone)}"""
        result += """is_self=$is_self"""
        return result.joinToString(prefix = "TrackingIntervalResponse{", separator = ", ", postfix = "}")
    }
    public companion object {
      /**
       * This single adapter instance is passed to the Message constructor, and the list message's
       * adapter uses it for each element. It is a plain static field so Java code can read it
       * directly.
       */
      @JvmField
      @Suppress("JVM_FIELD_WITHOUT_JVM_STATIC")
      public val ADAPTER: ProtoAdapter<TrackingIntervalResponse> =
              object : ProtoAdapter<TrackingIntervalResponse>(
          FieldEncoding.LENGTH_DELIMITED,
          TrackingIntervalResponse::class,
          "type.googleapis.com/TrackingIntervalResponse",
          Syntax.PROTO_3,
          null,
          "tracking_interval_proto.proto"
        ) {
          public override fun encodedSize(`value`: TrackingIntervalResponse): Int {
            // The count starts from the raw unknown bytes and adds tag, length and payload for
            // each non-default field. For example, id "ab" adds 4 bytes (tag 1, length 1, data 2),
            // and is_self true adds 2 bytes (tag plus varint 1). This total must agree with what
            // encode writes.
            var size = value.unknownFields.size
            if (value.id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
            if (value.user_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.user_id)
            if (value.participant_email != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.participant_email)
            if (value.participant_full_name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.participant_full_name)
            if (value.participant_phone != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.participant_phone)
            if (value.is_self != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(6, value.is_self)
            return size
          }

          public override fun encode(writer: ProtoWriter, `value`: TrackingIntervalResponse) {
            // Fields go out in ascending tag order, each guarded by the same default check as
            // encodedSize. The unknown bytes are appended last.
            if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
            if (value.user_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.user_id)
            if (value.participant_email != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.participant_email)
            if (value.participant_full_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.participant_full_name)
            if (value.participant_phone != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.participant_phone)
            if (value.is_self != false) ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.is_self)
            writer.writeBytes(value.unknownFields)
          }

          public override fun encode(writer: ReverseProtoWriter, `value`: TrackingIntervalResponse) {
            // The reverse writer fills its buffer from the end, so the calls run in the opposite
            // order. The bytes produced match the forward encode: fields 1 to 6, then the unknown
            // bytes.
            writer.writeBytes(value.unknownFields)
            if (value.is_self != false) ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.is_self)
            if (value.participant_phone != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.participant_phone)
            if (value.participant_full_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.participant_full_name)
            if (value.participant_email != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.participant_email)
            if (value.user_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.user_id)
            if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
          }

          public override fun decode(reader: ProtoReader): TrackingIntervalResponse {
            val token = reader.beginMessage()
            // The locals start at the proto3 defaults, so any field missing from the input decodes
            // as "" or false.
            var id: String = ""
            var user_id: String = ""
            var participant_email: String = ""
            var participant_full_name: String = ""
            var participant_phone: String = ""
            var is_self: Boolean = false
            while (true) {
              // -1 marks the end of this message's bytes. If a known tag repeats, the later value
              // overwrites the earlier one.
              val tag = reader.nextTag()
              if (tag == -1) break
              when (tag) {
                1 -> id = ProtoAdapter.STRING.decode(reader)
                2 -> user_id = ProtoAdapter.STRING.decode(reader)
                3 -> participant_email = ProtoAdapter.STRING.decode(reader)
                4 -> participant_full_name = ProtoAdapter.STRING.decode(reader)
                5 -> participant_phone = ProtoAdapter.STRING.decode(reader)
                6 -> is_self = ProtoAdapter.BOOL.decode(reader)
                else -> reader.readUnknownField(tag)
              }
            }
            // This must follow the loop and use the token from beginMessage. It closes the nested
            // read and returns the bytes skipped by readUnknownField.
            val unknownFields = reader.endMessageAndGetUnknownFields(token)
            return TrackingIntervalResponse(
              id = id,
              user_id = user_id,
              participant_email = participant_email,
              participant_full_name = participant_full_name,
              participant_phone = participant_phone,
              is_self = is_self,
              unknownFields = unknownFields
            )
          }

          // Only the unknown bytes are dropped. All six declared fields, including email, name and
          // phone, are kept unchanged in the result.
          public override fun redact(`value`: TrackingIntervalResponse): TrackingIntervalResponse = value.copy(
            unknownFields = UnknownFields.EMPTY
          )
        }

      private const val serialVersionUID: Long = 0L
    }
}
