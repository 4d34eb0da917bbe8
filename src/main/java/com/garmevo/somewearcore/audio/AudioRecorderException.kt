/*
 * An Exception subclass that carries only a message and no cause.
 */
package com.garmevo.somewearcore.audio

class AudioRecorderException(message: String) : Exception(message)
