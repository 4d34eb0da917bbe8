/*
 * Custom settings row that inflates one of two layouts and sets its title, icon, arrow, divider
 * and toggle from XML attributes, then reflects a ViewState. Callers pass a FullContext and state
 * through setViewState, which tints the row orange and shows a warning icon when the state did not
 * succeed. Every constructor installs the same click listener: on a failed state it opens a
 * support dialog whose callback uploads logs in a coroutine and reports the outcome in a toast on
 * the main thread. Public setters drive the switch, arrow, secondary text and tracking-interval
 * views.
 */
package com.garmevo.ataklibs.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.garmevo.ataklibs.R
import com.garmevo.ataklibs.util.HasLogFileUtil
import com.garmevo.ataklibs.util.LogFileUtil
import com.garmevo.ataklibs.util.Scopes
import com.garmevo.ataklibs.view.ToggleSwitch
import com.garmevo.ataklibs.vitals.getWarningMessage
import com.garmevo.ataklibs.vitals.showSupportDialog
import com.garmevo.somewearshared.vitals.ViewState
import com.garmevo.uicomponent.util.FullContext

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SettingsRow : ConstraintLayout, HasLogFileUtil {

    /**
     * Set only by setViewState; the click listener reads it only after isFailure sees a non-null
     * failed state, and setViewState assigns that state together with this field.
     */
    internal lateinit var fullcontext: FullContext
    private lateinit var mView: View
    /**
     * Null until setViewState runs, so clicks before then do nothing.
     */
    private var state: ViewState? = null
    private var text: String? = null
    private val secondaryTextView by lazy {
        findViewById<TextView>(R.id.rightTextView)
    }
    /**
     * These lazy lookups resolve against mView, so they must not be touched before init inflates
     * the layout.
     */
    private val tvTitle by lazy {
        mView.findViewById<TextView>(R.id.titleTextView)
    }
    private val ivWarning by lazy {
        mView.findViewById<ImageView>(R.id.ivWarning)
    }
    private val ivIcon by lazy {
        mView.findViewById<ImageView>(R.id.ivSettingsIcon)
    }
    private val ivSwitch by lazy {
        mView.findViewById<ToggleSwitch>(R.id.toggleSwitchSettings)
    }
    private val ivArrow by lazy {
        mView.findViewById<View>(R.id.ivArrow)

    }
    private val ivDivider by lazy {
        mView.findViewById<View>(R.id.settings_divider)
    }

    constructor(context: Context) : super(context) {
        init(null, 0)
        // Shows the support dialog only for a failed state; successful or unset states ignore the
        // click.
        setOnClickListener {
            if (isFailure(state)) {
                fullcontext.presenter.showSupportDialog(
                    fullcontext.resourceContext,
                    getWarningMessage(state, fullcontext.resourceContext),
                    true,
                    true
                ) {
                    didClickSendLogs()
                }
            }
        }
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(attrs, 0)
        setOnClickListener {
            if (isFailure(state)) {
                fullcontext.presenter.showSupportDialog(
                    fullcontext.resourceContext,
                    getWarningMessage(state, fullcontext.resourceContext),
                    true,
                    true
                ) {
                    didClickSendLogs()
                }
            }
        }
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context, attrs, defStyle) {
        init(attrs, defStyle)
        setOnClickListener {
            if (isFailure(state)) {
                fullcontext.presenter.showSupportDialog(
                    fullcontext.resourceContext,
                    getWarningMessage(state, fullcontext.resourceContext),
                    true,
                    true
                ) {
                    didClickSendLogs()
                }
            }
        }
    }

    /**
     * Uploads the logs and shows the result in a toast
     */
    private fun didClickSendLogs() {
        // The upload runs inside the coroutine, and the toast must be shown on Main, hence the
        // withContext switch below.
        Scopes.default().launch {
            val result = logFileUtil.uploadLogs(
                fullcontext.presenter,
                fullcontext.resourceContext,
                true,
                null
            )
            withContext(Dispatchers.Main) {
                // Success and Skip each get their own message; any other result maps to the error
                // string.
                val toastMessage = when (result) {
                    is LogFileUtil.UploadLogsResult.Success -> fullcontext.resourceContext.getString(
                        R.string.send_logs_success
                    )
                    is LogFileUtil.UploadLogsResult.Skip -> fullcontext.resourceContext.getString(
                        R.string.send_logs_skip
                    )
                    else -> fullcontext.resourceContext.getString(
                        R.string.send_logs_error
                    )
                }
                Toast.makeText(fullcontext.presenter, toastMessage, Toast.LENGTH_LONG).show()
            }
        }
    }

    private fun init(attrs: AttributeSet?, defStyle: Int) {
        val a = context.obtainStyledAttributes(
            attrs, R.styleable.SettingsRow, defStyle, 0)

        // A true settings_row_layout_type selects the tracking-intervals layout; an absent or
        // false attribute uses the plain row layout.
        val layoutId = if (a.getBoolean(R.styleable.SettingsRow_settings_row_layout_type,
                false)) {
            R.layout.settings_row_tracking_intervals
        } else {
            R.layout.settings_row_layout
        }

        // attachToRoot true adds the inflated views as children of this row, so findViewById on
        // either this or mView finds them.
        mView = LayoutInflater.from(context).inflate(
            layoutId,
            this, true
        )

        text = a.getString(R.styleable.SettingsRow_settings_row_title)
        tvTitle.text = text
        val iconResource = a.getResourceId(R.styleable.SettingsRow_settings_row_icon, 0)
        ivIcon.setImageResource(iconResource)
        // When the attribute is missing the id is 0, and the icon gets fresh 0 by 0
        // ConstraintLayout params in place of its inflated ones.
        if (iconResource == 0) {
            ivIcon.layoutParams = LayoutParams(0, 0)
        }
        // The arrow defaults to visible when the attribute is absent.
        ivArrow.visibility = if (a.getBoolean(R.styleable.SettingsRow_settings_has_navigation, true)) {
            View.VISIBLE
        } else {
            View.GONE
        }
        // Divider and toggle are read as strings: only the exact text "false" hides them, so an
        // absent attribute or any other value, such as "False", leaves them visible.
        ivDivider.visibility = if (a.getString(R.styleable.SettingsRow_settings_row_divider) == "false") {
            View.GONE
        } else {
            View.VISIBLE
        }
        ivSwitch.visibility = if (a.getString(R.styleable.SettingsRow_settings_has_toggle) == "false") {
            View.GONE
        } else {
            View.VISIBLE
        }
        // Recycling releases the TypedArray, so no attribute may be read after this.
        a.recycle()
        requestLayout()
    }

    /**
     * Error styling tints title and icon orange and shows the warning icon; the normal state
     * restores the surface text color and gray icon tint.
     */
    private fun setErrorState(isError: Boolean) {
        if (isError) {
            tvTitle.setTextColor(ContextCompat.getColor(context, com.garmevo.uicomponent.R.color.swui_orange))
            ivWarning.visibility = View.VISIBLE
            ivIcon.setColorFilter(ContextCompat.getColor(context, com.garmevo.uicomponent.R.color.swui_orange))
        } else {
            tvTitle.setTextColor(ContextCompat.getColor(context, com.garmevo.uicomponent.R.color.swui_primaryOnSurfaceDark))
            ivIcon.setColorFilter(ContextCompat.getColor(context, com.garmevo.uicomponent.R.color.swui_gray5))
            ivWarning.visibility = View.GONE
        }
    }

    fun onCheckChange(function: (Boolean) -> Unit) {
        ivSwitch.onCheckChange(function)
    }

    fun setSecondaryText(text: String) {
        secondaryTextView.text = text
    }

    fun setToggleVisbility(visbility: Int) {
        ivSwitch.visibility = visbility
    }

    /**
     * Each value gets a ": " prefix, and safe calls let this run on a layout without these views;
     * a null eCompassTime hides the second icon and text, so ("5 min", null) shows only ": 5 min".
     */
    fun setTrackingIntervalData(text1: String, eCompassTime: String?) {
        val rightText1 = findViewById<TextView>(R.id.rightText1)
        rightText1?.text = ": $text1"
        val icon2: ImageView? = findViewById(R.id.rightIcon2)
        val text2 = findViewById<TextView>(R.id.rightText2)
        if (eCompassTime != null) {
            icon2?.visibility = View.VISIBLE
            text2?.let {
                it.visibility = View.VISIBLE
                it.text = ": $eCompassTime"
            }
        } else {
            icon2?.visibility = View.GONE
            text2?.visibility = View.GONE
        }
    }

    /**
     * Must be called before the row reacts to clicks; a state whose success is false applies the
     * error styling, and any other state applies normal styling.
     */
    fun setViewState(fullContext: FullContext, state: ViewState) {
        this.fullcontext = fullContext
        this.state = state
        setErrorState(
            !state.success
        )
    }

    fun showArrow(visible: Boolean) {
        ivArrow.visibility = if (visible) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * invokeListener is passed to the switch as isListenerEnabled, together with animate.
     */
    fun toggle(isOn: Boolean, animate: Boolean, invokeListener: Boolean = true) {
        ivSwitch.toggle(isOn, isListenerEnabled = invokeListener, animate = animate)
    }
}

/**
 * Null counts as not failed, so an unset state never opens the dialog.
 */
private fun isFailure(state: ViewState?): Boolean = state?.success == false
