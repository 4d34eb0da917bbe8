/*
 * Shows a read-only screen for the scheduled traffic key rotation: how often it rotates, when the
 * next rotation is due (or that it was skipped or is running), and a button to skip the next one.
 * After the layout is inflated, onViewCreated sets up the toolbar, binds the views and then
 * subscribes to three view model flows. Each emission is ignored as data and only triggers a
 * re-read of the view model's current values, so every update method renders from the latest
 * schedule and progress flag. The toolbar's reset-to-workspace button is hidden while this screen
 * is up and restored in onDestroy.
 */
package com.garmevo.ataklibs.device

import android.text.SpannableString
import android.text.style.StrikethroughSpan
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView

import com.garmevo.ataklibs.R
import com.garmevo.ataklibs.ui.SettingsRow
import com.garmevo.ataklibs.ui.AldanexInflaterWrapper
import com.garmevo.ataklibs.util.DateTimeUtil
import com.garmevo.ataklibs.view.BaseController
import com.garmevo.somewearshared.workspace.meshkey.TrafficKeyRotationInterval
import com.garmevo.somewearshared.workspace.meshkey.TrafficKeyRotationIntervalUnit
import com.garmevo.somewearshared.workspace.meshkey.TrafficKeyRotationSchedule
import com.garmevo.uicomponent.extension.onClick

import java.util.Date

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ScheduledRotationController(
    private val viewModel: MeshKeyViewModel
) : BaseController() {

    /**
     * Bound in setupViews; every update method touches these, so nothing may call those methods
     * before setupViews has run.
     */
    private lateinit var srFrequency: SettingsRow
    private lateinit var nextScheduledByTextView: TextView
    private lateinit var nextScheduledTimeTextView: TextView
    private lateinit var skipButton: Button

    override fun onCreateView(
        inflater: AldanexInflaterWrapper,
        container: ViewGroup
    ): View {
        this.inflater = inflater
        val rootView = inflater.inflate(R.layout.scheduled_rotation_layout, container, false)
        return rootView
    }

    override fun onViewCreated(
        view: View,
        toolbar: ViewGroup,
        backButton: ImageButton,
        actionButton: ImageButton
    ) {
        super.onViewCreated(view, toolbar, backButton, actionButton)

        // Set toolbar title
        val toolbarTitle = toolbar.findViewById<TextView>(R.id.toolbarTextView)
        val moreIcon = toolbar.findViewById<android.widget.ImageView>(R.id.ivMore)
        
        // Hide "Reset to workspace" button
        hideResetToWorkspaceBtn(toolbar)
        
        toolbarTitle.text = fullContext.getString(R.string.swui_mesh_scheduled_rotation_title)

        backButton.visibility = View.VISIBLE
        actionButton.visibility = View.GONE
        // Safe call because the toolbar may not contain an ivMore view.
        moreIcon?.visibility = View.GONE

        // Must come before observeViewModel, since observers call the update methods, which read
        // the lateinit views.
        setupViews(view)
        observeViewModel()
    }

    private fun setupViews(view: View) {
        srFrequency = view.findViewById(R.id.frequencyRow)
        nextScheduledByTextView = view.findViewById(R.id.nextScheduledByTextView)
        nextScheduledTimeTextView = view.findViewById(R.id.nextScheduledTimeTextView)
        skipButton = view.findViewById(R.id.skipNextScheduledRotationButton)

        // Hide click action and arrow for display-only row
        srFrequency.showArrow(false)
        srFrequency.setOnClickListener(null)

        skipButton.onClick { handleSkipButtonClick() }

        // Paints the current state at once instead of waiting for a flow emission.
        updateFrequencyDisplay()
        updateNextScheduledDisplay()
        updateButtonState()
    }

    /**
     * Schedule changes refresh the frequency and the next-rotation text, and progress changes
     * refresh the button and the next-rotation text. Timing changes refresh only the next-rotation
     * text, and updateButtonState runs only on a progress change.
     */
    private fun observeViewModel() {
        viewModel.rotationSchedule.onEach { _ ->
            updateFrequencyDisplay()
            updateNextScheduledDisplay()
        }.launchIn(viewModelScope)

        viewModel.scheduledKeyRotationInProgress.onEach { _ ->
            updateButtonState()
            updateNextScheduledDisplay()
        }.launchIn(viewModelScope)

        viewModel.rotationTimingInfo.onEach {
            // Update rotation timing display when timing info updates
            updateNextScheduledDisplay()
        }.launchIn(viewModelScope)
    }

    private fun updateFrequencyDisplay() {
        val schedule = viewModel.rotationSchedule.value
        // No schedule, or an empty one, leaves the row with no secondary text.
        if (schedule == null || schedule.isEmpty()) {
            srFrequency.setSecondaryText("")
            return
        }

        val frequencyText = formatFrequencyInterval(schedule.rotationInterval)
        srFrequency.setSecondaryText(frequencyText)
    }

    private fun formatFrequencyInterval(interval: TrafficKeyRotationInterval): String {
        // A count above 1 uses the numbered plural string, so WEEKS with 3 gives the plural with
        // 3, while WEEKS with 1 (or 0) gives the single-week string; any other unit yields an
        // empty string.
        return when (interval.intervalUnit) {
            TrafficKeyRotationIntervalUnit.WEEKS -> {
                if (interval.intervalNum > 1) {
                    fullContext.getString(R.string.swui_mesh_frequency_every_weeks, interval.intervalNum)
                } else {
                    fullContext.getString(R.string.swui_mesh_frequency_every_week)
                }
            }
            TrafficKeyRotationIntervalUnit.MONTHS -> {
                if (interval.intervalNum > 1) {
                    fullContext.getString(R.string.swui_mesh_frequency_every_months, interval.intervalNum)
                } else {
                    fullContext.getString(R.string.swui_mesh_frequency_every_month)
                }
            }
            else -> ""
        }
    }

    private fun updateNextScheduledDisplay() {
        val schedule = viewModel.rotationSchedule.value
        val isInProgress = viewModel.scheduledKeyRotationInProgress.value

        // Checks run in priority order: no schedule clears both lines, then a running rotation,
        // then a skipped one, then the normal scheduled case.
        if (schedule == null) {
            nextScheduledByTextView.text = ""
            nextScheduledTimeTextView.text = ""
            return
        }

        if (isInProgress) {
            nextScheduledByTextView.text = fullContext.getString(R.string.swui_mesh_rotation_in_progress)
            nextScheduledTimeTextView.text = ""
            return
        }

        if (schedule.skipNextRotation) {
            nextScheduledByTextView.text = fullContext.getString(R.string.swui_mesh_rotation_skipped)

            // When there is no skipped time, the time view keeps whatever text it had before.
            schedule.skippedRotationTime?.let { skippedRotationTime ->
                val millis = skippedRotationTime.epochSeconds * 1000 + skippedRotationTime.nanosecondsOfSecond / 1_000_000
                val date = Date(millis)
                val formattedDate = DateTimeUtil.formatDateTimeDisplay(date)

                val spannableString = SpannableString(formattedDate)
                // Strikes through the whole formatted date to show the skipped slot.
                spannableString.setSpan(StrikethroughSpan(), 0, formattedDate.length, 0)

                nextScheduledTimeTextView.text = spannableString
            }
        } else {
            // Use rotation timing info if rotation is imminent
            val displayText = if (viewModel.isRotationImminent()) {
                viewModel.getRotationTimingInfo()
            } else {
                fullContext.getString(R.string.swui_mesh_rotation_scheduled)
            }

            nextScheduledByTextView.text = displayText

            schedule.nextRotationTime?.let { nextRotationTime ->
                val millis = nextRotationTime.epochSeconds * 1000 + nextRotationTime.nanosecondsOfSecond / 1_000_000
                val date = Date(millis)
                nextScheduledTimeTextView.text = DateTimeUtil.formatDateTimeDisplay(date)
            }
        }
    }

    private fun updateButtonState() {
        val schedule = viewModel.rotationSchedule.value
        val rotationInProgress = viewModel.scheduledKeyRotationInProgress.value

        when {
            // An in-progress rotation wins over a skipped one; in both cases the button is
            // disabled, so a skip can be requested only in the normal state.
            rotationInProgress -> {
                // Rotation in progress - disable button and show status
                skipButton.text = fullContext.getString(R.string.swui_mesh_key_rotation_in_progress_button)
                skipButton.isEnabled = false
            }
            schedule?.skipNextRotation == true -> {
                // Rotation skipped - disable button
                skipButton.text = fullContext.getString(R.string.swui_mesh_rotation_skipped)
                skipButton.isEnabled = false
            }
            else -> {
                // Normal state - show skip button
                skipButton.text = fullContext.getString(R.string.swui_mesh_skip_next_scheduled_rotation)
                skipButton.isEnabled = true
            }
        }
    }

    private fun handleSkipButtonClick() {
        // The screen is not updated here; any change comes back through the observed flows.
        viewModel.skipNextScheduledRotation()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Restore "Reset to workspace" button when leaving
        restoreResetToWorkspaceBtn()
    }
}
