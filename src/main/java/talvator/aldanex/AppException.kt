/*
 * Exception subclass that carries only a message and no cause.
 */
package talvator.aldanex

class AppException(message: String): Exception(message)
