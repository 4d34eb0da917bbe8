/*
 * Disconnects the app's aldanexDevice by calling its disconnect as a suspend step.
 */
package com.garmevo.ataklibs

private suspend fun AldanexApp.disconnectAldanexDevice() {
  aldanexDevice.disconnect()
}
