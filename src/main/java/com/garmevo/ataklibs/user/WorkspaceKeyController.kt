/*
 * Shows a form for joining a workspace, with a name field, a masked key field and several buttons,
 * and hands most user actions to the Delegate instead of handling them itself; the paste-QR row is
 * the one exception, presenting a PasteQrController directly. onCreateView inflates the layout,
 * and then onViewCreated binds the lateinit views, sets up the toolbar from the viewModel flags,
 * prefills the fields and wires every click handler. No lateinit view may be touched before
 * onViewCreated runs. While viewScope lives, the viewModel's isRequesting flow switches the form
 * between the spinner and the submit button.
 */
package com.garmevo.ataklibs.user

import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import com.garmevo.ataklibs.R
import com.garmevo.ataklibs.ui.NavigationRow
import com.garmevo.ataklibs.ui.AldanexInflaterWrapper
import com.garmevo.ataklibs.view.BaseController
import com.garmevo.ataklibs.workspace.PasteQrController
import com.garmevo.somewearcore.api.Log
import com.garmevo.somewearshared.auth.UserContextUtil
import com.garmevo.somewearshared.util.HasSharedConnectivityUtil
import com.garmevo.somewearshared.workspace.WorkspaceSource
import com.garmevo.uicomponent.extension.increaseTouchTarget
import com.garmevo.uicomponent.extension.onClick
import com.garmevo.uicomponent.extension.setVisibleElseGone
import com.garmevo.uicomponent.extension.setVisibleElseInvisible
import com.garmevo.uicomponent.workspace.WorkspaceRepository

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class WorkspaceKeyController(
    val viewModel: WorkspaceKeyViewModel,
    val delegate: WorkspaceKeyController.Delegate,
    val workspaceSource: WorkspaceSource,
    val userContextUtil: UserContextUtil,
    val workspaceRepository: WorkspaceRepository
) : BaseController(viewModel), HasSharedConnectivityUtil {

    private lateinit var view: View
    private lateinit var nameEditText: EditText
    private lateinit var keyEditText: EditText
    private lateinit var infoButton: Button
    private lateinit var submitButton: Button
    private lateinit var progressBar: ProgressBar
    private lateinit var togglePasswordContainer: FrameLayout
    private lateinit var togglePassword: ImageView
    private lateinit var pasteQrRow: NavigationRow

    /**
     * Starts false, so the first tap on the toggle shows the key as plain text and sets this to
     * true. The toggle handler reads this flag, not the field, to decide which way each tap goes.
     */
    private var isPasswordText: Boolean = false

    override fun onCreateView(
        inflater: AldanexInflaterWrapper, container: ViewGroup
    ): View = inflater.inflate(
        R.layout.workspace_key_layout,
        container, false
    )

    override fun onViewCreated(
        view: View,
        toolbar: ViewGroup,
        backButton: ImageButton,
        actionButton: ImageButton
    ) {
        super.onViewCreated(view, toolbar, backButton, actionButton)
        this.view = view

        val titleTextView = toolbar.findViewById<TextView>(R.id.toolbarTextView)

        nameEditText = view.findViewById(R.id.nameEditText)
        keyEditText = view.findViewById(R.id.keyEditText)
        infoButton = view.findViewById(R.id.infoButton)
        submitButton = view.findViewById(R.id.submitButton)
        progressBar = view.findViewById(R.id.progressBar)
        togglePasswordContainer = view.findViewById(R.id.togglePasswordContainer)
        togglePassword = view.findViewById(R.id.togglePassword)
        pasteQrRow = view.findViewById(R.id.pasteQrRow)
        pasteQrRow.onClick {
            presentController(
                PasteQrController(userContextUtil, workspaceRepository)
            )
        }

        val settingsButton = view.findViewById<ImageButton>(R.id.settingsButton)

        // With settings visible, the toolbar shows the logo in place of the title and hides the
        // back button. Otherwise the title reads join workspace and back stays shown.
        if (viewModel.isSettingsButtonVisible) {
            val logoImage: View =
                toolbar.findViewById(R.id.aldanexToolbarLogoImage)
            val logoText: View =
                toolbar.findViewById(R.id.aldanexToolbarLogoText)
            logoImage.visibility = View.VISIBLE
            logoText.visibility = View.VISIBLE
            titleTextView.visibility = View.GONE
            backButton.visibility = View.GONE
        } else {
            titleTextView.text = pluginContext.getText(R.string.join_workspace)
            backButton.visibility = View.VISIBLE
        }

        // The QR icon goes on the shared toolbar action button, and taps on that button arrive in
        // didClickAction.
        if (viewModel.isQrCodeButtonVisible) {
            actionButton.setImageResource(R.drawable.ic_qrcode)
            actionButton.visibility = View.VISIBLE
        } else {
            actionButton.visibility = View.GONE
        }

        // A null prefill leaves the field with whatever the layout gave it.
        viewModel.prefilledName?.let { nameEditText.setText(it) }
        viewModel.prefilledKey?.let { keyEditText.setText(it) }

        // Raises the toggle above its siblings so it is drawn, and gets touches, ahead of any view
        // that overlaps it.
        togglePasswordContainer.bringToFront()
        togglePasswordContainer.onClick {
            // Trace: if the flag is false, the key is shown plain and the icon becomes
            // visible_off, then the flag turns true. The next tap masks the key again with the
            // visible_on icon.
            val iconResourceId = if (isPasswordText) {
                keyEditText.transformationMethod = PasswordTransformationMethod.getInstance()
                R.drawable.ic_visible_on
            } else {
                keyEditText.transformationMethod = HideReturnsTransformationMethod.getInstance()
                R.drawable.ic_visible_off
            }

            // Swapping the transformation method can move the cursor, so this puts it back at the
            // end of the key.
            keyEditText.setSelection(keyEditText.length())
            isPasswordText = !isPasswordText
            togglePassword.setImageDrawable(pluginContext.getDrawable(iconResourceId))
        }

        infoButton.increaseTouchTarget(8)
        infoButton.onClick {
            delegate.didTapInfo()
        }

        submitButton.onClick {
            didSubmit()
        }

        settingsButton.setVisibleElseGone(viewModel.isSettingsButtonVisible)
        settingsButton.onClick {
            delegate.didTapSettings()
        }

        viewModel.apply {
            // Every emission calls updateProgressBar, and collection stops when viewScope ends.
            isRequesting.onEach(::updateProgressBar).launchIn(viewScope)
        }
    }

    /**
     * Taps on the toolbar action button, which shows the QR icon, are reported as a QR-code tap.
     */
    override fun didClickAction() {
        delegate.didTapQrCode()
    }

    /**
     * Only surrounding whitespace is trimmed. Blank values still reach the delegate, because no
     * check happens here.
     */
    private fun didSubmit() {
        val name = nameEditText.text.toString().trim()
        val key = keyEditText.text.toString().trim()
        delegate.didSubmit(name, key)
    }

    /**
     * Invisible rather than gone keeps the submit button's space, so the layout does not shift
     * while the spinner shows.
     */
    private fun updateProgressBar(isRequesting: Boolean) {
        progressBar.setVisibleElseGone(isRequesting)
        submitButton.setVisibleElseInvisible(!isRequesting)
    }

    /**
     * Receives the submitted values and every button tap, except the paste-QR row, which the
     * controller handles itself.
     */
    interface Delegate {
        fun didSubmit(name: String, key: String)
        fun didTapInfo()
        fun didTapSettings()
        fun didTapQrCode()
    }

    companion object : Log()
}
