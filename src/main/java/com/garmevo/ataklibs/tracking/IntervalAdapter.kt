/*
 * Shows IntervalItem rows in a RecyclerView with at most one row marked as selected. Callers
 * replace the whole list with setItems and move the mark with setSelectedPosition. A row click
 * only reports its position to onItemClick. The adapter never changes the selection by itself, so
 * the caller must call setSelectedPosition for the check mark to move.
 */
package com.garmevo.ataklibs.tracking

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.garmevo.ataklibs.R

internal class IntervalAdapter(
    private val onItemClick: (Int) -> Unit
) : RecyclerView.Adapter<IntervalAdapter.IntervalViewHolder>() {

    private var items = mutableListOf<IntervalItem>()
    /**
     * NO_POSITION means no row is checked, and an index past the list matches no row.
     */
    private var selectedPosition: Int = RecyclerView.NO_POSITION

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): IntervalViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.item_interval, parent, false
        )
        return IntervalViewHolder(view)
    }

    override fun onBindViewHolder(
        holder: IntervalViewHolder, position: Int
    ) {
        val item = items[position]
        val isSelected = position == selectedPosition

        holder.bind(item, isSelected)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun setItems(newItems: List<IntervalItem>) {
        items.clear()
        items.addAll(newItems)
        // This is a full refresh because the old and new lists are not compared. selectedPosition
        // is kept as it is, so it may now point at a different item.
        notifyDataSetChanged()
    }

    fun setSelectedPosition(position: Int) {
        val previousSelected = selectedPosition
        selectedPosition = position
        // Both the old and the new row are rebound so that only one check mark shows. For example,
        // moving from 2 to 5 redraws rows 2 and 5.
        notifyItemChanged(previousSelected)
        notifyItemChanged(position)
    }

    inner class IntervalViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val textView: TextView = itemView.findViewById(R.id.intervalText)
        private val checkMark: ImageView = itemView.findViewById(R.id.checkMark)
        private val divider: View = findDividerView(itemView)

        init {
            itemView.setOnClickListener {
                // The position is read at click time, so it follows moves made since binding. It
                // can be NO_POSITION while the row is being removed.
                onItemClick(adapterPosition)
            }
        }

        private fun findDividerView(view: View): View {
            // The divider is the last child in the layout
            val container = view as ViewGroup
            // The item layout root must be a ViewGroup, or this cast throws.
            return container.getChildAt(container.childCount - 1)
        }

        fun bind(item: IntervalItem, isSelected: Boolean) {
            // A workspace default gets a suffix, so "15 min" shows as "15 min (default)".
            textView.text = if (item.isWorkspaceDefault) {
                "${item.displayText} (default)"
            } else {
                item.displayText
            }

            // Gray text for disabled items, white otherwise
            val defaultTextColor = if (!item.isEnabled) {
                ContextCompat.getColor(itemView.context, android.R.color.darker_gray)
            } else {
                ContextCompat.getColor(itemView.context, android.R.color.white)
            }
            textView.setTextColor(defaultTextColor)

            // Show checkmark only if selected AND enabled
            checkMark.visibility = if (isSelected && item.isEnabled) View.VISIBLE else View.INVISIBLE

            // Set opacity based on enabled state
            itemView.alpha = 1.0f // Ensure full opacity
            // A disabled item gets both gray text and half opacity. Each bind sets every alpha
            // again because holders are reused across rows.
            textView.alpha = if (item.isEnabled) 1.0f else 0.5f
            checkMark.alpha = if (item.isEnabled) 1.0f else 0.5f

            // Dynamic divider color
            val dividerColor = ContextCompat.getColor(itemView.context, android.R.color.darker_gray)
            divider.setBackgroundColor(dividerColor)
        }
    }
}
