package com.garmevo.somewearshared.util

/**
 * Outcome of asking for live locations: a position flow, or the permission status that blocked it.
 */
sealed class LiveLocationResult {
  data class Success(
    val asyncLocationClientCallback: CommonFlow<Position>,
  ) : LiveLocationResult()

  /** Permissions required to attempt live location were not granted */
  data class PermissionsError(val permissionStatus: LocationPermissionStatus) : LiveLocationResult()
}
