/*
 * Helpers for vitals rows: failure checks on row and view states, and a builder that shows a
 * support dialog with a message, an optional alert icon and an optional send-to-support action.
 */
package com.garmevo.ataklibs.vitals

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.garmevo.ataklibs.R
import com.garmevo.somewearshared.vitals.ViewState

/**
 * A row counts as failed when its warning icon is visible; a null state is not a failure.
 */
internal fun VitalsRowView.VitalsRowViewState?.isFailure() = this?.warningIconVisibility == View.VISIBLE

/**
 * A null state counts as success, so only an explicit false flag is a failure.
 */
private fun ViewState?.isFailure() = !(this?.success ?: true)

/**
 * The dialog is built on this context, but its layout is inflated from resourceContext. The dialog
 * is already showing when it is returned.
 */
fun Context.showSupportDialog(
    resourceContext: Context,
    descriptionText: String,
    showAlertIcon: Boolean = true,
    showSendToSupport: Boolean = true,
    onSendSupportRequestClick: () -> Unit,
): Dialog = Dialog(this, R.style.atak_dialog_style).apply {
    setCancelable(true)
    val view = LayoutInflater
        .from(resourceContext)
        .inflate(R.layout.support_dialog_layout, null).apply {
            val message = findViewById<TextView>(R.id.txtMessage)
            val sendToSupport = findViewById<View>(R.id.tvSendToSupport)
            val ivAlert = findViewById<View>(R.id.ivAlert)
            val close = findViewById<View>(R.id.tvClose)
            // INVISIBLE rather than GONE keeps the hidden views' space, so the layout does not
            // shift.
            sendToSupport.visibility = if (showSendToSupport) View.VISIBLE else View.INVISIBLE
            ivAlert.visibility = if (showAlertIcon) View.VISIBLE else View.INVISIBLE
            close.setOnClickListener { dismiss() }
            // Runs the callback first, then closes the dialog.
            sendToSupport.setOnClickListener {
                onSendSupportRequestClick()
                dismiss()
            }
            message.text = descriptionText
        }.also { setContentView(it) }
    // This forces the dialog to be as wide as the support_dialog_layout root view in support_dialog_layout.xml
    window!!.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
}.also { it.show() }
