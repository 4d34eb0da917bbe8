/*
 * Maps tracking-session event numbers 0 to 2 to enum constants for proto3 encoding, with
 * TrackingSessionEventNone as the zero default.
 */
package com.aldanex.wire

import com.squareup.wire.EnumAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

import com.squareup.wire.ProtoAdapter

import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

enum class TrackingSessionEvent(
  override val value: Int,
) : WireEnum {
  TrackingSessionEventNone(0),
  TrackingSessionEventEnable(1),
  TrackingSessionEventDisable(2);

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<TrackingSessionEvent> = object : EnumAdapter<TrackingSessionEvent>(
      TrackingSessionEvent::class,
      Syntax.PROTO_3,
      TrackingSessionEventNone
    ) {
      override fun fromValue(`value`: Int): TrackingSessionEvent? = TrackingSessionEvent.fromValue(`value`)
    }

    /**
     * Returns null for any other number. The adapter then throws EnumConstantNotFoundException,
     * which TrackingSessionDto's decode keeps as an unknown field.
     */
    @JvmStatic
    fun fromValue(`value`: Int): TrackingSessionEvent? = when (value) {
      0 -> TrackingSessionEventNone
      1 -> TrackingSessionEventEnable
      2 -> TrackingSessionEventDisable
      else -> null
    }
  }
}
