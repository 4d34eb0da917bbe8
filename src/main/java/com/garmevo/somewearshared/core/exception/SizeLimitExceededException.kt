/*
 * Exception that carries only a message, thrown when some size limit is exceeded.
 */
package com.garmevo.somewearshared.core.exception

class SizeLimitExceededException(message: String) : Exception(message)
