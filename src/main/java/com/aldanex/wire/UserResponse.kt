/*
 * UserResponse is an immutable protobuf message for a user record, built on Wire's Message base.
 * It has string, boolean and enum fields, two optional nested messages, and whatever unknown
 * fields came off the wire. All serialization goes through the companion ADAPTER. encodedSize and
 * both encode methods skip each field that equals its proto3 default. decode starts every field at
 * that default and overwrites only the tags it meets. redact returns a copy with the nested
 * messages redacted and the unknown fields dropped. equals, hashCode and toString cover every
 * field, and the nested AccountStatus enum maps the status field's wire integers to constants.
 */
package com.aldanex.wire

import okio.ByteString as UnknownFields

import com.squareup.wire.FieldEncoding
import com.squareup.wire.internal.sanitize
import com.squareup.wire.WireEnum
import com.squareup.wire.ProtoReader
import com.squareup.wire.EnumAdapter
import com.squareup.wire.Syntax

import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.WireField

/**
 * Each WireField annotation ties a property to its protobuf tag and its adapter. The OMIT_IDENTITY
 * label matches the adapter below, which never writes a value equal to its default. Constructor
 * parameter order matters because copy passes its arguments positionally, so swapping two
 * same-typed parameters would silently swap their values in every copy.
 */
class UserResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val id: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  val email: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  val phoneNumber: String = "",
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  val fullName: String = "",
  integrationType: IntegrationType = IntegrationType.IntegrationTypeNone,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "identityId",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 5,
  )
  val identity_id: String = "",
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "externalId",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 6,
  )
  val external_id: String = "",
  @field:WireField(
    tag = 8,
    adapter = "com.aldanex.wire.IdentityType#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 7,
  )
  val type: IdentityType = IdentityType.User,
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    jsonName = "isArchived",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 8,
  )
  val is_archived: Boolean = false,
  workspace_role: WorkspaceRole = WorkspaceRole.WorkspaceRoleNone,
  @field:WireField(
    tag = 11,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "workspaceId",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 10,
  )
  val workspace_id: String = "",
  @field:WireField(
    tag = 12,
    adapter = "com.aldanex.wire.UserResponse${'$'}AccountStatus#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 11,
  )
  val status: AccountStatus = AccountStatus.Unknown,
  @field:WireField(
    tag = 13,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 12,
  )
  val username: String = "",
  @field:WireField(
    tag = 14,
    adapter = "com.aldanex.wire.StyleSettings#ADAPTER",
    jsonName = "styleSettings",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 13,
  )
  val style_settings: StyleSettings? = null,
  @field:WireField(
    tag = 15,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "localId",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 14,
  )
  val local_id: String = "",
  @field:WireField(
    tag = 16,
    adapter = "com.aldanex.wire.ExternalUserMetadata#ADAPTER",
    jsonName = "externalUserMetadata",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 15,
  )
  val external_user_metadata: ExternalUserMetadata? = null,
  unknownFields: UnknownFields = UnknownFields.EMPTY,
) : Message<UserResponse, Nothing>(ADAPTER, unknownFields) {
  // integrationType and workspace_role come in as plain constructor parameters and are copied into
  // body properties, so their WireField annotations sit here instead of in the parameter list.
  // Tags 5 and 10 follow the same default-skipping rule as the rest.
  @field:WireField(
    tag = 5,
    adapter = "com.aldanex.wire.IntegrationType#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4,
  )
  val integrationType: IntegrationType = integrationType

  @field:WireField(
    tag = 10,
    adapter = "com.aldanex.wire.WorkspaceRole#ADAPTER",
    jsonName = "workspaceRole",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 9,
  )
  val workspace_role: WorkspaceRole = workspace_role

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  // Always throws AssertionError and is hidden from Kotlin callers. To build a changed message,
  // use copy.
  public override fun newBuilder(): Nothing =
      throw AssertionError("Builders are deprecated and only available in a javaInterop build; " +
      "see https://square.github.io/wire/wire_compiler/#kotlin")

  // Every parameter defaults to the current value, so callers name only what changes. The
  // parameters settings and metadata feed style_settings and external_user_metadata. For example,
  // copy(is_archived = true) gives a message equal in every field except is_archived.
  public fun copy(
    id: String = this.id,
    email: String = this.email,
    phoneNumber: String = this.phoneNumber,
    fullName: String = this.fullName,
    integrationType: IntegrationType = this.integrationType,
    identity_id: String = this.identity_id,
    external_id: String = this.external_id,
    type: IdentityType = this.type,
    is_archived: Boolean = this.is_archived,
    workspace_role: WorkspaceRole = this.workspace_role,
    workspace_id: String = this.workspace_id,
    status: AccountStatus = this.status,
    username: String = this.username,
    settings: StyleSettings? = this.style_settings,
    local_id: String = this.local_id,
    metadata: ExternalUserMetadata? = this.external_user_metadata,
    unknownFields: UnknownFields = this.unknownFields,
  ): UserResponse = UserResponse(id, email, phoneNumber, fullName, integrationType, identity_id,
      external_id, type, is_archived, workspace_role, workspace_id, status, username, settings,
      local_id, metadata, unknownFields)

  // Unknown fields are compared first, then each declared field in tag order. Two messages whose
  // known fields all match are still unequal if they were decoded with different unknown fields.
  // Nested messages use their own equals, and a null one equals only null.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is UserResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (id != other.id) return false
    if (email != other.email) return false
    if (phoneNumber != other.phoneNumber) return false
    if (fullName != other.fullName) return false
    if (integrationType != other.integrationType) return false
    if (identity_id != other.identity_id) return false
    if (external_id != other.external_id) return false
    if (type != other.type) return false
    if (is_archived != other.is_archived) return false
    if (workspace_role != other.workspace_role) return false
    if (workspace_id != other.workspace_id) return false
    if (status != other.status) return false
    if (username != other.username) return false
    if (style_settings != other.style_settings) return false
    if (local_id != other.local_id) return false
    if (external_user_metadata != other.external_user_metadata) return false
    return true
  }

  override fun hashCode(): Int {
    // hashCode is the cached value inherited from Message, and it stays 0 until the first
    // computation stores a result. The message is immutable, so the cache never goes stale. If the
    // combined hash happens to be exactly 0, it is recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each field folds in as result * 37 + fieldHash in tag order, wrapping on Int overflow.
      // With two fields hashing to 1 and 2 after a start of 0, the result is (0 * 37 + 1) * 37 + 2
      // = 39.
      result = result * 37 + id.hashCode()
      result = result * 37 + email.hashCode()
      result = result * 37 + phoneNumber.hashCode()
      result = result * 37 + fullName.hashCode()
      result = result * 37 + integrationType.hashCode()
      result = result * 37 + identity_id.hashCode()
      result = result * 37 + external_id.hashCode()
      result = result * 37 + type.hashCode()
      result = result * 37 + is_archived.hashCode()
      result = result * 37 + workspace_role.hashCode()
      result = result * 37 + workspace_id.hashCode()
      result = result * 37 + status.hashCode()
      result = result * 37 + username.hashCode()
      // An absent nested message contributes 0, the same as one whose own hash is 0.
      result = result * 37 + (style_settings?.hashCode() ?: 0)
      result = result * 37 + local_id.hashCode()
      result = result * 37 + (external_user_metadata?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  // String fields go through sanitize before printing. Enums and the boolean are printed
  // directly, and absent nested messages are left out rather than shown as null.
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """id=${sanitize(id)}"""
    result += """email=${sanitize(email)}"""
    result += """phoneNumber=${sanitize(phoneNumber)}"""
    result += """fullName=${sanitize(fullName)}"""
    result += """integrationType=$integrationType"""
    result += """identity_id=${sanitize(identity_id)}"""
    result += """external_id=${sanitize(external_id)}"""
    result += """type=$type"""
    result += """is_archived=$is_archived"""
    result += """workspace_role=$workspace_role"""
    result += """workspace_id=${sanitize(workspace_id)}"""
    result += """status=$status"""
    result += """username=${sanitize(username)}"""
    // The 14 non-null fields are always listed, so the output holds 14, 15 or 16 entries depending
    // on which nested messages are present.
    if (style_settings != null) result += """style_settings=$style_settings"""
    result += """local_id=${sanitize(local_id)}"""
    if (external_user_metadata != null) result += """external_user_metadata=$external_user_metadata"""
    return result.joinToString(prefix = "UserResponse{", separator = ", ", postfix = "}")
  }

  // Each constant carries its protobuf wire number. Unknown(0) is the proto3 default, so a status
  // of Unknown is never written to the wire.
  public enum class AccountStatus(
    override val value: Int,
  ) : WireEnum {
    Unknown(0),
    Active(1),
    Exited(2),
    Closed(3),
    Blocked(4),
    Deleted(5),
    ;

    public companion object {
      /**
       * The adapter is built for proto3 with Unknown as its identity value and delegates lookups
       * to the companion fromValue. A null from that lookup makes the adapter's decode throw
       * EnumConstantNotFoundException, which UserResponse's decode catches.
       */
      @JvmField
      public val ADAPTER: ProtoAdapter<AccountStatus> = object : EnumAdapter<AccountStatus>(
        AccountStatus::class, 
        Syntax.PROTO_3, 
        Unknown
      ) {
        override fun fromValue(`value`: Int): AccountStatus? = AccountStatus.fromValue(value)
      }

      @JvmStatic
      public fun fromValue(`value`: Int): AccountStatus? = when (value) {
            0 -> Unknown
            1 -> Active
            2 -> Exited
            3 -> Closed
            4 -> Blocked
            5 -> Deleted
            else -> null
          }
    }
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<UserResponse> = object : ProtoAdapter<UserResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      UserResponse::class, 
      "type.googleapis.com/UserResponse", 
      Syntax.PROTO_3, 
      null, 
      "user_proto.proto"
    ) {
      // The size starts from the raw byte count of the unknown fields, and each non-default field
      // adds its tagged size. The skip conditions must match encode exactly, or a length prefix
      // would disagree with the bytes written. For example, id "ab" adds 4 bytes: 1 for the tag, 1
      // for the length and 2 for the text.
      override fun encodedSize(`value`: UserResponse): Int {
        var size = value.unknownFields.size
        if (value.id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
        if (value.email != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.email)
        if (value.phoneNumber != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3,
            value.phoneNumber)
        if (value.fullName != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.fullName)
        if (value.integrationType != IntegrationType.IntegrationTypeNone)
            size += IntegrationType.ADAPTER.encodedSizeWithTag(5, value.integrationType)
        if (value.identity_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(6,
            value.identity_id)
        if (value.external_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(7,
            value.external_id)
        if (value.type != IdentityType.User) size += IdentityType.ADAPTER.encodedSizeWithTag(8,
            value.type)
        // A false value adds nothing. A true value adds 2 bytes: one key byte for tag 9 and one
        // varint byte for the value 1.
        if (value.is_archived != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(9,
            value.is_archived)
        if (value.workspace_role != WorkspaceRole.WorkspaceRoleNone)
            size += WorkspaceRole.ADAPTER.encodedSizeWithTag(10, value.workspace_role)
        if (value.workspace_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(11,
            value.workspace_id)
        if (value.status != AccountStatus.Unknown) size +=
            AccountStatus.ADAPTER.encodedSizeWithTag(12, value.status)
        if (value.username != "") size += ProtoAdapter.STRING.encodedSizeWithTag(13, value.username)
        // Nested messages are skipped only when null. A present but empty StyleSettings still
        // costs its tag and a zero length byte.
        if (value.style_settings != null) size += StyleSettings.ADAPTER.encodedSizeWithTag(14,
            value.style_settings)
        if (value.local_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(15, value.local_id)
        if (value.external_user_metadata != null) size +=
            ExternalUserMetadata.ADAPTER.encodedSizeWithTag(16, value.external_user_metadata)
        return size
      }

      // The forward writer gets the fields in ascending tag order, with the preserved
      // unknown-field bytes appended after all known fields.
      override fun encode(writer: ProtoWriter, `value`: UserResponse) {
        if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
        if (value.email != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.email)
        if (value.phoneNumber != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.phoneNumber)
        if (value.fullName != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.fullName)
        if (value.integrationType != IntegrationType.IntegrationTypeNone)
            IntegrationType.ADAPTER.encodeWithTag(writer, 5, value.integrationType)
        if (value.identity_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 6,
            value.identity_id)
        if (value.external_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 7,
            value.external_id)
        if (value.type != IdentityType.User) IdentityType.ADAPTER.encodeWithTag(writer, 8, value.type)
        if (value.is_archived != false) ProtoAdapter.BOOL.encodeWithTag(writer, 9,
            value.is_archived)
        if (value.workspace_role != WorkspaceRole.WorkspaceRoleNone)
            WorkspaceRole.ADAPTER.encodeWithTag(writer, 10, value.workspace_role)
        if (value.workspace_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 11, value.workspace_id)
        if (value.status != AccountStatus.Unknown) AccountStatus.ADAPTER.encodeWithTag(writer, 12,
            value.status)
        if (value.username != "") ProtoAdapter.STRING.encodeWithTag(writer, 13, value.username)
        if (value.style_settings != null) StyleSettings.ADAPTER.encodeWithTag(writer, 14,
            value.style_settings)
        if (value.local_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 15, value.local_id)
        if (value.external_user_metadata != null)
            ExternalUserMetadata.ADAPTER.encodeWithTag(writer, 16, value.external_user_metadata)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end, so the calls run in the opposite order.
      // Unknown fields go in first and tag 1 last, which produces the same byte layout as the
      // forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: UserResponse) {
        writer.writeBytes(value.unknownFields)
        if (value.external_user_metadata != null)
            ExternalUserMetadata.ADAPTER.encodeWithTag(writer, 16, value.external_user_metadata)
        if (value.local_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 15, value.local_id)
        if (value.style_settings != null) StyleSettings.ADAPTER.encodeWithTag(writer, 14,
            value.style_settings)
        if (value.username != "") ProtoAdapter.STRING.encodeWithTag(writer, 13, value.username)
        if (value.status != AccountStatus.Unknown) AccountStatus.ADAPTER.encodeWithTag(writer, 12,
            value.status)
        if (value.workspace_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 11, value.workspace_id)
        if (value.workspace_role != WorkspaceRole.WorkspaceRoleNone)
            WorkspaceRole.ADAPTER.encodeWithTag(writer, 10, value.workspace_role)
        if (value.is_archived != false) ProtoAdapter.BOOL.encodeWithTag(writer, 9,
            value.is_archived)
        if (value.type != IdentityType.User) IdentityType.ADAPTER.encodeWithTag(writer, 8, value.type)
        if (value.external_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 7,
            value.external_id)
        if (value.identity_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 6,
            value.identity_id)
        if (value.integrationType != IntegrationType.IntegrationTypeNone)
            IntegrationType.ADAPTER.encodeWithTag(writer, 5, value.integrationType)
        if (value.fullName != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.fullName)
        if (value.phoneNumber != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.phoneNumber)
        if (value.email != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.email)
        if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
      }

      // Each local starts at its field's default, so a tag missing from the input leaves that
      // default in place. A tag that appears twice is simply reassigned, so the last occurrence
      // wins, and that includes the nested message fields.
      override fun decode(reader: ProtoReader): UserResponse {
        var id: String = ""
        var email: String = ""
        var phoneNumber: String = ""
        var fullName: String = ""
        var integrationType: IntegrationType = IntegrationType.IntegrationTypeNone
        var identity_id: String = ""
        var external_id: String = ""
        var type: IdentityType = IdentityType.User
        var is_archived: Boolean = false
        var workspace_role: WorkspaceRole = WorkspaceRole.WorkspaceRoleNone
        var workspace_id: String = ""
        var status: AccountStatus = AccountStatus.Unknown
        var username: String = ""
        var style_settings: StyleSettings? = null
        var local_id: String = ""
        var external_user_metadata: ExternalUserMetadata? = null
        // The token from beginMessage must be handed back to endMessageAndGetUnknownFields. Until
        // then, nextTag returns -1 at the end of this message. Tags not listed in the when are
        // passed to readUnknownField so that they are kept.
        val token = reader.beginMessage()
        while (true) {
          when (val tag = reader.nextTag()) {
            -1 -> break
            1 -> id = ProtoAdapter.STRING.decode(reader)
            2 -> email = ProtoAdapter.STRING.decode(reader)
            3 -> phoneNumber = ProtoAdapter.STRING.decode(reader)
            4 -> fullName = ProtoAdapter.STRING.decode(reader)
            // If the wire number has no IntegrationType constant, the field keeps its default and
            // the raw number is recorded as an unknown varint under the same tag. That way,
            // re-encoding still emits it. Tags 8, 10 and 12 below handle this the same way. For
            // example, a status of 9 leaves status as Unknown and keeps tag 12 with value 9 in
            // unknownFields.
            5 -> try {
              integrationType = IntegrationType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            6 -> identity_id = ProtoAdapter.STRING.decode(reader)
            7 -> external_id = ProtoAdapter.STRING.decode(reader)
            8 -> try {
              type = IdentityType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // A bool on the wire is a varint, so any nonzero value decodes as true.
            9 -> is_archived = ProtoAdapter.BOOL.decode(reader)
            10 -> try {
              workspace_role = WorkspaceRole.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            11 -> workspace_id = ProtoAdapter.STRING.decode(reader)
            12 -> try {
              status = AccountStatus.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            13 -> username = ProtoAdapter.STRING.decode(reader)
            // Each nested message decodes through its own adapter, which reads its
            // length-delimited bytes.
            14 -> style_settings = StyleSettings.ADAPTER.decode(reader)
            15 -> local_id = ProtoAdapter.STRING.decode(reader)
            16 -> external_user_metadata = ExternalUserMetadata.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Gives back everything recorded by readUnknownField and addUnknownField during the loop,
        // as one byte string.
        val unknownFields = reader.endMessageAndGetUnknownFields(token)
        // Named arguments keep each decoded local bound to the right parameter, whatever the
        // constructor order.
        return UserResponse(
          id = id,
          email = email,
          phoneNumber = phoneNumber,
          fullName = fullName,
          integrationType = integrationType,
          identity_id = identity_id,
          external_id = external_id,
          type = type,
          is_archived = is_archived,
          workspace_role = workspace_role,
          workspace_id = workspace_id,
          status = status,
          username = username,
          style_settings = style_settings,
          local_id = local_id,
          external_user_metadata = external_user_metadata,
          unknownFields = unknownFields
        )
      }

      // Only the two nested messages go through their own adapters' redact, and a null one stays
      // null through the safe call. Unknown fields are replaced with an empty byte string, while
      // every string, boolean and enum field is carried over unchanged.
      override fun redact(`value`: UserResponse): UserResponse = value.copy(
        settings = value.style_settings?.let(StyleSettings.ADAPTER::redact),
        metadata = value.external_user_metadata?.let(ExternalUserMetadata.ADAPTER::redact),
        unknownFields = UnknownFields.EMPTY
      )
    }
  }
}
