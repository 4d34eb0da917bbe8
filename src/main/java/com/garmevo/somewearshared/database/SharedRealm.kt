/*
 * Bridges a callback subscription on realm results into a Flow. Each collector opens its own
 * subscription, and each change is sent into that collector's channel. The subscription is
 * disposed when collection ends.
 */
package com.garmevo.somewearshared.database

import com.garmevo.somewearshared.util.LoggerModule
import com.garmevo.somewearshared.util.RealmResultsInterface
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.onFailure
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * Converts realm results to a cold Flow that emits the results each time they change
 */
fun <E> RealmResultsInterface<E>.toFlow(): Flow<List<E>> =
    callbackFlow {
        // trySendBlocking blocks the callback's thread while the channel buffer is full.
        val subscription =
            subscribe { results ->
                val status = trySendBlocking(results)
                // A failed send, for example after the channel has closed, is only logged. The
                // results are dropped and the callback returns normally.
                status.onFailure { exception ->
                    val logger = LoggerModule.provider(ProducerScope::class.simpleName ?: "")
                    if (exception != null) {
                        logger.warn("channel is closed", exception)
                    } else {
                        logger.warn("channel is closed")
                    }
                }
            }
        // awaitClose keeps the producer open until cancellation, and callbackFlow throws without
        // it. Disposing the subscription here stops further callbacks.
        awaitClose {
            subscription.dispose()
        }
    }
