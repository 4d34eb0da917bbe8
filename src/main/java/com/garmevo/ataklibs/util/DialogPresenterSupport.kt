/*
 * Implements DialogPresenter by passing each setter to an AlertDialog.Builder bound to the dialog
 * context and returning itself so calls can be chained. Text given by resource id is looked up
 * through a separate resource context when one is supplied, and custom views are refused in that
 * case. The dialog is built lazily on the first showDialog or cancelDialog call, so every setter
 * must be called before either of those.
 */
package com.garmevo.ataklibs.util

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.view.View
import com.garmevo.somewearcore.api.Log
import com.garmevo.somewearshared.util.LoggerModule
import com.garmevo.uicomponent.util.DialogPresenter

class DialogPresenterSupport<T>(context: Context, resContext: Context?): DialogPresenter<T>() {
    companion object : Log()
    /**
     * True only when resContext is non-null and not equal to context. For example, a null
     * resContext gives false, and resourceContext then falls back to context.
     */
    private val hasExtraContext:Boolean = resContext != null && context != resContext
    private val resourceContext:Context = resContext ?: context
    private var builder: AlertDialog.Builder = AlertDialog.Builder(context)
    /**
     * The dialog is created once, on first access. Builder calls made after that do not change the
     * dialog that was already created.
     */
    private val dialog by lazy { builder.create() }

    override fun setMessage(messageId: String): DialogPresenter<T> {
        builder.setMessage(messageId)
        return this
    }

    override fun setNegativeButton(negativeId: String, action: DialogInterface.OnClickListener): DialogPresenter<T> {
        builder.setNegativeButton(negativeId, action)
        return this
    }

    override fun setNeutralButton(neutralId: String, action: DialogInterface.OnClickListener): DialogPresenter<T> {
        builder.setNeutralButton(neutralId, action)
        return this
    }

    override fun setPositiveButton(positiveId: String, action: DialogInterface.OnClickListener): DialogPresenter<T> {
        builder.setPositiveButton(positiveId, action)
        return this
    }

    override fun setTitle(titleId: String): DialogPresenter<T> {
        builder.setTitle(titleId)
        return this
    }

    /**
     * Returns null instead of this when hasExtraContext is true, and leaves the builder unchanged.
     * Callers that chain on the result must handle null. The warning is logged because the builder
     * would use the dialog context, not resourceContext.
     */
    override fun setView(resId: Int): DialogPresenter<T>? {
        if(hasExtraContext){
            LoggerModule.provider(DialogPresenterSupport::class.simpleName ?: "")
                .warn("setView: skip - layout's context is different than dialog context, which is not supported by system dialog builder.")
            return null
        }
        builder.setView(resId)
        return this
    }

    override fun setMessage(resId: Int): DialogPresenter<T> {
        // The text is looked up through resourceContext rather than the builder's context, so ids
        // that belong to resContext resolve. getText keeps any styling in the string.
        builder.setMessage(resourceContext.getText(resId))
        return this
    }

    override fun setNegativeButton(resId: Int, action: DialogInterface.OnClickListener): DialogPresenter<T> {
        // Button text is resolved through resourceContext for the same reason as setMessage(resId).
        builder.setNegativeButton(resourceContext.getText(resId), action)
        return this
    }

    override fun setNeutralButton(resId: Int, action: DialogInterface.OnClickListener): DialogPresenter<T> {
        builder.setNeutralButton(resourceContext.getText(resId), action)
        return this
    }

    override fun setPositiveButton(resId: Int, action: DialogInterface.OnClickListener): DialogPresenter<T> {
        builder.setPositiveButton(resourceContext.getText(resId), action)
        return this
    }

    override fun setTitle(resId: Int): DialogPresenter<T> {
        // Unlike the other resId setters, this uses getString, so any styled spans in the title
        // are dropped.
        builder.setTitle(resourceContext.getString(resId))
        return this
    }

    /**
     * Follows the same null-return rule as setView(resId).
     */
    override fun setView(view: View): DialogPresenter<T>? {
        if(hasExtraContext){
            LoggerModule.provider(DialogPresenterSupport::class.simpleName ?: "")
                .warn("setView: skip - layout's context is different than dialog context, which is not supported by system dialog builder.")
            return null
        }
        builder.setView(view)
        return this
    }

    override fun cancelDialog() {
        // Reading dialog here creates it if showDialog was never called, so a later showDialog
        // reuses this same instance.
        dialog.cancel()
    }

    override fun setCancelable(cancelable: Boolean): DialogPresenter<T> {
        builder.setCancelable(cancelable)
        return this
    }

    override fun setItems(
        items: Array<String>,
        action: DialogInterface.OnClickListener
    ): DialogPresenter<T> {
        // The cast succeeds at runtime because a String array is also a CharSequence array on the
        // JVM.
        builder.setItems(items as Array<CharSequence>,action)
        return this
    }

    override fun setOnDismissListener(action: DialogInterface.OnDismissListener): DialogPresenter<T> {
        builder.setOnDismissListener(action)
        return this
    }

    override fun setSingleChoiceItems(
        items: Array<String>,
        checkedItem: Int,
        action: DialogInterface.OnClickListener
    ): DialogPresenter<T> {
        builder.setSingleChoiceItems(items as Array<CharSequence>, checkedItem, action)
        return this
    }

    override fun showDialog() {
        dialog.show()
    }
}
