package talvator.aldanex

/** Internal exception to handle file orchestration issues. */
open class FileOrchestrationException(message: String, cause: Throwable? = null) : Exception(message, cause)
