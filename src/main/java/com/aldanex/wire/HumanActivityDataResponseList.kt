/*
 * Models a proto3 message holding a repeated list of HumanActivityDataItemResponse under field tag
 * 1, and keeps any unrecognised fields as raw bytes. The companion ADAPTER converts between this
 * object and protobuf wire bytes. decode collects every tag-1 record into the list, encode writes
 * the elements and then the unknown bytes, and encodedSize counts the same pieces. equals and the
 * cached hashCode both cover the list and the unknown bytes. Instances are immutable, and copy is
 * the only way shown to derive a changed one.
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

class HumanActivityDataResponseList(
  humanActivityDataItemResponse: List<HumanActivityDataItemResponse> = emptyList(),
  unknownFields: UnknownFields = UnknownFields.EMPTY,
) : Message<HumanActivityDataResponseList, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.aldanex.wire.HumanActivityDataItemResponse#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * The argument is passed through immutableCopyOf before being stored, and a repeated field
   * defaults to an empty list rather than null.
   */
  val humanActivityDataItemResponse: List<HumanActivityDataItemResponse> =
      immutableCopyOf("humanActivityDataItemResponse", humanActivityDataItemResponse)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * This always throws AssertionError and is hidden from Kotlin callers, so copy must be used to
   * change fields.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Any argument left out is taken from this message; for example, copy(unknownFields =
   * UnknownFields.EMPTY) keeps the list but drops the stored unknown bytes.
   */
  fun copy(humanActivityDataItemResponse: List<HumanActivityDataItemResponse> =
      this.humanActivityDataItemResponse, unknownFields: UnknownFields = this.unknownFields):
      HumanActivityDataResponseList = HumanActivityDataResponseList(humanActivityDataItemResponse,
      unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is HumanActivityDataResponseList) return false
    // Unknown bytes count toward equality, so two messages with equal lists but different
    // unrecognised fields are not equal.
    if (unknownFields != other.unknownFields) return false
    if (humanActivityDataItemResponse != other.humanActivityDataItemResponse) return false
    return true
  }

  override fun hashCode(): Int {
    // super.hashCode caches the result, and 0 means not yet computed; a hash that really works out
    // to 0 is recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // For example, an unknown-bytes hash of 5 and a list hash of 2 give 5*37+2 = 187.
      result = result * 37 + humanActivityDataItemResponse.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty list is left out, so an empty message prints as HumanActivityDataResponseList{}.
    if (humanActivityDataItemResponse.isNotEmpty())
        result += """humanActivityDataItemResponse=$humanActivityDataItemResponse"""
    return result.joinToString(prefix = "HumanActivityDataResponseList{", separator = ", ",
        postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<HumanActivityDataResponseList> = object :
        ProtoAdapter<HumanActivityDataResponseList>(
      FieldEncoding.LENGTH_DELIMITED,
      HumanActivityDataResponseList::class,
      "type.googleapis.com/HumanActivityDataResponseList",
      Syntax.PROTO_3,
      null,
      "human_activity_proto.proto"
    ) {
      override fun encodedSize(`value`: HumanActivityDataResponseList): Int {
        // The size starts at the raw unknown-byte count, and the repeated adapter adds each
        // element's tagged size; an empty list adds 0.
        var size = value.unknownFields.size
        size += HumanActivityDataItemResponse.ADAPTER.asRepeated().encodedSizeWithTag(1, value.humanActivityDataItemResponse)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: HumanActivityDataResponseList) {
        // In forward order the elements come first and the unknown bytes last, which are the same
        // parts encodedSize counts.
        HumanActivityDataItemResponse.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.humanActivityDataItemResponse)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills output from the end backward, so unknown bytes are written first
      // here and still land last, giving the same layout as the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: HumanActivityDataResponseList) {
        writer.writeBytes(value.unknownFields)
        HumanActivityDataItemResponse.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.humanActivityDataItemResponse)
      }

      override fun decode(reader: ProtoReader): HumanActivityDataResponseList {
        // Each tag-1 record appends one element, so the list keeps the order the records appear on
        // the wire.
        var humanActivityDataItemResponse = mutableListOf<HumanActivityDataItemResponse>()
        // The token from beginMessage() must be handed back to endMessageAndGetUnknownFields once the loop
        // finishes.
        val unknownFields = reader.beginMessage()
        // nextTag() yields the next field tag, or -1 at the end of the message
        while (true) {
          // Any tag other than 1 goes to readUnknownField, so it ends up in unknownFields and is
          // written back on a later encode.
          when (val tag = reader.nextTag()) {
            -1 -> break
            1 -> humanActivityDataItemResponse.add(HumanActivityDataItemResponse.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return HumanActivityDataResponseList(
          humanActivityDataItemResponse = humanActivityDataItemResponse,
          unknownFields = reader.endMessageAndGetUnknownFields(unknownFields)
        )
      }

      // Redaction runs each element through its own adapter's redact and discards all unknown
      // bytes.
      override fun redact(`value`: HumanActivityDataResponseList): HumanActivityDataResponseList = value.copy(
        humanActivityDataItemResponse =
            value.humanActivityDataItemResponse.redactElements(HumanActivityDataItemResponse.ADAPTER),
        unknownFields = UnknownFields.EMPTY,
      )
    }

    /**
     * Java serialization checks this fixed value for compatibility.
     */
    private const val serialVersionUID: Long = 0L
  }
}
