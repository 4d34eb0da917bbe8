/*
 * Builds a settings screen where the user picks a backend environment from a spinner and, for
 * custom setups, enters a gRPC host and port and tests the connection. The controller fills the
 * spinner from the view model's environment list and passes selections and test taps to the
 * delegate instead of acting on them itself. View-model flows then drive the UI: a testing flag
 * swaps the button for a progress bar, selection changes reload the fields, and a visibility flag
 * shows or hides the custom fields. onViewCreated must run before reloadEnvironmentFields, because
 * it assigns the lateinit views that method uses.
 */
package com.garmevo.ataklibs.settings

import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.Spinner
import android.widget.TextView
import com.garmevo.ataklibs.R
import com.garmevo.ataklibs.ui.AldanexInflaterWrapper
import com.garmevo.ataklibs.util.HasAldanexGrpcClient
import com.garmevo.ataklibs.util.onItemSelected
import com.garmevo.ataklibs.view.BaseController
import com.garmevo.ataklibs.view.SpinnerContainer
import com.garmevo.somewearcore.api.Log
import com.garmevo.somewearshared.auth.HasAuthUtil
import com.garmevo.somewearshared.core.util.Environment
import com.garmevo.somewearshared.service.SharedEnvironmentInfo
import com.garmevo.uicomponent.extension.onClick
import com.garmevo.uicomponent.extension.setVisibleElseGone
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class EnvironmentPickerController(val viewModel: EnvironmentPickerViewModel, val delegate: Delegate) :
    BaseController(), HasAuthUtil, HasAldanexGrpcClient {

    companion object : Log()

    private lateinit var view: View

    private lateinit var grpcHostEditText: EditText
    private lateinit var grpcPortEditText: EditText
    private lateinit var environmentDropDown: Spinner
    private lateinit var customFieldsLayout: LinearLayout
    private lateinit var testConnectionButton: Button
    private lateinit var testConnectionProgressBar: ProgressBar

    override val managedViewModel = viewModel

    override fun onCreateView(inflater: AldanexInflaterWrapper, container: ViewGroup): View =
        inflater.inflate(R.layout.environment_picker_layout, container, false)

    override fun onViewCreated(
        view: View,
        toolbar: ViewGroup,
        backButton: ImageButton,
        actionButton: ImageButton
    ) {
        super.onViewCreated(view, toolbar, backButton, actionButton)
        this.view = view

        val toolbarText = toolbar.findViewById<TextView>(R.id.toolbarTextView)
        // A null title from the view model falls back to the string resource.
        val title = viewModel.title ?: pluginContext.getText(R.string.environment_picker_title)

        toolbarText.text = title
        backButton.visibility = View.VISIBLE

        val environmentDropDownContainer = view.findViewById<SpinnerContainer>(R.id.environment_dropdown)

        val environmentDropDownAdapter = ArrayAdapter<String>(
            pluginContext,
            R.layout.layout_spinner_first_item
        ).apply {
            setDropDownViewResource(R.layout.layout_spinner_item)
        }

        val environmentNames = viewModel.environments.map { it.name }

        environmentDropDownAdapter.addAll(environmentNames)

        environmentDropDown = environmentDropDownContainer.spinner
        environmentDropDown.adapter = environmentDropDownAdapter

        // The adapter was filled from viewModel.environments in the same order, so a spinner
        // position maps straight to the same index in that list.
        environmentDropDown.onItemSelected { index ->
            delegate.didSelectEnvironment(viewModel.environments[index])
        }

        customFieldsLayout = view.findViewById(R.id.custom_fields_layout)
        grpcHostEditText = view.findViewById(R.id.grpc_host_edit_text)
        grpcPortEditText = view.findViewById(R.id.grpc_port_edit_text)

        testConnectionButton = view.findViewById(R.id.test_connection_button)
        testConnectionButton.onClick {
            delegate.didTapTestConnection(
                grpcHostEditText.text.toString(),
                grpcPortEditText.text.toString()
            )
        }

        testConnectionProgressBar = view.findViewById(R.id.test_connection_progress_bar)

        // The first fill uses the current environment for the spinner position and
        // prefilledCustomInfo for the host and port fields.
        reloadEnvironmentFields(
            viewModel.currentEnvironmentInfo.toEnvironment(),
            viewModel.prefilledCustomInfo
        )

        viewModel.isTestingConnection.onEach { isTesting ->
            testConnectionButton.isClickable = !isTesting
            testConnectionButton.setVisibleElseGone(!isTesting)

            testConnectionProgressBar.setVisibleElseGone(isTesting)

        }.launchIn(viewScope)

        // The first value was already applied by the reload above
        viewModel.selectedEnvironment.drop(1).onEach {
            // The same selected info supplies both the spinner position, through toEnvironment,
            // and the host and port text.
            reloadEnvironmentFields(
                it.toEnvironment(),
                viewModel.selectedEnvironment.value
            )
        }.launchIn(viewScope)

        viewModel.customFieldsVisible.onEach {
            customFieldsLayout.setVisibleElseGone(it)
        }.launchIn(viewScope)
    }

    private fun reloadEnvironmentFields(
        selectedEnvironment: Environment,
        customInfo: SharedEnvironmentInfo?
    ) {
        // indexOf relies on equality with the list entries. An environment not in the list gives
        // -1, so position 0 is selected instead.
        val environmentSelectedPosition = viewModel.environments.indexOf(selectedEnvironment)
        environmentDropDown.setSelection(if (environmentSelectedPosition == -1) 0 else environmentSelectedPosition)

        // With null custom info, only the spinner moves. The host and port fields keep whatever
        // text they already had.
        if (customInfo == null) return

        grpcHostEditText.setText(customInfo.grpcHost)
        // When plaintext is true, the port field shows viewModel.plaintextPrefix directly before
        // the port number. The test button sends this text unchanged, so the delegate receives the
        // prefix as part of the port string.
        grpcPortEditText.setText("${if (customInfo.plaintext) viewModel.plaintextPrefix else ""}${customInfo.grpcPort}")
    }

    /**
     * The delegate receives the chosen Environment and the raw host and port text. Nothing in this
     * controller parses or validates them.
     */
    interface Delegate {
        fun didSelectEnvironment(environment: Environment)
        fun didTapTestConnection(grpcHost: String, grpcPort: String)
    }
}
