package com.garmevo.ataklibs

import com.garmevo.somewearcore.audio.RecordingState
import com.garmevo.somewearshared.core.api.ApplicationState

/**
 * Parameters are accepted and ignored, so calls have no effect.
 */
private suspend fun AldanexApp.onGlobalListenerChange(it: ApplicationState, userChoice: Boolean, recordingState: RecordingState) {
  // The combined state changes trigger no action here.
}
