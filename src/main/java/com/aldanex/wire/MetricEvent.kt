/*
 * Models a metric event as an immutable protobuf proto3 message and turns it to and from wire
 * bytes. The event holds an enum kind, an opaque byte payload, two unsigned 64-bit timestamps and
 * four string identifiers. Two nested messages, Generic and PackageSendEvent, follow the same
 * pattern. Each message type keeps a companion ADAPTER that computes the encoded size, writes
 * fields in either a forward or a reverse writer, reads them back and redacts. All three messages
 * keep the bytes of tags they do not recognise in unknownFields, so re-encoding a decoded message
 * carries those bytes along.
 */
package com.aldanex.wire

import okio.ByteString as UnknownFields
import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoReader
import com.squareup.wire.internal.sanitize
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.WireField

/**
 * Every property is an immutable val with a proto3 default. OMIT_IDENTITY means a field holding
 * its default (NONE, empty bytes, 0L or "") is left out on encode. After a round trip, an unset
 * field and a field explicitly set to its default look the same. data_ maps to the declared proto
 * field name data and is typed with the same ByteString alias used for unknownFields.
 */
class MetricEvent(
    @field:WireField(
        tag = 1,
        adapter = "com.aldanex.wire.MetricEvent\$Type#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    val type: MetricEvent.Type = MetricEvent.Type.NONE,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#BYTES",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
        declaredName = "data"
    )
    val data_: UnknownFields = UnknownFields.EMPTY,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#UINT64",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2,
        jsonName = "startTimestamp"
    )
    val start_timestamp: Long = 0L,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#UINT64",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3,
        jsonName = "endTimestamp"
    )
    val end_timestamp: Long = 0L,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 4
    )
    val id: String = "",
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 5,
        jsonName = "userId"
    )
    val user_id: String = "",
    @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 6
    )
    val source: String = "",
    @field:WireField(
        tag = 8,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 7,
        jsonName = "workspaceId"
    )
    val workspace_id: String = "",
    unknownFields: UnknownFields = UnknownFields.EMPTY
) : Message<MetricEvent, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  // Kotlin callers cannot see this, and calling it from elsewhere always throws. To change a
  // field, use copy, which builds a new instance.
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  // Each parameter defaults to the current value, so copy(id = "x") keeps every other field and
  // the unknown bytes. The ADAPTER redact methods rely on this copy to clear only unknownFields.
  fun copy(
    type: MetricEvent.Type = this.type,
    data_: UnknownFields = this.data_,
    start_timestamp: Long = this.start_timestamp,
    end_timestamp: Long = this.end_timestamp,
    id: String = this.id,
    user_id: String = this.user_id,
    source: String = this.source,
    workspace_id: String = this.workspace_id,
    unknownFields: UnknownFields = this.unknownFields
  ): MetricEvent = MetricEvent(type, data_, start_timestamp, end_timestamp, id, user_id, source,
      workspace_id, unknownFields)

  // Messages are equal only when unknownFields also match byte for byte. Two events with identical
  // declared fields but different unrecognised tags are therefore not equal. unknownFields is
  // checked first, before the declared fields are compared one by one.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is MetricEvent) return false
    if (unknownFields != other.unknownFields) return false
    if (type != other.type) return false
    if (data_ != other.data_) return false
    if (start_timestamp != other.start_timestamp) return false
    if (end_timestamp != other.end_timestamp) return false
    if (id != other.id) return false
    if (user_id != other.user_id) return false
    if (source != other.source) return false
    if (workspace_id != other.workspace_id) return false
    return true
  }

  override fun hashCode(): Int {
    // The inherited hashCode field caches the result, and 0 means nothing is cached yet. This is
    // valid only because every field is immutable. If a message's hash really works out to 0, it
    // is recomputed on each call, which returns the same value.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 and adds the next field's hash, wrapping on Int overflow. With
      // unknownFields hash 0 and a type hash h, the result after this line is h.
      result = result * 37 + type.hashCode()
      result = result * 37 + data_.hashCode()
      result = result * 37 + start_timestamp.hashCode()
      result = result * 37 + end_timestamp.hashCode()
      result = result * 37 + id.hashCode()
      result = result * 37 + user_id.hashCode()
      result = result * 37 + source.hashCode()
      result = result * 37 + workspace_id.hashCode()
      hashCode = result
    }
    return result
  }

  // String fields go through sanitize before they appear in the output, so toString can
  // be logged without printing raw ids. type, data_ and the timestamps are printed as they stand.
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """type=$type"""
    result += """data_=$data_"""
    result += """start_timestamp=$start_timestamp"""
    result += """end_timestamp=$end_timestamp"""
    result += """id=${sanitize(id)}"""
    result += """user_id=${sanitize(user_id)}"""
    result += """source=${sanitize(source)}"""
    result += """workspace_id=${sanitize(workspace_id)}"""
    return result.joinToString(prefix = "MetricEvent{", separator = ", ", postfix = "}")
  }

  // Proto3 enum for the event kind. Each constant carries its wire number in value, and NONE at 0
  // is the default and the value that is never written.
  enum class Type(
    override val `value`: Int
  ) : WireEnum {
    NONE(0),

    PACKAGE_SEND(1),

    GENERIC(2),
    ;

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<MetricEvent.Type> = object : EnumAdapter<MetricEvent.Type>(
          MetricEvent.Type::class,
          Syntax.PROTO_3,
          NONE
      ) {
        override fun fromValue(`value`: Int): MetricEvent.Type? = MetricEvent.Type.fromValue(value)
      }

      @JvmStatic
      fun fromValue(`value`: Int): MetricEvent.Type? = when (value) {
        0 -> NONE
        1 -> PACKAGE_SEND
        2 -> GENERIC
        else -> null
      }
    }
  }

  // Nested message with two string fields, both omitted on encode when empty. It has no enum
  // field, so its decoder needs no handling for unknown enum numbers.
  class Generic(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    val name: String = "",
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1
    )
    val extras: String = "",
    unknownFields: UnknownFields = UnknownFields.EMPTY
  ) : Message<MetricEvent.Generic, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN
    )
    override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    fun copy(
      name: String = this.name,
      extras: String = this.extras,
      unknownFields: UnknownFields = this.unknownFields
    ): MetricEvent.Generic = MetricEvent.Generic(name, extras, unknownFields)

    /**
     * Same rules as MetricEvent.equals: unknownFields must match, then name and extras.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is MetricEvent.Generic) return false
      if (unknownFields != other.unknownFields) return false
      if (name != other.name) return false
      if (extras != other.extras) return false
      return true
    }

    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + name.hashCode()
        result = result * 37 + extras.hashCode()
        hashCode = result
      }
      return result
    }

    /**
     * Both fields are strings, so both go through sanitize, unlike MetricEvent where the enum,
     * bytes and numbers are printed directly.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      result += """name=${sanitize(name)}"""
      result += """extras=${sanitize(extras)}"""
      return result.joinToString(prefix = "Generic{", separator = ", ", postfix = "}")
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<MetricEvent.Generic> = object :
          ProtoAdapter<MetricEvent.Generic>(
        FieldEncoding.LENGTH_DELIMITED, 
        MetricEvent.Generic::class, 
        "type.googleapis.com/MetricEvent.Generic", 
        Syntax.PROTO_3, 
        null, 
        "metric_event_proto.proto"
      ) {
        // Starts from the raw unknown bytes and adds a field's tag, length and payload only when
        // encode would write it. This conditional must stay in step with encode, or a length
        // prefix written from this size would disagree with the bytes. Example: name "ab" adds 1
        // tag byte, 1 length byte and 2 data bytes, which is 4.
        override fun encodedSize(`value`: MetricEvent.Generic): Int {
          var size = value.unknownFields.size
          if (value.name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
          if (value.extras != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.extras)
          return size
        }

        // Writes fields in ascending tag order, skipping empty strings, and appends the preserved
        // unknown bytes last.
        override fun encode(writer: ProtoWriter, `value`: MetricEvent.Generic) {
          if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
          if (value.extras != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.extras)
          writer.writeBytes(value.unknownFields)
        }

        // ReverseProtoWriter builds output from the end backwards. Writing unknownFields first and
        // then tags from highest to lowest therefore yields the same byte layout as the forward
        // encode.
        override fun encode(writer: ReverseProtoWriter, `value`: MetricEvent.Generic) {
          writer.writeBytes(value.unknownFields)
          if (value.extras != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.extras)
          if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
        }

        // Starts from proto3 defaults and overwrites them as tags arrive. If a tag repeats, the
        // last occurrence wins, and a missing tag leaves its default.
        override fun decode(reader: ProtoReader): MetricEvent.Generic {
          var name: String = ""
          var extras: String = ""
          // forEachTag reads each tag in turn. Tags the when does not handle are passed to
          // readUnknownField, and forEachTag returns those collected bytes as the unknownFields
          // value.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> name = ProtoAdapter.STRING.decode(reader)
              2 -> extras = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return MetricEvent.Generic(
            name = name,
            extras = extras,
            unknownFields = unknownFields
          )
        }

        // Drops only the unrecognised bytes. No declared field is marked as redacted, so name and
        // extras survive unchanged.
        override fun redact(`value`: MetricEvent.Generic): MetricEvent.Generic = value.copy(
          unknownFields = UnknownFields.EMPTY
        )
      }

      /**
       * Message instances are Serializable, and this pins the serial form's version number at 0.
       */
      private const val serialVersionUID: Long = 0L
    }
  }

  // Nested message describing one step of a package send or receive. It has an enum kind and three
  // string identifiers, and defaults are omitted on encode as elsewhere.
  class PackageSendEvent(
    @field:WireField(
        tag = 1,
        adapter = "com.aldanex.wire.MetricEvent\$PackageSendEvent\$Type#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    val type: MetricEvent.PackageSendEvent.Type = MetricEvent.PackageSendEvent.Type.NONE,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
        jsonName = "payloadTraceId"
    )
    val payload_trace_id: String = "",
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2
    )
    val channel: String = "",
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3,
        jsonName = "parcelId"
    )
    val parcel_id: String = "",
    unknownFields: UnknownFields = UnknownFields.EMPTY
  ) : Message<MetricEvent.PackageSendEvent, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN
    )
    override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    fun copy(
      type: MetricEvent.PackageSendEvent.Type = this.type,
      payload_trace_id: String = this.payload_trace_id,
      channel: String = this.channel,
      parcel_id: String = this.parcel_id,
      unknownFields: UnknownFields = this.unknownFields
    ): MetricEvent.PackageSendEvent = MetricEvent.PackageSendEvent(type, payload_trace_id, channel,
        parcel_id, unknownFields)

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is MetricEvent.PackageSendEvent) return false
      if (unknownFields != other.unknownFields) return false
      if (type != other.type) return false
      if (payload_trace_id != other.payload_trace_id) return false
      if (channel != other.channel) return false
      if (parcel_id != other.parcel_id) return false
      return true
    }

    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + type.hashCode()
        result = result * 37 + payload_trace_id.hashCode()
        result = result * 37 + channel.hashCode()
        result = result * 37 + parcel_id.hashCode()
        hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      result += """type=$type"""
      result += """payload_trace_id=${sanitize(payload_trace_id)}"""
      result += """channel=${sanitize(channel)}"""
      result += """parcel_id=${sanitize(parcel_id)}"""
      return result.joinToString(prefix = "PackageSendEvent{", separator = ", ", postfix = "}")
    }

    /**
     * Kind of package step. NONE at 0 is the proto3 default, and 1 to 5 are the numbers written on
     * the wire.
     */
    enum class Type(
      override val `value`: Int
    ) : WireEnum {
      NONE(0),

      WILL_SEND(1),

      DID_SEND(2),

      SEND_DID_FAIL(3),

      DID_RECEIVE_INBOUND(4),

      DID_PROCESS_INBOUND(5),
      ;

      companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<MetricEvent.PackageSendEvent.Type> = object : EnumAdapter<MetricEvent.PackageSendEvent.Type>(
            MetricEvent.PackageSendEvent.Type::class,
            Syntax.PROTO_3,
            NONE
        ) {
          override fun fromValue(`value`: Int): MetricEvent.PackageSendEvent.Type? =
              MetricEvent.PackageSendEvent.Type.fromValue(value)
        }

        @JvmStatic
        fun fromValue(`value`: Int): MetricEvent.PackageSendEvent.Type? = when (value) {
          0 -> NONE
          1 -> WILL_SEND
          2 -> DID_SEND
          3 -> SEND_DID_FAIL
          4 -> DID_RECEIVE_INBOUND
          5 -> DID_PROCESS_INBOUND
          else -> null
        }
      }
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<MetricEvent.PackageSendEvent> = object :
          ProtoAdapter<MetricEvent.PackageSendEvent>(
        FieldEncoding.LENGTH_DELIMITED, 
        MetricEvent.PackageSendEvent::class, 
        "type.googleapis.com/MetricEvent.PackageSendEvent", 
        Syntax.PROTO_3, 
        null, 
        "metric_event_proto.proto"
      ) {
        // Same size rule as encode: type counts only when it is not NONE, and strings count only
        // when non-empty. Example: type DID_SEND (2) adds 1 tag byte and 1 varint byte, which is
        // 2.
        override fun encodedSize(`value`: MetricEvent.PackageSendEvent): Int {
          var size = value.unknownFields.size
          if (value.type != MetricEvent.PackageSendEvent.Type.NONE) size +=
              MetricEvent.PackageSendEvent.Type.ADAPTER.encodedSizeWithTag(1, value.type)
          if (value.payload_trace_id != "") size +=
              ProtoAdapter.STRING.encodedSizeWithTag(2, value.payload_trace_id)
          if (value.channel != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.channel)
          if (value.parcel_id != "") size +=
              ProtoAdapter.STRING.encodedSizeWithTag(4, value.parcel_id)
          return size
        }

        // Forward order is tags 1 to 4, then unknown bytes. encodedSize must skip exactly the same
        // fields as this method.
        override fun encode(writer: ProtoWriter, `value`: MetricEvent.PackageSendEvent) {
          if (value.type != MetricEvent.PackageSendEvent.Type.NONE)
              MetricEvent.PackageSendEvent.Type.ADAPTER.encodeWithTag(writer, 1, value.type)
          if (value.payload_trace_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
              value.payload_trace_id)
          if (value.channel != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.channel)
          if (value.parcel_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.parcel_id)
          writer.writeBytes(value.unknownFields)
        }

        // Mirror of the forward encode for a writer that prepends: unknown bytes first, then tags
        // 4 down to 1.
        override fun encode(writer: ReverseProtoWriter, `value`: MetricEvent.PackageSendEvent) {
          writer.writeBytes(value.unknownFields)
          if (value.parcel_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.parcel_id)
          if (value.channel != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.channel)
          if (value.payload_trace_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
              value.payload_trace_id)
          if (value.type != MetricEvent.PackageSendEvent.Type.NONE)
              MetricEvent.PackageSendEvent.Type.ADAPTER.encodeWithTag(writer, 1, value.type)
        }

        // Every local starts at its proto3 default, so an empty input decodes to an instance equal
        // to PackageSendEvent().
        override fun decode(reader: ProtoReader): MetricEvent.PackageSendEvent {
          var type: MetricEvent.PackageSendEvent.Type = MetricEvent.PackageSendEvent.Type.NONE
          var payload_trace_id: String = ""
          var channel: String = ""
          var parcel_id: String = ""
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // On an unknown number, type keeps its earlier value, which is NONE unless an
              // earlier tag 1 decoded. Example: a wire value 9 leaves type NONE and stores tag 1
              // with varint 9 in unknownFields. Re-encoding then skips type because it is NONE,
              // and the unknown bytes re-emit the 9, so the number is not written twice.
              1 -> try {
                type = MetricEvent.PackageSendEvent.Type.ADAPTER.decode(reader)
              } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                // Unrecognized enum values are kept as unknown fields.
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
              }
              // A repeated tag 2 replaces the earlier string rather than appending to it.
              2 -> payload_trace_id = ProtoAdapter.STRING.decode(reader)
              3 -> channel = ProtoAdapter.STRING.decode(reader)
              4 -> parcel_id = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return MetricEvent.PackageSendEvent(
            type = type,
            payload_trace_id = payload_trace_id,
            channel = channel,
            parcel_id = parcel_id,
            unknownFields = unknownFields
          )
        }

        // Clears only unknownFields, which also discards any enum number kept there from an
        // unrecognised value.
        override fun redact(`value`: MetricEvent.PackageSendEvent):
            MetricEvent.PackageSendEvent = value.copy(
          unknownFields = UnknownFields.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<MetricEvent> = object : ProtoAdapter<MetricEvent>(
      FieldEncoding.LENGTH_DELIMITED, 
      MetricEvent::class, 
      "type.googleapis.com/MetricEvent", 
      Syntax.PROTO_3, 
      null, 
      "metric_event_proto.proto"
    ) {
      // Adds each field's size only under the same default check that encode uses. Example:
      // start_timestamp 1000 adds 1 tag byte and a 2-byte varint, which is 3. id "ab" adds 1 tag
      // byte, 1 length byte and 2 data bytes, which is 4.
      override fun encodedSize(`value`: MetricEvent): Int {
        var size = value.unknownFields.size
        if (value.type != MetricEvent.Type.NONE) size +=
            MetricEvent.Type.ADAPTER.encodedSizeWithTag(1, value.type)
        // The comparison is by content, so any zero-length ByteString equals EMPTY and is skipped,
        // just like the default.
        if (value.data_ != UnknownFields.EMPTY) size +=
            ProtoAdapter.BYTES.encodedSizeWithTag(2, value.data_)
        // UINT64 treats the Long as unsigned. A value above Long.MAX_VALUE is stored as a negative
        // Long, is non-zero and so is written, and as a varint it takes 10 bytes.
        if (value.start_timestamp != 0L) size += ProtoAdapter.UINT64.encodedSizeWithTag(3,
            value.start_timestamp)
        if (value.end_timestamp != 0L) size += ProtoAdapter.UINT64.encodedSizeWithTag(4,
            value.end_timestamp)
        if (value.id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.id)
        if (value.user_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.user_id)
        if (value.source != "") size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.source)
        if (value.workspace_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(8,
            value.workspace_id)
        return size
      }

      // Writes tags 1 through 8 in ascending order, skipping defaults, and then appends
      // unknownFields unchanged.
      override fun encode(writer: ProtoWriter, `value`: MetricEvent) {
        if (value.type != MetricEvent.Type.NONE)
            MetricEvent.Type.ADAPTER.encodeWithTag(writer, 1, value.type)
        if (value.data_ != UnknownFields.EMPTY)
            ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.data_)
        if (value.start_timestamp != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 3,
            value.start_timestamp)
        if (value.end_timestamp != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 4,
            value.end_timestamp)
        if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.id)
        if (value.user_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.user_id)
        if (value.source != "") ProtoAdapter.STRING.encodeWithTag(writer, 7, value.source)
        if (value.workspace_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 8,
            value.workspace_id)
        writer.writeBytes(value.unknownFields)
      }

      // Reverse writer: unknownFields first, then tags 8 down to 1, so the bytes come out in the
      // same order as the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: MetricEvent) {
        writer.writeBytes(value.unknownFields)
        if (value.workspace_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 8,
            value.workspace_id)
        if (value.source != "") ProtoAdapter.STRING.encodeWithTag(writer, 7, value.source)
        if (value.user_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.user_id)
        if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.id)
        if (value.end_timestamp != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 4,
            value.end_timestamp)
        if (value.start_timestamp != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 3,
            value.start_timestamp)
        if (value.data_ != UnknownFields.EMPTY)
            ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.data_)
        if (value.type != MetricEvent.Type.NONE)
            MetricEvent.Type.ADAPTER.encodeWithTag(writer, 1, value.type)
      }

      // Starts from proto3 defaults so that absent tags produce the same values as the constructor
      // defaults.
      override fun decode(reader: ProtoReader): MetricEvent {
        var type: MetricEvent.Type = MetricEvent.Type.NONE
        var data_: UnknownFields = UnknownFields.EMPTY
        var start_timestamp: Long = 0L
        var end_timestamp: Long = 0L
        var id: String = ""
        var user_id: String = ""
        var source: String = ""
        var workspace_id: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 holds a number the Type enum lacks, type stays at its earlier value and the
            // raw number goes to unknownFields. A later re-encode then reproduces it through those
            // bytes.
            1 -> try {
              type = MetricEvent.Type.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // Unrecognized enum values are kept as unknown fields.
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // A repeated tag 2 replaces data_ with the last payload read and does not concatenate
            // the payloads.
            2 -> data_ = ProtoAdapter.BYTES.decode(reader)
            // The decoded unsigned value arrives as a Long. Values of 2^63 or more appear
            // negative, for example 2^63 reads as Long.MIN_VALUE.
            3 -> start_timestamp = ProtoAdapter.UINT64.decode(reader)
            4 -> end_timestamp = ProtoAdapter.UINT64.decode(reader)
            5 -> id = ProtoAdapter.STRING.decode(reader)
            6 -> user_id = ProtoAdapter.STRING.decode(reader)
            7 -> source = ProtoAdapter.STRING.decode(reader)
            8 -> workspace_id = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // unknownFields here is only what forEachTag returned: skipped tags plus any unrecognised
        // enum numbers added in the catch above.
        return MetricEvent(
          type = type,
          data_ = data_,
          start_timestamp = start_timestamp,
          end_timestamp = end_timestamp,
          id = id,
          user_id = user_id,
          source = source,
          workspace_id = workspace_id,
          unknownFields = unknownFields
        )
      }

      // Keeps every declared field, including ids and the data_ payload, and clears only the
      // unrecognised bytes.
      override fun redact(`value`: MetricEvent): MetricEvent = value.copy(
        unknownFields = UnknownFields.EMPTY
      )
    }

    /**
     * Fixes the serialization version for MetricEvent instances at 0.
     */
    private const val serialVersionUID: Long = 0L
  }
}
