/*
 * Holds one message record as an immutable proto3 value of fifteen fields, with a companion
 * ADAPTER that measures, writes, reads and redacts it on the wire. Writing skips any field still
 * at its default (empty string, false, null, or the enum's None/Unknown constant), and reading
 * starts every field at that same default, so a record survives a round trip unchanged. Tags the
 * decoder does not know, and enum numbers it cannot map, are kept as raw unknown bytes and written
 * back after the known fields. Equality and the cached hash code take those unknown bytes into
 * account as well as every field, and copy and redact both build new instances rather than
 * changing one.
 */
package com.aldanex.wire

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

import kotlin.DeprecationLevel
import kotlin.jvm.JvmField

/**
 * The WireField annotations record each field's tag, adapter and JSON name, and the ADAPTER below
 * repeats the same tags and defaults by hand, so changing a tag or default means changing both
 * places. OMIT_IDENTITY marks fields that are not written when they equal their default. The
 * unknownFields parameter carries bytes from tags this class does not model, and passing them on
 * keeps them in the output.
 */
class MessageResponse(
    @field:WireField(
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        tag = 1,
        schemaIndex = 0,
    )
    val id: String = "",
    @field:WireField(
        adapter = "com.aldanex.wire.Timestamp#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        tag = 2,
        jsonName = "updatedDate",
        schemaIndex = 1,
    )
    val updated_date: Timestamp? = null,
    @field:WireField(
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        tag = 3,
        jsonName = "conversationId",
        schemaIndex = 2,
    )
    val conversation_id: String = "",
    @field:WireField(
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY,
        tag = 4,
        schemaIndex = 3,
    )
    val outgoing: Boolean = false,
    @field:WireField(
        adapter = "com.aldanex.wire.Timestamp#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        tag = 5,
        schemaIndex = 4,
    )
    val timestamp: Timestamp? = null,
    @field:WireField(
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        tag = 6,
        schemaIndex = 5,
    )
    val content: String = "",
    @field:WireField(
        adapter = "com.aldanex.wire.CoordinateDto#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        tag = 7,
        schemaIndex = 6,
    )
    val coordinate: CoordinateDto? = null,
    @field:WireField(
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY,
        tag = 8,
        jsonName = "hasMedia",
        schemaIndex = 7,
    )
    val has_media: Boolean = false,
    @field:WireField(
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        tag = 9,
        jsonName = "workspaceId",
        schemaIndex = 8,
    )
    val workspace_id: String = "",
    @field:WireField(
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        tag = 10,
        jsonName = "senderId",
        schemaIndex = 9,
    )
    val sender_id: String = "",
    @field:WireField(
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        tag = 11,
        jsonName = "sosSessionId",
        schemaIndex = 10,
    )
    val sos_session_id: String = "",
    @field:WireField(
        adapter = "com.aldanex.wire.SosEventType#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        tag = 12,
        jsonName = "sosEventType",
        schemaIndex = 11,
    )
    val sos_event_type: SosEventType = SosEventType.SosEventTypeNone,
    @field:WireField(
        adapter = "com.aldanex.wire.GeofenceTraversal${'$'}Direction#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        tag = 13,
        jsonName = "geofenceTraversalDirection",
        schemaIndex = 12,
    )
    val geofence_traversal_direction: GeofenceTraversal.Direction = GeofenceTraversal.Direction.Unknown,
    @field:WireField(
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        tag = 14,
        jsonName = "shapeId",
        schemaIndex = 13,
    )
    val shape_id: String = "",
    @field:WireField(
        adapter = "com.aldanex.wire.Timestamp#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        tag = 15,
        jsonName = "sosSessionInitialTime",
        schemaIndex = 14,
    )
    val sos_session_initial_time: Timestamp? = null,
    unknownFields: UnknownFields = UnknownFields.EMPTY,
) : Message<MessageResponse, Nothing>(ADAPTER, unknownFields) {
  // Hidden from Kotlin and always throws, so Kotlin callers change a record through copy instead
  // of a builder.
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  // Each parameter defaults to the current value, so a caller names only the fields to change; for
  // example copy(outgoing = true) keeps the other fourteen fields and the unknown bytes. Nested
  // Timestamp and CoordinateDto references are passed on as they are rather than rebuilt.
  fun copy(
    id: String = this.id,
    updated_date: Timestamp? = this.updated_date,
    conversation_id: String = this.conversation_id,
    outgoing: Boolean = this.outgoing,
    timestamp: Timestamp? = this.timestamp,
    content: String = this.content,
    coordinate: CoordinateDto? = this.coordinate,
    has_media: Boolean = this.has_media,
    workspace_id: String = this.workspace_id,
    sender_id: String = this.sender_id,
    sos_session_id: String = this.sos_session_id,
    sos_event_type: SosEventType = this.sos_event_type,
    geofence_traversal_direction: GeofenceTraversal.Direction = this.geofence_traversal_direction,
    shape_id: String = this.shape_id,
    sos_session_initial_time: Timestamp? = this.sos_session_initial_time,
    unknownFields: UnknownFields = this.unknownFields,
  ): MessageResponse = MessageResponse(
    id = id,
    updated_date = updated_date,
    conversation_id = conversation_id,
    outgoing = outgoing,
    timestamp = timestamp,
    content = content,
    coordinate = coordinate,
    has_media = has_media,
    workspace_id = workspace_id,
    sender_id = sender_id,
    sos_session_id = sos_session_id,
    sos_event_type = sos_event_type,
    geofence_traversal_direction = geofence_traversal_direction,
    shape_id = shape_id,
    sos_session_initial_time = sos_session_initial_time,
    unknownFields = unknownFields
  )

  // The unknown bytes are compared first, so two records whose fifteen fields all match are still
  // unequal if one carries extra unknown tags. Nullable nested messages compare through their own
  // equals, and two nulls count as equal.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is MessageResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (id != other.id) return false
    if (updated_date != other.updated_date) return false
    if (conversation_id != other.conversation_id) return false
    if (outgoing != other.outgoing) return false
    if (timestamp != other.timestamp) return false
    if (content != other.content) return false
    if (coordinate != other.coordinate) return false
    if (has_media != other.has_media) return false
    if (workspace_id != other.workspace_id) return false
    if (sender_id != other.sender_id) return false
    if (sos_session_id != other.sos_session_id) return false
    if (sos_event_type != other.sos_event_type) return false
    if (geofence_traversal_direction != other.geofence_traversal_direction) return false
    if (shape_id != other.shape_id) return false
    if (sos_session_initial_time != other.sos_session_initial_time) return false
    return true
  }

  // The result is cached in the inherited hashCode field, where 0 means not yet computed; a record
  // whose real hash happens to be 0 is therefore recomputed on every call. Each step multiplies by
  // 37 and adds the next field's hash, in declaration order, and a null nested message adds 0. For
  // example, with unknown bytes hashing to 1 and id hashing to 2, the value after id is 1 * 37 + 2
  // = 39. Int overflow just wraps around. The cache stays valid only because the fields are vals.
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + id.hashCode()
      result = result * 37 + (updated_date?.hashCode() ?: 0)
      result = result * 37 + conversation_id.hashCode()
      result = result * 37 + outgoing.hashCode()
      result = result * 37 + (timestamp?.hashCode() ?: 0)
      result = result * 37 + content.hashCode()
      result = result * 37 + (coordinate?.hashCode() ?: 0)
      result = result * 37 + has_media.hashCode()
      result = result * 37 + workspace_id.hashCode()
      result = result * 37 + sender_id.hashCode()
      result = result * 37 + sos_session_id.hashCode()
      result = result * 37 + sos_event_type.hashCode()
      result = result * 37 + geofence_traversal_direction.hashCode()
      result = result * 37 + shape_id.hashCode()
      result = result * 37 + (sos_session_initial_time?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  // Builds the text from a list joined with ", ". String fields go through sanitize, and null
  // nested messages are left out entirely. Empty strings, false and default enum values are still
  // printed, so an empty record gives MessageResponse{id=, conversation_id=, outgoing=false, ...}.
  // Unknown bytes are never printed.
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """id=${sanitize(id)}"""
    if (updated_date != null) result += """updated_date=$updated_date"""
    result += """conversation_id=${sanitize(conversation_id)}"""
    result += """outgoing=$outgoing"""
    if (timestamp != null) result += """timestamp=$timestamp"""
    result += """content=${sanitize(content)}"""
    if (coordinate != null) result += """coordinate=$coordinate"""
    result += """has_media=$has_media"""
    result += """workspace_id=${sanitize(workspace_id)}"""
    result += """sender_id=${sanitize(sender_id)}"""
    result += """sos_session_id=${sanitize(sos_session_id)}"""
    result += """sos_event_type=$sos_event_type"""
    result += """geofence_traversal_direction=$geofence_traversal_direction"""
    result += """shape_id=${sanitize(shape_id)}"""
    if (sos_session_initial_time != null) result += """sos_session_initial_time=$sos_session_initial_time"""
    return result.joinToString(prefix = "MessageResponse{", separator = ", ", postfix = "}")
  }

  // The companion holds the adapter that the constructor passes to Message, so ADAPTER has to
  // exist before the first record is built.
  companion object {
    /**
     * LENGTH_DELIMITED matches how a message is embedded in a parent, with a length prefix, and
     * PROTO_3 matches the default-skipping rules used in encode and decode. JvmField exposes
     * ADAPTER to Java as a plain static field.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<MessageResponse> = object : ProtoAdapter<MessageResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      MessageResponse::class, 
      "type.googleapis.com/MessageResponse", 
      Syntax.PROTO_3, 
      null, 
      "message_proto.proto"
    ) {
      // Adds up the bytes that encode will write: the raw unknown bytes plus key and payload for
      // each field that encode does not skip. The skip conditions here must stay identical to
      // those in both encode methods, because this size is used as the length prefix when the
      // record is nested. For example, id = "ab" adds 4 bytes (1 key byte for tag 1, 1 length byte
      // and 2 data bytes), and outgoing = true adds 2 bytes.
      override fun encodedSize(value: MessageResponse): Int {
        var size = value.unknownFields.size
        if (value.id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
        if (value.updated_date != null) size += Timestamp.ADAPTER.encodedSizeWithTag(2, value.updated_date)
        if (value.conversation_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.conversation_id)
        if (value.outgoing) size += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.outgoing)
        if (value.timestamp != null) size += Timestamp.ADAPTER.encodedSizeWithTag(5, value.timestamp)
        if (value.content != "") size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.content)
        if (value.coordinate != null) size += CoordinateDto.ADAPTER.encodedSizeWithTag(7, value.coordinate)
        if (value.has_media) size += ProtoAdapter.BOOL.encodedSizeWithTag(8, value.has_media)
        if (value.workspace_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.workspace_id)
        if (value.sender_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(10, value.sender_id)
        if (value.sos_session_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(11, value.sos_session_id)
        if (value.sos_event_type != SosEventType.SosEventTypeNone) size += SosEventType.ADAPTER.encodedSizeWithTag(12, value.sos_event_type)
        if (value.geofence_traversal_direction != GeofenceTraversal.Direction.Unknown) size += GeofenceTraversal.Direction.ADAPTER.encodedSizeWithTag(13, value.geofence_traversal_direction)
        if (value.shape_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(14, value.shape_id)
        if (value.sos_session_initial_time != null) size += Timestamp.ADAPTER.encodedSizeWithTag(15, value.sos_session_initial_time)
        return size
      }

      // Writes fields in ascending tag order, skipping any field at its default, and then appends
      // the unknown bytes. A record with every field at its default writes only its unknown bytes,
      // possibly none at all.
      override fun encode(writer: ProtoWriter, value: MessageResponse) {
        if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
        if (value.updated_date != null) Timestamp.ADAPTER.encodeWithTag(writer, 2, value.updated_date)
        if (value.conversation_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.conversation_id)
        if (value.outgoing) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.outgoing)
        if (value.timestamp != null) Timestamp.ADAPTER.encodeWithTag(writer, 5, value.timestamp)
        if (value.content != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.content)
        if (value.coordinate != null) CoordinateDto.ADAPTER.encodeWithTag(writer, 7, value.coordinate)
        if (value.has_media) ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.has_media)
        if (value.workspace_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 9, value.workspace_id)
        if (value.sender_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 10, value.sender_id)
        if (value.sos_session_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 11, value.sos_session_id)
        if (value.sos_event_type != SosEventType.SosEventTypeNone) SosEventType.ADAPTER.encodeWithTag(writer, 12, value.sos_event_type)
        if (value.geofence_traversal_direction != GeofenceTraversal.Direction.Unknown) GeofenceTraversal.Direction.ADAPTER.encodeWithTag(writer, 13, value.geofence_traversal_direction)
        if (value.shape_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 14, value.shape_id)
        if (value.sos_session_initial_time != null) Timestamp.ADAPTER.encodeWithTag(writer, 15, value.sos_session_initial_time)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer takes the fields from last to first.
      override fun encode(writer: ReverseProtoWriter, value: MessageResponse) {
        // The unknown bytes are written first here because the reverse writer places them last in
        // the final output, which gives the same byte order as the forward encode.
        writer.writeBytes(value.unknownFields)
        if (value.sos_session_initial_time != null) Timestamp.ADAPTER.encodeWithTag(writer, 15, value.sos_session_initial_time)
        if (value.shape_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 14, value.shape_id)
        if (value.geofence_traversal_direction != GeofenceTraversal.Direction.Unknown) GeofenceTraversal.Direction.ADAPTER.encodeWithTag(writer, 13, value.geofence_traversal_direction)
        if (value.sos_event_type != SosEventType.SosEventTypeNone) SosEventType.ADAPTER.encodeWithTag(writer, 12, value.sos_event_type)
        if (value.sos_session_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 11, value.sos_session_id)
        if (value.sender_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 10, value.sender_id)
        if (value.workspace_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 9, value.workspace_id)
        if (value.has_media) ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.has_media)
        if (value.coordinate != null) CoordinateDto.ADAPTER.encodeWithTag(writer, 7, value.coordinate)
        if (value.content != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.content)
        if (value.timestamp != null) Timestamp.ADAPTER.encodeWithTag(writer, 5, value.timestamp)
        if (value.outgoing) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.outgoing)
        if (value.conversation_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.conversation_id)
        if (value.updated_date != null) Timestamp.ADAPTER.encodeWithTag(writer, 2, value.updated_date)
        if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
      }

      // Every local starts at the constructor's default, so any tag missing from the input leaves
      // that field at the value the class would choose itself. Each tag's value is assigned rather
      // than merged, so if a tag appears twice, the later value wins. Tags that match no branch
      // are read through readUnknownField and kept.
      override fun decode(reader: ProtoReader): MessageResponse {
        var id: String = ""
        var updated_date: Timestamp? = null
        var conversation_id: String = ""
        var outgoing: Boolean = false
        var timestamp: Timestamp? = null
        var content: String = ""
        var coordinate: CoordinateDto? = null
        var has_media: Boolean = false
        var workspace_id: String = ""
        var sender_id: String = ""
        var sos_session_id: String = ""
        var sos_event_type: SosEventType = SosEventType.SosEventTypeNone
        var geofence_traversal_direction: GeofenceTraversal.Direction = GeofenceTraversal.Direction.Unknown
        var shape_id: String = ""
        var sos_session_initial_time: Timestamp? = null
        // The token from beginMessage has to be handed to endMessageAndGetUnknownFields once the
        // loop ends, since the two calls mark the start and end of this record on the reader.
        // nextTag returns -1 when the record is finished.
        val token = reader.beginMessage()
        while (true) {
          val tag = reader.nextTag()
          if (tag == -1) break
          when (tag) {
            1 -> id = ProtoAdapter.STRING.decode(reader)
            2 -> updated_date = Timestamp.ADAPTER.decode(reader)
            3 -> conversation_id = ProtoAdapter.STRING.decode(reader)
            4 -> outgoing = ProtoAdapter.BOOL.decode(reader)
            5 -> timestamp = Timestamp.ADAPTER.decode(reader)
            6 -> content = ProtoAdapter.STRING.decode(reader)
            7 -> coordinate = CoordinateDto.ADAPTER.decode(reader)
            8 -> has_media = ProtoAdapter.BOOL.decode(reader)
            9 -> workspace_id = ProtoAdapter.STRING.decode(reader)
            10 -> sender_id = ProtoAdapter.STRING.decode(reader)
            11 -> sos_session_id = ProtoAdapter.STRING.decode(reader)
            // An enum value this build does not know is kept as an unknown field.
            12 -> try { sos_event_type = SosEventType.ADAPTER.decode(reader) } catch (e: ProtoAdapter.EnumConstantNotFoundException) { reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong()) }
            // Tag 13 follows the same rule as tag 12. The field stays Unknown, and re-encoding
            // writes the raw number back among the unknown bytes, after all known fields rather
            // than in tag 13's place.
            13 -> try { geofence_traversal_direction = GeofenceTraversal.Direction.ADAPTER.decode(reader) } catch (e: ProtoAdapter.EnumConstantNotFoundException) { reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong()) }
            14 -> shape_id = ProtoAdapter.STRING.decode(reader)
            15 -> sos_session_initial_time = Timestamp.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Collects every unknown tag and unmapped enum number stored during the loop, so they end
        // up in the new record's unknownFields.
        val unknownFields = reader.endMessageAndGetUnknownFields(token)
        return MessageResponse(
          id = id,
          updated_date = updated_date,
          conversation_id = conversation_id,
          outgoing = outgoing,
          timestamp = timestamp,
          content = content,
          coordinate = coordinate,
          has_media = has_media,
          workspace_id = workspace_id,
          sender_id = sender_id,
          sos_session_id = sos_session_id,
          sos_event_type = sos_event_type,
          geofence_traversal_direction = geofence_traversal_direction,
          shape_id = shape_id,
          sos_session_initial_time = sos_session_initial_time,
          unknownFields = unknownFields
        )
      }

      // Replaces each non-null nested Timestamp or CoordinateDto with its own adapter's redacted
      // form and drops all unknown bytes. Strings, booleans and enum fields are passed through
      // unchanged, and null nested fields stay null.
      override fun redact(value: MessageResponse): MessageResponse = value.copy(
        updated_date = value.updated_date?.let(Timestamp.ADAPTER::redact),
        timestamp = value.timestamp?.let(Timestamp.ADAPTER::redact),
        coordinate = value.coordinate?.let(CoordinateDto.ADAPTER::redact),
        sos_session_initial_time = value.sos_session_initial_time?.let(Timestamp.ADAPTER::redact),
        unknownFields = UnknownFields.EMPTY
      )
    }

    /**
     * Declared as a const in the companion, so it compiles to a static field of MessageResponse,
     * which is where Java serialization looks for it.
     */
    private const val serialVersionUID: Long = 0L
  }
}
