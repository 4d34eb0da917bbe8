package com.garmevo.uicomponent.util

/**
 * What the push-to-talk record control of a message screen shows.
 */
public enum class RecordingState {
    /** No recording control: push to talk is unavailable. */
    Hidden,
    /** The control is shown and a recording can start. */
    Ready,
    /** A recording is running. */
    Recording,
    /** Incoming audio is playing, so no recording can start until it ends. */
    BlockedByIncomingAudio,
}
