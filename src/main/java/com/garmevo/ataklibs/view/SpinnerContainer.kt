/*
 * Wraps a Spinner in a ConstraintLayout by inflating a fixed layout into itself at construction
 * and exposing the inflated Spinner.
 */
package com.garmevo.ataklibs.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Spinner
import androidx.constraintlayout.widget.ConstraintLayout
import com.garmevo.ataklibs.R

class SpinnerContainer @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0, defStyleRes: Int = 0): ConstraintLayout(context, attrs, defStyle, defStyleRes) {
    /**
     * Looked up on first access, which comes after init has attached the inflated layout.
     */
    val spinner by lazy {
        findViewById<Spinner>(R.id.spinner)
    }

    init {
        val inflater = LayoutInflater.from(context)
        inflater.inflate(R.layout.layout_spinner_container, this, true)
    }
}
