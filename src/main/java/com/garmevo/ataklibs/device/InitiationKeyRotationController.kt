/*
 * Shows the pending mesh key rotation phrase and lets the user confirm it, from either the toolbar
 * action button or the on-screen execute button; both open the same confirmation dialog.
 * Confirming calls viewModel.confirmKeyRotation and closes the screen. Three flows are collected
 * on viewModelScope: one keeps the phrase text current, one closes the screen on a
 * DismissTopViewController event, and one closes it whenever the device connection state is not
 * Connected. The toolbar's battery layout is hidden while the screen is shown and put back in
 * onDestroy.
 */
package com.garmevo.ataklibs.device

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import com.garmevo.ataklibs.R
import com.garmevo.ataklibs.ui.AldanexInflaterWrapper
import com.garmevo.ataklibs.view.BaseController
import com.garmevo.somewearshared.core.api.DeviceConnectionState
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class InitiationKeyRotationController(
    private val viewModel: MeshKeyViewModel
) : BaseController() {

    private lateinit var meshKeyPhraseTextView: TextView
    private lateinit var executeKeyRotationButton: Button
    private var originalBatteryVisibility = View.VISIBLE
    private var batteryLayout: View? = null

    override fun onCreateView(inflater: AldanexInflaterWrapper, container: ViewGroup): View {
        this.inflater = inflater
        // attachToRoot is false, so the view is returned unattached and container only supplies
        // layout params.
        return inflater.inflate(R.layout.initiation_key_rotation_layout, container, false)
    }


    override fun onViewCreated(
        view: View,
        toolbar: ViewGroup,
        backButton: ImageButton,
        actionButton: ImageButton
    ) {
        super.onViewCreated(view, toolbar, backButton, actionButton)
        setUpHeader(toolbar, backButton, actionButton)
        // setupViews must run before observeViewModel, because the pendingKeyRotation collector
        // writes to the lateinit meshKeyPhraseTextView and would throw if it had not been assigned
        // yet.
        setupViews(view)
        observeViewModel()
    }

    override fun didClickAction() {
        confirmKeyRotationWithDialog()
    }

    private fun confirmKeyRotationWithDialog() {
        showCustomDialog(
            R.string.swui_mesh_execute_mesh_key_title,
            pluginContext.getString(R.string.swui_mesh_execute_mesh_key_desc),
            R.string.confirm,
            R.string.close,
            {
                viewModel.confirmKeyRotation()
                // The screen is dismissed right after requesting the rotation, without waiting for
                // any result event.
                dismiss()
            },
            null
        )
    }

    private fun observeViewModel() {
        viewModel.pendingKeyRotation
            .onEach { keyRotation ->
                keyRotation?.let {
                    meshKeyPhraseTextView.text = it.humanReadableName
                }
            }
            .launchIn(viewModelScope)

        viewModel.events
            .onEach { handleMeshKeyEvent(it) }
            .launchIn(viewModelScope)

        viewModel.deviceUtil.connectionState
            .onEach { connectionState ->
                if (connectionState != DeviceConnectionState.Connected) {
                    dismiss()
                }
            }
            .launchIn(viewModelScope)
    }

    private fun handleMeshKeyEvent(event: MeshKeyEvent) {
        when (event) {
            is MeshKeyEvent.DismissTopViewController -> dismiss()
            else -> {}
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        restoreBatteryLayout()
    }

    private fun setUpHeader(
        parent: ViewGroup,
        backButton: ImageButton,
        actionButton: ImageButton
    ) {
        parent.findViewById<TextView>(R.id.toolbarTextView).text = "Initiate Key Rotation"
        backButton.visibility = View.VISIBLE
        actionButton.visibility = View.VISIBLE
        actionButton.setImageResource(R.drawable.ic_refresh)

        setupBatteryLayout(parent)
    }

    private fun setupBatteryLayout(parent: ViewGroup) {
        batteryLayout = parent.findViewById(R.id.batteryLayout)
        batteryLayout?.let {
            // The prior visibility is stored so restoreBatteryLayout brings back whatever it was,
            // not a forced VISIBLE; if the view is absent, nothing is hidden and the restore does
            // nothing.
            originalBatteryVisibility = it.visibility
            it.visibility = View.GONE
        }
    }

    private fun restoreBatteryLayout() {
        batteryLayout?.visibility = originalBatteryVisibility
    }

    private fun setupViews(view: View) {
        meshKeyPhraseTextView = view.findViewById(R.id.meshKeyPhraseTextView)
        executeKeyRotationButton = view.findViewById(R.id.executeKeyRotationButton)

        executeKeyRotationButton.setOnClickListener {
            confirmKeyRotationWithDialog()
        }
    }
}
