package com.garmevo.somewearshared.core.api

/**
 * Reasons a payload failed; entry names are parsed from strings, so renaming one breaks stored or
 * transmitted values.
 */
enum class PayloadErrorReason {
  ChannelDisabled,
  ChannelTimedOut,
  HotspotQueueFull,
  BackhaulNotFound,
  AppTransferToHotspotFailed,
  FactoryReset,
  DeviceQueueSync;

  companion object {
    // Looks up the entry by its name.
    fun build(value: String) = valueOf(value)
  }
}
