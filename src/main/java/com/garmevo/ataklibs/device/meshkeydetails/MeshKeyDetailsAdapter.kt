/*
 * Renders a mixed list of section headers, device rows and label/value rows in a RecyclerView.
 * getItemViewType maps each item's class to a view-type constant, onCreateViewHolder inflates the
 * matching layout and holder for that constant, and onBindViewHolder casts the item back to fill
 * the holder. The whole list is swapped through setItems, which redraws every row. All header rows
 * share the one info-icon callback given at construction.
 */
package com.garmevo.ataklibs.device.meshkeydetails

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.garmevo.ataklibs.R

/**
 * Items must be MeshKeyHeaderItem, MeshKeyDeviceItem or MeshKeyInfoItem; any other element throws
 * once its view type is asked for. The info-icon callback defaults to doing nothing.
 */
class MeshKeyDetailsAdapter(
    private var items: List<Any>,
    private val onInfoIconClick: () -> Unit = {}) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // These keys link getItemViewType to onCreateViewHolder, so both must stay in step when one
    // changes.
    companion object {
        const val TYPE_HEADER = 0
        const val TYPE_DEVICE = 1
        const val TYPE_INFO = 2
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = when (items[position]) {
        is MeshKeyHeaderItem -> TYPE_HEADER
        is MeshKeyDeviceItem -> TYPE_DEVICE
        is MeshKeyInfoItem -> TYPE_INFO
        else -> throw IllegalArgumentException("Invalid item type")
    }

    // Each holder was created from the view type of an item at this position, so the cast matches
    // that holder's kind; a holder of any other class is left unbound.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is HeaderViewHolder -> holder.bind(items[position] as MeshKeyHeaderItem)
            is DeviceViewHolder -> holder.bind(items[position] as MeshKeyDeviceItem)
            is InfoViewHolder -> holder.bind(items[position] as MeshKeyInfoItem)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_HEADER -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.swui_item_mesh_key_header, parent, false)
                HeaderViewHolder(view, onInfoIconClick)
            }
            TYPE_DEVICE -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_mesh_key_device, parent, false)
                DeviceViewHolder(view)
            }
            TYPE_INFO -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_mesh_key_info, parent, false)
                InfoViewHolder(view)
            }
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    // Keeps the given list itself and redraws every row, since no per-item change is worked out.
    fun setItems(newItems: List<Any>) {
        items = newItems
        @Suppress("NotifyDataSetChanged")
        notifyDataSetChanged()
    }

    class HeaderViewHolder(
        view: View,
        private val onInfoIconClick: () -> Unit) :
            RecyclerView.ViewHolder(view) {
        private val title: TextView = view.findViewById(R.id.headerTitle)
        private val infoIcon: ImageView = view.findViewById(R.id.infoIcon)

        fun bind(item: MeshKeyHeaderItem) {
            title.text = item.title
            infoIcon.visibility = if (item.showInfoIcon) View.VISIBLE else View.GONE
            // The icon takes the title's text colours, so it matches the title in every colour
            // state.
            infoIcon.imageTintList = title.textColors

            // Holders are recycled, so the listener is cleared when the icon is hidden; otherwise
            // a reused row could keep a stale handler.
            if (item.showInfoIcon) {
                infoIcon.setOnClickListener {
                    onInfoIconClick()
                }
            } else {
                infoIcon.setOnClickListener(null)
            }
        }
    }

    class InfoViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val label: TextView = view.findViewById(R.id.infoLabel)
        private val value: TextView = view.findViewById(R.id.infoValue)

        fun bind(item: MeshKeyInfoItem) {
            label.text = item.label
            value.text = item.value
        }
    }

    class DeviceViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val nodeId: TextView = view.findViewById(R.id.nodeId)
        private val deviceValue: TextView = view.findViewById(R.id.deviceValue)

        fun bind(device: MeshKeyDeviceItem) {
            nodeId.text = device.nodeId

            // Show "My Device" if it's the user's device
            if (device.isUsersDevice) {
                deviceValue.text = "My Device"
                deviceValue.visibility = View.VISIBLE
            } else {
                deviceValue.visibility = View.GONE
            }

            // Device rows are display-only, and this is set again on every bind.
            itemView.isClickable = false
            itemView.isFocusable = false
        }
    }
}
