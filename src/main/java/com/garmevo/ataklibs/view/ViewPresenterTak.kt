/*
 * Adapts a BaseController into the shared ViewPresenter. The controller acts as the presenter's
 * delegate and supplies the map context, the plugin context and the lifecycle observer.
 */
package com.garmevo.ataklibs.view

import android.app.Activity
import android.content.Context
import com.garmevo.uicomponent.util.LifecycleObserver
import com.garmevo.uicomponent.util.ViewPresenter
import com.garmevo.uicomponent.util.ViewPresenterDelegate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.CoroutineContext

internal class ViewPresenterTak private constructor(
    val controller: BaseController,
    mapContextProvider: () -> Context,
    pluginContextProvider: () -> Context,
    observer: LifecycleObserver<*>,
) : ViewPresenter(controller, mapContextProvider, pluginContextProvider, observer) {
    /**
     * Coroutines run on the main thread. SupervisorJob keeps one failing child coroutine from
     * cancelling its siblings.
     */
    override val coroutineContext: CoroutineContext = Dispatchers.Main + SupervisorJob()

    override fun preparePresenterDelegate(): ViewPresenterDelegate = controller

    companion object {
        /**
         * Both contexts are passed as lambdas, so they are read from the controller whenever the
         * presenter asks for them. The map context must be an Activity or the cast throws.
         */
        internal fun build(controller: BaseController): ViewPresenter = ViewPresenterTak(
            controller,
            { controller.mapContext as Activity },
            { controller.pluginContext },
            controller.lifecycleObserver,
        )
    }
}
