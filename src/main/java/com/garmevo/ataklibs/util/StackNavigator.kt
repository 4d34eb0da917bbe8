/*
 * Keeps a stack of coordinators whose top entry is the visible one, starting with the root given
 * at construction. Presenting sets the new coordinator's navigator, runs its presentation and only
 * then pushes it. Dismissing pops from the top down to a target, clearing each navigator and
 * calling performDismiss. Every lookup compares by identity, not equals.
 */
package com.garmevo.ataklibs.util

import com.garmevo.somewearcore.api.LogModule

class StackNavigator(root: Coordinator) {

    private val _coordinators = mutableListOf<Coordinator>()

    val coordinators: List<Coordinator>
        get() = _coordinators

    init {
        _coordinators.add(root)
    }

    suspend fun requestPresent(presentingCoordinator: Coordinator, presentedCoordinator: Coordinator) {
        presentedCoordinator.navigator = this
        presentedCoordinator.performPresentationFrom(presentingCoordinator)
        _coordinators.add(presentedCoordinator)
    }

    fun requestDismiss(coordinator: Coordinator) {
        requestDismiss(coordinator, true)
    }

    private fun requestDismiss(coordinator: Coordinator, inclusive: Boolean) {
        val found = _coordinators.indexOfFirst { it === coordinator }
        if (found < 0) {
            LogModule.logger(StackNavigator::class.java.simpleName).debug("requestDismiss: skip – coordinator not found; $coordinator")
            return
        }

        // Inclusive also removes the target; otherwise the target stays on top. E.g. with stack
        // [root, A, B], requestDismiss(A) leaves [root] and dismissUntil(A) leaves [root, A].
        val resultIndex = if (inclusive) found else found + 1
        while (_coordinators.size > resultIndex) {
            _coordinators.removeLast().also {
                it.navigator = null
                it.performDismiss()
            }
        }
    }

    operator fun contains(coordinator: Coordinator): Boolean {
        return coordinators.any { it === coordinator }
    }

    fun dismissUntil(coordinator: Coordinator) {
        requestDismiss(coordinator, false)
    }

    fun find(predicate: (coordinator: Coordinator) -> Boolean): Coordinator? {
        var coordinator: Coordinator? = null
        _coordinators.forEach {
            if (predicate(it)) {
                coordinator = it
                return coordinator
            }
        }
        return coordinator
    }

    val visible: Coordinator?
        get() = _coordinators.lastOrNull()
}
