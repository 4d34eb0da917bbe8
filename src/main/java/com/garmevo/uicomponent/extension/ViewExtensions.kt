/*
 * Collects helpers for finding views, debouncing clicks, setting visibility, enlarging touch
 * areas, inflating stubs and drawing a view into a bitmap. The findView variants return
 * unsynchronized lazy delegates, so each lookup runs on first access and should stay on the thread
 * that owns the views. Both click helpers set a flag when a click is accepted and clear it 400 ms
 * later in a coroutine.
 */
package com.garmevo.uicomponent.extension

import android.app.Activity
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.util.TypedValue
import android.view.TouchDelegate
import android.view.View
import android.view.ViewStub
import androidx.annotation.IdRes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.LazyThreadSafetyMode

@Suppress("unused")
fun <V : View> View.findView(
    @IdRes id: Int
) = lazy(LazyThreadSafetyMode.NONE) {
    findViewById<V>(id)
}

@Suppress("unused")
@JvmName("findViewByIdLazily")
fun View.findView(
    @IdRes id: Int
) = lazy(LazyThreadSafetyMode.NONE) {
    findViewById<View>(id)
}

@Suppress("unused")
fun View.onClickSuspending(
    scope: CoroutineScope,
    handler: suspend () -> Unit
) {
    val click = object : View.OnClickListener {
        private var ignoreClick: Boolean = false

        override fun onClick(v: View?) {
            scope.launch {
                // The flag is read and set inside the coroutine, and the 400 ms delay starts only
                // after handler returns. Clicks are therefore dropped while the handler runs and
                // for 400 ms afterwards.
                if (ignoreClick) {
                    return@launch
                }
                ignoreClick = true
                handler()
                delay(400L)
                ignoreClick = false
            }
        }
    }
    setOnClickListener(click)
}

fun <V : View> Activity.findView(
    @IdRes id: Int
) = lazy(LazyThreadSafetyMode.NONE) {
    findViewById<V>(id)
}

@JvmName("findViewByIdLazily")
fun Activity.findView(
    @IdRes id: Int
) = lazy(LazyThreadSafetyMode.NONE) {
    findViewById<View>(id)
}

/**
 * Creates a new MainScope for each call, so handlers run on the main dispatcher and are not tied
 * to any lifecycle.
 */
fun View.onClickSuspending(
    handler: suspend () -> Unit
) = onClickSuspending(MainScope(), handler)

fun <V : View> View.viewById(
    @IdRes id: Int
): V {
    // V is erased, so this cast is unchecked and a type mismatch shows up only where the caller
    // uses the result.
    @Suppress("UNCHECKED_CAST")
    return findViewById<View>(id) as V
}

fun View.findBasicViewById(
    @IdRes id: Int
): View = findViewById(id)

fun View.increaseTouchTarget(touchSlopDp: Int) {
    val touchSlopPx = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        touchSlopDp.toFloat(),
        Resources.getSystem().displayMetrics
    ).toInt()

    val parent = parent as View
    parent.apply {
        // Posting to the parent lets pending layout finish first, so getHitRect reads laid-out
        // bounds. For example, 8 dp at density 2.0 becomes 16 px added on each side.
        post {
            val target = Rect()
            this@increaseTouchTarget.getHitRect(target)
            target.apply {
                top -= touchSlopPx
                left -= touchSlopPx
                bottom += touchSlopPx
                right += touchSlopPx
            }
            // A view holds only one TouchDelegate, so calling this for a second child of the same
            // parent replaces the first child's enlarged area.
            touchDelegate = TouchDelegate(target, this@increaseTouchTarget)
        }
    }
}

/**
 * Inflation runs on the main dispatcher because it changes the view hierarchy. A ViewStub can be
 * inflated only once.
 */
suspend fun ViewStub.inflateAwait(): View = withContext(Dispatchers.Main) { inflate() }

/** Debounces click events by ignoring repeated clicks within 400ms. */
fun View.onClick(handler: () -> Unit) {
    var ignoreClick = false
    val scope = MainScope()
    val clickListener = object : View.OnClickListener {
        override fun onClick(v: View?) {
            // The flag is checked synchronously in onClick, so a second click arriving within 400
            // ms of an accepted one is dropped.
            if (ignoreClick) {
                // Ignore repeated clicks within a 400ms window.
                return
            }
            ignoreClick = true
            handler()
            scope.launch {
                delay(400L)
                ignoreClick = false
            }
        }
    }
    setOnClickListener(clickListener)
}

fun View.setGoneIf(condition: Boolean) {
    setVisibleElseGone(!condition)
}

fun View.setInvisibleIf(condition: Boolean) {
    setVisibleElseInvisible(!condition)
}

/** Makes the view visible if true, or gone if false. */
fun View.setVisibleElseGone(condition: Boolean) {
    setVisibility(if (condition) View.VISIBLE else View.GONE)
}

/** Makes the view visible if true, or invisible if false. */
fun View.setVisibleElseInvisible(condition: Boolean) {
    setVisibility(if (condition) View.VISIBLE else View.INVISIBLE)
}

/** Converts a view to a bitmap. */
fun View.toBitmap(): Bitmap {
    // Measure and layout the view.
    val spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    // UNSPECIFIED lets the view take its natural size, whatever its parent allows. A zero measured
    // width or height makes createBitmap throw.
    measure(spec, spec)
    layout(0, 0, measuredWidth, measuredHeight)

    // Draw the view into the bitmap.
    val bitmap = Bitmap.createBitmap(
        measuredWidth, measuredHeight, Bitmap.Config.ARGB_8888
    ).apply {
        // Clearing to transparent keeps pixels the view does not paint transparent in the result.
        eraseColor(Color.TRANSPARENT)
    }
    draw(Canvas(bitmap))

    return bitmap
}
