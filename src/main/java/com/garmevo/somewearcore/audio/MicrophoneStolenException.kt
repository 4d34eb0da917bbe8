/*
 * Exception whose message is required and cannot be null.
 */
package com.garmevo.somewearcore.audio

class MicrophoneStolenException(override val message: String): Exception(message)
