/*
 * Wraps a Spinner in a ConstraintLayout: construction inflates a fixed layout into this view, and
 * getSpinner hands the inner Spinner to callers to configure.
 */
package com.garmevo.swtak.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Spinner

import androidx.constraintlayout.widget.ConstraintLayout

import kotlin.jvm.JvmOverloads

class SpinnerContainer @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0) : ConstraintLayout(context,attrs,defStyleAttr,defStyleRes){

    /**
     * Lazy, so the lookup waits until after init has inflated the layout that holds this id.
     */
    private val spinner: Spinner by lazy {
        findViewById<Spinner>(com.garmevo.swtak.plugin.R.id.spinner)
    }
    init{
        val layoutInflater = LayoutInflater.from(context)
        layoutInflater.inflate(com.garmevo.swtak.plugin.R.layout.layout_spinner_container, this, true)
    }

    fun getSpinner(): Spinner{
        return spinner
    }


}
