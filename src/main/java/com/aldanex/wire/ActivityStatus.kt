/*
 * Lists six activity states with their wire numbers and maps a number back to its state, with
 * ActivityStatusNone as the proto3 default that encoders omit.
 */
package com.aldanex.wire

import com.squareup.wire.EnumAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

import com.squareup.wire.ProtoAdapter

import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

enum class ActivityStatus(
  override val value: Int
) : WireEnum {
  ActivityStatusNone(0),
  ActivityStatusSleeping(1),
  ActivityStatusSending(2),
  ActivityStatusListening(3),
  ActivityStatusReceiving(4),
  ActivityStatusOnline(5);

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ActivityStatus> = object : EnumAdapter<ActivityStatus>(
      ActivityStatus::class, 
      Syntax.PROTO_3, 
      com.aldanex.wire.ActivityStatus.ActivityStatusNone
    ) {
      override fun fromValue(value: Int) = ActivityStatus.fromValue(value)
    }

    /**
     * A number outside 0 to 5 gives null, and the adapter then throws
     * EnumConstantNotFoundException, which ActivityCommand's decode catches.
     */
    @JvmStatic fun fromValue(value: Int): ActivityStatus? = when (value) {
      0 -> ActivityStatusNone
      1 -> ActivityStatusSleeping
      2 -> ActivityStatusSending
      3 -> ActivityStatusListening
      4 -> ActivityStatusReceiving
      5 -> ActivityStatusOnline
      else -> null
    }
  }
}
