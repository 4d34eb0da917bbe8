/*
 * Holds an immutable proto3 message of four string fields, together with the adapter that turns it
 * into protobuf bytes and back. Instances are built directly or through copy, and the companion
 * ADAPTER sizes, encodes, decodes and redacts them. A field equal to the empty string counts as
 * unset: it is skipped on encode and comes back as empty on decode. Tags the decoder does not know
 * are kept as unknownFields and written out after the known fields, so a decode then encode keeps
 * them.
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
import java.io.IOException
import kotlin.DeprecationLevel
import kotlin.jvm.JvmField

/**
 * Every field defaults to the empty string, and OMIT_IDENTITY means that default value is never
 * put on the wire.
 */
class CreateExternalUser(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val uid: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "apiKey",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  val api_key: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  val name: String = "",
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  val secret: String = "",
  unknownFields: UnknownFields = UnknownFields.EMPTY,
) : Message<CreateExternalUser, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Calling this always throws, so a copy with changes has to go through copy instead.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Builds a new instance in which any argument left out keeps this object's value, including its
   * unknownFields.
   */
  fun copy(
    uid: String = this.uid,
    api_key: String = this.api_key,
    name: String = this.name,
    secret: String = this.secret,
    unknownFields: UnknownFields = this.unknownFields,
  ): CreateExternalUser = CreateExternalUser(uid, api_key, name, secret, unknownFields)

  /**
   * Compares unknownFields before the known fields, so two messages with equal strings but
   * different unread tags are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CreateExternalUser) return false
    if (unknownFields != other.unknownFields) return false
    if (uid != other.uid) return false
    if (api_key != other.api_key) return false
    if (name != other.name) return false
    if (secret != other.secret) return false
    return true
  }

  override fun hashCode(): Int {
    // The result is cached in the inherited hashCode field, with 0 meaning not yet computed; a
    // hash that works out to 0 is recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + uid.hashCode()
      result = result * 37 + api_key.hashCode()
      result = result * 37 + name.hashCode()
      result = result * 37 + secret.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // uid and name go through sanitize before they appear in the string; api_key and secret
    // are masked.
    result += """uid=${sanitize(uid)}"""
    result += """api_key=██"""
    result += """name=${sanitize(name)}"""
    result += """secret=██"""
    // An example result is CreateExternalUser{uid=u1, api_key=██, name=Ann, secret=██}.
    return result.joinToString(", ", "CreateExternalUser{", "}")
  }

  companion object {
    /**
     * Exposed as a static field, so Java code can reach the adapter without going through the
     * companion.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<CreateExternalUser> = object :
        ProtoAdapter<CreateExternalUser>(
          FieldEncoding.LENGTH_DELIMITED, 
          CreateExternalUser::class, 
          "type.googleapis.com/CreateExternalUser", 
          Syntax.PROTO_3, 
          null, 
          "user_proto.proto"
        ) {
      override fun encodedSize(value: CreateExternalUser): Int {
        var size = value.unknownFields.size
        // This must count exactly the bytes encode writes. A uid of "ab" adds 4: one key byte for
        // tag 1, one length byte and two bytes of data.
        if (value.uid != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.uid)
        if (value.api_key != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.api_key)
        if (value.name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.name)
        if (value.secret != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.secret)
        return size
      }

      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, value: CreateExternalUser) {
        // Fields are written in tag order, then the unknown bytes are appended as they were read.
        if (value.uid != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.uid)
        if (value.api_key != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.api_key)
        if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.name)
        if (value.secret != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.secret)
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      override fun encode(writer: ReverseProtoWriter, value: CreateExternalUser) {
        // The reverse writer fills its buffer from the end, so steps run in the opposite order:
        // unknown fields are written first and still end up last in the output.
        writer.writeBytes(value.unknownFields)
        if (value.secret != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.secret)
        if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.name)
        if (value.api_key != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.api_key)
        if (value.uid != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.uid)
      }

      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): CreateExternalUser {
        var uid: String = ""
        var api_key: String = ""
        var name: String = ""
        var secret: String = ""
        // The token marks where this message starts and must be passed back to
        // endMessageAndGetUnknownFields once the loop ends.
        val token = reader.beginMessage()
        while (true) {
          val tag = reader.nextTag()
          // -1 marks the end of the message
          if (tag == -1) break
          // If a tag appears more than once, each later value overwrites the earlier one, so the
          // last one read wins.
          when (tag) {
            1 -> uid = ProtoAdapter.STRING.decode(reader)
            2 -> api_key = ProtoAdapter.STRING.decode(reader)
            3 -> name = ProtoAdapter.STRING.decode(reader)
            4 -> secret = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Collects the bytes that readUnknownField kept for unrecognised tags.
        val unknownFields = reader.endMessageAndGetUnknownFields(token)
        return CreateExternalUser(
          uid = uid,
          api_key = api_key,
          name = name,
          secret = secret,
          unknownFields = unknownFields
        )
      }

      // Unknown fields, api_key and secret are dropped; uid and name are kept exactly as they
      // are in the redacted copy.
      override fun redact(value: CreateExternalUser): CreateExternalUser = value.copy(
        api_key = "",
        secret = "",
        unknownFields = UnknownFields.EMPTY
      )
    }

    /**
     * A fixed serialization version, so serialized instances stay readable as long as this value
     * is unchanged.
     */
    private const val serialVersionUID: Long = 0L
  }
}
