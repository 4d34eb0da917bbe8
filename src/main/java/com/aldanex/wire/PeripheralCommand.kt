/*
 * Describes a command about a peripheral device as a proto3 message: a device type, an address
 * string, a name string and a connection state, with nested enums for the type and the state. The
 * companion ADAPTER skips any field holding its default (Unknown, empty string, Disconnected) in
 * encodedSize and both encoders. Decode restores those defaults for absent tags. Enum numbers this
 * side does not recognise are kept in unknownFields instead of failing the decode. toString
 * sanitizes the two strings so the printed form stays readable.
 */
@file:Suppress("DEPRECATION")

package com.aldanex.wire

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.JvmField
import com.squareup.wire.`internal`.JvmStatic
import com.squareup.wire.`internal`.sanitize
import kotlin.Any
import kotlin.AssertionError
import kotlin.Boolean
import kotlin.Deprecated
import kotlin.DeprecationLevel
import kotlin.Int
import kotlin.Long
import kotlin.Nothing
import kotlin.String
import kotlin.Suppress
import okio.ByteString

/**
 * An empty address or name is never written, so on the wire a receiver cannot tell an empty value
 * from an unset one.
 */
public class PeripheralCommand(
  @field:WireField(
    tag = 1,
    adapter = "com.aldanex.wire.PeripheralCommand${'$'}Type#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val type: Type = Type.Unknown,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val address: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val name: String = "",
  @field:WireField(
    tag = 4,
    adapter = "com.aldanex.wire.PeripheralCommand${'$'}ConnectionState#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "connectionState",
    schemaIndex = 3,
  )
  public val connection_state: ConnectionState = ConnectionState.Disconnected,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<PeripheralCommand, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PeripheralCommand) return false
    if (unknownFields != other.unknownFields) return false
    if (type != other.type) return false
    if (address != other.address) return false
    if (name != other.name) return false
    if (connection_state != other.connection_state) return false
    return true
  }

  /**
   * Computed once and cached in super.hashCode, where zero means not yet computed. Strings hash by
   * content, so two commands with equal fields and equal unknown bytes get the same value.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + type.hashCode()
      result = result * 37 + address.hashCode()
      result = result * 37 + name.hashCode()
      result = result * 37 + connection_state.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """type=$type"""
    // sanitize escapes characters in the strings that would otherwise clash with the braces and
    // commas of this output.
    result += """address=${sanitize(address)}"""
    result += """name=${sanitize(name)}"""
    result += """connection_state=$connection_state"""
    return result.joinToString(prefix = "PeripheralCommand{", separator = ", ", postfix = "}")
  }

  public fun copy(
    type: Type = this.type,
    address: String = this.address,
    name: String = this.name,
    connection_state: ConnectionState = this.connection_state,
    unknownFields: ByteString = this.unknownFields,
  ): PeripheralCommand = PeripheralCommand(type, address, name, connection_state, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<PeripheralCommand> = object : ProtoAdapter<PeripheralCommand>(
      FieldEncoding.LENGTH_DELIMITED, 
      PeripheralCommand::class, 
      "type.googleapis.com/PeripheralCommand", 
      PROTO_3, 
      null, 
      "command_public_proto.proto"
    ) {
      override fun encodedSize(`value`: PeripheralCommand): Int {
        var size = value.unknownFields.size
        if (value.type != Type.Unknown) size += Type.ADAPTER.encodedSizeWithTag(1, value.type)
        // A STRING field costs a key byte, a varint length and the UTF-8 bytes. For example, an
        // address of 17 ASCII characters adds 1 + 1 + 17 = 19.
        if (value.address != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.address)
        if (value.name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.name)
        if (value.connection_state != ConnectionState.Disconnected) size +=
            ConnectionState.ADAPTER.encodedSizeWithTag(4, value.connection_state)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: PeripheralCommand) {
        if (value.type != Type.Unknown) Type.ADAPTER.encodeWithTag(writer, 1, value.type)
        if (value.address != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.address)
        if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.name)
        if (value.connection_state != ConnectionState.Disconnected)
            ConnectionState.ADAPTER.encodeWithTag(writer, 4, value.connection_state)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer prepends, so writing the unknown bytes first and then tags 4 down to 1
      // ends with tags 1 to 4 in order followed by the unknown bytes. This matches the forward
      // encode.
      override fun encode(writer: ReverseProtoWriter, `value`: PeripheralCommand) {
        writer.writeBytes(value.unknownFields)
        if (value.connection_state != ConnectionState.Disconnected)
            ConnectionState.ADAPTER.encodeWithTag(writer, 4, value.connection_state)
        if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.name)
        if (value.address != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.address)
        if (value.type != Type.Unknown) Type.ADAPTER.encodeWithTag(writer, 1, value.type)
      }

      override fun decode(reader: ProtoReader): PeripheralCommand {
        var type: Type = Type.Unknown
        var address: String = ""
        var name: String = ""
        var connection_state: ConnectionState = ConnectionState.Disconnected
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A type number outside 0..3 keeps type at Unknown and saves the number as a VARINT
            // unknown field under tag 1. The next encode writes it back.
            1 -> try {
              type = Type.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            2 -> address = ProtoAdapter.STRING.decode(reader)
            3 -> name = ProtoAdapter.STRING.decode(reader)
            // The connection state gets the same recovery: an unlisted number leaves Disconnected
            // in place and is preserved under tag 4.
            4 -> try {
              connection_state = ConnectionState.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return PeripheralCommand(
          type = type,
          address = address,
          name = name,
          connection_state = connection_state,
          unknownFields = unknownFields
        )
      }

      // The address, name and both enums survive redaction; only the unknown bytes are removed.
      override fun redact(`value`: PeripheralCommand): PeripheralCommand = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    // Fixed id for Java serialization of these messages.
    private const val serialVersionUID: Long = 0L
  }

  /**
   * Constant numbers are the wire values. Unknown, at 0, is the default the adapter uses and the
   * value that fields omit.
   */
  public enum class Type(
    override val `value`: Int,
  ) : WireEnum {
    Unknown(0),
    Whoop(1),
    Zephyr(2),
    Polar(3),
    ;

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<Type> = object : EnumAdapter<Type>(
        Type::class, 
        PROTO_3, 
        Type.Unknown
      ) {
        // Returns null for unlisted numbers, which EnumAdapter's decode turns into
        // EnumConstantNotFoundException.
        override fun fromValue(`value`: Int): Type? = Type.fromValue(`value`)
      }

      @JvmStatic
      public fun fromValue(`value`: Int): Type? = when (`value`) {
        0 -> Unknown
        1 -> Whoop
        2 -> Zephyr
        3 -> Polar
        else -> null
      }
    }
  }

  /**
   * Disconnected, at 0, is both the enum default and the state decode assumes when tag 4 is
   * missing.
   */
  public enum class ConnectionState(
    override val `value`: Int,
  ) : WireEnum {
    Disconnected(0),
    Connecting(1),
    Connected(2),
    Disconnecting(3),
    ;

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<ConnectionState> = object : EnumAdapter<ConnectionState>(
        ConnectionState::class, 
        PROTO_3, 
        ConnectionState.Disconnected
      ) {
        override fun fromValue(`value`: Int): ConnectionState? = ConnectionState.fromValue(`value`)
      }

      @JvmStatic
      public fun fromValue(`value`: Int): ConnectionState? = when (`value`) {
        0 -> Disconnected
        1 -> Connecting
        2 -> Connected
        3 -> Disconnecting
        else -> null
      }
    }
  }
}
