/*
 * Frame layout that inflates a debug overlay layout into itself and shows a serial string in one
 * of its text views. Every constructor inflates through init, so the lazy tvSerial lookup finds
 * its view when serial is set.
 */
package com.garmevo.ataklibs.view

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import com.garmevo.ataklibs.R

class DebugOverlayView : FrameLayout {
    private var mView: View? = null

    /**
     * Looked up on first use only; mView!! throws if inflation has not happened.
     */
    private val tvSerial: TextView by lazy { mView!!.findViewById(R.id.tvSerial) }

    private var _serial = ""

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
        mView =
            inflate(context, R.layout.debug_overlay_view, this)
    }

    var serial: String
        get() = _serial
        set(value) {
            _serial = value
            // Each assignment updates the shown text right away, and the getter returns the last
            // value set.
            tvSerial.text = _serial
        }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
    }
}
