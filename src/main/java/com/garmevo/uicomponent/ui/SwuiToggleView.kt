/*
 * A labelled setting row that inflates its layout, copies the swui_label_text attribute into a
 * TextView and exposes the nested SwuiToggleSwitch as toggle. All three constructors go through
 * init.
 */
package com.garmevo.uicomponent.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.garmevo.uicomponent.R

class SwuiToggleView : ConstraintLayout {
    /**
     * This stays null until init looks up swSetting in the inflated layout.
     */
    var toggle: SwuiToggleSwitch? = null
    private var text: String? = null

    constructor(context: Context) : super(context) {
        init(null, 0)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        init(attrs, defStyle)
    }

    private fun init(attrs: AttributeSet?, defStyle: Int) {
        val root = LayoutInflater.from(context).inflate(R.layout.swui_toggle_view, this, true)
        // defStyle is passed as the default style attribute, and no default style resource is
        // given.
        val attrsArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.SwuiToggleView,
            defStyle,
            0
        )
        // This is null when the attribute is missing, which leaves the label empty.
        text = attrsArray.getString(R.styleable.SwuiToggleView_swui_label_text)

        val tvSetting = root.findViewById<TextView>(R.id.tvSetting)
        tvSetting.text = text

        toggle = root.findViewById(R.id.swSetting)

        // The typed array is recycled only after every attribute has been read, and it must not be
        // used after this line.
        attrsArray.recycle()

        requestLayout()
    }
}
