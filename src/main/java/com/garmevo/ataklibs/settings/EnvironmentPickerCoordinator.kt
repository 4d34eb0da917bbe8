/*
 * Lets the user pick and test a server environment, switching the app to it only after its server
 * answers. The controller reports picks and test taps back through the delegate methods. A pick
 * updates the view model's selection; a test builds a client from that selection (or from the
 * typed host and port for a custom one) and checks the server's system status on the coordinator's
 * scope. A success stores the environment and completes the shared deferred with true; destroying
 * the controller completes it with false.
 */
package com.garmevo.ataklibs.settings

import android.widget.Toast

import com.garmevo.ataklibs.R

import com.garmevo.ataklibs.util.ControllerCoordinator
import com.garmevo.somewearcore.api.AldanexGrpcClient
import com.garmevo.somewearcore.api.LogModule
import com.garmevo.somewearshared.core.internal.util.toInfo
import com.garmevo.somewearshared.core.util.Environment
import com.garmevo.somewearshared.core.util.EnvironmentUtil
import com.garmevo.somewearshared.service.GrpcResult
import com.garmevo.somewearshared.service.SharedEnvironmentInfo
import com.garmevo.somewearshared.service.build

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.launch

/**
 * Lets the user pick the server environment. A picked environment is used only after a test
 * call to its server succeeds; [didTestConnectionSuccessfully] then completes with true, or with
 * false when the picker goes away untested.
 */
class EnvironmentPickerCoordinator(
    val viewModel: EnvironmentPickerViewModel,
) : ControllerCoordinator<EnvironmentPickerController>(), EnvironmentPickerController.Delegate {

    val didTestConnectionSuccessfully = CompletableDeferred<Boolean>()

    override fun prepareController(): EnvironmentPickerController {
        val controller = EnvironmentPickerController(viewModel, this)
        // A CompletableDeferred completes only once, so after a successful test this later false
        // is ignored.
        controller.destroyed.invokeOnCompletion { didTestConnectionSuccessfully.complete(false) }
        return controller
    }

    override fun didSelectEnvironment(environment: Environment) {
        // The custom row starts from the custom values on offer, or else the one in use; a default
        // or gov host would not count as custom, so it is cleared.
        val offered = viewModel.prefilledCustomInfo ?: viewModel.currentEnvironmentInfo
        // When toInfo gives null, the offered values are kept only if they already describe a
        // custom environment.
        val info = environment.toInfo() ?: offered.takeIf { it.toEnvironment() == Environment.Custom } ?: offered.copy(grpcHost = "")
        viewModel.selectedEnvironment.value = info
    }

    override fun didTapTestConnection(grpcHost: String, grpcPort: String) {
        val selected = viewModel.selectedEnvironment.value
        val info = if (selected.toEnvironment() == Environment.Custom) {
            // With prefix P, "P 443" gives port 443 in plaintext, "443" gives 443 without it, and
            // "abc" gives null and ends in the toast.
            val plaintext = grpcPort.startsWith(viewModel.plaintextPrefix)
            val port = grpcPort.removePrefix(viewModel.plaintextPrefix).trim().toIntOrNull()
            if (grpcHost.isBlank() || port == null) {
                showToast(controller.pluginContext.getString(R.string.test_connection_failure_dialog_message, "$grpcHost:$grpcPort"))
                return
            }
            // Only host, port and plaintext come from the fields; the REST URL stays the
            // selection's.
            SharedEnvironmentInfo(grpcHost.trim(), port, selected.restUrl, plaintext)
        } else {
            // Other environments are tested with their stored info, and the typed fields are
            // ignored.
            selected
        }
        scope.launch {
            viewModel.isTestingConnection.value = true
            // Exceptions become null, so the flag below is always reset.
            val result = try {
                AldanexGrpcClient.build(info).checkSystemStatus()
            } catch (e: Exception) {
                LogModule.logger(EnvironmentPickerCoordinator::class.java.simpleName).error("didTapTestConnection: failed", e)
                null
            }
            viewModel.isTestingConnection.value = false
            // A null (thrown) result and any non-success result both take the failure toast.
            if (result is GrpcResult.Success) {
                LogModule.logger(EnvironmentPickerCoordinator::class.java.simpleName).debug("didTapTestConnection: success; host=${info.grpcHost}")
                // The environment is stored before the deferred completes, so whoever awaits it
                // sees the new one.
                EnvironmentUtil.instance.updateEnvironment(info.toEnvironment(), info)
                didTestConnectionSuccessfully.complete(true)
            } else {
                showToast(controller.pluginContext.getString(R.string.test_connection_failure_dialog_message, "${info.grpcHost}:${info.grpcPort}"))
            }
        }
    }

    private fun showToast(text: String) {
        Toast.makeText(controller.pluginContext, text, Toast.LENGTH_LONG).show()
    }
}
