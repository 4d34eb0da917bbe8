package com.garmevo.ataklibs.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

import kotlin.math.abs

/**
 * Bars that show the loudness of the latest PCM audio chunk (16-bit little-endian samples), one
 * bar per slice of the chunk, centred vertically.
 */
class AudioVisualizerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : View(context, attrs, defStyle) {
    private val barCount = 16
    private val levels = FloatArray(barCount)
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }

    /** Takes the next chunk of audio and redraws the bars from it. */
    fun updateAudioData(bytes: ByteArray?) {
        val sampleCount = (bytes?.size ?: 0) / 2
        if (bytes == null || sampleCount == 0) {
            levels.fill(0f)
        } else {
            val samplesPerBar = maxOf(1, sampleCount / barCount)
            for (bar in 0 until barCount) {
                var peak = 0
                val start = bar * samplesPerBar
                for (sample in start until minOf(start + samplesPerBar, sampleCount)) {
                    val low = bytes[sample * 2].toInt() and 0xFF
                    val high = bytes[sample * 2 + 1].toInt()
                    peak = maxOf(peak, abs((high shl 8) or low))
                }
                levels[bar] = peak / 32768f
            }
        }
        postInvalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val barWidth = width / (barCount * 2f)
        for (bar in 0 until barCount) {
            val barHeight = maxOf(barWidth, levels[bar] * height)
            val left = barWidth / 2f + bar * barWidth * 2f
            val top = (height - barHeight) / 2f
            canvas.drawRect(left, top, left + barWidth, top + barHeight, paint)
        }
    }
}
