package com.garmevo.uicomponent.util

import android.content.Context
import android.content.Intent
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

/**
 * @param wrappedInstance the instance wrapped by this presenter that owns this presenter's lifecycle
 * @param lifecycleObserver this container's lifecycle observer
 */
public abstract class ViewPresenter(
    private val wrappedInstance: Any,
    private val contextProvider: () -> Context,
    private val extraResourceContextProvider: (() -> Context?)?,
    public val lifecycleObserver: LifecycleObserver<*>,
    private val lifecycleScope: CoroutineScope = LifecycleBoundScope(lifecycleObserver)
) : CoroutineScope {

    /**
     * Coroutines launched on this presenter use the lifecycle-bound scope, so they follow
     * lifecycleObserver rather than the presenter object.
     */
    override val coroutineContext: CoroutineContext
        get() = lifecycleScope.coroutineContext

    /**
     * Called again on every permission or activity request; the returned delegate is never cached
     * here.
     */
    public abstract fun preparePresenterDelegate(): ViewPresenterDelegate

    /**
     * Unique identifier for the ViewPresenter
     */
    public val id: String = UUID.randomUUID().toString()

    /**
     * The Context of this presenter
     */
    public val context: Context by lazy { contextProvider.invoke() }

    /**
     * Should be used to request resources for inflating layouts.
     * Sometimes this will need to be a context that directs to the plugin package.
     */
    public val extraResourceContext: Context? by lazy { extraResourceContextProvider?.invoke() }

    /**
     * Runs during construction, before subclass properties are initialised, hence the LeakingThis
     * suppression. Visibility events are only wired when the wrapped instance is a
     * VisibilityProducer.
     */
    init {
        @Suppress("LeakingThis")
        if (wrappedInstance is VisibilityProducer) lifecycleObserver.attachVisibilityEvents(wrappedInstance.visibilityObservable.event)
    }

    public suspend fun requestPermission(permission: String): PermissionResult? {
        return requestPermissions(arrayOf(permission))
    }

    /**
     * Returns null whenever the delegate gives no result; callers must handle that as well as a
     * denial.
     */
    public suspend fun requestPermissions(permissions: Array<String>): PermissionResult? {
        return preparePresenterDelegate().requestPermissions(permissions)
    }

    public suspend fun startActivityForResult(intent: Intent): ActivityResult? {
        return preparePresenterDelegate().startActivityForResult(intent)
    }

    /**
     * Identifies the presenter by its wrapped instance, not by id, so two presenters for one
     * instance print the same.
     */
    override fun toString(): String {
        return "ViewPresenter($wrappedInstance)"
    }
}
