/*
 * RecyclerView adapter that shows one channel indicator row for each ChannelUiState in the given
 * list, in list order.
 */
package com.garmevo.ataklibs.message

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.garmevo.ataklibs.R

class ChannelIndicatorsAdapter(
    private val isMyMessage: Boolean,
    private val channelStates: ArrayList<ChannelUiState>
) : RecyclerView.Adapter<ChannelIndicatorViewHolder>() {
    override fun onBindViewHolder(holder: ChannelIndicatorViewHolder, position: Int) {
        holder.bind(this.channelStates[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChannelIndicatorViewHolder {
        // Inflated with attachToRoot false because RecyclerView attaches item views itself.
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.item_channel_indicator,
            parent,
            false
        )
        return ChannelIndicatorViewHolder(view)
    }

    override fun getItemCount(): Int {
        // The count follows the list directly, so any change to the list must be followed by a
        // RecyclerView notify call.
        return this.channelStates.size
    }
}
