/*
 * Passes the team-workspace flag straight to the app's setHasTeamWorkspace.
 */
package com.garmevo.ataklibs

private suspend fun AldanexApp.applyHasTeamWorkspace(hasTeamWorkspace: Boolean) {
  setHasTeamWorkspace(hasTeamWorkspace)
}
