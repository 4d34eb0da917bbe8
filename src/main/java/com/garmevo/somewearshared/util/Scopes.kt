/*
 * Supplies the coroutine scopes of ScopeProvider. Four dispatchers are created once, when the
 * object is first used: three single-thread executors and one Looper thread. serial, payload,
 * atomicVariable and deviceConnection each return a new scope that joins a dedicated dispatcher
 * with a new SupervisorJob, so a failing child does not cancel its siblings. All work started
 * through one of those dispatchers runs on the same single thread in submission order, whichever
 * scope launched it. main, mainImmediate, network and default return new scopes on the standard
 * kotlinx dispatchers.
 */
package com.garmevo.somewearshared.util

import android.os.Handler
import android.os.HandlerThread

import com.garmevo.somewearshared.core.api.ScopeProvider

import java.util.concurrent.Executors

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.android.asCoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher

object Scopes: ScopeProvider {
    override val serialThreadContext: CoroutineDispatcher = "Serial".newSingleThreadDispatcher()
    override val payloadDispatcher: CoroutineDispatcher = initLooperThreadAsDispatcher("Payload")
    override val atomicVariableContext: CoroutineDispatcher = "Atomic".newSingleThreadDispatcher()
    override val deviceConnectionContext: CoroutineDispatcher = "Device".newSingleThreadDispatcher()

    override fun serial(): CoroutineScope {
        return CoroutineScope(serialThreadContext + SupervisorJob())
    }

    override fun payload(): CoroutineScope {
        return CoroutineScope(payloadDispatcher + SupervisorJob())
    }

    override fun main(): CoroutineScope {
        return MainScope()
    }

    override fun mainImmediate(): CoroutineScope {
        return CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    }

    override fun network(): CoroutineScope {
        // With no Job in its context, CoroutineScope adds a plain Job, so one failing child
        // cancels this whole scope; default behaves the same.
        return CoroutineScope(Dispatchers.IO)
    }

    override fun default(): CoroutineScope {
        return CoroutineScope(Dispatchers.Default)
    }

    override fun atomicVariable(): CoroutineScope {
        return CoroutineScope(atomicVariableContext + SupervisorJob())
    }

    override fun deviceConnection(): CoroutineScope {
        return CoroutineScope(deviceConnectionContext + SupervisorJob())
    }

    private fun initLooperThreadAsDispatcher(threadName: String): CoroutineDispatcher {
        val handlerThread = HandlerThread(threadName)
        if (!handlerThread.isAlive) {
            handlerThread.start()
        }

        // HandlerThread.getLooper waits until the started thread has prepared its Looper, so the
        // Handler is bound to a live looper.
        return Handler(handlerThread.looper).asCoroutineDispatcher()
    }

    private fun String.newSingleThreadDispatcher(): CoroutineDispatcher {
        // The thread factory names each executor thread after the receiver string, such as Serial.
        val executor = Executors.newSingleThreadExecutor {
            Thread(it, this)
        }
        return executor.asCoroutineDispatcher()
    }
}
