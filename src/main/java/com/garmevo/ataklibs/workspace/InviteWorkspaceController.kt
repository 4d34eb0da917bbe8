/*
 * Shows an invite QR code for one workspace and lets the user copy the invite link or retry after
 * a failure. The controller creates its view model, binds its views in onViewCreated, then
 * collects the view model's page state while the view scope lives. Each state switches between a
 * progress layout, a QR layout and an error layout. Rendering the generating state is what starts
 * a token request: it calls requestInviteToken, which then moves the state to ShowQR or
 * GenerateQRError.
 */
package com.garmevo.ataklibs.workspace

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import com.garmevo.ataklibs.R
import com.garmevo.ataklibs.ui.AldanexInflaterWrapper
import com.garmevo.ataklibs.util.ClipboardHelper
import com.garmevo.ataklibs.util.QRCode
import com.garmevo.ataklibs.view.BaseController
import com.garmevo.ataklibs.workspace.InviteWorkspaceViewModel.ErrorViewState
import com.garmevo.ataklibs.workspace.InviteWorkspaceViewModel.PageState.GenerateQRError
import com.garmevo.ataklibs.workspace.InviteWorkspaceViewModel.PageState.GeneratingQR
import com.garmevo.ataklibs.workspace.InviteWorkspaceViewModel.PageState.ShowQR
import com.garmevo.uicomponent.R as UiR
import com.garmevo.uicomponent.extension.increaseTouchTarget
import com.garmevo.uicomponent.extension.onClickSuspending
import com.garmevo.uicomponent.extension.setVisibleElseGone
import com.garmevo.uicomponent.extension.setVisibleElseInvisible
import com.garmevo.uicomponent.workspace.WorkspaceRepository

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Controller for inviting a user and viewing the QR code associated with the invite.
 */
internal class InviteWorkspaceController(
    workspaceId: String,
    private val workspaceName: String,
    workspaceRepository: WorkspaceRepository,
) : BaseController() {
    /**
     * Created with the controller, so its state starts at GeneratingQR and the first collection in
     * onViewCreated triggers the initial token request.
     */
    private val viewModel = InviteWorkspaceViewModel(workspaceId, workspaceRepository)

    private val listAdapter = WorkspaceSettingsListAdapter()

    override fun onCreateView(inflater: AldanexInflaterWrapper, container: ViewGroup): View =
        inflater.inflate(R.layout.invite_workspace_layout, container, false)

    /**
     * Bound in onViewCreated; every layout helper below reads these, so none of them may run
     * before that.
     */
    private lateinit var qrImageView: ImageView
    private lateinit var instructions: TextView
    private lateinit var copyButton: View
    private lateinit var progressBar: ProgressBar
    private lateinit var expireTextView: TextView

    private lateinit var qrArea: View

    private lateinit var retryButton: Button
    private lateinit var errorTextView: TextView

    override fun onViewCreated(
        view: View,
        toolbar: ViewGroup,
        backButton: ImageButton,
        actionButton: ImageButton,
    ) {
        setToolbar(fullContext.getString(UiR.string.swui_workspace_invite), true)

        qrImageView = view.findViewById(R.id.qrImageView)
        instructions = view.findViewById(R.id.instructions)
        copyButton = view.findViewById(R.id.copyButton)
        progressBar = view.findViewById(R.id.progressCircle)
        expireTextView = view.findViewById(R.id.expireTextView)
        qrArea = view.findViewById(R.id.qrArea)
        retryButton = view.findViewById(R.id.retryButton)
        errorTextView = view.findViewById(R.id.errorMessageTextView)

        // The instruction text embeds the workspace name and is set once here; later state changes
        // only toggle its visibility.
        instructions.text = fullContext.getString(UiR.string.swui_invite_workspace_scan_qr_with_name, workspaceName)

        // onEach handles one state at a time, so while the generating branch suspends in the token
        // request, newer states wait and the collector then receives the latest one; collection
        // stops when viewScope ends.
        viewModel.pageState
            .onEach { setPageLayout(it) }
            .launchIn(viewScope)
    }

    /**
     * Maps each error reason to its message string; the when covers every enum entry, so adding a
     * reason requires a new string here.
     */
    private fun getErrorText(state: InviteWorkspaceViewModel.ErrorViewState): String {
        return fullContext.getString(
            when (state) {
                ErrorViewState.NoConnection -> UiR.string.swui_invite_workspace_qr_error_offline
                ErrorViewState.PermissionDenied -> UiR.string.swui_invite_workspace_qr_error_no_permission
                ErrorViewState.TokenResponseInvalid -> UiR.string.swui_invite_workspace_qr_error_token_response
                ErrorViewState.General -> UiR.string.swui_invite_workspace_qr_error_general
            },
        )
    }

    private fun setErrorLayoutVisible(visible: Boolean) {
        retryButton.setVisibleElseGone(visible)
        errorTextView.setVisibleElseGone(visible)
    }

    private fun setGeneratingLayoutVisible(visible: Boolean) {
        progressBar.setVisibleElseGone(visible)
    }

    /**
     * Shows only the progress bar, then fetches a token; this suspends the state collector until
     * the request finishes.
     */
    private suspend fun setGeneratingQRState() {
        setGeneratingLayoutVisible(true)
        setQrLayoutVisible(false)
        setErrorLayoutVisible(false)
        viewModel.requestInviteToken()
    }

    private suspend fun setPageLayout(state: InviteWorkspaceViewModel.PageState) {
        when (state) {
            is GeneratingQR -> setGeneratingQRState()
            is GenerateQRError -> setQrErrorState(state)
            is ShowQR -> setShowQRState(state)
        }
    }

    /**
     * Hides progress and QR and shows the error text for the reason. Retrying calls
     * requestInviteToken, which first sets GeneratingQR, so the collector shows the progress
     * layout again.
     */
    private fun setQrErrorState(e: GenerateQRError) {
        setGeneratingLayoutVisible(false)
        setQrLayoutVisible(false)
        setErrorLayoutVisible(true)
        errorTextView.text = getErrorText(e.reason)
        retryButton.increaseTouchTarget(12)

        retryButton.onClickSuspending {
            viewModel.requestInviteToken()
        }
    }

    private fun setQrLayoutVisible(visible: Boolean) {
        copyButton.setVisibleElseGone(visible)
        expireTextView.setVisibleElseGone(visible)
        qrArea.setVisibleElseInvisible(visible)
        qrImageView.setVisibleElseGone(visible)
        instructions.setVisibleElseInvisible(visible)
    }

    /**
     * Draws the QR from the token URI, and the copy button puts that same URI on the clipboard, so
     * scanned and copied invites match.
     */
    private fun setShowQRState(qr: ShowQR) {
        val tokenUri = qr.tokenInfo.tokenUri
        setGeneratingLayoutVisible(false)
        setQrLayoutVisible(true)
        setErrorLayoutVisible(false)
        qrImageView.setImageBitmap(QRCode.generate(tokenUri))
        copyButton.onClickSuspending {
            ClipboardHelper.copyToClipboard(
                fullContext,
                tokenUri,
                fullContext.getString(UiR.string.swui_clipboard_label_qr_code),
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the adapter's actions callback when the controller is destroyed.
        listAdapter.actions = null
    }
}
