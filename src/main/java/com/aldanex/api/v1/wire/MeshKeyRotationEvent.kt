/*
 * Holds one mesh key rotation event as an immutable protobuf message and converts it to and from
 * the proto3 wire format with the Wire library. Values enter through the constructor, copy or
 * ADAPTER.decode, and leave through ADAPTER.encode, toString or ADAPTER.redact. encodedSize and
 * both encode methods must skip exactly the same fields, the ones holding their default value, so
 * that the computed size matches the written bytes. Enum numbers and tags that decode does not
 * recognise are kept in unknownFields and written back out, so a round trip loses no data.
 */
package com.aldanex.api.v1.wire

import okio.ByteString as UnknownFields
import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoReader
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.aldanex.wire.Timestamp
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.WireField
import kotlin.DeprecationLevel
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

/**
 * Every default is the proto3 identity value for its field: empty string, Unspecified, null, empty
 * list or false. Fields marked OMIT_IDENTITY are left off the wire when they hold that value, so
 * an all-default event encodes to zero bytes plus any unknownFields.
 */
class MeshKeyRotationEvent(
    @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 0)
    val id: String = "",
    @field:WireField(tag = 2, adapter = "com.aldanex.api.v1.wire.MeshKeyRotationEvent\$MeshKeyType#ADAPTER", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 1)
    val type: MeshKeyType = MeshKeyType.Unspecified,
    @field:WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#STRING", jsonName = "meshKeyPhrase", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 2)
    val mesh_key_phrase: String = "",
    @field:WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#STRING", jsonName = "createdById", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 3)
    val created_by_id: String = "",
    @field:WireField(tag = 5, adapter = "com.aldanex.wire.Timestamp#ADAPTER", jsonName = "requestedTime", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 4)
    val requested_time: Timestamp? = null,
    account_reports: List<MeshKeyRotationAccountReports> = emptyList(),
    @field:WireField(tag = 7, adapter = "com.squareup.wire.ProtoAdapter#BOOL", jsonName = "createdByServer", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 6)
    val created_by_server: Boolean = false,
    unknownFields: UnknownFields = UnknownFields.EMPTY
) : Message<MeshKeyRotationEvent, Nothing>(ADAPTER, unknownFields) {
    /**
     * Stored through immutableCopyOf, so a list the caller changes after construction
     * does not change this message, and the message's list cannot be modified.
     */
    @field:WireField(tag = 6, adapter = "com.aldanex.api.v1.wire.MeshKeyRotationAccountReports#ADAPTER", jsonName = "accountReports", label = WireField.Label.REPEATED, schemaIndex = 5)
    val account_reports: List<MeshKeyRotationAccountReports> = immutableCopyOf("account_reports", account_reports)

    /**
     * Always throws, so code outside a javaInterop build must use copy to change fields.
     */
    @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
    /**
     * Makes a new event and replaces only the arguments that are passed; a new account_reports
     * list is copied again by the constructor.
     */
    fun copy(
        id: String = this.id,
        type: MeshKeyType = this.type,
        mesh_key_phrase: String = this.mesh_key_phrase,
        created_by_id: String = this.created_by_id,
        requested_time: Timestamp? = this.requested_time,
        account_reports: List<MeshKeyRotationAccountReports> = this.account_reports,
        created_by_server: Boolean = this.created_by_server,
        unknownFields: UnknownFields = this.unknownFields
    ): MeshKeyRotationEvent = MeshKeyRotationEvent(id, type, mesh_key_phrase, created_by_id, requested_time,
                account_reports, created_by_server,
                unknownFields)

    /**
     * unknownFields take part in equality, so two events with the same known fields but different
     * unknown bytes are not equal; account_reports compares element by element in order.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is MeshKeyRotationEvent) return false
        if (unknownFields != other.unknownFields) return false
        if (id != other.id) return false
        if (type != other.type) return false
        if (mesh_key_phrase != other.mesh_key_phrase) return false
        if (created_by_id != other.created_by_id) return false
        if (requested_time != other.requested_time) return false
        if (account_reports != other.account_reports) return false
        if (created_by_server != other.created_by_server) return false
        return true
    }

    /**
     * The cached hashCode is 0 until the first call, so 0 means not yet computed. A result that
     * really is 0 gets recomputed on each call, which is correct but not cached; the fields are
     * all vals, so a cached value never goes stale.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + id.hashCode()
            result = result * 37 + type.hashCode()
            result = result * 37 + mesh_key_phrase.hashCode()
            result = result * 37 + created_by_id.hashCode()
            result = result * 37 + (requested_time?.hashCode() ?: 0)
            result = result * 37 + account_reports.hashCode()
            result = result * 37 + created_by_server.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // The string fields pass through sanitize before being shown; requested_time and
        // account_reports are listed only when set or non-empty.
        result += """id=${sanitize(id)}"""
        // Shows the enum constant name, such as Traffic, rather than its wire number.
        result += """type=$type"""
        result += """mesh_key_phrase=${sanitize(mesh_key_phrase)}"""
        result += """created_by_id=${sanitize(created_by_id)}"""
        if (requested_time != null) result += """requested_time=$requested_time"""
        if (account_reports.isNotEmpty()) result += """account_reports=$account_reports"""
        result += """created_by_server=$created_by_server"""
        return result.joinToString(prefix = "MeshKeyRotationEvent{", separator = ", ", postfix = "}")
    }


    /**
     * Each constant carries its proto3 wire number in value; Unspecified(0) is the identity value
     * and is never written on the wire.
     */
    enum class MeshKeyType(override val `value`: Int) : WireEnum {
        Unspecified(0),
        System(1),
        Traffic(2),
        ;

        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<MeshKeyType> = object : EnumAdapter<MeshKeyType>(
                    MeshKeyType::class,
                    Syntax.PROTO_3,
                    Unspecified
            ) {
                // Hands lookups to the companion fromValue, so that function and this adapter
                // cannot disagree about the numbers.
                override fun fromValue(`value`: Int): MeshKeyType? = MeshKeyType.fromValue(value)
            }

            @JvmStatic
            fun fromValue(`value`: Int): MeshKeyType? = when (value) {
                0 -> Unspecified
                1 -> System
                2 -> Traffic
                else -> null
            }
        }
    }

    /**
     * The adapter's type URL and the name of its source proto file are metadata that Wire keeps
     * with the adapter. LENGTH_DELIMITED means that a nested event is written as a length followed
     * by its bytes.
     */
    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<MeshKeyRotationEvent> = object : ProtoAdapter<MeshKeyRotationEvent>(
          FieldEncoding.LENGTH_DELIMITED,
          MeshKeyRotationEvent::class,
          "type.googleapis.com/aldanex.api.v1.wire.MeshKeyRotationEvent",
          Syntax.PROTO_3,
          null,
          "api/workspace.proto"
        ) {
          // Adds the size with its tag of each field that encode would write, plus the raw
          // unknownFields bytes. For example, id "ab" with everything else at its default gives a
          // 1-byte key, a 1-byte length and 2 bytes of text, so 4 bytes in total.
          override fun encodedSize(`value`: MeshKeyRotationEvent): Int {
            var size = value.unknownFields.size
            if (value.id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
            if (value.type != MeshKeyType.Unspecified) size += MeshKeyType.ADAPTER.encodedSizeWithTag(2,
                  value.type)
            if (value.mesh_key_phrase != "") size +=
                ProtoAdapter.STRING.encodedSizeWithTag(3, value.mesh_key_phrase)
            if (value.created_by_id != "") size +=
                ProtoAdapter.STRING.encodedSizeWithTag(4, value.created_by_id)
            if (value.requested_time != null) size +=
                Timestamp.ADAPTER.encodedSizeWithTag(5, value.requested_time)
            // No guard is needed here, because an empty account_reports list adds 0 bytes.
            size += MeshKeyRotationAccountReports.ADAPTER.asRepeated().encodedSizeWithTag(6,
                value.account_reports)
            if (value.created_by_server != false) size +=
                ProtoAdapter.BOOL.encodedSizeWithTag(7, value.created_by_server)
            return size
          }

          // Writes the fields in ascending tag order and appends the preserved unknownFields last.
          override fun encode(writer: ProtoWriter, value: MeshKeyRotationEvent) {
            if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
            if (value.type != MeshKeyType.Unspecified) MeshKeyType.ADAPTER.encodeWithTag(writer, 2, value.type)
            if (value.mesh_key_phrase != "") ProtoAdapter.STRING.encodeWithTag(writer, 3,
                value.mesh_key_phrase)
            if (value.created_by_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 4,
                value.created_by_id)
            if (value.requested_time != null) Timestamp.ADAPTER.encodeWithTag(writer, 5,
                value.requested_time)
            MeshKeyRotationAccountReports.ADAPTER.asRepeated().encodeWithTag(writer, 6,
                value.account_reports)
            if (value.created_by_server != false) ProtoAdapter.BOOL.encodeWithTag(writer, 7,
                value.created_by_server)
            // Unknown bytes go after all the known fields, so a decode and encode round trip keeps
            // them at the end of the message.
            writer.writeBytes(value.unknownFields)
          }

          // A ReverseProtoWriter builds its output from the back, so the steps run in the reverse
          // order of the forward encode. Both paths therefore produce the same bytes, with tag 1
          // first and unknownFields last.
          override fun encode(writer: ReverseProtoWriter, value: MeshKeyRotationEvent) {
            writer.writeBytes(value.unknownFields)
            if (value.created_by_server != false) ProtoAdapter.BOOL.encodeWithTag(writer, 7,
                value.created_by_server)
            MeshKeyRotationAccountReports.ADAPTER.asRepeated().encodeWithTag(writer, 6,
                value.account_reports)
            if (value.requested_time != null) Timestamp.ADAPTER.encodeWithTag(writer, 5,
                value.requested_time)
            if (value.created_by_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 4,
                value.created_by_id)
            if (value.mesh_key_phrase != "") ProtoAdapter.STRING.encodeWithTag(writer, 3,
                value.mesh_key_phrase)
            if (value.type != MeshKeyType.Unspecified) MeshKeyType.ADAPTER.encodeWithTag(writer, 2, value.type)
            if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
          }

          // Each local starts at its default, so any tag missing from the input leaves that
          // default in place. When a scalar tag appears more than once, the last value read wins.
          override fun decode(reader: ProtoReader): MeshKeyRotationEvent {
            var id: String = ""
            var type: MeshKeyType = MeshKeyType.Unspecified
            var mesh_key_phrase: String = ""
            var created_by_id: String = ""
            var requested_time: Timestamp? = null
            val account_reports = mutableListOf<MeshKeyRotationAccountReports>()
            var created_by_server: Boolean = false
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                1 -> id = ProtoAdapter.STRING.decode(reader)
                // If the enum number is unknown, for example 9, type keeps its previous value and
                // 9 is stored as a varint unknown field under tag 2, so encoding the event again
                // still writes it.
                2 -> try {
                  type = MeshKeyType.ADAPTER.decode(reader)
                } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                  reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                }
                3 -> mesh_key_phrase = ProtoAdapter.STRING.decode(reader)
                4 -> created_by_id = ProtoAdapter.STRING.decode(reader)
                5 -> requested_time = Timestamp.ADAPTER.decode(reader)
                // Every occurrence of tag 6 appends one element, in the order the elements appear
                // in the input.
                6 -> account_reports.add(MeshKeyRotationAccountReports.ADAPTER.decode(reader))
                7 -> created_by_server = ProtoAdapter.BOOL.decode(reader)
                else -> reader.readUnknownField(tag)
              }
            }
            // The constructor copies the mutable list that was built here, so the returned event
            // does not share it.
            return MeshKeyRotationEvent(
              id = id,
              type = type,
              mesh_key_phrase = mesh_key_phrase,
              created_by_id = created_by_id,
              requested_time = requested_time,
              account_reports = account_reports,
              created_by_server = created_by_server,
              unknownFields = unknownFields
            )
          }

          // Keeps id, type, mesh_key_phrase, created_by_id and created_by_server unchanged. It
          // redacts the nested timestamp and each account report through their own adapters, and
          // drops all unknown bytes.
          override fun redact(`value`: MeshKeyRotationEvent): MeshKeyRotationEvent = value.copy(
            requested_time = value.requested_time?.let(Timestamp.ADAPTER::redact),
            account_reports = value.account_reports.redactElements(MeshKeyRotationAccountReports.ADAPTER),
            unknownFields = UnknownFields.EMPTY
          )
        }
        /**
         * Gives a fixed version number to Java serialization of the message class.
         */
        private const val serialVersionUID: Long = 0L
    }
}
