/*
 * Holds one user account record as an immutable proto3 message and converts it to and from
 * protobuf bytes through the ADAPTER in its companion. Every field defaults to a zero value (0,
 * empty string, false or a fixed enum constant). The adapter leaves a field off the wire while it
 * holds that default, so decoding an absent field gives the same default back. Tags this class
 * does not know, and enum numbers with no matching constant, are kept in unknownFields and written
 * out again on encode, so a decode–encode round trip keeps them.
 */
package com.aldanex.wire

import org.jetbrains.annotations.Nullable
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

/**
 * Each field's tag is its schemaIndex plus one, and the tag is the number used on the wire, so
 * changing a tag breaks compatibility with data already written. OMIT_IDENTITY matches the adapter
 * below, which skips a field equal to its default. The UINT64 fields are Kotlin Long and local_id
 * is Int, so unsigned values at or above 2^63 (or 2^31 for local_id) read back as negative
 * numbers.
 */
class UserAccountDto(
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
      tag = 1,
  )
  val id: Long = 0L,
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1,
      tag = 2,
      jsonName = "identityId",
  )
  val identity_id: Long = 0L,
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 2,
      tag = 3,
      jsonName = "workspaceId",
  )
  val workspace_id: Long = 0L,
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 3,
      tag = 4,
      jsonName = "externalId",
  )
  val external_id: String = "",
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 4,
      tag = 5,
  )
  val email: String = "",
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 5,
      tag = 6,
      jsonName = "phoneNumber",
  )
  val phone_number: String = "",
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 6,
      tag = 7,
      jsonName = "fullName",
  )
  val full_name: String = "",
  @Deprecated(message = "is_archived is deprecated")
  @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 7,
      tag = 8, jsonName = "isArchived")
  val is_archived: Boolean = false,
  @WireField(
      adapter = "com.aldanex.wire.IdentityType#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 8,
      tag = 9,
      jsonName = "identityType",
  )
  val identity_type: IdentityType = IdentityType.User,
  @WireField(
      adapter = "com.aldanex.wire.UserResponse${'$'}AccountStatus#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 9,
      tag = 10,
      jsonName = "accountStatus",
  )
  val account_status: UserResponse.AccountStatus = UserResponse.AccountStatus.Unknown,
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 10,
      tag = 11,
      jsonName = "localId",
  )
  val local_id: Int = 0,
  @WireField(
      adapter = "com.aldanex.wire.WorkspaceRole#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 11,
      tag = 12,
      jsonName = "workspaceRole",
  )
  val workspace_role: WorkspaceRole = WorkspaceRole.WorkspaceRoleNone,
  unknownFields: UnknownFields = UnknownFields.EMPTY
) : Message<UserAccountDto, Nothing>(ADAPTER, unknownFields) {
  // Hidden from Kotlin callers; calling it always throws AssertionError, so copy is the way to
  // derive a changed instance.
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  // Each parameter defaults to this instance's current value, so copy(email = "x") changes only
  // email and carries unknownFields over unchanged. No value is checked here.
  fun copy(
    id: Long = this.id,
    identity_id: Long = this.identity_id,
    workspace_id: Long = this.workspace_id,
    external_id: String = this.external_id,
    email: String = this.email,
    phone_number: String = this.phone_number,
    full_name: String = this.full_name,
    is_archived: Boolean = this.is_archived,
    identity_type: IdentityType = this.identity_type,
    account_status: UserResponse.AccountStatus = this.account_status,
    local_id: Int = this.local_id,
    workspace_role: WorkspaceRole = this.workspace_role,
    unknownFields: UnknownFields = this.unknownFields
  ): UserAccountDto = UserAccountDto(id, identity_id, workspace_id, external_id, email,
      phone_number, full_name, is_archived, identity_type, account_status, local_id,
      workspace_role, unknownFields)

  // unknownFields are compared first, so two messages with identical named fields but different
  // retained unknown bytes are not equal. Enum fields compare by constant.
  override fun equals(@Nullable other: Any?): Boolean {
    if (other === this) return true
    if (other !is UserAccountDto) return false
    if (unknownFields != other.unknownFields) return false
    if (id != other.id) return false
    if (identity_id != other.identity_id) return false
    if (workspace_id != other.workspace_id) return false
    if (external_id != other.external_id) return false
    if (email != other.email) return false
    if (phone_number != other.phone_number) return false
    if (full_name != other.full_name) return false
    if (is_archived != other.is_archived) return false
    if (identity_type != other.identity_type) return false
    if (account_status != other.account_status) return false
    if (local_id != other.local_id) return false
    if (workspace_role != other.workspace_role) return false
    return true
  }


  // super.hashCode is a cache on the base Message where 0 means "not computed yet". A hash that
  // itself comes out as 0 is recomputed on every call, which is still correct, only slower. The
  // fields fold in the same order that equals checks them, each step multiplying by 37, so equal
  // messages get equal hashes.
  override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
          result = unknownFields.hashCode()
          result = (result * 37) + id.hashCode()
          result = (result * 37) + identity_id.hashCode()
          result = (result * 37) + workspace_id.hashCode()
          result = (result * 37) + external_id.hashCode()
          result = (result * 37) + email.hashCode()
          result = (result * 37) + phone_number.hashCode()
          result = (result * 37) + full_name.hashCode()
          result = (result * 37) + is_archived.hashCode()
          result = (result * 37) + identity_type.hashCode()
          result = (result * 37) + account_status.hashCode()
          result = (result * 37) + local_id.hashCode()
          result = (result * 37) + workspace_role.hashCode()
          super.hashCode = result
      }
      return result
  }


  // Lists all twelve fields in declaration order, giving for example "UserAccountDto{id=5,
  // identity_id=0, ...}". unknownFields are not printed.
  override fun toString(): String {
      val result = mutableListOf<String>()
      result += """id=${id}"""
      result += """identity_id=${identity_id}"""
      result += """workspace_id=${workspace_id}"""
      // The string fields that look personal are passed through sanitize, so the text
      // form of this message does not carry them verbatim. Numeric ids and enums are printed as
      // they are.
      result += """external_id=${sanitize(external_id)}"""
      result += """email=${sanitize(email)}"""
      result += """phone_number=${sanitize(phone_number)}"""
      result += """full_name=${sanitize(full_name)}"""
      result += """is_archived=${is_archived}"""
      result += """identity_type=${identity_type}"""
      result += """account_status=${account_status}"""
      result += """local_id=${local_id}"""
      result += """workspace_role=${workspace_role}"""
      return result.joinToString(prefix = "UserAccountDto{", separator = ", ", postfix = "}")
  }


  companion object {
    /**
     * LENGTH_DELIMITED is the encoding used when this message is nested inside another. The null
     * argument means the message has no identity value of its own. The type URL and the proto file
     * name are passed to the base adapter as given.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<UserAccountDto> = object : ProtoAdapter<UserAccountDto>(
      FieldEncoding.LENGTH_DELIMITED, 
      UserAccountDto::class, 
      "type.googleapis.com/UserAccountDto", 
      Syntax.PROTO_3, 
      null,
      "user_proto.proto"
    ) {
      // Must match the bytes that encode writes exactly, since writers use this size to frame the
      // message; any skip condition changed in either encode must change here too. Example: id = 1
      // with everything else at default and no unknown fields gives 2 bytes (1 key byte + 1 varint
      // byte); adding email "ab" adds 4 (key, length 2, two bytes), for 6 in all.
      override fun encodedSize(value: UserAccountDto): Int {
        var size = value.unknownFields.size
        if (value.id != 0L) size += ProtoAdapter.UINT64.encodedSizeWithTag(1, value.id)
        if (value.identity_id != 0L) size += ProtoAdapter.UINT64.encodedSizeWithTag(2, value.identity_id)
        if (value.workspace_id != 0L) size += ProtoAdapter.UINT64.encodedSizeWithTag(3, value.workspace_id)
        if (value.external_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.external_id)
        if (value.email != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.email)
        if (value.phone_number != "") size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.phone_number)
        if (value.full_name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.full_name)
        if (value.is_archived != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(8, value.is_archived)
        // The enums are skipped when they equal their declared default constant, the same constant
        // that decode starts from.
        if (value.identity_type != IdentityType.User) size +=
            IdentityType.ADAPTER.encodedSizeWithTag(9, value.identity_type)
        if (value.account_status != UserResponse.AccountStatus.Unknown) size +=
            UserResponse.AccountStatus.ADAPTER.encodedSizeWithTag(10, value.account_status)
        if (value.local_id != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(11, value.local_id)
        if (value.workspace_role != WorkspaceRole.WorkspaceRoleNone) size +=
            WorkspaceRole.ADAPTER.encodedSizeWithTag(12, value.workspace_role)
        return size
      }

      // Writes the set fields in ascending tag order and the retained unknown bytes last.
      override fun encode(writer: ProtoWriter, value: UserAccountDto) {
        if (value.id != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.id)
        if (value.identity_id != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.identity_id)
        if (value.workspace_id != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.workspace_id)
        if (value.external_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.external_id)
        if (value.email != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.email)
        if (value.phone_number != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.phone_number)
        if (value.full_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 7, value.full_name)
        if (value.is_archived != false) ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.is_archived)
        if (value.identity_type != IdentityType.User)
            IdentityType.ADAPTER.encodeWithTag(writer, 9, value.identity_type)
        if (value.account_status != UserResponse.AccountStatus.Unknown)
            UserResponse.AccountStatus.ADAPTER.encodeWithTag(writer, 10, value.account_status)
        if (value.local_id != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 11, value.local_id)
        if (value.workspace_role != WorkspaceRole.WorkspaceRoleNone)
            WorkspaceRole.ADAPTER.encodeWithTag(writer, 12, value.workspace_role)
        writer.writeBytes(value.unknownFields)
      }

      // A reverse writer fills its buffer from the back, so the steps run in the opposite order to
      // the forward encode: unknown bytes first and tag 1 last. This yields the same byte
      // sequence, with tag 1 at the front and unknown fields at the end. Keep both encoders' field
      // lists in step.
      override fun encode(writer: ReverseProtoWriter, value: UserAccountDto) {
        writer.writeBytes(value.unknownFields)
        if (value.workspace_role != WorkspaceRole.WorkspaceRoleNone)
            WorkspaceRole.ADAPTER.encodeWithTag(writer, 12, value.workspace_role)
        if (value.local_id != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 11, value.local_id)
        if (value.account_status != UserResponse.AccountStatus.Unknown)
            UserResponse.AccountStatus.ADAPTER.encodeWithTag(writer, 10, value.account_status)
        if (value.identity_type != IdentityType.User)
            IdentityType.ADAPTER.encodeWithTag(writer, 9, value.identity_type)
        if (value.is_archived != false)
            ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.is_archived)
        if (value.full_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 7, value.full_name)
        if (value.phone_number != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.phone_number)
        if (value.email != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.email)
        if (value.external_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.external_id)
        if (value.workspace_id != 0L)
            ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.workspace_id)
        if (value.identity_id != 0L)
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.identity_id)
        if (value.id != 0L)
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.id)
      }

      // Each local starts at the field's default, so a tag missing from the input leaves the
      // default in place. If a tag appears more than once, the later value overwrites the earlier
      // one.
      override fun decode(reader: ProtoReader): UserAccountDto {
        var id: Long = 0L
        var identity_id: Long = 0L
        var workspace_id: Long = 0L
        var external_id: String = ""
        var email: String = ""
        var phone_number: String = ""
        var full_name: String = ""
        var is_archived: Boolean = false
        var identity_type: IdentityType = IdentityType.User
        var account_status: UserResponse.AccountStatus = UserResponse.AccountStatus.Unknown
        var local_id: Int = 0
        var workspace_role: WorkspaceRole = WorkspaceRole.WorkspaceRoleNone
        // The token from beginMessage must be handed to endMessageAndGetUnknownFields below so the
        // reader can close this message and return the unknown bytes it collected.
        val token = reader.beginMessage()
        while (true) {
          // nextTag returns -1 at the end of this message, which ends the loop.
          when (val tag = reader.nextTag()) {
            1 -> id = ProtoAdapter.UINT64.decode(reader)
            2 -> identity_id = ProtoAdapter.UINT64.decode(reader)
            3 -> workspace_id = ProtoAdapter.UINT64.decode(reader)
            4 -> external_id = ProtoAdapter.STRING.decode(reader)
            5 -> email = ProtoAdapter.STRING.decode(reader)
            6 -> phone_number = ProtoAdapter.STRING.decode(reader)
            7 -> full_name = ProtoAdapter.STRING.decode(reader)
            8 -> is_archived = ProtoAdapter.BOOL.decode(reader)
            // An enum number with no matching constant does not fail the decode. The raw number is
            // stored as a VARINT unknown field under the same tag, and identity_type keeps its
            // previous value (the default, or an earlier occurrence). Because encode writes
            // unknownFields, that number still reaches the output on re-encoding.
            9 -> try {
              identity_type = IdentityType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // Same handling as tag 9: an unrecognised account_status number goes to the unknown
            // fields and the field keeps its prior value.
            10 -> try {
              account_status = UserResponse.AccountStatus.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // UINT32 reads into an Int, so values above Int.MAX_VALUE show up as negative local_id
            // values.
            11 -> local_id = ProtoAdapter.UINT32.decode(reader)
            // Same handling as tag 9 for an unrecognised workspace_role number.
            12 -> try {
              workspace_role = WorkspaceRole.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            -1 -> break
            else -> reader.readUnknownField(tag)
          }
        }
        // Every field is passed by name, together with the unknown bytes gathered since
        // beginMessage.
        return UserAccountDto(
          id = id,
          identity_id = identity_id,
          workspace_id = workspace_id,
          external_id = external_id,
          email = email,
          phone_number = phone_number,
          full_name = full_name,
          is_archived = is_archived,
          identity_type = identity_type,
          account_status = account_status,
          local_id = local_id,
          workspace_role = workspace_role,
          unknownFields = reader.endMessageAndGetUnknownFields(token)
        )
      }

      // Only unknownFields are dropped; email, phone_number, full_name and external_id are
      // returned unchanged, unlike in toString, where they pass through sanitize.
      override fun redact(value: UserAccountDto): UserAccountDto = value.copy(
        unknownFields = UnknownFields.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
