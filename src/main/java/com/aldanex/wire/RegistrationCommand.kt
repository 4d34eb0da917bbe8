/*
 * Models one proto3 message, RegistrationCommand, as an immutable Kotlin class with fifteen fields
 * plus preserved unknownFields, and supplies the Wire ProtoAdapter that measures, writes, reads
 * and redacts it. Instances come from the constructor, from copy or from ADAPTER.decode.
 * encodedSize and both encode methods skip any field that equals its default, and decode starts
 * every field at that same default, so a default value and an absent tag read back the same. Tags
 * it does not handle, and enum numbers whose decode throws EnumConstantNotFoundException, are kept
 * in unknownFields and written back on encode. equals and hashCode both include unknownFields, and
 * hashCode caches its result in the base Message.
 */
package com.aldanex.wire

import okio.ByteString as UnknownFields
import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.internal.sanitize
import com.squareup.wire.ProtoReader
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.WireField

import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

/**
 * Registration command message.
 */
class RegistrationCommand(
  /**
   * Identity ID
   */
  @field:WireField(
    adapter = "com.squareup.wire.ProtoAdapter#UINT64",
    schemaIndex = 0,
    tag = 1,
    jsonName = "identityId",
    label = WireField.Label.OMIT_IDENTITY,
  )
  val identity_id: Long = 0L,
  /**
   * User account ID
   */
  @field:WireField(
    adapter = "com.squareup.wire.ProtoAdapter#UINT64",
    schemaIndex = 1,
    tag = 2,
    jsonName = "userAccountId",
    label = WireField.Label.OMIT_IDENTITY,
  )
  val user_account_id: Long = 0L,
  /**
   * Timestamp
   */
  @field:WireField(
    adapter = "com.squareup.wire.ProtoAdapter#FIXED32",
    schemaIndex = 2,
    tag = 3,
    label = WireField.Label.OMIT_IDENTITY,
  )
  val timestamp: Int = 0,
  /**
   * Timestamp in milliseconds
   */
  @field:WireField(
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    schemaIndex = 3,
    tag = 4,
    jsonName = "timestampMillis",
    label = WireField.Label.OMIT_IDENTITY,
  )
  val timestamp_millis: Int = 0,
  /**
   * User profile, if present
   */
  @field:WireField(
    adapter = "com.aldanex.wire.UserProfile#ADAPTER",
    schemaIndex = 4,
    tag = 5,
    label = WireField.Label.OMIT_IDENTITY,
  )
  val profile: UserProfile? = null,
  /**
   * Application client ID
   */
  @field:WireField(
    adapter = "com.squareup.wire.ProtoAdapter#BYTES",
    schemaIndex = 5,
    tag = 6,
    jsonName = "applicationClientId",
    label = WireField.Label.OMIT_IDENTITY,
  )
  val application_client_id: UnknownFields = UnknownFields.EMPTY,
  /**
   * Client type
   */
  @field:WireField(
    adapter = "com.aldanex.wire.RegistrationCommand${'$'}ApplicationType#ADAPTER",
    schemaIndex = 6,
    tag = 7,
    jsonName = "applicationType",
    label = WireField.Label.OMIT_IDENTITY,
  )
  val application_type: ApplicationType = ApplicationType.ApplicationTypeNone,
  /**
   * Application version
   */
  @field:WireField(
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 7,
    tag = 8,
    jsonName = "applicationVersion",
    label = WireField.Label.OMIT_IDENTITY,
  )
  val application_version: String = "",
  /**
   * Deprecated mesh key
   */
  @Deprecated(message = "mesh_key is deprecated")
  @field:WireField(
    adapter = "com.squareup.wire.ProtoAdapter#BYTES",
    schemaIndex = 8,
    tag = 9,
    jsonName = "meshKey",
    label = WireField.Label.OMIT_IDENTITY,
  )
  val mesh_key: UnknownFields = UnknownFields.EMPTY,
  /**
   * Client package API version
   */
  @field:WireField(
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    schemaIndex = 9,
    tag = 10,
    jsonName = "clientPackageApiVersion",
    label = WireField.Label.OMIT_IDENTITY,
  )
  val client_package_api_version: Int = 0,
  /**
   * Identity type
   */
  @field:WireField(
    adapter = "com.aldanex.wire.IdentityType#ADAPTER",
    schemaIndex = 10,
    tag = 11,
    jsonName = "identityType",
    label = WireField.Label.OMIT_IDENTITY,
  )
  val identity_type: IdentityType = IdentityType.User,
  /**
   * Local identity ID
   */
  @field:WireField(
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    schemaIndex = 11,
    tag = 12,
    jsonName = "localId",
    label = WireField.Label.OMIT_IDENTITY,
  )
  val local_id: Int = 0,
  /**
   * Deprecated display name of the mesh key
   */
  @Deprecated(message = "mesh_key_human_friendly_name is deprecated")
  @field:WireField(
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 12,
    tag = 13,
    jsonName = "meshKeyHumanFriendlyName",
    label = WireField.Label.OMIT_IDENTITY,
  )
  val mesh_key_human_friendly_name: String = "",
  /**
   * Workspace ID (default 0)
   */
  @field:WireField(
    adapter = "com.squareup.wire.ProtoAdapter#UINT64",
    schemaIndex = 13,
    tag = 14,
    jsonName = "workspaceId",
    label = WireField.Label.OMIT_IDENTITY,
  )
  val workspace_id: Long = 0L,
  /**
   * Mesh key method version
   */
  @field:WireField(
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    schemaIndex = 14,
    tag = 15,
    jsonName = "meshKeyMethodVersion",
    label = WireField.Label.OMIT_IDENTITY,
  )
  val mesh_key_method_version: Int = 0,
  unknownFields: UnknownFields = UnknownFields.EMPTY,
) : Message<RegistrationCommand, Nothing>(ADAPTER, unknownFields) {
  // Hiding this from Kotlin leaves copy as the way to derive a changed instance, while Java
  // callers can still see the method.
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  // Always throws AssertionError, so a Java caller gets a runtime failure instead of a builder.
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  // Each parameter defaults to the current value, including unknownFields, so cmd.copy(local_id =
  // 7) returns a new message equal to cmd except for local_id, and cmd itself is not changed.
  // redact relies on this to replace only profile and unknownFields.
  fun copy(
    identity_id: Long = this.identity_id,
    user_account_id: Long = this.user_account_id,
    timestamp: Int = this.timestamp,
    timestamp_millis: Int = this.timestamp_millis,
    profile: UserProfile? = this.profile,
    application_client_id: UnknownFields = this.application_client_id,
    application_type: ApplicationType = this.application_type,
    application_version: String = this.application_version,
    mesh_key: UnknownFields = this.mesh_key,
    client_package_api_version: Int = this.client_package_api_version,
    identity_type: IdentityType = this.identity_type,
    local_id: Int = this.local_id,
    mesh_key_human_friendly_name: String = this.mesh_key_human_friendly_name,
    workspace_id: Long = this.workspace_id,
    mesh_key_method_version: Int = this.mesh_key_method_version,
    unknownFields: UnknownFields = this.unknownFields,
  ): RegistrationCommand = RegistrationCommand(identity_id, user_account_id, timestamp,
      timestamp_millis, profile, application_client_id, application_type, application_version,
      mesh_key, client_package_api_version, identity_type, local_id, mesh_key_human_friendly_name,
      workspace_id, mesh_key_method_version, unknownFields)

  override fun equals(other: Any?): Boolean {
    // A reference match returns at once, and an object of any other type is never equal.
    if (other === this) return true
    if (other !is RegistrationCommand) return false
    // unknownFields is compared first, so two commands with identical known fields but different
    // unrecognized or unknown-enum bytes are not equal. The ByteString fields compare by content.
    if (unknownFields != other.unknownFields) return false
    if (identity_id != other.identity_id) return false
    if (user_account_id != other.user_account_id) return false
    if (timestamp != other.timestamp) return false
    if (timestamp_millis != other.timestamp_millis) return false
    if (profile != other.profile) return false
    if (application_client_id != other.application_client_id) return false
    if (application_type != other.application_type) return false
    if (application_version != other.application_version) return false
    if (mesh_key != other.mesh_key) return false
    if (client_package_api_version != other.client_package_api_version) return false
    if (identity_type != other.identity_type) return false
    if (local_id != other.local_id) return false
    if (mesh_key_human_friendly_name != other.mesh_key_human_friendly_name) return false
    if (workspace_id != other.workspace_id) return false
    if (mesh_key_method_version != other.mesh_key_method_version) return false
    return true
  }

  // The result is cached in the message's hashCode field
  override fun hashCode(): Int {
    // super.hashCode is the cache in Message, and 0 means it has not been computed yet. A message
    // whose hash itself comes out as 0 is therefore recomputed on each call, with the same result.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 and adds the next field's hash in declaration order, with Int
      // overflow wrapping. For example, with unknownFields hash u and identity_id 5, the value
      // after this line is u*37 + 5, because Long.hashCode of 5 is 5.
      result = result * 37 + identity_id.hashCode()
      result = result * 37 + user_account_id.hashCode()
      result = result * 37 + timestamp.hashCode()
      result = result * 37 + timestamp_millis.hashCode()
      // A null profile contributes 0 instead of calling hashCode.
      result = result * 37 + (profile?.hashCode() ?: 0)
      result = result * 37 + application_client_id.hashCode()
      result = result * 37 + application_type.hashCode()
      result = result * 37 + application_version.hashCode()
      result = result * 37 + mesh_key.hashCode()
      result = result * 37 + client_package_api_version.hashCode()
      result = result * 37 + identity_type.hashCode()
      result = result * 37 + local_id.hashCode()
      result = result * 37 + mesh_key_human_friendly_name.hashCode()
      result = result * 37 + workspace_id.hashCode()
      result = result * 37 + mesh_key_method_version.hashCode()
      // The hash is stored only after every field has been mixed in. Every property is a val, so
      // the cached value does not go stale through this class.
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    // Entries are collected in declaration order and joined at the end. A default instance
    // therefore starts "RegistrationCommand{identity_id=0, user_account_id=0, timestamp=0, ...".
    val result = mutableListOf<String>()
    result += "identity_id=$identity_id"
    result += "user_account_id=$user_account_id"
    result += "timestamp=$timestamp"
    result += "timestamp_millis=$timestamp_millis"
    // Only profile is left out when null. Every other field is printed even at its default, and
    // the two ByteString fields print through ByteString.toString.
    if (profile != null) result += "profile=$profile"
    result += "application_client_id=$application_client_id"
    result += "application_type=$application_type"
    // The two string fields are passed through sanitize before they go into the string;
    // the other fields are printed as they are.
    result += "application_version=${sanitize(application_version)}"
    result += "mesh_key=$mesh_key"
    result += "client_package_api_version=$client_package_api_version"
    result += "identity_type=$identity_type"
    result += "local_id=$local_id"
    result += "mesh_key_human_friendly_name=${sanitize(mesh_key_human_friendly_name)}"
    result += "workspace_id=$workspace_id"
    result += "mesh_key_method_version=$mesh_key_method_version"
    return result.joinToString(prefix = "RegistrationCommand{", separator = ", ", postfix = "}")
  }

  /**
   * Client type
   */
  enum class ApplicationType(
    override val value: Int,
  ) : WireEnum {
    /**
     * The constructor argument is the number on the wire. ApplicationTypeNone with 0 is the
     * default that encode skips and that decode starts from.
     */
    ApplicationTypeNone(0),
    ApplicationTypeAndroid(1),
    ApplicationTypeIOS(2),
    ApplicationTypeATAK(3),
    ;

    companion object {
      /**
       * EnumAdapter reads and writes the varint number, and the third argument,
       * ApplicationTypeNone, is the identity value for PROTO_3. When fromValue returns null for a
       * decoded number, EnumAdapter throws EnumConstantNotFoundException, which the message's
       * decode catches for tag 7.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<ApplicationType> = object : EnumAdapter<ApplicationType>(
        ApplicationType::class,
        Syntax.PROTO_3,
        ApplicationTypeNone
      ) {
        // Delegates to the companion fromValue, so the adapter and direct callers share one
        // mapping.
        protected override fun fromValue(`value`: Int): ApplicationType?
            = ApplicationType.fromValue(value)
      }

      /**
       * Maps exactly 0 to 3 onto the four constants. Any other Int, such as 4 or -1, gives null
       * rather than throwing.
       */
      @JvmStatic
      fun fromValue(`value`: Int): ApplicationType? = when (value) {
        0 -> ApplicationTypeNone
        1 -> ApplicationTypeAndroid
        2 -> ApplicationTypeIOS
        3 -> ApplicationTypeATAK
        else -> null
      }
    }
  }

  companion object {
    /**
     * The message is LENGTH_DELIMITED when nested. The string argument is the type URL, null gives
     * no identity value for the message itself, and the last argument names the source proto file.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<RegistrationCommand> = object : ProtoAdapter<RegistrationCommand>(
      FieldEncoding.LENGTH_DELIMITED, 
      RegistrationCommand::class, 
      "type.googleapis.com/RegistrationCommand", 
      Syntax.PROTO_3,
      null, 
      "command_proto.proto"
    ) {
      // Must return exactly the byte count encode will write, because encodeWithTag uses it as the
      // length prefix when this message is nested. That is why each condition mirrors encode.
      // Example: with only identity_id = 300 set, the size is 0 + 1 key byte + 2 varint bytes = 3.
      override fun encodedSize(`value`: RegistrationCommand): Int {
        var size = value.unknownFields.size
        // A negative Long is written as an unsigned 64-bit varint, which takes 10 bytes plus the
        // key.
        if (value.identity_id != 0L) size += ProtoAdapter.UINT64.encodedSizeWithTag(1, value.identity_id)
        if (value.user_account_id != 0L) size += ProtoAdapter.UINT64.encodedSizeWithTag(2, value.user_account_id)
        // FIXED32 always takes 4 bytes, so a non-zero timestamp adds 5 bytes including its
        // one-byte key.
        if (value.timestamp != 0) size += ProtoAdapter.FIXED32.encodedSizeWithTag(3, value.timestamp)
        if (value.timestamp_millis != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(4, value.timestamp_millis)
        if (value.profile != null) size += UserProfile.ADAPTER.encodedSizeWithTag(5, value.profile)
        // An empty ByteString counts as absent, so an empty application_client_id writes nothing
        // and decodes back as EMPTY.
        if (value.application_client_id != UnknownFields.EMPTY) size += ProtoAdapter.BYTES.encodedSizeWithTag(6, value.application_client_id)
        if (value.application_type != RegistrationCommand.ApplicationType.ApplicationTypeNone) size += RegistrationCommand.ApplicationType.ADAPTER.encodedSizeWithTag(7, value.application_type)
        // An empty string is treated as unset, matching the "" that decode starts from.
        if (value.application_version != "") size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.application_version)
        if (value.mesh_key != UnknownFields.EMPTY) size += ProtoAdapter.BYTES.encodedSizeWithTag(9, value.mesh_key)
        if (value.client_package_api_version != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(10, value.client_package_api_version)
        // The skipped default for tag 11 is IdentityType.User, so User is never written and an
        // absent tag 11 decodes as User.
        if (value.identity_type != IdentityType.User) size += IdentityType.ADAPTER.encodedSizeWithTag(11, value.identity_type)
        if (value.local_id != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(12, value.local_id)
        if (value.mesh_key_human_friendly_name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(13, value.mesh_key_human_friendly_name)
        if (value.workspace_id != 0L) size += ProtoAdapter.UINT64.encodedSizeWithTag(14, value.workspace_id)
        if (value.mesh_key_method_version != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(15, value.mesh_key_method_version)
        return size
      }

      // Writes the known fields in ascending tag order and appends the preserved bytes last. An
      // unknown field that came first in the input therefore moves to the end after re-encoding.
      override fun encode(writer: ProtoWriter, `value`: RegistrationCommand) {
        if (value.identity_id != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.identity_id)
        if (value.user_account_id != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.user_account_id)
        if (value.timestamp != 0) ProtoAdapter.FIXED32.encodeWithTag(writer, 3, value.timestamp)
        if (value.timestamp_millis != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.timestamp_millis)
        if (value.profile != null) UserProfile.ADAPTER.encodeWithTag(writer, 5, value.profile)
        if (value.application_client_id != UnknownFields.EMPTY) ProtoAdapter.BYTES.encodeWithTag(writer, 6, value.application_client_id)
        if (value.application_type != RegistrationCommand.ApplicationType.ApplicationTypeNone) RegistrationCommand.ApplicationType.ADAPTER.encodeWithTag(writer, 7, value.application_type)
        if (value.application_version != "") ProtoAdapter.STRING.encodeWithTag(writer, 8, value.application_version)
        if (value.mesh_key != UnknownFields.EMPTY) ProtoAdapter.BYTES.encodeWithTag(writer, 9, value.mesh_key)
        if (value.client_package_api_version != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 10, value.client_package_api_version)
        if (value.identity_type != IdentityType.User) IdentityType.ADAPTER.encodeWithTag(writer, 11, value.identity_type)
        if (value.local_id != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 12, value.local_id)
        if (value.mesh_key_human_friendly_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 13, value.mesh_key_human_friendly_name)
        if (value.workspace_id != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 14, value.workspace_id)
        if (value.mesh_key_method_version != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 15, value.mesh_key_method_version)
        // The raw bytes are copied as they are and already carry their own tags. That is why
        // encodedSize adds unknownFields.size with no key overhead.
        writer.writeBytes(value.unknownFields)
      }

      // Reverse writer: unknown fields first, then the fields from the highest tag down
      override fun encode(writer: ReverseProtoWriter, `value`: RegistrationCommand) {
        // The reverse writer places each later write in front of earlier ones. Writing
        // unknownFields first and then tags 15 down to 1 therefore yields the same byte order as
        // the forward encode.
        writer.writeBytes(value.unknownFields)
        if (value.mesh_key_method_version != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 15, value.mesh_key_method_version)
        if (value.workspace_id != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 14, value.workspace_id)
        if (value.mesh_key_human_friendly_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 13, value.mesh_key_human_friendly_name)
        if (value.local_id != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 12, value.local_id)
        if (value.identity_type != IdentityType.User) IdentityType.ADAPTER.encodeWithTag(writer, 11, value.identity_type)
        if (value.client_package_api_version != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 10, value.client_package_api_version)
        if (value.mesh_key != UnknownFields.EMPTY) ProtoAdapter.BYTES.encodeWithTag(writer, 9, value.mesh_key)
        if (value.application_version != "") ProtoAdapter.STRING.encodeWithTag(writer, 8, value.application_version)
        if (value.application_type != RegistrationCommand.ApplicationType.ApplicationTypeNone) RegistrationCommand.ApplicationType.ADAPTER.encodeWithTag(writer, 7, value.application_type)
        if (value.application_client_id != UnknownFields.EMPTY) ProtoAdapter.BYTES.encodeWithTag(writer, 6, value.application_client_id)
        if (value.profile != null) UserProfile.ADAPTER.encodeWithTag(writer, 5, value.profile)
        if (value.timestamp_millis != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.timestamp_millis)
        if (value.timestamp != 0) ProtoAdapter.FIXED32.encodeWithTag(writer, 3, value.timestamp)
        if (value.user_account_id != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.user_account_id)
        if (value.identity_id != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.identity_id)
      }

      // The locals start at the same defaults that encode skips, so an absent tag yields the
      // default. If a tag repeats, the later value replaces the earlier one, and this includes
      // profile.
      override fun decode(reader: ProtoReader): RegistrationCommand {
        var identity_id: Long = 0L
        var user_account_id: Long = 0L
        var timestamp: Int = 0
        var timestamp_millis: Int = 0
        var profile: UserProfile? = null
        var application_client_id: UnknownFields = UnknownFields.EMPTY
        var application_type: RegistrationCommand.ApplicationType = RegistrationCommand.ApplicationType.ApplicationTypeNone
        var application_version: String = ""
        var mesh_key: UnknownFields = UnknownFields.EMPTY
        var client_package_api_version: Int = 0
        var identity_type: IdentityType = IdentityType.User
        var local_id: Int = 0
        var mesh_key_human_friendly_name: String = ""
        var workspace_id: Long = 0L
        var mesh_key_method_version: Int = 0
        // The token returned here must be passed to endMessageAndGetUnknownFields when building
        // the result. Between the two calls, readUnknownField and addUnknownField collect bytes
        // against it.
        val unknownFields = reader.beginMessage()
        while (true) {
          // nextTag returns -1 once the message's bytes are used up, which ends the loop.
          val tag = reader.nextTag()
          if (tag == -1) break
          // Any tag outside 1 to 15 goes to readUnknownField, which keeps its bytes for
          // unknownFields instead of failing.
          when (tag) {
            1 -> identity_id = ProtoAdapter.UINT64.decode(reader)
            2 -> user_account_id = ProtoAdapter.UINT64.decode(reader)
            3 -> timestamp = ProtoAdapter.FIXED32.decode(reader)
            4 -> timestamp_millis = ProtoAdapter.UINT32.decode(reader)
            5 -> profile = UserProfile.ADAPTER.decode(reader)
            6 -> application_client_id = ProtoAdapter.BYTES.decode(reader)
            // Suppose tag 7 carries a number that fromValue rejects, such as 9. application_type
            // keeps its prior value (ApplicationTypeNone if unset), and 9 is stored as a varint
            // unknown field under tag 7, so encode writes it back.
            7 -> try {
              application_type = RegistrationCommand.ApplicationType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            8 -> application_version = ProtoAdapter.STRING.decode(reader)
            9 -> mesh_key = ProtoAdapter.BYTES.decode(reader)
            10 -> client_package_api_version = ProtoAdapter.UINT32.decode(reader)
            // Tag 11 is handled the same way. An unknown number leaves identity_type at its prior
            // value, User if unset, and is kept in unknownFields.
            11 -> try {
              identity_type = IdentityType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            12 -> local_id = ProtoAdapter.UINT32.decode(reader)
            13 -> mesh_key_human_friendly_name = ProtoAdapter.STRING.decode(reader)
            14 -> workspace_id = ProtoAdapter.UINT64.decode(reader)
            15 -> mesh_key_method_version = ProtoAdapter.UINT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // unknownFields is taken only after the loop, so it holds every unrecognized field read
        // above.
        return RegistrationCommand(
          identity_id = identity_id,
          user_account_id = user_account_id,
          timestamp = timestamp,
          timestamp_millis = timestamp_millis,
          profile = profile,
          application_client_id = application_client_id,
          application_type = application_type,
          application_version = application_version,
          mesh_key = mesh_key,
          client_package_api_version = client_package_api_version,
          identity_type = identity_type,
          local_id = local_id,
          mesh_key_human_friendly_name = mesh_key_human_friendly_name,
          workspace_id = workspace_id,
          mesh_key_method_version = mesh_key_method_version,
          unknownFields = reader.endMessageAndGetUnknownFields(unknownFields)
        )
      }

      // Returns a copy with unknownFields cleared and profile passed through UserProfile's own
      // redact. A null profile stays null, and every other field is carried over unchanged by
      // copy.
      override fun redact(`value`: RegistrationCommand): RegistrationCommand = value.copy(
        profile = value.profile?.let(UserProfile.ADAPTER::redact),
        unknownFields = UnknownFields.EMPTY
      )
    }

    /**
     * Fixes the serialization version used when the message is serialized with Java serialization.
     */
    private const val serialVersionUID: Long = 0L
  }
}
