/*
 * Imitates a firmware update without a device. update() launches a run that reports progress 0 to
 * 90 in steps of 10, about three seconds apart, then resumes the caller with Success or Error.
 */
package com.garmevo.somewearcore.internal.util

import io.reactivex.subjects.BehaviorSubject

import com.garmevo.somewearcore.api.FirmwareUpdateResult
import com.garmevo.somewearcore.api.Log
import com.garmevo.somewearshared.util.Scopes

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.random.Random

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SingleDeviceFirmwareUpdaterSimulator : SingleDeviceFirmwareUpdater {

    companion object : Log()

    private var continuation: Continuation<FirmwareUpdateResult>? = null
    override val progressValue: BehaviorSubject<Int> =
        BehaviorSubject.createDefault(-1)

    private suspend fun updateStub() {
        // nextInt(5) yields 0 to 4, and the even values 0, 2 and 4 fail, so about three runs in
        // five end in Error.
        val simulateFailure: Boolean = Random.nextInt(5) % 2 == 0
        repeat(10) {
            progressValue.onNext(it * 10)
            delay(3000)
        }
        continuation?.resume(
            if (simulateFailure) FirmwareUpdateResult.Error else FirmwareUpdateResult.Success
        )
    }

    override suspend fun update(): FirmwareUpdateResult = suspendCoroutine { cont ->
        continuation = cont
        Scopes.default().launch { updateStub() }
    }
}
