package com.garmevo.somewearcore.internal.util

import io.reactivex.functions.Function as ReactiveFunction
import io.reactivex.Observable as ReactiveStream
import java.util.concurrent.TimeUnit
import kotlin.math.min

/**
 * Create a configurable backoff whose interval grows with the square of the attempt number
 *  jitter is optional
 *
 * @param jitter factor applied to each interval
 * @param delay base interval in [unit]
 * @param max maximum interval in [unit]
 */
class RxBackoff(
    private val jitter: Jitter = DefaultJitter(),
    private val delay: Long,
    private val max: Long,
    private val unit: TimeUnit,
    private val retries: Int
) :
    ReactiveFunction<ReactiveStream<out Throwable>, ReactiveStream<Long>> {

    /**
     * Each error is paired with the next attempt number from 1 to retries. An error after the last
     * retry is passed on, so no further retry is made and the resulting stream ends with it.
     */
    override fun apply(observable: ReactiveStream<out Throwable>): ReactiveStream<Long> {
        return observable
            .zipWith(ReactiveStream.range(1, retries + 1),
                { error, retryCount -> if (retryCount > retries) throw error else retryCount })
            .flatMap(ReactiveFunction {
                ReactiveStream.timer(
                    getNewInterval(it),
                    unit
                )
            }) // emit after the backoff interval of each attempt
    }

    /**
     * The wait is delay times i squared, times the jitter factor, capped at max. With delay 100
     * and i 3 that is 900 before jitter.
     */
    private fun getNewInterval(i: Int): Long {
        // Potential to overflow
        val backOffRaw = delay * Math.pow(i.toDouble(), 2.0)
        // A Double beyond the Long range converts to Long.MAX_VALUE, not to a negative value, so
        // the cap to max is what actually bounds the result.
        val backOffWithJitteredRandomDelay = (backOffRaw * jitter.get()).toLong()
        // If we overflow just send Long.MAX_VALUE
        return min(
            if (backOffWithJitteredRandomDelay < 0) Long.MAX_VALUE else backOffWithJitteredRandomDelay,
            max
        )
    }

}
