/*
 * Binds one ChannelUiState to a channel indicator row: it sets the icon and gives the icon and
 * backhaul text the same colour.
 */
package com.garmevo.ataklibs.message

import android.content.res.ColorStateList
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.garmevo.ataklibs.R

class ChannelIndicatorViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    fun bind(channelUiState: ChannelUiState) {
        val icon: ImageView = itemView.findViewById(R.id.channelIndicator)
        val text: TextView = itemView.findViewById(R.id.backhaulText)

        icon.setImageResource(channelUiState.icon)
        // tintColor is a colour resource id, resolved through the item's context.
        val color = itemView.context.getColor(channelUiState.tintColor)
        icon.imageTintList = ColorStateList.valueOf(color)
        text.setTextColor(color)

        // The value is applied directly as a View visibility constant.
        text.visibility = channelUiState.backhaulChannelSuccessVisibility
    }
}
