/*
 * A popup menu listing the view model's tracking intervals; choosing one sends a matching tracking
 * frequency to the device. Clicked titles are matched back to their interval by position, so
 * intervalDurations must keep the same order between init and a click. A click is acted on only if
 * the device reads Connected. The launched coroutine checks the connection again before sending
 * and shows a connection error dialog when not connected or when the device returns no frequency.
 * Dismissing the menu disposes viewDisposable.
 */
package com.garmevo.ataklibs.view

import android.view.View
import android.widget.PopupMenu
import org.threeten.bp.Duration as IntervalDuration
import com.garmevo.ataklibs.tracking.TrackingViewModel
import com.garmevo.ataklibs.util.HasAldanexDevice
import com.garmevo.ataklibs.util.Scopes
import com.garmevo.somewearcore.api.Log
import com.garmevo.somewearcore.util.GroupDisposable
import com.garmevo.somewearshared.core.api.DeviceConnectionState
import com.garmevo.somewearshared.core.api.TrackingFrequency
import com.garmevo.somewearshared.util.LoggerModule
import com.garmevo.uicomponent.util.FullContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

class TrackingIntervalMenu(
    val fullContext: FullContext,
    val view: View,
    val trackingViewModel: TrackingViewModel
): PopupMenu(fullContext.resourceContext, view), HasAldanexDevice, PopupMenu.OnDismissListener {
    val viewDisposable = GroupDisposable()
    companion object: Log()

    init {
        val items = trackingViewModel.intervalDurations.map { it.text }
        items.map { menu.add(it) }
        setOnMenuItemClickListener {
            // Positions in items line up with intervalDurations because items was mapped from it
            // in order; repeated texts resolve to the first match.
            val index = items.indexOf(it.title)
            if (aldanexDevice.connectionStateFlow.value == DeviceConnectionState.Connected) {
                didClickSendingDropDownItem(index)
            }
            // Returning true marks the click as handled.
            true
        }
        setOnDismissListener(this)
    }

    private fun didClickSendingDropDownItem(index: Int) {
        updateTrackingFrequency(trackingViewModel.intervalDurations[index].duration)
    }

    private suspend fun presentErrorDialogIfNotConnected(): Boolean {
        val didPresent = if (aldanexDevice.connectionState.value != DeviceConnectionState.Connected) {
            LoggerModule.provider(TrackingIntervalMenu::class.simpleName ?: "")
                .debug("presentErrorDialogIfNotConnected: will present")
            Dialogs.presentDeviceConnectionError(fullContext.resourceContext, fullContext.presenter)
            true
        } else false
        return didPresent
    }

    private fun updateTrackingFrequency(sendingDuration: IntervalDuration) {
        Scopes.main().launch {
            if (presentErrorDialogIfNotConnected()) {
                return@launch
            }
            // Whole seconds of the interval, e.g. a 5-minute duration gives 300, used for both
            // fields of the request.
            val interval = sendingDuration.seconds.toInt()
            val requestedFreq = TrackingFrequency(interval, interval)
            val actualFreq = aldanexDevice.updateTrackingFrequency(requestedFreq)
            // Throws if the coroutine was cancelled while waiting for the device, so no dialog is
            // shown after cancellation.
            ensureActive()
            // A null result is treated as a failed send and reported as a connection error.
            if (actualFreq == null) {
                Dialogs.presentDeviceConnectionError(fullContext.resourceContext, fullContext.presenter)
            }
        }
    }

    override fun onDismiss(menu: PopupMenu?) {
        viewDisposable.dispose()
    }
}
