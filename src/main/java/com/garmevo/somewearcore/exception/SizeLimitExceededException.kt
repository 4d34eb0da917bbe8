/*
 * Exception subclass that carries only a message string.
 */
package com.garmevo.somewearcore.exception

class SizeLimitExceededException(message: String) : Exception(message)
