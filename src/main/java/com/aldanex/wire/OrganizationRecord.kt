/*
 * Holds one organization as an immutable proto3 message and converts it to and from protobuf bytes
 * through the ADAPTER in its companion object. The init block ensures extras and extras_record,
 * the two members of the organization_extras oneof, are never both set, and both copy and decode
 * pass through it. The adapter's encodedSize must agree with its two encode methods, which skip
 * strings equal to "" and the enum at Default. Decode restores those defaults for absent tags and
 * keeps unrecognized tags as unknownFields, which encode writes back.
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

/**
 * Strings default to "" and the enum to Default, which are never written, so a missing tag and an
 * explicit empty value decode alike; the oneof members default to null instead, so an empty extras
 * string still counts as set.
 */
class OrganizationRecord(
  @field:WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 1,
      schemaIndex = 0,
      label = WireField.Label.OMIT_IDENTITY)
  val id: String = "",
  @field:WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 2,
      schemaIndex = 1,
      label = WireField.Label.OMIT_IDENTITY)
  val name: String = "",
  @field:WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 3,
      schemaIndex = 2,
      label = WireField.Label.OMIT_IDENTITY,
      jsonName = "recurlyAccountCode")
  val recurly_account_code: String = "",
  @field:WireField(adapter = "com.aldanex.wire.SatelliteRoutingStrategy#ADAPTER",
      tag = 4,
      schemaIndex = 3,
      jsonName = "satelliteRoutingStrategy",
      label = WireField.Label.OMIT_IDENTITY)
  val satellite_routing_strategy: SatelliteRoutingStrategy = SatelliteRoutingStrategy.Default,
  @field:WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 5,
      schemaIndex = 4,
      oneofName = "organization_extras")
  val extras: String? = null,
  @field:WireField(adapter = "com.aldanex.wire.OrganizationExtrasRecord#ADAPTER",
      tag = 6,
      schemaIndex = 5,
      jsonName = "extrasRecord",
      oneofName = "organization_extras")
  val extras_record: OrganizationExtrasRecord? = null,
  @field:WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 7,
      schemaIndex = 6,
      label = WireField.Label.OMIT_IDENTITY,
      jsonName = "qbCustomerId")
  val qb_customer_id: String = "",
  unknownFields: UnknownFields = UnknownFields.EMPTY
) : Message<OrganizationRecord, Nothing>(ADAPTER, unknownFields) {
  init {
    // Setting both members throws IllegalArgumentException, so copy(extras = "x") on a record
    // holding extras_record fails unless the same call clears extras_record.
    require(extras == null || extras_record == null) {
      "At most one of extras, extras_record may be non-null"
    }
  }

  @Deprecated(message =
      "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN)
  // Always throws AssertionError, and the HIDDEN level hides it from Kotlin callers, who change
  // records through copy.
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; " +
      "see https://square.github.io/wire/wire_compiler/#kotlin")

  // Goes through the constructor, so the oneof check runs again.
  fun copy(
    id: String = this.id,
    name: String = this.name,
    recurly_account_code: String = this.recurly_account_code,
    satellite_routing_strategy: SatelliteRoutingStrategy = this.satellite_routing_strategy,
    extras: String? = this.extras,
    extras_record: OrganizationExtrasRecord? = this.extras_record,
    qb_customer_id: String = this.qb_customer_id,
    unknownFields: UnknownFields = this.unknownFields
  ): OrganizationRecord = OrganizationRecord(id, name, recurly_account_code,
      satellite_routing_strategy, extras, extras_record, qb_customer_id, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is OrganizationRecord) return false
    // Unknown bytes count toward equality, so records with equal fields but different unrecognized
    // tags differ; hashCode mixes them in as well, keeping the two consistent.
    if (unknownFields != other.unknownFields) return false
    if (id != other.id) return false
    if (name != other.name) return false
    if (recurly_account_code != other.recurly_account_code) return false
    if (satellite_routing_strategy != other.satellite_routing_strategy) return false
    if (extras != other.extras) return false
    if (extras_record != other.extras_record) return false
    if (qb_customer_id != other.qb_customer_id) return false
    return true
  }

  override fun hashCode(): Int {
    // hashCode is a cache field inherited from Message and is zero until filled, so a record whose
    // computed hash is 0 is recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 and adds the next hash, with null oneof members adding 0; if
      // unknownFields hashed to 1 and id to 2, this line leaves 1 * 37 + 2 = 39.
      result = result * 37 + id.hashCode()
      result = result * 37 + name.hashCode()
      result = result * 37 + recurly_account_code.hashCode()
      result = result * 37 + satellite_routing_strategy.hashCode()
      result = result * 37 + (extras?.hashCode() ?: 0)
      result = result * 37 + (extras_record?.hashCode() ?: 0)
      result = result * 37 + qb_customer_id.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // String fields go through sanitize before they appear in the text. The enum and the
    // nested record use their own toString.
    result += """id=${sanitize(id)}"""
    result += """name=${sanitize(name)}"""
    result += """recurly_account_code=${sanitize(recurly_account_code)}"""
    result += """satellite_routing_strategy=$satellite_routing_strategy"""
    // Null oneof members are left out of the text, while the other fields always appear.
    if (extras != null) result += """extras=${sanitize(extras)}"""
    if (extras_record != null) result += """extras_record=$extras_record"""
    result += """qb_customer_id=${sanitize(qb_customer_id)}"""
    return result.joinToString(prefix = "OrganizationRecord{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<OrganizationRecord> = object : ProtoAdapter<OrganizationRecord>(
      FieldEncoding.LENGTH_DELIMITED, 
      OrganizationRecord::class, 
      "type.googleapis.com/OrganizationRecord", 
      Syntax.PROTO_3, 
      null, 
      "organization_proto.proto"
    ) {
      override fun encodedSize(`value`: OrganizationRecord): Int {
        // Example: id = "ab" adds one key byte for tag 1, one length byte and two data bytes, 4 in
        // all.
        var size = value.unknownFields.size
        if (value.id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
        if (value.name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
        if (value.recurly_account_code != "") size +=
            ProtoAdapter.STRING.encodedSizeWithTag(3, value.recurly_account_code)
        if (value.satellite_routing_strategy !=
            SatelliteRoutingStrategy.Default) size +=
            SatelliteRoutingStrategy.ADAPTER.encodedSizeWithTag(4,
            value.satellite_routing_strategy)
        // The oneof members have no emptiness check, so a non-null empty extras is still counted,
        // as encode still writes it.
        size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.extras)
        size += OrganizationExtrasRecord.ADAPTER.encodedSizeWithTag(6, value.extras_record)
        if (value.qb_customer_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(7,
            value.qb_customer_id)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: OrganizationRecord) {
        // Each skip here must match the one in encodedSize, or the reported size of this record
        // would disagree with the bytes written.
        if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
        if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name)
        if (value.recurly_account_code != ""
            ) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.recurly_account_code)
        if (value.satellite_routing_strategy !=
            SatelliteRoutingStrategy.Default) SatelliteRoutingStrategy.ADAPTER.encodeWithTag(writer,
            4, value.satellite_routing_strategy)
        // Tag 7 is written before tags 5 and 6, so tags do not appear in ascending order; decode
        // dispatches by tag, so this order does not affect the decoded record.
        if (value.qb_customer_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 7, value.qb_customer_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.extras)
        OrganizationExtrasRecord.ADAPTER.encodeWithTag(writer, 6, value.extras_record)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer receives fields in the opposite order.
      override fun encode(writer: ReverseProtoWriter, `value`: OrganizationRecord) {
        // Written first here, the unknown bytes end up last, where the forward encode also places
        // them.
        writer.writeBytes(value.unknownFields)
        OrganizationExtrasRecord.ADAPTER.encodeWithTag(writer, 6, value.extras_record)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.extras)
        if (value.qb_customer_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 7, value.qb_customer_id)
        if (value.satellite_routing_strategy !=
            SatelliteRoutingStrategy.Default) SatelliteRoutingStrategy.ADAPTER.encodeWithTag(writer,
            4, value.satellite_routing_strategy)
        if (value.recurly_account_code != ""
            ) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.recurly_account_code)
        if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name)
        if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
      }

      override fun decode(reader: ProtoReader): OrganizationRecord {
        var id: String = ""
        var name: String = ""
        var recurly_account_code: String = ""
        var satellite_routing_strategy: SatelliteRoutingStrategy = SatelliteRoutingStrategy.Default
        var extras: String? = null
        var extras_record: OrganizationExtrasRecord? = null
        var qb_customer_id: String = ""
        // The token from beginMessage must be handed to endMessageAndGetUnknownFields after the
        // loop; nextTag returns -1 once this message's bytes are used up.
        val token = reader.beginMessage()
        while (true) {
          val tag = reader.nextTag()
          if (tag == -1) break
          when (tag) {
            // A repeated tag overwrites the earlier value, so the last occurrence wins, and a
            // second extras_record replaces the first instead of merging with it.
            1 -> id = ProtoAdapter.STRING.decode(reader)
            2 -> name = ProtoAdapter.STRING.decode(reader)
            3 -> recurly_account_code = ProtoAdapter.STRING.decode(reader)
            4 -> try {
              satellite_routing_strategy =
                  SatelliteRoutingStrategy.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // An enum number with no SatelliteRoutingStrategy constant is kept as an unknown
              // varint under tag 4 and the field keeps its previous value, so re-encoding writes
              // the number back out.
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // Input carrying both tag 5 and tag 6 sets both locals, and the constructor's require
            // then throws, so such input fails to decode.
            5 -> extras = ProtoAdapter.STRING.decode(reader)
            6 -> extras_record = OrganizationExtrasRecord.ADAPTER.decode(reader)
            7 -> qb_customer_id = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        val unknownFields = reader.endMessageAndGetUnknownFields(token)
        return OrganizationRecord(
          id = id,
          name = name,
          recurly_account_code = recurly_account_code,
          satellite_routing_strategy = satellite_routing_strategy,
          extras = extras,
          extras_record = extras_record,
          qb_customer_id = qb_customer_id,
          unknownFields = unknownFields
        )
      }

      // Redaction recurses into extras_record and drops all unknown bytes; the other fields are
      // copied unchanged, and the oneof check passes because the input already met it.
      override fun redact(`value`: OrganizationRecord): OrganizationRecord = value.copy(
        extras_record = value.extras_record?.let{
          OrganizationExtrasRecord.ADAPTER.redact(it) },
        unknownFields = UnknownFields.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
