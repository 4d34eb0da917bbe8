package com.garmevo.ataklibs.settings

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.garmevo.ataklibs.R
import com.garmevo.ataklibs.message.getIcon
import com.garmevo.ataklibs.settings.MessageDetailsController.MessageDetailsViewModel.ChannelStateViewModel
import com.garmevo.ataklibs.util.DateFormatter
import com.garmevo.uicomponent.extension.setVisibleElseGone

import java.util.Date

/**
 * Rows of the message details screen: one per channel the message went over, with the channel's
 * icon, the sending state, the backhaul note, the time of the state and a check once delivered.
 */
class MessageDetailsAdapter(
    private val channelStates: List<ChannelStateViewModel>,
) : RecyclerView.Adapter<MessageDetailsAdapter.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val channelIcon: ImageView = view.findViewById(R.id.channel_icon_imageview)
        val statusText: TextView = view.findViewById(R.id.send_status_textview)
        val descriptionText: TextView = view.findViewById(R.id.status_description_textview)
        val timestampText: TextView = view.findViewById(R.id.timestampTextView)
        val checkMark: ImageView = view.findViewById(R.id.checkMark)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.message_details_item_layout, parent, false))

    override fun getItemCount(): Int = channelStates.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val state = channelStates[position]
        val context = holder.itemView.context
        holder.channelIcon.setImageResource(state.channel.getIcon())
        holder.statusText.text = state.statusText(context)
        holder.statusText.setTextAppearance(state.getStatusTextAppearance())
        val description = state.statusDescription(context)
        holder.descriptionText.text = description
        holder.descriptionText.setVisibleElseGone(description.isNotEmpty())
        holder.timestampText.text = if (state.statusTimestamp > 0) DateFormatter.formatTimeShortened(Date(state.statusTimestamp)) else ""
        holder.checkMark.visibility = state.sentCheckVisiblity
    }
}
