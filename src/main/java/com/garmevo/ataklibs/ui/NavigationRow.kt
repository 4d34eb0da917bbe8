/*
 * A settings-style row that inflates its own layout into itself and, once in init, sets its title,
 * divider, trailing arrow, right-hand description and an optional brighter colour from XML
 * attributes. All three constructors lead into init, so the child views are configured before any
 * caller uses the row. After that, callers can toggle the arrow through showNavigation, show or
 * hide a warning icon with setErrorState, or recolour the title.
 */
package com.garmevo.ataklibs.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.garmevo.ataklibs.R

class NavigationRow : ConstraintLayout {
    private var _showNavigation: Boolean = false
    private lateinit var mView: View

    /**
     * These lazy lookups search mView, so they only work once init has inflated the layout; init
     * itself reads them only after the inflate call.
     */
    private val ivWarning: ImageView by lazy { mView.findViewById(R.id.ivWarning) }
    private val tvSetting: TextView by lazy { mView.findViewById(R.id.tvSetting) }
    private val ivNavigation: ImageView by lazy { mView.findViewById(R.id.ivNavigation) }
    private val tvNavigationDescription: TextView by lazy { mView.findViewById(R.id.tvNavigationDescription) }

    private var text: String? = null

    constructor(context: Context) : super(context) {
        init(null, 0)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        init(attrs, defStyleAttr)
    }

    @get:JvmName("getShowNavigation")
    var showNavigation: Boolean
        get() = _showNavigation
        set(show) {
            // The flag and the arrow's visibility are set together, so the getter always matches
            // what is shown; GONE also removes the arrow's space from the layout.
            _showNavigation = show
            ivNavigation.visibility = if (show) View.VISIBLE else View.GONE
        }

    private fun init(attrs: AttributeSet?, defStyleAttr: Int) {

        // inflate itself
        mView = LayoutInflater.from(context).inflate(R.layout.navigation_row, this, true)

        // Load attributes
        val typedArray = context.obtainStyledAttributes(
            attrs, R.styleable.NavigationRow, defStyleAttr, 0
        )

        text = typedArray.getString(R.styleable.NavigationRow_navigation_row_text)
        val divider = typedArray.getString(R.styleable.NavigationRow_navigation_row_divider)

        val vDivider: View = mView.findViewById(R.id.vDivider)
        // The divider attribute is read as a string, so only the exact text "true" shows it; a
        // missing attribute (null) or any other value hides it.
        vDivider.visibility = if (divider == "true") View.VISIBLE else View.GONE
        // This defaults to true, so the arrow is shown unless the XML turns it off.
        showNavigation = typedArray.getBoolean(R.styleable.NavigationRow_navigation_row_show_navigation, true)
        tvSetting.text = text

        val rightText = typedArray.getString(R.styleable.NavigationRow_navigation_row_right_text)

        // A null or empty right text hides the description with GONE, so it takes no space.
        if (!rightText.isNullOrEmpty()) {
            tvNavigationDescription.text = rightText
            tvNavigationDescription.visibility = View.VISIBLE
        } else {
            tvNavigationDescription.visibility = View.GONE
        }

        // When bright is set, the title text and the arrow tint get the same colour; otherwise the
        // layout's own colours stay.
        if (typedArray.getBoolean(R.styleable.NavigationRow_navigation_row_bright, false)) {
            tvSetting.setTextColor(
                resources.getColor(
                    com.garmevo.uicomponent.R.color.swui_primaryOnSurfaceDark,
                    null
                )
            )
            ivNavigation.setColorFilter(
                resources.getColor(
                    com.garmevo.uicomponent.R.color.swui_primaryOnSurfaceDark,
                    null
                )
            )
        }

        // Every attribute is read before this call, because the TypedArray must not be used after
        // recycle.
        typedArray.recycle()

        // Force the layout to recalculate
        requestLayout()
    }

    /**
     * An error shows the warning icon tinted orange; clearing the error resets the tint and then
     * hides the icon again.
     */
    fun setErrorState(error: Boolean) {
        if (error) {
            ivWarning.visibility = View.VISIBLE
            ivWarning.setColorFilter(
                ContextCompat.getColor(context, com.garmevo.uicomponent.R.color.swui_orange)
            )
        } else {
            ivWarning.setColorFilter(
                ContextCompat.getColor(
                    context,
                    com.garmevo.uicomponent.R.color.swui_primaryOnSurfaceDark
                )
            )
            ivWarning.visibility = View.GONE
        }
    }

    fun setTextColor(color: Int) {
        tvSetting.setTextColor(color)
    }
}
