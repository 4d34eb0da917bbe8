/*
 * Asks the presenter to request manifest permissions and returns true only when a result comes
 * back and that result reports the requested permissions as granted.
 */
package com.garmevo.uicomponent.ui.device

import com.garmevo.somewearcore.api.LogModule
import com.garmevo.uicomponent.util.PermissionResult
import com.garmevo.uicomponent.util.ViewPresenter

/**
 * Requests the given manifest-defined permission(s) through [presenter] and returns
 * whether they were granted.
 */
internal suspend fun didGrantManifestPermission(
  permissions: Array<String>,
  presenter: ViewPresenter
): Boolean {
  LogModule.logger("CoroutineScope").debug("MOB_BLE requestManifestPermission: will request permissions; permissions=${permissions.contentToString()}")
  val permissionResult: PermissionResult? = presenter.requestPermissions(permissions)
  // A null result counts as not granted, the same as a refusal.
  return permissionResult?.didGrantPermissions(permissions) == true
}
