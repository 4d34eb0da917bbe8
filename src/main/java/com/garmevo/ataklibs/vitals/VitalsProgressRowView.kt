/*
 * A custom row view that inflates a header layout into itself and fills its title and value text
 * from two XML attributes. All three constructors route through the same init, so the row works
 * both when created in code and when inflated from layout XML.
 */
package com.garmevo.ataklibs.vitals

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.garmevo.ataklibs.R

class VitalsProgressRowView : ConstraintLayout {
    private var title: String? = null
    private var value: String? = null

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
        // With attachToRoot set to true, the inflated views become children of this view, and the
        // returned layout is this view itself.
        val layout = LayoutInflater.from(context).inflate(R.layout.vitals_header_layout, this, true)

        // Load attributes
        val a = context.obtainStyledAttributes(
            attrs, R.styleable.VitalsProgressRowView, defStyle, 0
        )

        // A missing attribute yields null, which leaves the TextView empty.
        title = a.getString(R.styleable.VitalsProgressRowView_vitals_progress_row_view_row_text)
        layout.findViewById<TextView>(R.id.tvSatStatusHeader).text = title

        value = a.getString(R.styleable.VitalsProgressRowView_vitals_progress_row_view_value)
        layout.findViewById<TextView>(R.id.tvProgressText).text = value

        // The TypedArray must be recycled once its values have been read.
        a.recycle()

        requestLayout()
    }

}
