package com.garmevo.ataklibs.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

/**
 * Row dividers of the plug-in's lists.
 */
object Dividers {
    /** A divider below every row. */
    fun defaultRecyclerView(context: Context): RecyclerView.ItemDecoration =
        DividerItemDecoration(context, DividerItemDecoration.VERTICAL)

    /** A divider below every row but the first (a header row). */
    fun skipFirstItemRecyclerView(context: Context): RecyclerView.ItemDecoration =
        SkipFirstItemDivider(context)

    private class SkipFirstItemDivider(context: Context) : RecyclerView.ItemDecoration() {
        private val divider: Drawable? = context.obtainStyledAttributes(intArrayOf(android.R.attr.listDivider)).let {
            val drawable = it.getDrawable(0)
            it.recycle()
            drawable
        }

        private fun hasDivider(view: View, parent: RecyclerView): Boolean =
            parent.getChildAdapterPosition(view) > 0

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val divider = divider
            if (divider == null || !hasDivider(view, parent)) {
                outRect.set(0, 0, 0, 0)
                return
            }
            outRect.set(0, 0, 0, divider.intrinsicHeight)
        }

        override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            val divider = divider ?: return
            val left = parent.paddingLeft
            val right = parent.width - parent.paddingRight
            for (index in 0 until parent.childCount) {
                val child = parent.getChildAt(index)
                if (!hasDivider(child, parent)) continue
                val top = child.bottom + (child.layoutParams as RecyclerView.LayoutParams).bottomMargin + Math.round(child.translationY)
                divider.setBounds(left, top, right, top + divider.intrinsicHeight)
                divider.draw(canvas)
            }
        }
    }
}
