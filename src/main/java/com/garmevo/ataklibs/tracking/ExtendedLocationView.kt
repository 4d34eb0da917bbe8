/*
 * A LinearLayout that shows location time, heart rate and a last-sent health time from an
 * ExtendedLocationViewModel. bind must run before the view is attached, because onAttachedToWindow
 * looks up the child views and passes the lateinit viewModel to onAttached. onAttached sets the
 * location row once and collects two model flows in viewScope, and each emission updates the
 * heart-rate or last-sent text. A non-null last-sent time also starts a loop that rewrites that
 * text at a fixed interval. Detaching cancels every child of viewScope, and a later attach
 * launches them all again.
 */
package com.garmevo.ataklibs.tracking

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView

import com.garmevo.ataklibs.R
import com.garmevo.ataklibs.util.DateFormatter
import com.garmevo.somewearcore.health.HealthActivityEntity
import com.garmevo.somewearshared.util.Scopes

import java.util.Date
import java.util.Locale

import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class ExtendedLocationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {
    /**
     * Set only by bind; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var viewModel : ExtendedLocationViewModel
    /**
     * Its children are cancelled on detach; the scope itself stays active for a later attach.
     */
    private val viewScope = Scopes.main()
    /**
     * In seconds, multiplied by 1000L for delay, so 5 gives 5000 ms waits.
     */
    private var relativeTimeUpdateIntervalSec = 5
    private lateinit var heartRateView: TextView
    private lateinit var biometricTimeView: TextView
    private lateinit var locationTimeTitle: TextView
    private lateinit var locationTimeView: TextView
    private val emptyString = context.getString(com.garmevo.uicomponent.R.string.swui_missing_value)

    init {
        // attachToRoot true adds the layout's children to this view, so findViewById can find them
        // on attach.
        LayoutInflater.from(context).inflate(R.layout.extended_location_view, this, true)
    }

    private var relativeTimeUpdateJob: Job? = null

    private fun formatAsRelativeTime(date: Date): String {
        return DateFormatter.formatLocationTimestamp(date)
    }

    /**
     * Runs on every attach; the collectors it launches live until detach cancels viewScope's
     * children, so they don't pile up.
     */
    private fun onAttached(model: ExtendedLocationViewModel) {
        val layoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )
        layoutParams.setMargins(0, 0, 0, 0)
        setLayoutParams(layoutParams)

        // Location timestamp
        if (model.locationTime == null) {
            locationTimeView.visibility = GONE
            locationTimeTitle.visibility = GONE
        } else {
            locationTimeView.visibility = VISIBLE
            locationTimeTitle.visibility = VISIBLE
            locationTimeView.text = DateFormatter.formatLocationTimestamp(model.locationTime)
        }

        model.mostRecentHealth.onEach(::updateMostRecentHealth).launchIn(viewScope)
        model.lastSentHealthTime.onEach(::updateLastSentTimestamp).launchIn(viewScope)
    }

    private fun periodicallyUpdateRelativeLastSentTime() {
        // Cancelling first keeps a single loop writing biometricTimeView.
        relativeTimeUpdateJob?.cancel()
        relativeTimeUpdateJob = viewScope.launch {
            // Waits one interval first, since the caller has just written the text.
            delay(relativeTimeUpdateIntervalSec * 1000L)

            while (true) {
                // Reads the model's current value each pass; the loop ends once it is null.
                val lastSentTime = viewModel.lastSentHealthTime.value ?: break
                biometricTimeView.text = formatAsRelativeTime(lastSentTime)
                delay(relativeTimeUpdateIntervalSec * 1000L)
            }

            relativeTimeUpdateJob?.cancel()
        }
    }

    private fun updateLastSentTimestamp(lastSentTime: Date?) {

        if (lastSentTime == null) {
            relativeTimeUpdateJob?.cancel()
            biometricTimeView.text = emptyString
            biometricTimeView.visibility = VISIBLE
            return
        }

        // Restarting the loop puts the next refresh one full interval after this emission.
        periodicallyUpdateRelativeLastSentTime()

        biometricTimeView.visibility = VISIBLE
        biometricTimeView.text = formatAsRelativeTime(lastSentTime)
    }

    private fun updateMostRecentHealth(healthActivity: HealthActivityEntity?) {

        if (healthActivity == null) {
            relativeTimeUpdateJob?.cancel()
            heartRateView.text = emptyString
            heartRateView.visibility = VISIBLE
            return
        }

        heartRateView.visibility = VISIBLE

        heartRateView.text = context.getString(
            com.garmevo.uicomponent.R.string.swui_heart_rate_format,
            healthActivity.heartRate.toString()).uppercase(Locale.ROOT)
    }


    /**
     * Must be called before the view is attached to a window.
     */
    fun bind(viewModel: ExtendedLocationViewModel){
        this.viewModel = viewModel
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        heartRateView = findViewById(R.id.heartRateValue)
        biometricTimeView = findViewById(R.id.biometricTime)
        locationTimeTitle = findViewById(R.id.locationTitle)
        locationTimeView = findViewById(R.id.locationTime)

        onAttached(viewModel)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancels only the children, which stops the collectors and the loop while viewScope stays
        // usable for the next attach.
        viewScope.coroutineContext.cancelChildren()
    }
}
