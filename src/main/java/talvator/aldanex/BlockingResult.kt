/*
 * Hands one outcome from a producing thread to waiting threads through a ConditionVariable.
 * setResult or setException stores the outcome and then opens the gate, and both await methods
 * rethrow a stored failure before returning a value. close shuts the gate again but keeps any
 * earlier result or failure.
 */
package talvator.aldanex

import android.os.ConditionVariable
import java.util.concurrent.TimeoutException

class BlockingResult<T>(isOpen: Boolean) {
    private val gate = ConditionVariable(isOpen)
    private var result: T? = null
    private var failure: ResultException? = null


    @Throws(ResultException::class)
    fun await(): T {
        gate.block()
        if (failure != null) {
            throw (failure as ResultException)
        }
        // Thrown when the gate opened with no value set, for example when it was constructed with
        // isOpen true.
        return result ?: throw IllegalStateException("Condition result must not be null.")
    }

    @Throws(ResultException::class, TimeoutException::class)
    fun awaitWithTimeout(timeout: Long): T? {
        // Timeout is in milliseconds; a failure set by setException takes priority over any result.
        if (!gate.block(timeout)) {
            throw TimeoutException("Condition timed out!")
        }
        if (failure != null) {
            throw (failure as ResultException)
        }
        return result
    }

    fun close() = gate.close()

    fun setResult(value: T) {
        result = value
        gate.open()
    }

    fun setException(exception: ResultException) {
        failure = exception
        gate.open()
    }
}
