/*
 * A single ScopeProvider that builds coroutine scopes on fixed dispatchers. Serial,
 * atomic-variable and device-connection work each get their own single-thread executor, so tasks
 * within one of them run one at a time, and payload work runs on a HandlerThread's looper. Every
 * call returns a new scope with its own SupervisorJob, so a failing child does not cancel its
 * siblings and cancelling one scope leaves the others running. The threads are created once, when
 * the object is first used, and are shared by all scopes of that kind.
 */
package com.garmevo.ataklibs.util

import android.os.Handler
import android.os.HandlerThread
import com.garmevo.somewearshared.core.api.ScopeProvider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher
import java.util.concurrent.Executors

object Scopes : ScopeProvider {

    override val serialThreadContext = Executors.newSingleThreadExecutor().asCoroutineDispatcher()

    override val atomicVariableContext = Executors.newSingleThreadExecutor().asCoroutineDispatcher()

    override val payloadDispatcher = initLooperThreadAsDispatcher("Payload")

    override val deviceConnectionContext = Executors.newSingleThreadExecutor().asCoroutineDispatcher()

    private fun initLooperThreadAsDispatcher(name: String): CoroutineDispatcher {

        val thread = HandlerThread(name)
        // A newly made thread is not alive, so it is started here; thread.looper waits until the
        // looper is ready.
        if (!thread.isAlive) thread.start()

        val handler = Handler(thread.looper)

        return handler.asCoroutineDispatcher()
    }
    override fun atomicVariable() =
        CoroutineScope(context = atomicVariableContext + SupervisorJob())

    override fun default() = CoroutineScope(context = Dispatchers.Default + SupervisorJob())

    override fun deviceConnection() =
        CoroutineScope(context = deviceConnectionContext + SupervisorJob())

    /**
     * MainScope already pairs Dispatchers.Main with a SupervisorJob.
     */
    override fun main() = MainScope()

    /**
     * The immediate dispatcher runs the work at once when the caller is already on the main
     * thread, with no redispatch.
     */
    override fun mainImmediate() =
        CoroutineScope(context = Dispatchers.Main.immediate + SupervisorJob())

    override fun network() = CoroutineScope(context = Dispatchers.IO + SupervisorJob())

    override fun payload() = CoroutineScope(context = payloadDispatcher + SupervisorJob())

    override fun serial() = CoroutineScope(context = serialThreadContext + SupervisorJob())
}
