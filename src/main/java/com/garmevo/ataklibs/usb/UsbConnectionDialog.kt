/*
 * Shows a dialog the user can't cancel, whose contents follow the USB connection state published
 * by the use case. onCreate inflates the layout, binds the views, attaches the click handlers and
 * then starts collecting connectionViewState in the dialog's own scope. Each state that arrives
 * switches the layout between a progress panel and an error panel by toggling view visibility.
 * Every button reports a Boolean through onSettingsClick, and onStop cancels the scope so
 * collection ends.
 */
package com.garmevo.ataklibs.usb

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.garmevo.ataklibs.R
import com.garmevo.ataklibs.util.Scopes
import com.garmevo.uicomponent.device.ConnectionViewState
import com.garmevo.uicomponent.ui.invisible
import com.garmevo.uicomponent.ui.visibile
import com.garmevo.uicomponent.ui.device.connectionProgressText
import com.garmevo.uicomponent.ui.device.inProgress
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * onSettingsClick receives true from tvUsb and tvRetry and false from tvDisconnect and
 * tvErrorCancel; no click handler here dismisses the dialog.
 */
class UsbConnectionDialog(
    val appContext: Context,
    val pluginContext: Context,
    private val onSettingsClick: (Boolean) -> Unit,
    val usbConnectionUseCaseImpl : UsbConnectionUseCaseImpl
) : AlertDialog(appContext, R.style.atak_dialog_style) {
    /**
     * These lateinit views are assigned only in initializeViews, so reading any of them before
     * onCreate runs throws UninitializedPropertyAccessException.
     */
    private lateinit var tvUsb: View
    private lateinit var ivUsb: View
    private lateinit var tvDisconnect: View
    private lateinit var tvMessage: TextView
    private lateinit var txtMessageSecondary: View
    private lateinit var txtProgressMessage: TextView
    private lateinit var txtHeader: View
    private lateinit var connectionProgressLayout: View
    private lateinit var pbConnectionProgress: View
    private lateinit var txtErrorTitle: TextView
    private lateinit var txtErrorMessage: TextView
    private lateinit var tvRetry: View
    private lateinit var tvErrorCancel: View

    // Coroutine scope for lifecycle management
    private val scope: CoroutineScope = Scopes.main()

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        // The layout is inflated through pluginContext, while the dialog itself is built on
        // appContext; passing a null root means no parent layout params are applied.
        val view = LayoutInflater.from(pluginContext)
            .inflate(R.layout.usb_connection_dialog, null)
        setContentView(view)

        // The order matters: views must be bound before listeners attach and before the first
        // emitted state touches their visibility.
        setupDialog()
        initializeViews(view)
        setupClickListeners()
        observeConnectionState()
    }

    private fun setupDialog() {
        setCancelable(false)  // Prevent back-press and outside touch cancellation
        // Uses wrap-content width and height on the window, so the dialog is sized to the inflated
        // layout.
        window?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    private fun initializeViews(view: View) {
        tvUsb = view.findViewById(R.id.tvUsb)
        tvDisconnect = view.findViewById(R.id.tvDisconnect)
        tvMessage = view.findViewById(R.id.txtMessage)
        txtMessageSecondary = view.findViewById(R.id.txtMessageSecondary)
        txtProgressMessage = view.findViewById(R.id.txtProgressMessage)
        txtHeader = view.findViewById(R.id.txtHeader)
        ivUsb = view.findViewById(R.id.ivUsb)
        connectionProgressLayout = view.findViewById(R.id.connectionProgressLayout)
        pbConnectionProgress = view.findViewById(R.id.pbConnectionProgress)
        txtErrorTitle = view.findViewById(R.id.txtErrorTitle)
        txtErrorMessage = view.findViewById(R.id.txtErrorMessage)
        tvRetry = view.findViewById(R.id.tvRetry)
        tvErrorCancel = view.findViewById(R.id.tvErrorCancel)
    }

    private fun setupClickListeners() {
        tvDisconnect.setOnClickListener {
            onSettingsClick(false)
        }

        tvUsb.setOnClickListener {
            onSettingsClick(true)
        }

        tvRetry.setOnClickListener {
            onSettingsClick(true)
        }

        tvErrorCancel.setOnClickListener {
            onSettingsClick(false)
        }
    }

    private fun observeConnectionState() {
        // launchIn's returned Job is not kept; collection stops only when scope is cancelled in
        // onStop.
        usbConnectionUseCaseImpl.connectionViewState
            .onEach { state ->
                updateUIForConnectionState(state)
            }
            .launchIn(scope)
    }

    private fun updateUIForConnectionState(state: ConnectionViewState) {
        // The progress check comes first, so a state that is both in progress and an Error shows
        // the progress panel; a state matching neither branch leaves the views as they were.
        when {
            state.inProgress() -> {
                showProgressState(state)
            }
            state is ConnectionViewState.Error -> {
                showErrorState(state)
            }
        }
    }

    /**
     * connectionProgressLayout and ivUsb stay visible in both panels; only the children listed
     * below are swapped between states.
     */
    private fun showProgressState(state: ConnectionViewState) {
        connectionProgressLayout.visibile()
        ivUsb.visibile()
        txtProgressMessage.visibile()

        txtProgressMessage.text = state.connectionProgressText()
        pbConnectionProgress.visibile()

        txtErrorTitle.invisible()
        txtErrorMessage.invisible()
        tvRetry.invisible()
        tvErrorCancel.invisible()
        txtMessageSecondary.invisible()
        tvMessage.invisible()
        txtHeader.invisible()
        tvDisconnect.invisible()
        tvUsb.invisible()
    }

    /**
     * Mirrors showProgressState: the error title, message, retry and cancel views become visible,
     * and the progress text and bar are hidden.
     */
    private fun showErrorState(e: ConnectionViewState.Error) {
        connectionProgressLayout.visibile()
        ivUsb.visibile()
        txtErrorTitle.visibile()
        txtErrorMessage.visibile()
        tvRetry.visibile()
        tvErrorCancel.visibile()

        txtProgressMessage.invisible()
        pbConnectionProgress.invisible()
        txtMessageSecondary.invisible()
        tvMessage.invisible()
        txtHeader.invisible()
        tvDisconnect.invisible()
        tvUsb.invisible()
    }

    override fun onStop() {
        super.onStop()
        // Cancel coroutines when the dialog stops
        scope.cancel()
    }
}
