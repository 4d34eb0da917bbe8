/*
 * Defines an immutable proto3 workspace record and the ProtoAdapter that turns it into protobuf
 * wire bytes and back. The constructor holds sixteen singular fields, a repeated list of radio
 * channels and any unknown fields carried over from decoding; copy builds a changed instance, and
 * equals, hashCode and toString cover every field. The companion ADAPTER does the wire work:
 * encodedSize, both encode overloads and decode use the same tag numbers. A field left at its
 * proto3 default (empty string, empty bytes, null, or the enum constant used as default) is
 * skipped on the wire and restored by decode's starting values. redact returns a copy whose nested
 * messages are redacted by their own adapters and whose unknown fields are dropped.
 */
package com.aldanex.wire

import okio.ByteString as UnknownFields
import com.squareup.wire.FieldEncoding
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import com.squareup.wire.ProtoReader
import com.squareup.wire.Syntax

import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.WireField

import kotlin.jvm.JvmField

/**
 * Every OMIT_IDENTITY field's constructor default must match the value that encode compares
 * against and that decode starts from; if they drift apart, a round trip could silently drop a
 * value or invent one.
 */
class WorkspaceResponse(
  @WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  val id: String = "",
  @WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1
  )
  val name: String = "",
  @WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "userAccountId",
    schemaIndex = 2
  )
  val user_account_id: String = "",
  @WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "identityId",
    schemaIndex = 3
  )
  val identity_id: String = "",
  @WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "externalId",
    schemaIndex = 4
  )
  val external_id: String = "",
  @WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "userAccountName",
    schemaIndex = 5
  )
  val user_account_name: String = "",
  @WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "organizationId",
    schemaIndex = 6
  )
  val organization_id: String = "",
  @WireField(
    tag = 8,
    adapter = "com.aldanex.wire.WorkspaceAccess#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 7
  )
  val access: WorkspaceAccess = WorkspaceAccess.WorkspaceAccessOpen,
  @WireField(
    tag = 9,
    adapter = "com.aldanex.wire.StyleSettings#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "styleSettings",
    schemaIndex = 8
  )
  val style_settings: StyleSettings? = null,
  @Deprecated(
    message = "mesh_key is deprecated"
  )
  @WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "meshKey",
    schemaIndex = 9
  )
  val mesh_key: UnknownFields = UnknownFields.EMPTY,
  @WireField(
    tag = 11,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "localId",
    schemaIndex = 10
  )
  val local_id: String = "",
  @WireField(
    tag = 12,
    adapter = "com.aldanex.wire.WorkspaceDefaultSettings#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "defaultSettings",
    schemaIndex = 11
  )
  val default_settings: WorkspaceDefaultSettings? = null,
  @WireField(
    tag = 13,
    adapter = "com.aldanex.wire.SystemKeyMaterial#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "systemKeyMaterial",
    schemaIndex = 12
  )
  val system_key_material: SystemKeyMaterial? = null,
  @WireField(
    tag = 14,
    adapter = "com.aldanex.wire.TrafficKeyMaterial#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "trafficKeyMaterial",
    schemaIndex = 13
  )
  val traffic_key_material: TrafficKeyMaterial? = null,
  @WireField(
    tag = 15,
    adapter = "com.aldanex.wire.WorkspaceRole#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "workspaceRole",
    schemaIndex = 14
  )
  val workspace_role: WorkspaceRole = WorkspaceRole.WorkspaceRoleNone,
  @WireField(
    tag = 16,
    adapter = "com.aldanex.wire.MeshKeyRotationSchedule#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "trafficKeyRotationSchedule",
    schemaIndex = 15
  )
  val traffic_key_rotation_schedule: MeshKeyRotationSchedule? = null,
  radio_channels: List<RadioChannel> = emptyList(),
  unknownFields: UnknownFields = UnknownFields.EMPTY,
) : Message<WorkspaceResponse, Nothing>(ADAPTER, unknownFields) {
  // REPEATED means each element is written as its own tag-17 record, one after another; an empty
  // list writes nothing at all, so an empty list and an absent field decode the same way.
  @WireField(
    tag = 17,
    adapter = "com.aldanex.wire.RadioChannel#ADAPTER",
    label = WireField.Label.REPEATED,
    jsonName = "radioChannels",
    schemaIndex = 16
  )
  // The list is copied through immutableCopyOf, so later changes to the caller's list do
  // not show in this message. It is declared in the body because the constructor parameter is only
  // the input to that copy.
  val radio_channels: List<RadioChannel> = immutableCopyOf("radio_channels", radio_channels)

  // The HIDDEN level keeps this out of Kotlin callers entirely; anything that still reaches it,
  // such as Java code, always gets an AssertionError, so changes must go through copy.
  @Deprecated(
    level = DeprecationLevel.HIDDEN,
    message = "Shouldn't be used in Kotlin"
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  // Compares unknownFields first, then each field in declaration order, stopping at the first
  // difference. mesh_key and unknownFields are okio ByteStrings, which compare by byte content,
  // and radio_channels compares element by element through List equality.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is WorkspaceResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (id != other.id) return false
    if (name != other.name) return false
    if (user_account_id != other.user_account_id) return false
    if (identity_id != other.identity_id) return false
    if (external_id != other.external_id) return false
    if (user_account_name != other.user_account_name) return false
    if (organization_id != other.organization_id) return false
    if (access != other.access) return false
    if (style_settings != other.style_settings) return false
    if (mesh_key != other.mesh_key) return false
    if (local_id != other.local_id) return false
    if (default_settings != other.default_settings) return false
    if (system_key_material != other.system_key_material) return false
    if (traffic_key_material != other.traffic_key_material) return false
    if (workspace_role != other.workspace_role) return false
    if (traffic_key_rotation_schedule != other.traffic_key_rotation_schedule) return false
    if (radio_channels != other.radio_channels) return false
    return true
  }

  // The result is cached in the base class's hashCode field, and 0 means not yet computed. A
  // message whose real hash comes out as 0 is recomputed on every call but still returns the same
  // value. The cache stays valid because every field is a val and the channel list is an immutable
  // copy.
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies the running value by 37 and adds the next field's hash, so field
      // order matters. For example, if unknownFields hashes to r, then after id the value is r*37
      // + id.hashCode(). Int overflow wraps silently, which only changes the number and not
      // equal-means-equal-hash.
      result = result * 37 + id.hashCode()
      result = result * 37 + name.hashCode()
      result = result * 37 + user_account_id.hashCode()
      result = result * 37 + identity_id.hashCode()
      result = result * 37 + external_id.hashCode()
      result = result * 37 + user_account_name.hashCode()
      result = result * 37 + organization_id.hashCode()
      result = result * 37 + access.hashCode()
      // Null nested messages add 0 here, matching how equals treats two nulls as equal.
      result = result * 37 + (style_settings?.hashCode() ?: 0)
      result = result * 37 + mesh_key.hashCode()
      result = result * 37 + local_id.hashCode()
      result = result * 37 + (default_settings?.hashCode() ?: 0)
      result = result * 37 + (system_key_material?.hashCode() ?: 0)
      result = result * 37 + (traffic_key_material?.hashCode() ?: 0)
      result = result * 37 + workspace_role.hashCode()
      result = result * 37 + (traffic_key_rotation_schedule?.hashCode() ?: 0)
      result = result * 37 + radio_channels.hashCode()
      super.hashCode = result
    }
    return result
  }

  // Every string field goes through sanitize. Enums, mesh_key and nested messages print
  // with their own toString. Null messages and an empty channel list are left out rather than
  // printed as null or [].
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """id=${sanitize(id)}"""
    result += """name=${sanitize(name)}"""
    result += """user_account_id=${sanitize(user_account_id)}"""
    result += """identity_id=${sanitize(identity_id)}"""
    result += """external_id=${sanitize(external_id)}"""
    result += """user_account_name=${sanitize(user_account_name)}"""
    result += """organization_id=${sanitize(organization_id)}"""
    result += """access=$access"""
    if (style_settings != null) result += """style_settings=$style_settings"""
    result += """mesh_key=$mesh_key"""
    result += """local_id=${sanitize(local_id)}"""
    if (default_settings != null) result += """default_settings=$default_settings"""
    if (system_key_material != null) result += """system_key_material=$system_key_material"""
    if (traffic_key_material != null) result += """traffic_key_material=$traffic_key_material"""
    result += """workspace_role=$workspace_role"""
    if (traffic_key_rotation_schedule != null) result += """traffic_key_rotation_schedule=$traffic_key_rotation_schedule"""
    if (radio_channels.isNotEmpty()) result += """radio_channels=$radio_channels"""
    // Entries are joined with ", " inside WorkspaceResponse{...}. Empty strings are still listed,
    // for example as name= with nothing after it; only null messages and an empty channel list
    // disappear from the output.
    return result.joinToString(prefix = "WorkspaceResponse{", separator = ", ", postfix = "}")
  }

  // Omitted arguments keep this instance's values, including unknownFields, so unknown data
  // survives a copy unless it is replaced. The result is built through the primary constructor, so
  // radio_channels passes through immutableCopyOf again even when it is unchanged.
  fun copy(
    id: String = this.id,
    name: String = this.name,
    user_account_id: String = this.user_account_id,
    identity_id: String = this.identity_id,
    external_id: String = this.external_id,
    user_account_name: String = this.user_account_name,
    organization_id: String = this.organization_id,
    access: WorkspaceAccess = this.access,
    style_settings: StyleSettings? = this.style_settings,
    mesh_key: UnknownFields = this.mesh_key,
    local_id: String = this.local_id,
    default_settings: WorkspaceDefaultSettings? = this.default_settings,
    system_key_material: SystemKeyMaterial? = this.system_key_material,
    traffic_key_material: TrafficKeyMaterial? = this.traffic_key_material,
    workspace_role: WorkspaceRole = this.workspace_role,
    traffic_key_rotation_schedule: MeshKeyRotationSchedule? = this.traffic_key_rotation_schedule,
    radio_channels: List<RadioChannel> = this.radio_channels,
    unknownFields: UnknownFields = this.unknownFields,
  ): WorkspaceResponse = WorkspaceResponse(id, name, user_account_id, identity_id, external_id,
      user_account_name, organization_id, access, style_settings, mesh_key, local_id, default_settings,
      system_key_material, traffic_key_material, workspace_role, traffic_key_rotation_schedule,
      radio_channels, unknownFields)

  companion object {
    // LENGTH_DELIMITED is how the whole message is written when it is nested in another one. The
    // type URL names it when it is packed inside an Any, and PROTO_3 selects proto3 rules such as
    // leaving default values off the wire.
    @JvmField
    val ADAPTER: ProtoAdapter<WorkspaceResponse> = object : ProtoAdapter<WorkspaceResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      WorkspaceResponse::class, 
      "type.googleapis.com/WorkspaceResponse", 
      Syntax.PROTO_3, 
      null, 
      "user_proto.proto"
    ) {
      // Must mirror encode exactly, with the same skip conditions and tags, because a writer uses
      // this number as the length prefix of a nested message. If one side counts a field the other
      // skips, the prefix no longer matches the bytes. Example: id "ab" costs one tag byte, one
      // length byte and two data bytes, so 4. Unknown fields count at their raw size because they
      // are stored already encoded.
      override fun encodedSize(`value`: WorkspaceResponse): Int {
        var size = value.unknownFields.size
        if (value.id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
        if (value.name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
        if (value.user_account_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.user_account_id)
        if (value.identity_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.identity_id)
        if (value.external_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.external_id)
        if (value.user_account_name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.user_account_name)
        if (value.organization_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.organization_id)
        // Enum fields are checked against the constant used as their default, not against a
        // number; the enum's own adapter sizes and writes its wire value as a varint.
        if (value.access != WorkspaceAccess.WorkspaceAccessOpen) size += WorkspaceAccess.ADAPTER.encodedSizeWithTag(8, value.access)
        if (value.style_settings != null) size += StyleSettings.ADAPTER.encodedSizeWithTag(9, value.style_settings)
        if (value.mesh_key != UnknownFields.EMPTY) size += ProtoAdapter.BYTES.encodedSizeWithTag(10, value.mesh_key)
        if (value.local_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(11, value.local_id)
        if (value.default_settings != null) size += WorkspaceDefaultSettings.ADAPTER.encodedSizeWithTag(12, value.default_settings)
        if (value.system_key_material != null) size += SystemKeyMaterial.ADAPTER.encodedSizeWithTag(13, value.system_key_material)
        if (value.traffic_key_material != null) size += TrafficKeyMaterial.ADAPTER.encodedSizeWithTag(14, value.traffic_key_material)
        if (value.workspace_role != WorkspaceRole.WorkspaceRoleNone) size += WorkspaceRole.ADAPTER.encodedSizeWithTag(15, value.workspace_role)
        if (value.traffic_key_rotation_schedule != null) size += MeshKeyRotationSchedule.ADAPTER.encodedSizeWithTag(16, value.traffic_key_rotation_schedule)
        // asRepeated sums one tagged record per element and gives 0 for an empty list, so this
        // line needs no emptiness check, unlike the singular fields above it.
        size += RadioChannel.ADAPTER.asRepeated().encodedSizeWithTag(17, value.radio_channels)
        return size
      }

      // Writes known fields in ascending tag order and appends unknownFields last, so unrecognized
      // data read from a newer sender goes back out unchanged after the known fields.
      override fun encode(writer: ProtoWriter, `value`: WorkspaceResponse) {
        if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
        if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name)
        if (value.user_account_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.user_account_id)
        if (value.identity_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.identity_id)
        if (value.external_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.external_id)
        if (value.user_account_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.user_account_name)
        if (value.organization_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 7, value.organization_id)
        if (value.access != WorkspaceAccess.WorkspaceAccessOpen) WorkspaceAccess.ADAPTER.encodeWithTag(writer, 8, value.access)
        if (value.style_settings != null) StyleSettings.ADAPTER.encodeWithTag(writer, 9, value.style_settings)
        // The check compares byte content with the EMPTY ByteString, so any zero-length value is
        // skipped, not only the EMPTY instance itself.
        if (value.mesh_key != UnknownFields.EMPTY) ProtoAdapter.BYTES.encodeWithTag(writer, 10, value.mesh_key)
        if (value.local_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 11, value.local_id)
        if (value.default_settings != null) WorkspaceDefaultSettings.ADAPTER.encodeWithTag(writer, 12, value.default_settings)
        if (value.system_key_material != null) SystemKeyMaterial.ADAPTER.encodeWithTag(writer, 13, value.system_key_material)
        if (value.traffic_key_material != null) TrafficKeyMaterial.ADAPTER.encodeWithTag(writer, 14, value.traffic_key_material)
        if (value.workspace_role != WorkspaceRole.WorkspaceRoleNone) WorkspaceRole.ADAPTER.encodeWithTag(writer, 15, value.workspace_role)
        if (value.traffic_key_rotation_schedule != null) MeshKeyRotationSchedule.ADAPTER.encodeWithTag(writer, 16, value.traffic_key_rotation_schedule)
        RadioChannel.ADAPTER.asRepeated().encodeWithTag(writer, 17, value.radio_channels)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its output from the end toward the start, so this overload runs
      // the forward steps in exactly the opposite order. The finished bytes then match the forward
      // overload: tag 1 first and unknown fields last. A new field must be added in mirrored
      // positions in both overloads.
      override fun encode(writer: ReverseProtoWriter, `value`: WorkspaceResponse) {
        writer.writeBytes(value.unknownFields)
        RadioChannel.ADAPTER.asRepeated().encodeWithTag(writer, 17, value.radio_channels)
        if (value.traffic_key_rotation_schedule != null) MeshKeyRotationSchedule.ADAPTER.encodeWithTag(writer, 16, value.traffic_key_rotation_schedule)
        if (value.workspace_role != WorkspaceRole.WorkspaceRoleNone) WorkspaceRole.ADAPTER.encodeWithTag(writer, 15, value.workspace_role)
        if (value.traffic_key_material != null) TrafficKeyMaterial.ADAPTER.encodeWithTag(writer, 14, value.traffic_key_material)
        if (value.system_key_material != null) SystemKeyMaterial.ADAPTER.encodeWithTag(writer, 13, value.system_key_material)
        if (value.default_settings != null) WorkspaceDefaultSettings.ADAPTER.encodeWithTag(writer, 12, value.default_settings)
        if (value.local_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 11, value.local_id)
        if (value.mesh_key != UnknownFields.EMPTY) ProtoAdapter.BYTES.encodeWithTag(writer, 10, value.mesh_key)
        if (value.style_settings != null) StyleSettings.ADAPTER.encodeWithTag(writer, 9, value.style_settings)
        if (value.access != WorkspaceAccess.WorkspaceAccessOpen) WorkspaceAccess.ADAPTER.encodeWithTag(writer, 8, value.access)
        if (value.organization_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 7, value.organization_id)
        if (value.user_account_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.user_account_name)
        if (value.external_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.external_id)
        if (value.identity_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.identity_id)
        if (value.user_account_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.user_account_id)
        if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name)
        if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
      }

      // Each local starts at the same default that encode skips, so a tag that never appears reads
      // back as its default. For singular fields a repeated tag overwrites the earlier value, so
      // the last one wins. Tag 17 instead appends, so channels keep their wire order.
      override fun decode(reader: ProtoReader): WorkspaceResponse {
        var id: String = ""
        var name: String = ""
        var user_account_id: String = ""
        var identity_id: String = ""
        var external_id: String = ""
        var user_account_name: String = ""
        var organization_id: String = ""
        var access: WorkspaceAccess = WorkspaceAccess.WorkspaceAccessOpen
        var style_settings: StyleSettings? = null
        var mesh_key: UnknownFields = UnknownFields.EMPTY
        var local_id: String = ""
        var default_settings: WorkspaceDefaultSettings? = null
        var system_key_material: SystemKeyMaterial? = null
        var traffic_key_material: TrafficKeyMaterial? = null
        var workspace_role: WorkspaceRole = WorkspaceRole.WorkspaceRoleNone
        var traffic_key_rotation_schedule: MeshKeyRotationSchedule? = null
        val radio_channels = mutableListOf<RadioChannel>()
        // The token from beginMessage must be handed to endMessageAndGetUnknownFields after the
        // loop. nextTag returns -1 once this message's bytes are used up, which ends the loop.
        val token = reader.beginMessage()
        while (true) {
          val tag = reader.nextTag()
          if (tag == -1) break
          when (tag) {
            1 -> id = ProtoAdapter.STRING.decode(reader)
            2 -> name = ProtoAdapter.STRING.decode(reader)
            3 -> user_account_id = ProtoAdapter.STRING.decode(reader)
            4 -> identity_id = ProtoAdapter.STRING.decode(reader)
            5 -> external_id = ProtoAdapter.STRING.decode(reader)
            6 -> user_account_name = ProtoAdapter.STRING.decode(reader)
            7 -> organization_id = ProtoAdapter.STRING.decode(reader)
            // An enum number this code does not know does not fail decoding. access keeps its
            // default, and the raw number is saved as an unknown varint under tag 8, so
            // re-encoding writes it back out. Example: if 7 is not a WorkspaceAccess constant,
            // access stays WorkspaceAccessOpen and unknownFields gains tag 8 with value 7.
            8 -> try {
              access = WorkspaceAccess.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            9 -> style_settings = StyleSettings.ADAPTER.decode(reader)
            10 -> mesh_key = ProtoAdapter.BYTES.decode(reader)
            11 -> local_id = ProtoAdapter.STRING.decode(reader)
            12 -> default_settings = WorkspaceDefaultSettings.ADAPTER.decode(reader)
            13 -> system_key_material = SystemKeyMaterial.ADAPTER.decode(reader)
            14 -> traffic_key_material = TrafficKeyMaterial.ADAPTER.decode(reader)
            // Same handling as tag 8: an unrecognized role number leaves workspace_role at
            // WorkspaceRoleNone and is kept as an unknown varint under tag 15.
            15 -> try {
              workspace_role = WorkspaceRole.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            16 -> traffic_key_rotation_schedule = MeshKeyRotationSchedule.ADAPTER.decode(reader)
            // Each tag-17 record holds one channel, so channels spread across the message, even
            // with other tags between them, are all collected in order.
            17 -> radio_channels.add(RadioChannel.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        // The mutable channel list goes to the constructor, whose immutableCopyOf keeps the stored
        // list separate from this local.
        return WorkspaceResponse(
          id = id,
          name = name,
          user_account_id = user_account_id,
          identity_id = identity_id,
          external_id = external_id,
          user_account_name = user_account_name,
          organization_id = organization_id,
          access = access,
          style_settings = style_settings,
          mesh_key = mesh_key,
          local_id = local_id,
          default_settings = default_settings,
          system_key_material = system_key_material,
          traffic_key_material = traffic_key_material,
          workspace_role = workspace_role,
          traffic_key_rotation_schedule = traffic_key_rotation_schedule,
          radio_channels = radio_channels,
          unknownFields = reader.endMessageAndGetUnknownFields(token)
        )
      }

      // Each non-null nested message is replaced by its own adapter's redaction, nulls stay null,
      // and each channel is redacted by RadioChannel.ADAPTER. Strings, enums and mesh_key pass
      // through this copy unchanged. unknownFields is cleared because its contents cannot be
      // checked field by field.
      override fun redact(`value`: WorkspaceResponse): WorkspaceResponse = value.copy(
        style_settings = value.style_settings?.let(StyleSettings.ADAPTER::redact),
        default_settings = value.default_settings?.let(WorkspaceDefaultSettings.ADAPTER::redact),
        system_key_material = value.system_key_material?.let(SystemKeyMaterial.ADAPTER::redact),
        traffic_key_material = value.traffic_key_material?.let(TrafficKeyMaterial.ADAPTER::redact),
        traffic_key_rotation_schedule = value.traffic_key_rotation_schedule?.let(MeshKeyRotationSchedule.ADAPTER::redact),
        radio_channels = value.radio_channels.redactElements(RadioChannel.ADAPTER),
        unknownFields = UnknownFields.EMPTY
      )
    }

    // Fixed version number for Java serialization of this message; changing it makes instances
    // serialized under the old number fail to deserialize.
    private const val serialVersionUID: Long = 0L
  }
}
