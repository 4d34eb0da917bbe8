package com.garmevo.ataklibs.workspace

import android.text.InputFilter
import android.text.InputType
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import com.garmevo.ataklibs.R
import com.garmevo.ataklibs.extension.onTextChanged
import com.garmevo.ataklibs.ui.AldanexInflaterWrapper
import com.garmevo.ataklibs.view.BaseController
import com.garmevo.somewearcore.api.LogModule
import com.garmevo.somewearcore.workspace.WorkspaceInviteToken
import com.garmevo.somewearshared.auth.UserContextUtil
import com.garmevo.uicomponent.extension.onClick
import com.garmevo.uicomponent.extension.setVisibleElseGone
import com.garmevo.uicomponent.extension.setVisibleElseInvisible
import com.garmevo.uicomponent.ui.CoreDialogs
import com.garmevo.uicomponent.workspace.JoinWorkspaceViewModel
import com.garmevo.uicomponent.workspace.WorkspaceRepository

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Controller for handling pasting QR codes into the application.
 *
 * This class is responsible for managing the UI and logic for pasting and processing QR codes,
 * integrating with user context and workspace repository.
 *
 * @param userContext The utility for managing user-related contexts.
 * @param workspaceRepository The repository for managing workspace data.
 */
class PasteQrController(val userContext: UserContextUtil, workspaceRepository: WorkspaceRepository) : BaseController(),
    JoinWorkspaceViewModel.Delegate {

    private lateinit var pasteTextBox: EditText
    private lateinit var joinButton: Button
    private lateinit var progressBar: ProgressBar
    private lateinit var retryButton: Button
    private lateinit var errorHeaderTextView: TextView
    private lateinit var errorMessageTextView: TextView

    /**
     * Called when the view has been created.
     *
     * Binds the controller's views and observes the view model's page state.
     *
     * @param view The view associated with the controller.
     * @param toolbar The toolbar of the view.
     * @param backButton The back button of the toolbar.
     * @param actionButton The action button of the toolbar.
     */
    override fun onViewCreated(view: View, toolbar: ViewGroup, backButton: ImageButton, actionButton: ImageButton) {
        super.onViewCreated(view, toolbar, backButton, actionButton)

        setToolbar(fullContext.getString(com.garmevo.uicomponent.R.string.swui_paste_qr_nav_bar_title), true)

        pasteTextBox = view.findViewById(R.id.pasteTextBox)
        joinButton = view.findViewById(R.id.joinButton)
        progressBar = view.findViewById(R.id.progressCircle)
        retryButton = view.findViewById(R.id.retryButton)
        errorMessageTextView = view.findViewById(R.id.errorMessageTextView)
        errorHeaderTextView = view.findViewById(R.id.errorHeaderTextView)

        // Collection is tied to viewScope, so page state stops updating once the view scope ends.
        viewModel.pageState.onEach { pageState ->
            changePageLayout(pageState)
        }.launchIn(viewScope)

        // The delegate is set only when the view is created and is cleared in onPause, so join
        // callbacks that arrive while paused reach no controller.
        viewModel.delegate = this
    }

    /**
     * Called when the view is paused.
     *
     * Clears the view model's delegate.
     */
    override fun onPause() {
        super.onPause()

        viewModel.delegate = null
    }

    /**
     * Inflates the view for the controller.
     *
     * @param inflater The layout inflater for inflating views.
     * @param container The parent view container.
     * @return The inflated view for the QR code pasting interface.
     */
    override fun onCreateView(inflater: AldanexInflaterWrapper, container: ViewGroup): View =
        inflater.inflate(R.layout.paste_qr_layout, container, false)

    /**
     * Handles the successful joining of a workspace.
     *
     * Shows an already-active toast and dismisses if the workspace was already active,
     * otherwise shows a success toast.
     *
     * @param workspaceName The name of the joined workspace.
     * @param alreadyActive Whether the workspace was already active.
     */
    override fun onJoinSuccess(workspaceName: String, alreadyActive: Boolean) {
        // An already-active workspace closes this screen. A new join only shows a toast here and
        // leaves the screen open.
        if (alreadyActive) {
            showAlreadyActiveToast(workspaceName)
            dismiss()
            return
        }

        showSuccessToast(workspaceName)
    }

    /**
     * The view model managing the join workspace logic.
     *
     * Provides data and methods for handling workspace invitations and UI updates.
     */
    val viewModel = JoinWorkspaceViewModel(viewModelScope, workspaceRepository)

    /**
     * Changes the layout of the page based on the provided page state.
     *
     * @param pageState The current state of the page (e.g., Main, RequestingJoin, etc.).
     */
    private fun changePageLayout(pageState: JoinWorkspaceViewModel.PageState) {
        when (pageState) {
            is JoinWorkspaceViewModel.PageState.Main -> setMainState()
            is JoinWorkspaceViewModel.PageState.RequestingJoin -> setRequestingState()
            is JoinWorkspaceViewModel.PageState.JoinError -> setErrorState(pageState)
        }
    }

    /**
     * Handles text input changes in the input field.
     *
     * Enables or disables the join button based on the presence of text.
     *
     * @param it The current text input.
     */
    private fun handleTextInputChange(it: String) {
        // Whitespace-only text counts as empty and keeps the button disabled.
        if (it.isBlank()) {
            joinButton.isEnabled = false
        } else {
            joinButton.isEnabled = true
        }
    }

    /**
     * Sets the visibility of the error layout.
     *
     * Updates error-related views and configures the retry button.
     *
     * @param isVisible Whether the error layout should be visible.
     */
    private fun setErrorLayoutVisible(isVisible: Boolean) {
        errorHeaderTextView.setVisibleElseGone(isVisible)
        errorMessageTextView.setVisibleElseGone(isVisible)
        retryButton.setVisibleElseGone(isVisible)
        if (isVisible) {
            // The handler is set again each time the error layout is shown, which replaces the
            // previous one.
            retryButton.onClick {
                viewModel.selectedRetry()
            }
        }
    }

    /**
     * Sets the error state for the page.
     *
     * Displays error messages and headers based on the provided error reason.
     *
     * @param pageState The error state containing details about the error.
     */
    private fun setErrorState(pageState: JoinWorkspaceViewModel.PageState.JoinError) {
        // The other layouts are hidden before the error views are shown, so no input or spinner
        // stays visible behind the error.
        setMainLayoutVisible(false)
        setRequestingLayoutVisible(false)
        setErrorLayoutVisible(true)

        val errorReason = pageState.errorReason
        val errorHeaderResId = viewModel.errorReasonToHeader(errorReason)
        val errorMessageResId = viewModel.errorReasonToMessage(errorReason)
        // The view model maps each error reason to string resources. The text is set after the
        // views become visible, in the same call.
        errorHeaderTextView.text = fullContext.getString(errorHeaderResId)
        errorMessageTextView.text = fullContext.getString(errorMessageResId)
    }

    /**
     * Sets the visibility of the main layout.
     *
     * Updates input and button visibility based on the provided parameters.
     *
     * @param isInputVisible Whether the input field should be visible.
     * @param isJoinButtonVisible Whether the join button should be visible.
     */
    private fun setMainLayoutVisible(isInputVisible: Boolean, isJoinButtonVisible: Boolean = isInputVisible) {
        // Invisible rather than gone keeps the box's space, so the button and spinner keep their
        // positions between states.
        pasteTextBox.setVisibleElseInvisible(isInputVisible)
        // The button shows if either flag is set, which lets the requesting state hide only the
        // input.
        joinButton.setVisibleElseGone(isInputVisible || isJoinButtonVisible)
    }

    /**
     * Sets the main state for the paste QR page.
     *
     * Configures input fields, text limits, and text change listeners.
     */
    private fun setMainState() {
        setMainLayoutVisible(true)
        setRequestingLayoutVisible(false)
        setErrorLayoutVisible(false)

        pasteTextBox.apply {
            setHint(com.garmevo.uicomponent.R.string.swui_paste_qr_instructions)
            setHintTextColor(fullContext.getColor(com.garmevo.ataklibs.R.color.tertiaryOnSurfaceDark))
        }
        // The change listener only fires on later edits, so the button is synced once here. Text
        // may still be in the box when returning to Main from an error.
        handleTextInputChange(pasteTextBox.text.toString())
        pasteTextBox.onTextChanged {
            handleTextInputChange(it)
        }

        pasteTextBox.apply {
            isSingleLine = false
            // With no enter action, Enter inserts a newline in the multi-line box instead of
            // submitting.
            imeOptions = EditorInfo.IME_FLAG_NO_ENTER_ACTION
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE

            // Longer pasted text is cut to 2000 characters by the filter, which can truncate an
            // invite string before it is parsed.
            val maxLength = 2000
            val fArray = arrayOfNulls<InputFilter>(1)
            fArray[0] = InputFilter.LengthFilter(maxLength)
            // Assigning a new array replaces any filters the layout already set on the box.
            filters = fArray

            setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    handleTextInputChange(pasteTextBox.text.toString())
                }
                // Returning false leaves the editor's default handling of the action in place.
                false
            }
        }

        joinButton.onClick {
            tryJoinWorkspace()
        }
    }

    /**
     * Sets the visibility of the requesting layout.
     *
     * Updates progress indicators and button states during workspace join requests.
     *
     * @param isRequesting Whether the join request is in progress.
     */
    private fun setRequestingLayoutVisible(isRequesting: Boolean) {
        if (isRequesting) {
            // The button is only disabled here. It is re-enabled by handleTextInputChange when the
            // main state is applied again.
            joinButton.isEnabled = false
        }
        progressBar.setVisibleElseGone(isRequesting)
    }

    /**
     * Sets the requesting state for the paste QR page.
     *
     * Updates UI elements to indicate that a workspace join request is in progress.
     */
    private fun setRequestingState() {
        // The input is hidden but the join button stays on screen, disabled by the requesting
        // layout, so the controls do not shift during the request.
        setMainLayoutVisible(false, true)
        setRequestingLayoutVisible(true)
        setErrorLayoutVisible(false)
    }

    /**
     * Displays a toast message indicating the workspace is already active.
     *
     * @param workspaceName The name of the active workspace.
     */
    private fun showAlreadyActiveToast(workspaceName: String) {
        fullContext.showToast(
            fullContext.getString(com.garmevo.uicomponent.R.string.swui_join_workspace_already_active, workspaceName),
            Toast.LENGTH_SHORT
        )
    }

    /**
     * Displays a toast message confirming the workspace join was successful.
     *
     * @param workspaceName The name of the joined workspace.
     */
    private fun showSuccessToast(workspaceName: String) {
        fullContext.showToast(
            fullContext.getString(com.garmevo.uicomponent.R.string.swui_join_workspace_success, workspaceName),
            Toast.LENGTH_SHORT
        )
    }

    /**
     * Attempts to join a workspace using the provided QR code token.
     *
     * Parses the token, shows a confirmation dialog, and initiates the join process.
     */
    private fun tryJoinWorkspace() {
        val workspaceInviteString = pasteTextBox.text.toString()
        val workspaceInviteStringToken =
            WorkspaceInviteToken.parse(workspaceInviteString) ?: run {
                LogModule.logger(PasteQrController::class.java.simpleName)
                    .debug("tryJoinWorkspace: invalid token string")
                return
            }
        // Tokens without a workspace name fall back to a generic label, so the confirmation dialog
        // always has a name to show.
        val workspaceName = workspaceInviteStringToken.workspaceName ?: fullContext.getString(
            com.garmevo.uicomponent.R.string.swui_join_workspace_generic_workspace_name
        )
        viewScope.launch {
            val isConfirmed = CoreDialogs.confirmJoinWorkspace(fullContext, workspaceName)
            // The dialog result is nullable, so only an explicit true joins; false or null (such
            // as a dismissed dialog) leaves the page unchanged.
            if (isConfirmed == true) {
                // This is null when no workspace is active, and the view model receives it as-is.
                val workspaceId = userContext.activeWorkspaceOrNull?.id
                // The raw pasted string is submitted, not the parsed token; parsing above only
                // gates the dialog and supplies the display name.
                viewModel.processSubmittedToken(workspaceInviteString, workspaceId)
            }
        }
    }
}
