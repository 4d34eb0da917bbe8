/*
 * Holds one set of per-session counters and flags as an immutable proto3 message, and converts it
 * to and from the protobuf wire format through the Wire library. Values are set once in the
 * constructor. A changed instance comes from copy, because newBuilder always throws. The companion
 * ADAPTER sizes, writes, reads and redacts instances. encodedSize and both encode methods skip
 * every field that equals its default, and decode fills one local per tag before it builds a
 * single instance. Bytes under tags the decoder does not know are kept in unknownFields, take part
 * in equals and hashCode, and are written back out on encode.
 */
package com.aldanex.wire

import okio.ByteString as UnknownFields
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoReader
import com.squareup.wire.Syntax

import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.WireField

import kotlin.DeprecationLevel

/**
 * Each constructor parameter maps to one protobuf tag, and OMIT_IDENTITY means a field equal to 0
 * or false is never put on the wire. Decoding cannot tell a field that was absent from one that
 * was sent as its default. The uint32 fields are held in a signed Kotlin Int, so an unsigned value
 * above 2147483647 shows up as a negative Int. In the same way, session_id's uint64 is held in a
 * signed Long.
 */
public class VitalsDebugSessionStats(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "totalRuns",
    schemaIndex = 0,
  )
  public val total_runs: Int = 0,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "failedRuns",
    schemaIndex = 1,
  )
  public val failed_runs: Int = 0,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "sessionId",
    schemaIndex = 2,
  )
  public val session_id: Long = 0L,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "numGpsUnresponsive",
    schemaIndex = 3,
  )
  public val num_gps_unresponsive: Int = 0,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "numHighSpeedRadioTxFails",
    schemaIndex = 4,
  )
  public val num_high_speed_radio_tx_fails: Int = 0,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "numLowSpeedRadioTxFails",
    schemaIndex = 5,
  )
  public val num_low_speed_radio_tx_fails: Int = 0,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "numIridiumUnresponsive",
    schemaIndex = 6,
  )
  public val num_iridium_unresponsive: Int = 0,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "numFuelGaugeFails",
    schemaIndex = 7,
  )
  public val num_fuel_gauge_fails: Int = 0,
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "numChargerFails",
    schemaIndex = 8,
  )
  public val num_charger_fails: Int = 0,
  @field:WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "numAccelerometerFails",
    schemaIndex = 9,
  )
  public val num_accelerometer_fails: Int = 0,
  @field:WireField(
    tag = 11,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "sessionEnded",
    schemaIndex = 10,
  )
  public val session_ended: Boolean = false,
  @field:WireField(
    tag = 12,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "numBoots",
    schemaIndex = 11,
  )
  public val num_boots: Int = 0,
  @field:WireField(
    tag = 13,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "sessionStart",
    schemaIndex = 12,
  )
  public val session_start: Int = 0,
  @field:WireField(
    tag = 14,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "numUartCrashes",
    schemaIndex = 13,
  )
  public val num_uart_crashes: Int = 0,
  unknownFields: UnknownFields = UnknownFields.EMPTY
) : Message<VitalsDebugSessionStats, Nothing>(ADAPTER, unknownFields) {
  // Hidden from Kotlin callers, so Kotlin code cannot call it. Build an instance with the
  // constructor, or derive one with copy.
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  // Any call reaches this body and throws AssertionError, so nothing can rely on getting a builder
  // here.
  @Suppress("DEPRECATION")
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  // Returns true only when every one of the fourteen known fields and the retained unknown bytes
  // match. Two messages that decode to the same known values can still be unequal if one carried
  // extra unrecognised tags.
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is VitalsDebugSessionStats) return false
    // Unknown bytes are compared first, and whole ByteString contents are compared, not
    // references.
    if (unknownFields != other.unknownFields) return false
    if (total_runs != other.total_runs) return false
    if (failed_runs != other.failed_runs) return false
    if (session_id != other.session_id) return false
    if (num_gps_unresponsive != other.num_gps_unresponsive) return false
    if (num_high_speed_radio_tx_fails != other.num_high_speed_radio_tx_fails) return false
    if (num_low_speed_radio_tx_fails != other.num_low_speed_radio_tx_fails) return false
    if (num_iridium_unresponsive != other.num_iridium_unresponsive) return false
    if (num_fuel_gauge_fails != other.num_fuel_gauge_fails) return false
    if (num_charger_fails != other.num_charger_fails) return false
    if (num_accelerometer_fails != other.num_accelerometer_fails) return false
    if (session_ended != other.session_ended) return false
    if (num_boots != other.num_boots) return false
    if (session_start != other.session_start) return false
    if (num_uart_crashes != other.num_uart_crashes) return false
    return true
  }

  // Folds the unknown bytes and the fields in declaration order with multiplier 37, then caches
  // the result in the inherited hashCode slot. For example, if the running result is r after
  // unknownFields and total_runs is 2, the next value is r * 37 + 2.
  public override fun hashCode(): Int {
    var result = super.hashCode
    // Zero means nothing is cached yet. A message whose hash really works out to 0 is simply
    // recomputed on every call, which gives the same result each time.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + total_runs.hashCode()
      result = result * 37 + failed_runs.hashCode()
      result = result * 37 + session_id.hashCode()
      result = result * 37 + num_gps_unresponsive.hashCode()
      result = result * 37 + num_high_speed_radio_tx_fails.hashCode()
      result = result * 37 + num_low_speed_radio_tx_fails.hashCode()
      result = result * 37 + num_iridium_unresponsive.hashCode()
      result = result * 37 + num_fuel_gauge_fails.hashCode()
      result = result * 37 + num_charger_fails.hashCode()
      result = result * 37 + num_accelerometer_fails.hashCode()
      result = result * 37 + session_ended.hashCode()
      result = result * 37 + num_boots.hashCode()
      result = result * 37 + session_start.hashCode()
      result = result * 37 + num_uart_crashes.hashCode()
      // Caching is sound only because every field is a val and unknownFields cannot change after
      // construction.
      super.hashCode = result
    }
    return result
  }

  // Lists all fourteen fields, defaults included, in declaration order, for example
  // "VitalsDebugSessionStats{total_runs=3, failed_runs=1, ...}". Unknown bytes are left out, so
  // two unequal messages can print the same text.
  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """total_runs=$total_runs"""
    result += """failed_runs=$failed_runs"""
    result += """session_id=$session_id"""
    result += """num_gps_unresponsive=$num_gps_unresponsive"""
    result += """num_high_speed_radio_tx_fails=$num_high_speed_radio_tx_fails"""
    result += """num_low_speed_radio_tx_fails=$num_low_speed_radio_tx_fails"""
    result += """num_iridium_unresponsive=$num_iridium_unresponsive"""
    result += """num_fuel_gauge_fails=$num_fuel_gauge_fails"""
    result += """num_charger_fails=$num_charger_fails"""
    result += """num_accelerometer_fails=$num_accelerometer_fails"""
    result += """session_ended=$session_ended"""
    result += """num_boots=$num_boots"""
    result += """session_start=$session_start"""
    result += """num_uart_crashes=$num_uart_crashes"""
    return result.joinToString(prefix = "VitalsDebugSessionStats{", separator = ", ", postfix = "}")
  }

  // Each argument defaults to the current value, including unknownFields. A copy with one counter
  // changed therefore still carries the original's unrecognised bytes, unless unknownFields is
  // passed explicitly.
  public fun copy(
    total_runs: Int = this.total_runs,
    failed_runs: Int = this.failed_runs,
    session_id: Long = this.session_id,
    num_gps_unresponsive: Int = this.num_gps_unresponsive,
    num_high_speed_radio_tx_fails: Int = this.num_high_speed_radio_tx_fails,
    num_low_speed_radio_tx_fails: Int = this.num_low_speed_radio_tx_fails,
    num_iridium_unresponsive: Int = this.num_iridium_unresponsive,
    num_fuel_gauge_fails: Int = this.num_fuel_gauge_fails,
    num_charger_fails: Int = this.num_charger_fails,
    num_accelerometer_fails: Int = this.num_accelerometer_fails,
    session_ended: Boolean = this.session_ended,
    num_boots: Int = this.num_boots,
    session_start: Int = this.session_start,
    num_uart_crashes: Int = this.num_uart_crashes,
    unknownFields: UnknownFields = this.unknownFields
  ): VitalsDebugSessionStats = VitalsDebugSessionStats(total_runs, failed_runs, session_id,
      num_gps_unresponsive, num_high_speed_radio_tx_fails, num_low_speed_radio_tx_fails,
      num_iridium_unresponsive, num_fuel_gauge_fails, num_charger_fails, num_accelerometer_fails,
      session_ended, num_boots, session_start, num_uart_crashes, unknownFields)

  // Holds the single adapter that every instance hands to its Message superclass. Anything that
  // serialises this type should go through ADAPTER.
  public companion object {
    // Declared LENGTH_DELIMITED because, when this message is nested inside another, it is written
    // as a length prefix followed by its bytes. The type URL and proto3 syntax identify it to
    // Wire, for example when it is packed into an Any.
    @JvmField
    public val ADAPTER: ProtoAdapter<VitalsDebugSessionStats> = object :
        ProtoAdapter<VitalsDebugSessionStats>(
      FieldEncoding.LENGTH_DELIMITED, 
      VitalsDebugSessionStats::class, 
      "type.googleapis.com/VitalsDebugSessionStats", 
      Syntax.PROTO_3, 
      null, 
      "firmware_state_proto.proto"
    ) {
      // Must skip exactly the same fields as both encode methods. If it doesn't, a length prefix
      // computed from this size would disagree with the bytes actually written. Example:
      // total_runs = 300 costs one key byte plus a two-byte varint, which is 3. session_ended =
      // true costs 1 + 1 = 2. With no unknown bytes, the whole message is 5. A negative Int in a
      // uint32 field is written as its unsigned value and takes five varint bytes.
      public override fun encodedSize(`value`: VitalsDebugSessionStats): Int {
        var size = value.unknownFields.size
        if (value.total_runs != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.total_runs)
        if (value.failed_runs != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(2, value.failed_runs)
        if (value.session_id != 0L) size += ProtoAdapter.UINT64.encodedSizeWithTag(3, value.session_id)
        if (value.num_gps_unresponsive != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(4, value.num_gps_unresponsive)
        if (value.num_high_speed_radio_tx_fails != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(5, value.num_high_speed_radio_tx_fails)
        if (value.num_low_speed_radio_tx_fails != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(6, value.num_low_speed_radio_tx_fails)
        if (value.num_iridium_unresponsive != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(7, value.num_iridium_unresponsive)
        if (value.num_fuel_gauge_fails != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(8, value.num_fuel_gauge_fails)
        if (value.num_charger_fails != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(9, value.num_charger_fails)
        if (value.num_accelerometer_fails != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(10, value.num_accelerometer_fails)
        if (value.session_ended != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(11, value.session_ended)
        if (value.num_boots != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(12, value.num_boots)
        if (value.session_start != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(13, value.session_start)
        if (value.num_uart_crashes != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(14, value.num_uart_crashes)
        return size
      }

      // Writes tags in ascending order, then appends the raw unknown bytes last. Round-tripping a
      // decoded message therefore keeps tags this class does not understand.
      public override fun encode(writer: ProtoWriter, `value`: VitalsDebugSessionStats) {
        // Each field is written only when it differs from its default, matching the OMIT_IDENTITY
        // rule and the checks in encodedSize.
        if (value.total_runs != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.total_runs)
        if (value.failed_runs != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.failed_runs)
        if (value.session_id != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.session_id)
        if (value.num_gps_unresponsive != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.num_gps_unresponsive)
        if (value.num_high_speed_radio_tx_fails != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.num_high_speed_radio_tx_fails)
        if (value.num_low_speed_radio_tx_fails != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.num_low_speed_radio_tx_fails)
        if (value.num_iridium_unresponsive != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.num_iridium_unresponsive)
        if (value.num_fuel_gauge_fails != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 8, value.num_fuel_gauge_fails)
        if (value.num_charger_fails != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 9, value.num_charger_fails)
        if (value.num_accelerometer_fails != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 10, value.num_accelerometer_fails)
        if (value.session_ended != false) ProtoAdapter.BOOL.encodeWithTag(writer, 11, value.session_ended)
        if (value.num_boots != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 12, value.num_boots)
        if (value.session_start != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 13, value.session_start)
        if (value.num_uart_crashes != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 14, value.num_uart_crashes)
        // Unknown bytes are copied as-is, after every known field.
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer builds output from the end backwards. Writing unknown bytes first and
      // then the tags in descending order yields the same byte sequence as the forward encode.
      // When adding or removing a field, change this method and the forward encode as mirror
      // images.
      public override fun encode(writer: ReverseProtoWriter, `value`: VitalsDebugSessionStats) {
        writer.writeBytes(value.unknownFields)
        if (value.num_uart_crashes != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 14, value.num_uart_crashes)
        if (value.session_start != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 13, value.session_start)
        if (value.num_boots != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 12, value.num_boots)
        if (value.session_ended != false) ProtoAdapter.BOOL.encodeWithTag(writer, 11, value.session_ended)
        if (value.num_accelerometer_fails != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 10, value.num_accelerometer_fails)
        if (value.num_charger_fails != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 9, value.num_charger_fails)
        if (value.num_fuel_gauge_fails != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 8, value.num_fuel_gauge_fails)
        if (value.num_iridium_unresponsive != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.num_iridium_unresponsive)
        if (value.num_low_speed_radio_tx_fails != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.num_low_speed_radio_tx_fails)
        if (value.num_high_speed_radio_tx_fails != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.num_high_speed_radio_tx_fails)
        if (value.num_gps_unresponsive != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.num_gps_unresponsive)
        if (value.session_id != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.session_id)
        if (value.failed_runs != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.failed_runs)
        if (value.total_runs != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.total_runs)
      }

      // Starts every local at its proto3 default, so any tag missing from the input leaves that
      // default in place. If a tag appears more than once, the last value wins. For example, tag 1
      // read first as 4 and then as 7 gives total_runs = 7.
      public override fun decode(reader: ProtoReader): VitalsDebugSessionStats {
        var total_runs: Int = 0
        var failed_runs: Int = 0
        var session_id: Long = 0L
        var num_gps_unresponsive: Int = 0
        var num_high_speed_radio_tx_fails: Int = 0
        var num_low_speed_radio_tx_fails: Int = 0
        var num_iridium_unresponsive: Int = 0
        var num_fuel_gauge_fails: Int = 0
        var num_charger_fails: Int = 0
        var num_accelerometer_fails: Int = 0
        var session_ended: Boolean = false
        var num_boots: Int = 0
        var session_start: Int = 0
        var num_uart_crashes: Int = 0
        // beginMessage and endMessageAndGetUnknownFields must be paired with the same token. The
        // token marks where this message's bytes end within the reader.
        val token = reader.beginMessage()
        while (true) {
          // nextTag returns -1 once this message's bytes are used up. That is the only way out of
          // the loop.
          when (val tag = reader.nextTag()) {
            -1 -> break
            1 -> total_runs = ProtoAdapter.UINT32.decode(reader)
            2 -> failed_runs = ProtoAdapter.UINT32.decode(reader)
            // session_id is the only field read with the 64-bit unsigned adapter; every other
            // numeric tag is read as a 32-bit value.
            3 -> session_id = ProtoAdapter.UINT64.decode(reader)
            4 -> num_gps_unresponsive = ProtoAdapter.UINT32.decode(reader)
            5 -> num_high_speed_radio_tx_fails = ProtoAdapter.UINT32.decode(reader)
            6 -> num_low_speed_radio_tx_fails = ProtoAdapter.UINT32.decode(reader)
            7 -> num_iridium_unresponsive = ProtoAdapter.UINT32.decode(reader)
            8 -> num_fuel_gauge_fails = ProtoAdapter.UINT32.decode(reader)
            9 -> num_charger_fails = ProtoAdapter.UINT32.decode(reader)
            10 -> num_accelerometer_fails = ProtoAdapter.UINT32.decode(reader)
            // Tag 11 is the only boolean field. Any nonzero varint decodes to true.
            11 -> session_ended = ProtoAdapter.BOOL.decode(reader)
            12 -> num_boots = ProtoAdapter.UINT32.decode(reader)
            13 -> session_start = ProtoAdapter.UINT32.decode(reader)
            14 -> num_uart_crashes = ProtoAdapter.UINT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Collects the bytes of every tag that took the else branch, so they are preserved in the
        // new instance and written back by encode.
        val unknownFields = reader.endMessageAndGetUnknownFields(token)
        // Named arguments tie each local to its parameter, so a reordering of the constructor's
        // parameters cannot silently swap two counters.
        return VitalsDebugSessionStats(
          total_runs = total_runs,
          failed_runs = failed_runs,
          session_id = session_id,
          num_gps_unresponsive = num_gps_unresponsive,
          num_high_speed_radio_tx_fails = num_high_speed_radio_tx_fails,
          num_low_speed_radio_tx_fails = num_low_speed_radio_tx_fails,
          num_iridium_unresponsive = num_iridium_unresponsive,
          num_fuel_gauge_fails = num_fuel_gauge_fails,
          num_charger_fails = num_charger_fails,
          num_accelerometer_fails = num_accelerometer_fails,
          session_ended = session_ended,
          num_boots = num_boots,
          session_start = session_start,
          num_uart_crashes = num_uart_crashes,
          unknownFields = unknownFields
        )
      }

      // No field here is marked redacted, so redaction only drops the unknown bytes. Every
      // counter, the session id and the flag keep their values in the result.
      @Suppress("DEPRECATION")
      public override fun redact(`value`: VitalsDebugSessionStats): VitalsDebugSessionStats =
          value.copy(
        unknownFields = UnknownFields.EMPTY
      )
    }

    // A fixed value, so the serialised form of this class does not depend on anything else.
    private const val serialVersionUID: Long = 0L
  }
}
