/*
 * Bridges platform dialogs to coroutines. Concrete subclasses supply the fluent setters plus
 * showDialog and cancelDialog, and show suspends the caller until the dialog produces an answer.
 * The builders get a concrete presenter from DialogPresenterModule.provider and return it with a
 * star type. The expected order is to configure first and then call show; the subclass's listeners
 * call resume with the chosen value, and show then returns that value. If the caller's scope is
 * cancelled, or cancel is called while the dialog is open, show closes the dialog and returns
 * null.
 */
package com.garmevo.uicomponent.util

import android.content.Context
import android.content.DialogInterface
import android.view.View

import com.garmevo.somewearcore.api.LogModule
import com.garmevo.somewearcore.extension.resumeIfActive
import com.garmevo.somewearshared.util.Logger
import com.garmevo.uicomponent.config.DialogPresenterModule

import java.util.concurrent.CancellationException

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

abstract class DialogPresenter<T>() {
    //CUSTOMIZATION API
    //Set different configurations on the dialogs here. For more dialog ui elements, add to these
    //functions, so that the user can customize them in their own way.
    abstract fun setTitle(titleId : Int) : DialogPresenter<T>
    abstract fun setTitle(title : String) : DialogPresenter<T>

    abstract fun setMessage(messageId : Int) : DialogPresenter<T>
    abstract fun setMessage(body : String) : DialogPresenter<T>

    abstract fun setPositiveButton(
        textId : Int,
        listener : DialogInterface.OnClickListener
    ) : DialogPresenter<T>
    abstract fun setPositiveButton(
        text : String,
        listener: DialogInterface.OnClickListener
    ) : DialogPresenter<T>
    abstract fun setNeutralButton(
        textId : Int,
        listener : DialogInterface.OnClickListener
    ) : DialogPresenter<T>
    abstract fun setNeutralButton(
        text: String,
        listener: DialogInterface.OnClickListener
    ) : DialogPresenter<T>
    abstract fun setNegativeButton(
        textId : Int,
        listener : DialogInterface.OnClickListener
    ) : DialogPresenter<T>
    abstract fun setNegativeButton(
        text : String,
        listener: DialogInterface.OnClickListener
    ) : DialogPresenter<T>

    abstract fun setCancelable(isCancelable : Boolean) : DialogPresenter<T>
    abstract fun setOnDismissListener(listener: DialogInterface.OnDismissListener) : DialogPresenter<T>

    abstract fun setView(view : View) : DialogPresenter<T>?
    abstract fun setView(layoutId : Int) : DialogPresenter<T>?

    abstract fun setSingleChoiceItems(
        items : Array<String>,
        checkedItem : Int,
        listener: DialogInterface.OnClickListener
    ) : DialogPresenter<T>

    abstract fun setItems(
        items : Array<String>,
        listener : DialogInterface.OnClickListener
    ) : DialogPresenter<T>
    //////////////////////

    val log: Logger = LogModule.logger("DialogPresenter")

    /**
     * This is set on each show call, so resume and cancel reach only the most recent pending show.
     */
    private var continuation : CancellableContinuation<T?>? = null
    var extraResourceContext: Context? = null

    /**
     * The continuation is stored before showDialog runs, so a listener that fires at once can
     * already resume it. Both a cancelled calling scope and cancel() land in the catch, which
     * closes the dialog and gives null; resume(null) also gives null.
     */
    suspend fun show() : T? {
        return try {
            suspendCancellableCoroutine { cont ->
                continuation = cont
                showDialog()
            }
        } catch (exception : CancellationException) {
            LogModule.logger("DialogPresenter").warn("Dialog's enclosing scope cancelled while dialog visible. Closing dialog.")
            //dismiss the dialog
            cancelDialog()
            //return null if not replied
            null
        }
    }

    /**
     * Before any show the continuation is null and the call is ignored; otherwise the choice
     * becomes the return value of the waiting show.
     */
    fun resume(choice : T?) {
        continuation?.resumeIfActive(choice)
    }

    /**
     * This closes the dialog and then cancels the wait. The catch in show then calls cancelDialog
     * again, so on this path cancelDialog runs twice.
     */
    fun cancel() {
        cancelDialog()
        continuation?.cancel()
    }

    //Library & Platform Specific Responsibilities - Don't need to customize additional ui elements or
    //configurations for the dialogs.

    //each dialog needs to call this internally following show
    abstract fun showDialog()

    //Also cancel the dialog
    abstract fun cancelDialog()

    companion object {
        // Passes the FullContext's presenter and resourceContext to the provider. Through the star
        // type, show returns Any? and resume accepts only null.
        fun builder(fullContext: FullContext) : DialogPresenter<*> {
            //explicit cast to *, avoid calling things that are not shared.
            return DialogPresenterModule.provider.invoke(
                fullContext.presenter,
                fullContext.resourceContext
            ) as DialogPresenter<*>
        }

        // This does the same for a plain Context; resourceContext defaults to null and is passed
        // to the provider unchanged.
        fun builder(context: Context, resourceContext: Context? = null) : DialogPresenter<*> {
            val result = DialogPresenterModule.provider.invoke(
                context,
                resourceContext
            ) as DialogPresenter<*>
            return result
        }
    }
}
