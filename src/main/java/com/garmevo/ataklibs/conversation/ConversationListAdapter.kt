package com.garmevo.ataklibs.conversation

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garmevo.ataklibs.R
import com.garmevo.ataklibs.extension.applyStyle
import com.garmevo.ataklibs.extension.color
import com.garmevo.ataklibs.util.DateFormatter
import com.garmevo.uicomponent.extension.onClick

class ConversationListAdapter(
    private val didClickItem: (item: ConversationItemViewModel) -> Unit,
    private val didLongClickItem: (item: ConversationItemViewModel) -> Unit
) : RecyclerView.Adapter<ConversationListAdapter.ViewHolder>() {

    /**
     * Replacing items does not notify the adapter; callers must trigger a refresh after assigning.
     */
    var items = listOf<ConversationItemViewModel>()
    var selectedItemIds = setOf<String>()

    /**
     * Click handlers are rebound on every bind so a recycled view always reports the item now
     * shown at this position.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.updateWithViewModel(item, selectedItemIds)
        holder.content.onClick { didClickItem(item) }
        // Returning true consumes the long press so a plain click does not also fire.
        holder.content.setOnLongClickListener { didLongClickItem(item); true }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_conversation, parent, false))
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Views are looked up on each bind rather than cached, so every field must be reset here to
     * clear a recycled row's old state.
     */
    class ViewHolder(val content: View) : RecyclerView.ViewHolder(content) {
        fun updateWithViewModel(viewModel: ConversationItemViewModel, selectedItemIds: Set<String>) {
            content.findViewById<TextView>(R.id.titleTextView).text = viewModel.title

            val iconId = if (viewModel.isGroup) R.drawable.ic_group else R.drawable.ic_person_filled
            content.findViewById<ImageView>(R.id.conversationIcon).setImageResource(iconId)

            content.findViewById<TextView>(R.id.detailTextView).apply {
                // Clears any compound drawable left on a recycled row.
                setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                text = viewModel.detail
                val isUnread = viewModel.isUnread
                val textColor = content.context.color(
                    if (isUnread) R.color.primaryOnSurfaceDark else R.color.secondaryOnSurfaceDark
                )
                // Unread rows get bold primary text, read rows normal secondary text; both
                // branches set style and color so recycling never leaks the other state.
                applyStyle(if (isUnread) Typeface.BOLD else Typeface.NORMAL)
                setTextColor(textColor)
            }

            content.findViewById<ImageView>(R.id.notificationIcon)
                .visibility = if (viewModel.isUnread) View.VISIBLE else View.GONE

            content.findViewById<TextView>(R.id.timestampTextView).text =
                DateFormatter.formatConversation(viewModel.timestamp)
        }
    }
}
