/*
 * Renders one vitals row: a title and value from XML attributes, plus OK, warning and info
 * indicators driven by a VitalsRowViewState. Every constructor inflates the layout through init,
 * after which the lazily looked-up child views can be used. Callers push state through
 * setVitalState, which stores the FullContext and state and then applies the state's visibilities
 * and text. A row click checks the stored state and, on failure, shows a support dialog whose
 * send-logs action uploads logs on a background scope and reports the result in a toast on the
 * main thread.
 */
package com.garmevo.ataklibs.vitals

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import com.garmevo.ataklibs.R
import com.garmevo.ataklibs.util.HasLogFileUtil
import com.garmevo.ataklibs.util.LogFileUtil
import com.garmevo.ataklibs.util.Scopes
import com.garmevo.somewearshared.util.Logger
import com.garmevo.somewearshared.util.LoggerModule
import com.garmevo.uicomponent.util.FullContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/*
  Vitals Row

  Shows a title and a value together with OK, warning and info indicators.
  Clicking a row in a failed state opens a support dialog that can send logs.
 */

class VitalsRowView: ConstraintLayout, VitalRow, HasLogFileUtil {

    constructor(context: Context) : super(context) {
        init(null, 0)
    }

    constructor(context: Context, attrs: AttributeSet)
            : super(context, attrs) {
        init(attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {
        init(attrs, defStyleAttr)
    }

    /**
     * This is the only place fullcontext is assigned, so it must be called before a click can
     * reach either support dialog.
     */
    fun setVitalState(fullContext: FullContext, state: VitalsRowViewState) {
        this.fullcontext = fullContext
        this.state = state
        invalidateView(state)
    }

    /**
     * Text set here lasts only until the next setVitalState, which writes valueText over it.
     */
    fun setValue(value: String) {
        tvVitalsValue.text = value
    }

    fun valueVisible(visible: Boolean) {
        tvVitalsValue.visibility = if (visible) View.VISIBLE else View.GONE
    }


    /**
     * Visibility fields hold View constants such as View.VISIBLE or View.GONE and are applied as
     * they are; the info icon defaults to hidden.
     */
    data class VitalsRowViewState(val errorText: String,
                                  val valueText: String,
                                  val valueViewVisibilty: Int,
                                  val okViewVisibility: Int,
                                  val warningIconVisibility: Int,
                                  val infoIconVisility: Int = View.GONE,
                                  val success: Boolean)


    /**
     * Assigned by init in every constructor; the lazy child lookups below throw if used before
     * that.
     */
    private lateinit var view: View

    private val ivVitalsWarning : ImageView by lazy { view.findViewById<ImageView>(R.id.ivVitalsWarning) }
    private val tvVitalsValue: TextView by lazy { view.findViewById<TextView>(R.id.tvVitalsValue) }
    val ivOkView : ImageView by lazy { view.findViewById<ImageView>(R.id.ivOk) }
    /**
     * Resolves the same id as ivVitalsInfo, so the visibility set from the show_icon attribute is
     * replaced whenever setVitalState applies infoIconVisility.
     */
    private val ivVitalsIcon: ImageView by lazy { view.findViewById<ImageView>(R.id.ivVitalsInfo) }
    private val ivVitalsInfo: ImageView by lazy { view.findViewById<ImageView>(R.id.ivVitalsInfo) }

    private var showIcon: Boolean = false;
    private var value : String? = null
    private var title: String? = null
    override var state: VitalsRowViewState? = null
    lateinit var fullcontext: FullContext

    /**
     * Runs before the secondary constructor bodies, so the listener is set before the layout is
     * inflated; it reads state and fullcontext only at click time.
     */
    init {
        this.setOnClickListener {
            val logger = LoggerModule.provider(VitalsRowView::class.simpleName ?: "") as Logger
            logger.debug("VitalsRowView clicked state: ${state?.warningIconVisibility} ${state?.let { it.isFailure() }}")
            if (state.isFailure()) {
                // The dialog shows the state's errorText, and its send-logs action calls
                // didClickSendLogs.
                fullcontext.presenter.showSupportDialog(fullcontext.resourceContext, state!!.errorText, true, true) {
                    didClickSendLogs()
                }
            }
        }
    }

    private fun init(attrs: AttributeSet?, defStyleAttr: Int) {
        view = LayoutInflater.from(context).inflate(R.layout.vitals_row, this, true)
        // With null attrs, as from the one-argument constructor, the reads fall back to defaults:
        // no title, no value and the icon hidden.
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.VitalsRowView, defStyleAttr, 0
        )

        this.title = typedArray.getString(R.styleable.VitalsRowView_vitals_row_view_row_text)
        view.findViewById<TextView>(R.id.tvVitalsTitle).text = title

        this.value = typedArray.getString(R.styleable.VitalsRowView_vitals_row_view_value)
        tvVitalsValue.text = value

        showIcon = typedArray.getBoolean(R.styleable.VitalsRowView_vitals_row_show_icon, false)
        ivVitalsIcon.visibility = if (!showIcon) {View.GONE} else {View.VISIBLE}
        // Returns the TypedArray for reuse, so it must not be read after this.
        typedArray.recycle()
        this.requestLayout()
    }

    private fun invalidateView(state: VitalsRowViewState) {
        tvVitalsValue.visibility = state.valueViewVisibilty
        ivVitalsWarning.visibility = state.warningIconVisibility
        ivOkView.visibility = state.okViewVisibility
        tvVitalsValue.text = state.valueText
        ivVitalsInfo.visibility = state.infoIconVisility
        // The listener is attached only while the icon is visible; it opens an informational
        // dialog with both flags false and nothing to do on confirm.
        if (ivVitalsInfo.visibility == View.VISIBLE) {
            ivVitalsInfo.setOnClickListener {
                fullcontext.presenter.showSupportDialog(
                    fullcontext.resourceContext,
                    fullcontext.resourceContext.getString(R.string.swui_satellite_info),
                    false,
                    false) {
//                    on support confirmed
                }
            }
        }
    }

    private fun didClickSendLogs() {

        // The upload runs on a background scope, and the toast is shown only after switching to
        // the main thread.
        Scopes.default().launch {
            val result = logFileUtil.uploadLogs(fullcontext.presenter, fullcontext.resourceContext, true, null)
            withContext(Dispatchers.Main) {
                Toast.makeText(
                    fullcontext.presenter, when(result) {
                        is LogFileUtil.UploadLogsResult.Success -> {
                            fullcontext.resourceContext.getString(R.string.send_logs_success)
                        }
                        is LogFileUtil.UploadLogsResult.Skip -> {
                            fullcontext.resourceContext.getString(R.string.send_logs_skip)
                        }
                        else -> {
                            fullcontext.resourceContext.getString(R.string.send_logs_error)
                        }
                    },
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }
}
