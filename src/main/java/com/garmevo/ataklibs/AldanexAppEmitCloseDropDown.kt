/*
 * Sends a ShouldCloseDropDown event through the app's events stream, suspending until emitted.
 */
package com.garmevo.ataklibs

private suspend fun AldanexApp.emitCloseDropDown() {
  events.emit(AldanexApp.Event.ShouldCloseDropDown())
}
