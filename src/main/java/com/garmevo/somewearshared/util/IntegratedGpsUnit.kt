package com.garmevo.somewearshared.util

import com.aldanex.wire.IntervalIntent

/**
 * Access to the [Position]s from the phone's GPS unit and the state used to control it.
 */
interface IntegratedGpsUnit {

  /** Whether phone location tracking is enabled. */
  val isPhoneTracking: CommonStateFlow<Boolean>

  /** The current GPS polling interval. */
  val pollingInterval: CommonStateFlow<IntervalIntent>

  /** Record the user's desire to start or stop phone location tracking. */
  suspend fun userDesiresStateChange(enabled: Boolean): StateChangeResult

  /** Record the user's desire to change the phone location tracking interval. */
  suspend fun userDesiresIntervalChange(old: Int, new: Int): Boolean?

  /** Locations from the phone's GPS unit as a flow. */
  val phonePositions: CommonSharedFlow<Position>

  /**
   * Begins whatever work the implementation needs before the flows emit.
   */
  fun start()

  /** Possible outcomes from attempting to change the enabled state. */
  sealed class StateChangeResult {
    /** The user disabled location services at the OS level. */
    object SystemLocationServicesDisabled : StateChangeResult()

    /** Location permission has not yet been granted. */
    object AppLocationPermissionRequired : StateChangeResult()

    /** No errors found; the update succeeded. */
    object Success : StateChangeResult()
  }

  /**
   * Callers must assign instanceProvider before first use; reading a lateinit property unset
   * throws.
   */
  companion object TrackingTunerModule : Singleton<IntegratedGpsUnit>() {
    override lateinit var instanceProvider: () -> IntegratedGpsUnit
  }
}
