package com.garmevo.somewearcore.extension

import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import com.garmevo.somewearcore.internal.extension.addTo
import com.garmevo.somewearcore.util.PreparedSubject
import com.garmevo.somewearshared.util.BlockingStateFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Creates a BehaviorSubject instantiated with the current MutableStateFlow value.
 *
 * Subsequent emitted values will be sent through the BehaviorSubject.
 *
 * @param scope The coroutine scope to collect the MutableStateFlow values on.
 */
fun <T : Any> MutableStateFlow<T>.toBehaviorSubject(scope: CoroutineScope): BehaviorSubject<T> {
    return toBehaviorSubject(scope, this.value)
}

/**
 * Creates a BehaviorSubject instantiated with the current MutableStateFlow value.
 *
 * Subsequent emitted values will be mapped, then sent through the BehaviorSubject.
 *
 * @param scope The coroutine scope to collect the MutableStateFlow values on.
 * @param mapper The mapper to use prior to emitting onto the BehaviorSubject.
 */
fun <FlowType : Any, SubjectType : Any> MutableStateFlow<FlowType>.toBehaviorSubject(
    scope: CoroutineScope,
    mapper: (FlowType) -> SubjectType
): BehaviorSubject<SubjectType> {
    return toBehaviorSubject(scope, mapper(this.value), mapper)
}

/**
 * Creates a BehaviorSubject instantiated with the current StateFlow value.
 *
 * Subsequent emitted values will be sent through the BehaviorSubject.
 *
 * @param scope The coroutine scope to collect the StateFlow values on.
 */
fun <T : Any> StateFlow<T>.toBehaviorSubject(scope: CoroutineScope): BehaviorSubject<T> {
    return toBehaviorSubject(scope, this.value)
}

/**
 * Creates a BehaviorSubject instantiated with the given value.
 *
 * Subsequent emitted values will be sent through the BehaviorSubject. If the SharedFlow already
 * holds a replayed value, its first emission is skipped.
 *
 * @param scope The coroutine scope to collect the SharedFlow values on.
 */
fun <T : Any> SharedFlow<T>.toBehaviorSubject(
    scope: CoroutineScope,
    value: T
): BehaviorSubject<T> {
    val subject = BehaviorSubject.createDefault(value)
    val replayedAtCall = replayCache.firstOrNull()
    scope.launch {
        // A StateFlow or replaying SharedFlow hands its current value to a new collector at once;
        // if that value is still the one replayed when this was called, skipping it avoids a
        // duplicate first onNext. An empty replay cache means nothing is skipped.
        var skipFirstEmission = replayedAtCall != null
        collect {
            if (skipFirstEmission) {
                skipFirstEmission = false
                if (it != replayedAtCall) subject.onNext(it)
            } else {
                subject.onNext(it)
            }
        }
    }
    return subject
}

/**
 * Creates a BehaviorSubject instantiated with the given value.
 *
 * Subsequent emitted values will be mapped, then sent through the BehaviorSubject.
 *
 * @param scope The coroutine scope to collect the SharedFlow values on.
 * @param mapper The mapper to use prior to emitting onto the BehaviorSubject.
 */
fun <FlowType : Any, SubjectType : Any> SharedFlow<FlowType>.toBehaviorSubject(
    scope: CoroutineScope,
    value: SubjectType,
    mapper: (FlowType) -> SubjectType
): BehaviorSubject<SubjectType> {
    val subject = BehaviorSubject.createDefault(value)
    // Unlike the unmapped overload, no replayed value is skipped here, so a StateFlow source makes
    // the subject emit its initial value twice: once from createDefault and once after mapping on
    // first collection.
    onEach { subject.onNext(mapper(it)) }
        .launchIn(scope)
    return subject
}

/**
 * Creates a PreparedSubject wrapping a BehaviorSubject instantiated with the current
 * BlockingStateFlow value.
 *
 * Subsequent emitted values will be sent through the BehaviorSubject.
 */
fun <T : Any> BlockingStateFlow<T>.toBehaviorSubject(): PreparedSubject<T> {
    val subject = BehaviorSubject.createDefault(value)
    val prepared = PreparedSubject(subject)
    // The collection's lifetime is tied to the PreparedSubject's compositeDisposable, so disposing
    // it stops forwarding values; no scope is needed.
    onEach { subject.onNext(it) }.addTo(prepared.compositeDisposable)
    return prepared
}

/**
 * Creates a BehaviorSubject instantiated with the current BlockingStateFlow value.
 *
 * Subsequent emitted values will be mapped, then sent through the BehaviorSubject.
 *
 * @param mapper The mapper to use prior to emitting onto the BehaviorSubject.
 */
fun <FlowType : Any, SubjectType : Any> BlockingStateFlow<FlowType>.toBehaviorSubject(
    mapper: (FlowType) -> SubjectType
): PreparedSubject<SubjectType> {
    // The mapper runs on the current value eagerly here, on the calling thread, before any
    // collection starts.
    val subject = BehaviorSubject.createDefault(mapper(this.value))
    val prepared = PreparedSubject(subject)
    onEach { subject.onNext(mapper(it)) }.addTo(prepared.compositeDisposable)
    return prepared
}

/**
 * Creates a Flow that throttles the values emitted to emit only the last one provided in each
 * time-frame.
 *
 * @param delayMillis The time-frame, in milliseconds, to throttle all values.
 *
 * @return The new throttled flow.
 */
fun <T : Any> Flow<T>.throttleLatest(delayMillis: Long): Flow<T> {
    return this
        .conflate()
        .let { conflatedFlow ->
            flow {
                // Because the upstream is conflated, values arriving during the delay are dropped
                // except the newest. With delayMillis = 100 and values a, b, c sent 10 ms apart, a
                // is emitted at once and c about 100 ms later; b is never seen.
                conflatedFlow.collect { value ->
                    emit(value)
                    // The delay comes after emit, so the first value passes through immediately
                    // and only later ones wait out the time-frame.
                    delay(delayMillis)
                }
            }
        }
}

/**
 * Creates a PublishSubject on which all provided values are sent.
 *
 * @param scope The coroutine scope to collect the SharedFlow values on.
 */
fun <T : Any> SharedFlow<T>.toPublishSubject(scope: CoroutineScope): PublishSubject<T> {
    val subject = PublishSubject.create<T>()
    // Only values emitted after this coroutine starts collecting reach the subject; a
    // PublishSubject keeps nothing, so subscribers see just emissions after they subscribe.
    scope.launch {
        collect {
            subject.onNext(it)
        }
    }
    return subject
}

/**
 * The returned flow holds initialValue until the source first emits. Writes to it from outside are
 * overwritten by the next upstream value, and equal consecutive values are not re-emitted.
 */
fun <T> Flow<T>.toStateFlow(
    scope: CoroutineScope,
    initialValue: T
): MutableStateFlow<T> {
    return MutableStateFlow(initialValue)
        .also { stateFlow ->
            this.onEach { stateFlow.value = it }.launchIn(scope)
        }
}
