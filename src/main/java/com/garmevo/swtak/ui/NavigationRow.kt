/*
 * A ConstraintLayout row that inflates the navigation_view layout into itself and shows one label
 * taken from XML attributes. All three constructors pass their attributes to initView, which reads
 * the first NavigationRow styleable entry into settingText and copies it to the tvSetting
 * TextView.
 */
package com.garmevo.swtak.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import talvator.aldanex.PluginResources
import com.garmevo.swtak.plugin.R

class NavigationRow : ConstraintLayout {

    private var settingText: String? = null


    constructor(context: Context) : super(context) {
        initView(null, 0)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView(attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        initView(attrs, defStyle)
    }

    private fun initView(attrs: AttributeSet?, defStyle: Int) {

        val mView: View = LayoutInflater.from(context).inflate(R.layout.navigation_view, this, true)
        val styledAttributes = context.obtainStyledAttributes(attrs, PluginResources.styleable.NavigationRow, defStyle, 0)

        // Index 0 is the first attribute in the NavigationRow styleable array. When the attribute
        // is absent this returns null, and the label then shows as empty.
        settingText = styledAttributes.getString(0)

        val setting: TextView = mView.findViewById(R.id.tvSetting)
        setting.text = settingText

        // The TypedArray goes back to the pool here. It must not be read after this call.
        styledAttributes.recycle()

        requestLayout()
    }

}
