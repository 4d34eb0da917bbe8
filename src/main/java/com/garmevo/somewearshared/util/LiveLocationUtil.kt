package com.garmevo.somewearshared.util

/**
 * Controls live location updates; interval units are not fixed by this interface.
 */
interface LiveLocationUtil {

  fun start()

  /** Starts live locations with the given interval. */
  suspend fun startLiveLocations(interval: Int): LiveLocationResult

  /** Starts durable live locations with the given interval. */
  suspend fun startDurableLiveLocations(interval: Int): LiveLocationResult

  /**
   * Stops locations started by either startLiveLocations or startDurableLiveLocations.
   */
  fun stopLiveLocations()

  /** The live locations as a shared flow. */
  val locations: CommonSharedFlow<Position>

  /** Whether live locations are enabled. */
  val isLiveLocationsEnabled: CommonStateFlow<Boolean>


  /**
   * instanceProvider must be set before the singleton is first read, or the lateinit access
   * throws.
   */
  companion object : Singleton<LiveLocationUtil>() {
    override lateinit var instanceProvider: () -> LiveLocationUtil
  }
}
