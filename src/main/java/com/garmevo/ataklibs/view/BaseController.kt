/*
 * Base class for screen controllers that a ControllerPresentationDelegate shows inside a host map
 * context. The presenter must assign fullContext, inflater and presentationDelegate before the
 * view or dialog methods run. After that, onCreateView builds the view and onViewCreated sends
 * create events. Each onPause cancels view-scope work and clears disposables, and onDestroy tears
 * down the view model, its scope and the destroyed flag. Navigation calls go to the delegate and
 * are dropped once destroyed completes, and showCustomDialog keeps at most one dialog open in
 * currentDialog.
 */
package com.garmevo.ataklibs.view

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.core.text.HtmlCompat

import com.garmevo.ataklibs.R
import com.garmevo.ataklibs.ui.AldanexInflaterWrapper
import com.garmevo.ataklibs.util.Scopes
import com.garmevo.somewearcore.util.GroupDisposable
import com.garmevo.uicomponent.util.ActivityResult
import com.garmevo.uicomponent.util.FullContext
import com.garmevo.uicomponent.util.HasLifecycleContainerRegistry
import com.garmevo.uicomponent.util.LifecycleContainerRegistry
import com.garmevo.uicomponent.util.LifecycleEvent
import com.garmevo.uicomponent.util.PermissionResult
import com.garmevo.uicomponent.util.ViewPresenterDelegate

import java.util.concurrent.CancellationException

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren

abstract class BaseController(
    open val managedViewModel: BaseViewModel? = null,
) : HasLifecycleContainerRegistry, ViewPresenterDelegate, ControllerPresenter {
    /**
     * mapContext and pluginContext both read through this, so reading either before the presenter
     * assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var fullContext: FullContext
    /**
     * showCustomDialog inflates its layout with this, so it must be set before any dialog is
     * shown.
     */
    protected lateinit var inflater: AldanexInflaterWrapper

    lateinit var mapView: AldanexMap
    /**
     * Stays null until presented; while null, presentController throws, and dismiss, popToRoot and
     * setToolbar quietly do nothing.
     */
    var presentationDelegate: ControllerPresentationDelegate? = null
    /**
     * Plain flag set from outside; isTopController only reads it.
     */
    var topController = false

    fun isTopController(): Boolean = topController

    /** UNIQUE ID FOR THIS INSTANCE, USED FOR LIFECYCLE CALLS VIA LifeCycleContainerRegistry */
    private val instanceId = LifecycleContainerRegistry.buildInstanceId()
    /** COROUTINE SCOPES AND DISPOSABLES **/
    val viewScope = Scopes.main()
    /**
     * Cleared on every onPause, so anything added here lasts only until the next pause.
     */
    val viewDisposable = GroupDisposable()
    /**
     * Cancelled only in onDestroy, so its work survives pause and resume but not destruction.
     */
    val viewModelScope = Scopes.main()
    /**
     * Completed with true in onDestroy; dismiss and popToRoot check it so that navigation requests
     * after teardown are ignored.
     */
    val destroyed = CompletableDeferred<Boolean>()
    val lifecycleObserver = LifecycleObserverTak<BaseController>()

    /**
     * The single tracked dialog; showCustomDialog replaces it rather than stacking a second one.
     */
    private var currentDialog: AlertDialog? = null

    override fun presentController(controller: BaseController) {
        // A null delegate reaches the elvis branch, which throws and names both controller
        // classes.
        presentationDelegate?.presentController(this, controller)
            ?: throw java.lang.IllegalArgumentException(
                "Failed to present, presenting controller hasn't been presented; " +
                    "presenting=${this::class.simpleName}; presented=${controller::class.simpleName}",
            )
    }

    /** Pops this controller off the navigation controller */
    fun dismiss() {
        // Skips the request once onDestroy has run.
        if (!destroyed.isCompleted){
            presentationDelegate?.requestDismiss(this)
        }
    }

    /**
     * Empty by default; subclasses override it to react.
     */
    open fun didClickAction() {
    }

    /** Pops all controllers on top of the root view controller of the navigation controller off */
    fun popToRoot() {
        if (!destroyed.isCompleted){
            presentationDelegate?.popToRoot(this)
        }

    }

    open fun onViewCreated(
        view: View,
        toolbar: ViewGroup,
        backButton: ImageButton,
        actionButton: ImageButton,
    ) {
        // Observers hear OnCreate first, then the registry is told using this instance's id.
        lifecycleObserver.notifyEvent(LifecycleEvent.OnCreate)
        lifecycleContainerRegistry.onCreate(this, instanceId)
    }

    /**
     * Called when the view is destructed
     */
    open fun onDestroy() {
        // Order: close the dialog, clear the view model, cancel its scope, mark destroyed, then
        // cancel viewScope itself, so no new work can start in it afterwards.
        currentDialog?.dismiss()
        managedViewModel?.onCleared()
        viewModelScope.cancel("onClear called")
        destroyed.complete(true)
        viewScope.cancel()
    }

    open fun onPause() {
        lifecycleObserver.notifyEvent(LifecycleEvent.OnPause)
        // Pairs with the registry onCreate sent from onViewCreated, so each pause ends the
        // registration made at view creation.
        lifecycleContainerRegistry.onDestroy(this, instanceId, )
        val exception = CancellationException("onPause called")
        // cancelChildren stops running jobs but leaves viewScope active, so coroutines can be
        // launched again after the view is recreated.
        viewScope.coroutineContext.cancelChildren(exception)
        viewDisposable.clear()
    }

    abstract fun onCreateView(
        inflater: AldanexInflaterWrapper,
        container: ViewGroup,
    ): View

    override fun getActivity(): Activity {
        // The cast throws ClassCastException if the presenter context is not an Activity.
        return mapContext as Activity
    }

    override suspend fun startActivityForResult(intent: Intent): ActivityResult {
        // Starts the intent and returns ActivityResult(0, 0, null) right away, without waiting for
        // any result.
        getActivity().startActivity(intent)
        return ActivityResult(0, 0, null)
    }

    override suspend fun startActivityForResult(block: (Int) -> Unit): ActivityResult {
        // Does not call block and returns the same fixed result.
        return ActivityResult(0, 0, null)
    }

    /**
     * Makes no request and returns an empty permission result.
     */
    override suspend fun requestPermissions(permissions: Array<out String>): PermissionResult =
        PermissionResult(emptyArray(), IntArray(0))

    val mapContext: Context
        get() = fullContext.presenter

    val pluginContext: Context
        get() = fullContext.resourceContext

    protected fun dismissCurrentDialog() {
        // Unlike onDestroy, this also drops the reference to the dialog.
        currentDialog?.dismiss()
        currentDialog = null
    }

    /* Toolbar icon button hidden by hideResetToWorkspaceBtn, and the visibility it is restored to. */
    private var resetToWorkspaceBtn: ImageButton? = null
    /**
     * Null until hideResetToWorkspaceBtn finds the button; restoreResetToWorkspaceBtn does nothing
     * until then.
     */
    private var previousToolbarIconButtonVisibility: Int? = null

    fun setToolbar(title: String, enabled: Boolean) {
        presentationDelegate?.setToolbar(title, enabled)
    }

    protected fun hideResetToWorkspaceBtn(toolbar: ViewGroup) {
        // If the toolbar has no such button, the stored button becomes null but any earlier saved
        // visibility is kept.
        val button = toolbar.findViewById<ImageButton?>(R.id.toolbarIconButton)
        resetToWorkspaceBtn = button
        button?.let {
            // Saved before hiding, so a button that was INVISIBLE comes back as INVISIBLE rather
            // than VISIBLE.
            previousToolbarIconButtonVisibility = it.visibility
            it.visibility = View.GONE
        }
    }

    protected fun restoreResetToWorkspaceBtn() {
        // The saved value is not cleared, so calling restore again reapplies the same visibility.
        previousToolbarIconButtonVisibility?.let { prevVisibility ->
            resetToWorkspaceBtn?.visibility = prevVisibility
        }
    }

    protected fun showInfoDialog(
        @StringRes titleRes: Int,
        message: String,
        @StringRes positiveRes: Int = R.string.close,
        onPositiveClick: (() -> Unit)? = null
    ) {
        // Passing null as the negative label hides the second button.
        showCustomDialog(titleRes, message, positiveRes , null,  { onPositiveClick?.invoke() })
    }

    protected fun showConfirmationDialog(
        @StringRes titleRes: Int,
        message: String,
        @StringRes positiveRes: Int = android.R.string.ok,
        @StringRes negativeRes: Int = android.R.string.cancel,
        onConfirm: () -> Unit,
        onCancel: (() -> Unit)? = null
    ) {
        showCustomDialog(titleRes, message, positiveRes, negativeRes, onConfirm, onCancel)
    }

    protected fun showCustomDialog(
        @StringRes titleRes: Int,
        message: String,
        @StringRes positiveRes: Int,
        @StringRes negativeRes: Int? = null,
        onPositiveClick: () -> Unit,
        onNegativeClick: (() -> Unit)? = null
    ) {
        // Closes any earlier dialog so only one is showing.
        currentDialog?.dismiss()

        // Inflated with a null root because the AlertDialog supplies the container through
        // setView.
        val dialogView = inflater.inflate(R.layout.error_dialog, null)
        currentDialog = AlertDialog.Builder(mapContext)
            .setView(dialogView)
            .create()

        val title = dialogView.findViewById<TextView>(R.id.dialogTitle)
        // A nullable lookup, so a layout without a message view just skips the message.
        val msg = dialogView.findViewById<TextView?>(R.id.dialogMessage)
        val positiveBtn = dialogView.findViewById<TextView>(R.id.dialogPositiveBtn)
        val negativeBtn = dialogView.findViewById<TextView>(R.id.dialogNegativeBtn)

        title.text = pluginContext.getString(titleRes)
        // The message is parsed as HTML, so "<b>Done</b>" shows as bold Done.
        msg?.text = HtmlCompat.fromHtml(message, HtmlCompat.FROM_HTML_MODE_LEGACY)

        positiveBtn.text = pluginContext.getString(positiveRes)
        // The callback runs before the dialog closes and the reference is dropped.
        positiveBtn.setOnClickListener {
            onPositiveClick()
            currentDialog?.dismiss()
            currentDialog = null
        }

        // The negative button is shown only when a label resource is given.
        if (negativeRes != null) {
            negativeBtn.visibility = View.VISIBLE
            negativeBtn.text = pluginContext.getString(negativeRes)
            negativeBtn.setOnClickListener {
                onNegativeClick?.invoke()
                currentDialog?.dismiss()
                currentDialog = null
            }
        } else {
            negativeBtn.visibility = View.GONE
        }

        // The view is fully filled in before the dialog is shown.
        currentDialog?.show()
    }
}
