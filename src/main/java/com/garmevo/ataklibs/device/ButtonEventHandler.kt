package com.garmevo.ataklibs.device

import com.aldanex.wire.ButtonEventCommand
import com.aldanex.wire.ButtonFunction
import com.aldanex.wire.ButtonName
import com.aldanex.wire.ButtonState
import com.garmevo.ataklibs.util.PluginPermissionManager
import com.garmevo.somewearcore.api.LogModule
import com.garmevo.somewearcore.audio.PTTRepository
import com.garmevo.somewearshared.core.util.DeviceUtil
import com.garmevo.somewearshared.source.HasFeatureFlags
import com.garmevo.somewearshared.util.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Handles button click events from connected devices.
 *
 * This class listens to button events and triggers corresponding actions based on
 * the button name and state.
 */
class ButtonEventHandler(
    private val deviceUtil: DeviceUtil,
    private val scope: CoroutineScope,
    private val pttRepositoryImpl: PTTRepository,
) : HasFeatureFlags {
    private val logger: Logger = LogModule.logger(ButtonEventHandler::class.java.simpleName)

    /**
     * Handles a button click event.
     *
     * @param command The button event command containing the button name and state
     */
    private fun handleButtonEvent(command: ButtonEventCommand) {
        logger.debug("ButtonEventHandler: Received button event - name=${command.name}, state=${command.state}")
        val btn1 = deviceUtil.settingsCommand.value.button_1
        // Only button 1 set to PTT enables any handling; otherwise every event is dropped,
        // whatever its name or state.
        if (btn1 == ButtonFunction.ButtonFunctionPTT) {
            when (command.name) {
                ButtonName.ButtonNameNone -> {
                    logger.warn("ButtonEventHandler: Received button event with ButtonNameNone")
                    return
                }
                // Only the programmable button leads anywhere; None and null names are logged and
                // ignored.
                ButtonName.ButtonNameNodeProgrammable -> handleProgrammableButton(command.state)
                null -> {
                    logger.warn("ButtonEventHandler: Received button event with null button name")
                    return
                }
            }
        } else {
            logger.debug("ButtonEventHandler: Ignoring button event; Button 1 is not configured for PTT")
        }
    }

    /**
     * Handles the programmable button state changes.
     *
     * @param state The state of the button (pressed or released)
     */
    private fun handleProgrammableButton(state: ButtonState?) {
        when (state) {
            ButtonState.ButtonStatePressed -> {
                logger.info("ButtonEventHandler: Programmable button pressed")
                onProgrammableButtonPressed()
            }
            ButtonState.ButtonStateReleased -> {
                logger.info("ButtonEventHandler: Programmable button released")
                onProgrammableButtonReleased()
            }
            // None and null states end here with a warning, so PTT is neither started nor stopped.
            ButtonState.ButtonStateNone -> {
                logger.warn("ButtonEventHandler: Received ButtonStateNone for programmable button")
            }
            null -> {
                logger.warn("ButtonEventHandler: Received null state for programmable button")
            }
        }
    }

    /**
     * Called when the programmable button is pressed.
     * Starts Push-to-Talk audio transmission.
     */
    private fun onProgrammableButtonPressed() {
        logger.debug("ButtonEventHandler: Processing programmable button press")

        // Check if mesh feature is enabled
        if (!featureFlags.hasMesh.value) {
            logger.warn("ButtonEventHandler: Ignoring programmable button press; Mesh feature is disabled")
            return
        }
        // Unlike the release path, this may also request the permission; the press is dropped
        // either way, so the user has to press again once it is granted.
        if (!PluginPermissionManager.ensureRecordAudioPermission()) {
            logger.warn("ButtonEventHandler: RECORD_AUDIO permission not granted, requesting permissions")
            return
        }

        // startPTT is launched without waiting, so a quick release can launch stopPTT before the
        // start has finished.
        scope.launch {
            pttRepositoryImpl.startPTT()
        }
    }

    /**
     * Called when the programmable button is released.
     * Stops Push-to-Talk audio transmission.
     */
    private fun onProgrammableButtonReleased() {
        logger.debug("ButtonEventHandler: Processing programmable button release")

        // Check if mesh feature is enabled
        if (!featureFlags.hasMesh.value) {
            logger.warn("ButtonEventHandler: Ignoring programmable button release; Mesh feature is disabled")
            return
        }

        // Ensure permission is still granted
        if (!PluginPermissionManager.isRecordAudioPermissionGranted()) {
            logger.warn("ButtonEventHandler: Cannot stop PTT; RECORD_AUDIO permission not granted")
            return
        }

        scope.launch {
            pttRepositoryImpl.stopPTT()
        }
    }

    /**
     * Cleans up resources when the handler is destroyed.
     */
    fun destroy() {
        logger.debug("ButtonEventHandler: Destroying button event handler")
        // Cancelling the scope also ends the collector started in start(), so this handler cannot
        // be started again afterwards.
        scope.cancel()
    }

    /**
     * Starts listening to button events.
     */
    fun start() {
        logger.debug("ButtonEventHandler: Starting button event listener")

        // Each call to start() adds one more collector, so calling it twice handles every event
        // twice.
        deviceUtil.buttonCommandFlow
            .onEach { command ->
                handleButtonEvent(command)
            }.launchIn(scope)
    }
}
