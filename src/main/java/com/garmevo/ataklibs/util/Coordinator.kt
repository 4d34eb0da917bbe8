package com.garmevo.ataklibs.util

import com.garmevo.somewearcore.api.LogModule
import com.garmevo.somewearcore.util.GroupDisposable
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Coordinators control the presentation and navigation of controllers.
 */
abstract class Coordinator {
    var navigator: StackNavigator? = null

    private val className by lazy {
        this::class.simpleName
    }

    /**
     * Completed once by performDismiss; later completions are ignored, so awaitDismiss returns
     * immediately for every caller after the first dismissal.
     */
    private val dismissed = CompletableDeferred<Boolean>()

    /**
     * A Coroutine scope that is set to provide a Coordinator with some lifecycle controls over its
     * usage of Coroutines. Any coroutine spawned from this scope will be canceled when the
     * Coordinator is dismissed.
     */
    val scope = Scopes.main()

    /**
     * A [GroupDisposable] generated upon creation of this Coordinator. These can be disposed
     * manually or will be automatically disposed when this Coordinator is dismissed.
     */
    val disposable = GroupDisposable()

    suspend fun awaitDismiss() {
        dismissed.await()
    }

    /**
     * Dismiss this Coordinator (and the Controller belonging to it) via the navigator.
     */
    fun dismiss() {
        // Does nothing when no navigator is attached; the navigator decides whether and when
        // performDismiss runs.
        navigator?.requestDismiss(this)
    }

    /**
     * Runs this Coordinator's presentation flow when it is presented from [from].
     *
     * When this function is called, the design is usually to set some controls and then wait in a
     * suspendable state until the Coordinator is instructed to dismiss. When that happens, the
     * function from [awaitDismiss] will complete.
     */
    abstract suspend fun performPresentationFrom(from: Coordinator)

    /**
     * Fires when the Coordinator is dismissed by a [StackNavigator].
     */
    open fun performDismiss() {
        // Cancels only the children, so the scope itself stays usable; coroutines launched after
        // dismissal are not cancelled by this call.
        scope.coroutineContext.cancelChildren(CancellationException("Coordinator is dismissing"))
        disposable.clear()
        // Completed last so that code resumed from awaitDismiss sees coroutines already cancelled
        // and disposables already cleared.
        dismissed.complete(true)
        LogModule.logger(Coordinator::class.java.simpleName).debug("performDismiss: $className")
    }

    /**
     * Launch a coroutine in this Coordinator's internal scope.
     *
     * It's fire-and-forget, but it will be cancelled when this Coordinator is dismissed.
     */
    fun launch(
        context: CoroutineContext = EmptyCoroutineContext,
        start: CoroutineStart = CoroutineStart.DEFAULT,
        block: suspend CoroutineScope.() -> Unit
    ) {
        this.scope.launch(context, start, block)
    }

    /**
     * Presents a [Coordinator] from this one through the navigator and returns it.
     */
    suspend fun <C : Coordinator> present(coordinator: C): C {
        LogModule.logger(Coordinator::class.java.simpleName).debug("present: ${coordinator.className}")

        // Checks this Coordinator's navigator, not the presented one's, yet the message names the
        // presented coordinator.
        val nav = navigator ?: throw IllegalArgumentException(
            "Coordinator is missing navigator; ${coordinator.className}"
        )

        // The same instance is returned so callers can chain, for example awaitDismiss on it.
        nav.requestPresent(this, coordinator)

        return coordinator
    }
}
