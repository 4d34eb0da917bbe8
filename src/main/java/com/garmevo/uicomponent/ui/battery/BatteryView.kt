/*
 * An image view that shows a battery drawable and fills its level layer to match a percentage.
 * setBatteryLevel relies on the drawable set in init being a LayerDrawable with a batteryLevelItem
 * layer.
 */
package com.garmevo.uicomponent.ui.battery

import android.content.Context
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ScaleDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import androidx.annotation.IntRange
import android.annotation.SuppressLint as LintSuppression
import com.garmevo.somewearcore.api.Log
import com.garmevo.uicomponent.R

@LintSuppression("AppCompatCustomView")
class BatteryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ImageView(context, attrs, defStyleAttr) {

    init {
        setImageDrawable(context.getDrawable(R.drawable.swui_battery))
    }

    fun setBatteryLevel(@IntRange(from = 0, to = 100) batteryLevel: Int) {
        // If the drawable is replaced with one that is not a LayerDrawable, this cast throws.
        val layerDrawable = drawable as LayerDrawable
        val item = layerDrawable.findDrawableByLayerId(R.id.batteryLevelItem)

        // A plain layer is wrapped so that it scales from the bottom in height only, because -1
        // turns off horizontal scaling.
        val itemDrawable =
            (item as? ScaleDrawable) ?: ScaleDrawable(item, Gravity.BOTTOM, -1f, 1f)

        // For example, 130 becomes 100, giving level 10000 and a full bar, and -5 becomes 0.
        val clampedLevel = batteryLevel.coerceIn(0..100)

        // Drawable levels run from 0 to 10000.
        itemDrawable.level = clampedLevel * 100

        // The wrapper is stored back so that later calls find a ScaleDrawable and do not wrap it
        // again.
        layerDrawable.setDrawableByLayerId(R.id.batteryLevelItem, itemDrawable)

        invalidate()
    }

    companion object : Log()

}
